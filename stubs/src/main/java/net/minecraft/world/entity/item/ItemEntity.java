// Stand-in for the host's API.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int age;
	private int pickupDelay;
	private int health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double deltaX, double deltaY, double deltaZ) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setDeltaMovement(deltaX, deltaY, deltaZ);
		item = stack;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack stack) {
		item = stack;
	}

	public void setUnlimitedLifetime() {
		age = -32768;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.04;
	}

	@Override
	public Component getName() {
		return getCustomName() != null ? getCustomName() : Component.translatable(item.getDescriptionId());
	}

	/**
	 * Items never merge with nearby stacks here, unlike Minecraft, which combines matching stacks
	 * that lie close together.
	 */
	@Override
	public void tick() {
		if (item.isEmpty()) {
			discard();
			return;
		}
		super.tick();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		BlockPos inside = BlockPos.containing(getX(), getY() + 0.125, getZ());
		if (!level().getBlockState(inside).isAir()) {
			setPos(getX(), inside.getY() + 1, getZ());
			setDeltaMovement(getDeltaMovement().x, 0.0, getDeltaMovement().z);
		}
		applyGravity();
		move(MoverType.SELF, getDeltaMovement());
		double friction = onGround() ? 0.6 * 0.98 : 0.98;
		Vec3 motion = getDeltaMovement();
		setDeltaMovement(motion.x * friction, motion.y * 0.98, motion.z * friction);
		if (age != -32768 && ++age >= 6000)
			discard();
	}

	/**
	 * Here every source the entity is not invulnerable to lowers health, while Minecraft also lets
	 * some items, such as nether stars, ignore explosions.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source))
			return false;
		health = (int) (health - amount);
		if (health <= 0)
			discard();
		return true;
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		health = tag.contains("Health") ? tag.getShort("Health") : 5;
		age = tag.getShort("Age");
		if (tag.contains("PickupDelay"))
			pickupDelay = tag.getShort("PickupDelay");
		CompoundTag itemTag = tag.getCompound("Item").copy();
		if (!itemTag.contains("count") && itemTag.contains("Count"))
			itemTag.putInt("count", itemTag.getByte("Count"));
		item = ItemStack.parseOptional(registryAccess(), itemTag);
		if (item.isEmpty())
			discard();
	}
}
