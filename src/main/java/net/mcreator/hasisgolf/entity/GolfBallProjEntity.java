/*
 * The golf ball in flight, made as an arrow that shows and drops a golf ball item. Each tick it
 * calls the flying procedure. On hitting an entity or a block it passes the hit position to a
 * procedure, and once it comes to rest it removes itself.
 */
package net.mcreator.hasisgolf.entity;

import javax.annotation.Nullable;

import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.mcreator.hasisgolf.procedures.GolfBallProjProjectileHitsBlockProcedure;
import net.mcreator.hasisgolf.procedures.GolfBallProjProjectileHitsPlayerProcedure;
import net.mcreator.hasisgolf.procedures.GolfBallProjWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * The struck golf ball in flight. Where it lands, the hit procedures drop the owner's ball and
 * remove this projectile.
 */
public class GolfBallProjEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The form the entity type factory uses when the game spawns or loads the entity.
	 */
	public GolfBallProjEntity(EntityType<? extends GolfBallProjEntity> type, Level world) {
		super(type, world);
	}

	public GolfBallProjEntity(EntityType<? extends GolfBallProjEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		// The golf ball stack given here is the arrow's pickup item.
		super(type, x, y, z, world, new ItemStack(HasisGolfModItems.GOLF_BALL.get()), firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		// ThrownItemRenderer draws this stack, so the ball looks like the golf ball item. A new
		// stack is made on every call.
		return new ItemStack(HasisGolfModItems.GOLF_BALL.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(HasisGolfModItems.GOLF_BALL.get());
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		// The parent's arrow handling runs first. The procedure then gets the struck entity's own
		// position, not the point of impact.
		super.onHitEntity(entityHitResult);
		Entity entity = entityHitResult.getEntity();
		GolfBallProjProjectileHitsPlayerProcedure.execute(this.level(), entity.getX(), entity.getY(), entity.getZ(), this);
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// It gets the position of the hit block and the owner. The owner can be null if the
		// shooter is gone or was never set.
		GolfBallProjProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ(), this.getOwner(), this);
	}

	@Override
	public void tick() {
		// During super.tick, onHitBlock fires on impact and inGround is set. Checking inGround
		// afterwards means the procedure has already run before the ball is discarded.
		super.tick();
		GolfBallProjWhileProjectileFlyingTickProcedure.execute();
		if (this.inGround)
			this.discard();
	}
}
