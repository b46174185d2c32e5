// Stand-in for the host's API.
package net.neoforged.neoforge.client.extensions.common;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.*;

public interface IClientFluidTypeExtensions {
	IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {
	};

	static IClientFluidTypeExtensions of(Fluid fluid) {
		return of(fluid.getFluidType());
	}

	static IClientFluidTypeExtensions of(FluidType type) {
		return ClientExtensionsManager.fluidTypeExtensions().getOrDefault(type, DEFAULT);
	}

	default int getTintColor() {
		return 0xFFFFFFFF;
	}

	@Nullable
	default ResourceLocation getStillTexture() {
		return null;
	}

	@Nullable
	default ResourceLocation getStillTexture(FluidStack stack) {
		return getStillTexture();
	}
}
