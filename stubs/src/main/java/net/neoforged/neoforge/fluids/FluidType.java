// Stand-in for the host's API.
package net.neoforged.neoforge.fluids;

import net.minecraft.network.chat.Component;

public class FluidType {
	private final String descriptionId;

	public FluidType(FluidType.Properties properties) {
		this.descriptionId = properties.descriptionId;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	public Component getDescription() {
		return Component.translatable(descriptionId);
	}

	public static final class Properties {
		/**
		 * An unset id keeps this fixed default, whereas NeoForge derives one from the type's
		 * registry name.
		 */
		private String descriptionId = "";

		public static FluidType.Properties create() {
			return new FluidType.Properties();
		}

		public FluidType.Properties descriptionId(String descriptionId) {
			this.descriptionId = descriptionId;
			return this;
		}
	}
}
