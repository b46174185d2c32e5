/*
 * Tee mob with a plain mob attribute set and no added goals or tick logic. Its attributes are put
 * in place when entity attributes are created.
 */
package net.mcreator.hasisgolf.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The tee. It has no goals of its own; placing a golf ball near it moves the ball on top.
 */
public class GolfTeeEntity extends PathfinderMob {
	public GolfTeeEntity(EntityType<GolfTeeEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the default mob attributes and overrides speed and health. The 10 health
		// equals five hearts.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
