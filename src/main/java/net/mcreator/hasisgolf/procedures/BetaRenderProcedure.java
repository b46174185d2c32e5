/*
 * Reports whether the client configuration's BETA option is enabled and returns that boolean.
 */
package net.mcreator.hasisgolf.procedures;

import net.mcreator.hasisgolf.configuration.ConfigClientConfiguration;

public class BetaRenderProcedure {

	public static boolean execute() {
		if (ConfigClientConfiguration.BETA.get()) {
			return true;
		}
		return false;
	}
}
