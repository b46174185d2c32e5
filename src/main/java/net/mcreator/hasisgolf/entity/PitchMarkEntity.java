/*
 * Hole mob that runs its procedure on every base tick, passing its own level and itself. It uses a
 * plain mob attribute set.
 */
package net.mcreator.hasisgolf.entity;

import net.mcreator.hasisgolf.procedures.PitchMarkOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The hole. It has no goals of its own; each tick it counts the golf balls that reach it.
 */
public class PitchMarkEntity extends PathfinderMob {
	public PitchMarkEntity(EntityType<PitchMarkEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		// The parent tick runs first, so the procedure sees this tick's updated state. baseTick
		// runs on both logical sides, so the procedure is called on client and server alike.
		super.baseTick();
		PitchMarkOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the default mob attributes and overrides speed and health, the same values
		// the tee uses.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
