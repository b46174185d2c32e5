// Stand-in for the host's API.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	/** The stand-in is an integrated client and server in one process. */
	public static final Dist dist = Dist.CLIENT;
}
