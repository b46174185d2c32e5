/*
 * Defines the client-side config spec for the mod. Both options are booleans that default to
 * false, grouped under a client section, and the mod constructor registers the spec as a client
 * config file.
 */
package net.mcreator.hasisgolf.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigClientConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	/**
	 * BETA shows the power-bar images on the golfing overlay. FULL_BLOCK_DISTANCE makes the
	 * tracker show distances with up to two decimals.
	 */
	public static final ModConfigSpec.BooleanValue BETA;
	public static final ModConfigSpec.BooleanValue FULL_BLOCK_DISTANCE;
	static {
		// Keys defined between push and pop are stored under the client section of the file.
		BUILDER.push("client");
		BETA = BUILDER.define("beta", false);
		FULL_BLOCK_DISTANCE = BUILDER.define("full_block_distance", false);
		BUILDER.pop();

		// The spec is built only after every value is defined. A value defined after build would
		// not belong to the spec.
		SPEC = BUILDER.build();
	}
}
