// Stand-in for the host's API.
package net.minecraft.core.registries;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final Registry<? extends Registry<?>> REGISTRY = new MappedRegistry<Registry<?>>(ResourceKey.createRegistryKey(Registry.ROOT_REGISTRY_NAME));
	public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT, null);
	public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT, null);
	public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK, "air");
	public static final Registry<EntityType<?>> ENTITY_TYPE = registerSimple(Registries.ENTITY_TYPE, "pig");
	public static final Registry<Item> ITEM = registerSimple(Registries.ITEM, "air");
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE, null);
	public static final Registry<Attribute> ATTRIBUTE = registerSimple(Registries.ATTRIBUTE, null);
	public static final Registry<MenuType<?>> MENU = registerSimple(Registries.MENU, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB, null);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = registerSimple(Registries.DATA_COMPONENT_TYPE, null);
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = registerSimple(Registries.ARMOR_MATERIAL, null);

	static {
		bootStrap();
	}

	@SuppressWarnings("unchecked")
	private static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key, @Nullable String defaultId) {
		MappedRegistry<T> registry = new MappedRegistry<>(key, defaultId == null ? null : ResourceLocation.withDefaultNamespace(defaultId));
		((MappedRegistry<Registry<?>>) REGISTRY).register((ResourceKey<Registry<?>>) (ResourceKey<?>) key, registry);
		return registry;
	}

	/**
	 * Fills the registries by forcing the static setup of each listed holder class and skips any
	 * that are absent; the real bootstrap also freezes the registries, which never happens here.
	 */
	private static void bootStrap() {
		for (String name : new String[] {"net.neoforged.neoforge.registries.NeoForgeRegistries", "net.minecraft.sounds.SoundEvents",
				"net.minecraft.world.effect.MobEffects", "net.minecraft.world.level.block.Blocks", "net.minecraft.world.entity.EntityType", "net.minecraft.world.item.Items",
				"net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.inventory.MenuType",
				"net.minecraft.core.component.DataComponents", "net.minecraft.world.item.ArmorMaterials"}) {
			try {
				Class.forName(name, true, BuiltInRegistries.class.getClassLoader());
			} catch (ClassNotFoundException ignored) {
			}
		}
	}
}
