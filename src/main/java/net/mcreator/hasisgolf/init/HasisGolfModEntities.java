/*
 * Defers the three entity types to the entity type registry and supplies attributes for the two
 * living ones. The holders resolve only after registration, so get() must not be called earlier,
 * and the attribute event already comes after it.
 */
package net.mcreator.hasisgolf.init;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.entity.GolfBallProjEntity;
import net.mcreator.hasisgolf.entity.GolfTeeEntity;
import net.mcreator.hasisgolf.entity.PitchMarkEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class HasisGolfModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, HasisGolfMod.MODID);
	/**
	 * The hitbox is 1 block wide and 0.1 tall, a flat square on the ground.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PitchMarkEntity>> PITCH_MARK = register("pitch_mark",
			EntityType.Builder.<PitchMarkEntity>of(PitchMarkEntity::new, MobCategory.MISC).sized(1f, 0.1f));
	/**
	 * A 0.25 cube, matching the small tee model.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GolfTeeEntity>> GOLF_TEE = register("golf_tee",
			EntityType.Builder.<GolfTeeEntity>of(GolfTeeEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<GolfBallProjEntity>> GOLF_BALL_PROJ = register("golf_ball_proj",
			EntityType.Builder.<GolfBallProjEntity>of(GolfBallProjEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));

	/**
	 * The builder is built lazily inside the supplier, using the registry name as its id, so
	 * nothing is made before the registry asks for it.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(PITCH_MARK.get(), PitchMarkEntity.createAttributes().build());
		event.put(GOLF_TEE.get(), GolfTeeEntity.createAttributes().build());
	}
}
