// Stand-in for the host's API.
package net.minecraft.world.level.material;

import net.neoforged.neoforge.fluids.FluidType;

public class Fluids {
	public static final Fluid EMPTY = new Fluid(new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air")));
	public static final Fluid WATER = new Fluid(new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water")));
}
