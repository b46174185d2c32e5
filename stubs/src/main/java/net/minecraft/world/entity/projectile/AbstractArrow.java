// Stand-in for the host's API.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	protected boolean inGround;
	private double baseDamage = 2.0;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * Both item stacks are ignored here; Minecraft keeps the pickup stack and the weapon.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
		this.critArrow = critArrow;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.05;
	}

	@Override
	public void tick() {
		super.tick();
		if (inGround)
			return;
		Vec3 start = position(), motion = getDeltaMovement();
		int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
		BlockPos last = blockPosition();
		for (int i = 1; i <= steps; i++) {
			Vec3 point = start.add(motion.scale((double) i / steps));
			for (Entity target : level().getEntities(this, getBoundingBox().move(point.subtract(start)).inflate(0.3)))
				if (canHitEntity(target)) {
					onHit(new EntityHitResult(target, point));
					return;
				}
			BlockPos block = BlockPos.containing(point.x, point.y, point.z);
			if (!level().getBlockState(block).isAir()) {
				Direction face = block.getY() != last.getY() ? (motion.y < 0 ? Direction.UP : Direction.DOWN)
						: block.getX() != last.getX() ? (motion.x > 0 ? Direction.WEST : Direction.EAST) : motion.z > 0 ? Direction.NORTH : Direction.SOUTH;
				onHit(new BlockHitResult(point, face, block, false));
				return;
			}
			last = block;
		}
		setPos(start.x + motion.x, start.y + motion.y, start.z + motion.z);
		setDeltaMovement(motion.scale(0.99));
		applyGravity();
	}

	/**
	 * The arrow vanishes on contact without dealing damage here; Minecraft's arrow damages the
	 * target from its speed and base damage.
	 */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		Vec3 back = result.getLocation().subtract(position()).normalize().scale(0.05);
		Vec3 at = result.getLocation().subtract(back);
		setPos(at.x, at.y, at.z);
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
		critArrow = false;
	}

	public enum Pickup {
		DISALLOWED
	}
}
