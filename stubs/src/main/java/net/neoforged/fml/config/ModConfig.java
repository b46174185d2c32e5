// Stand-in for the host's API.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		CLIENT
	}
}
