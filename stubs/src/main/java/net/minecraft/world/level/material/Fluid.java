// Stand-in for the host's API.
package net.minecraft.world.level.material;

import net.neoforged.neoforge.fluids.FluidType;

public class Fluid {
	private final FluidType fluidType;

	public Fluid(FluidType fluidType) {
		this.fluidType = fluidType;
	}

	public FluidType getFluidType() {
		return fluidType;
	}
}
