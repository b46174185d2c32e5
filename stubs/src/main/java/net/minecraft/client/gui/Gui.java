// Stand-in for the host's API.
package net.minecraft.client.gui;

public class Gui {
}
