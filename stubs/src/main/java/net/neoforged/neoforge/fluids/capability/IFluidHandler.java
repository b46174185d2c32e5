// Stand-in for the host's API.
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.FluidStack;

public interface IFluidHandler {
	int fill(FluidStack resource, IFluidHandler.FluidAction action);

	/**
	 * NeoForge also defines SIMULATE; this stub has only EXECUTE.
	 */
	enum FluidAction {
		EXECUTE;

		public boolean execute() {
			return this == EXECUTE;
		}
	}
}
