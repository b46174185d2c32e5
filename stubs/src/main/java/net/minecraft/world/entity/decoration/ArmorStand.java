// Stand-in for the host's API.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
		super(type, level);
	}

	/**
	 * One player hit removes the stand here and drops nothing; in Minecraft it takes two quick
	 * hits and the stand drops as an item.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || level().isClientSide() || !(source.getEntity() instanceof Player))
			return false;
		remove(RemovalReason.KILLED);
		return true;
	}
}
