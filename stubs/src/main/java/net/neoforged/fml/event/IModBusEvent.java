// Stand-in for the host's API.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
