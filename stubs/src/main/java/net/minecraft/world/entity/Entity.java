// Stand-in for the host's API.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder implements CommandSource {
	private final EntityType<?> type;
	private final Level level;
	private UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private boolean onGround;
	public int tickCount;
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;
	@Nullable
	private Component customName;
	private boolean shiftKeyDown;
	private boolean silent;
	private boolean invulnerable;
	private boolean glowing;
	private int remainingFireTicks;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	@Nullable
	public MinecraftServer getServer() {
		return level.getServer();
	}

	public Vec3 position() {
		return position;
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position.x, position.y, position.z);
	}

	public BlockPos getOnPos() {
		return BlockPos.containing(position.x, position.y - 0.2, position.z);
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void teleportTo(double x, double y, double z) {
		moveTo(x, y, z, yRot, xRot);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public AABB getBoundingBox() {
		double w = type.getWidth() / 2.0;
		return new AABB(position.x - w, position.y, position.z - w, position.x + w, position.y + type.getHeight(), position.z + w);
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other.getX(), other.getY(), other.getZ()));
	}

	public double distanceToSqr(double x, double y, double z) {
		return position.distanceToSqr(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	protected double getDefaultGravity() {
		return 0.0;
	}

	protected void applyGravity() {
		setDeltaMovement(deltaMovement.add(0.0, -getDefaultGravity(), 0.0));
	}

	/**
	 * Only downward movement can collide, against non-air blocks in the single column under the
	 * target x and z; the game resolves collisions on every axis against the whole bounding box.
	 */
	public void move(MoverType type, Vec3 movement) {
		double x = position.x + movement.x, z = position.z + movement.z, y0 = position.y, y = y0 + movement.y;
		onGround = false;
		if (movement.y <= 0)
			for (int by = (int) Math.floor(y0); by >= (int) Math.floor(y) - 1 && !onGround; by--)
				if (by + 1 <= y0 + 1.0E-7 && by + 1 >= y && !level.getBlockState(BlockPos.containing(x, by, z)).isAir()) {
					y = by + 1;
					onGround = true;
					setDeltaMovement(deltaMovement.x, 0.0, deltaMovement.z);
				}
		setPos(x, y, z);
	}

	public void tick() {
		baseTick();
	}

	/**
	 * Does nothing here; the game's base tick updates fire, fluids, portals and air.
	 */
	public void baseTick() {
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	/**
	 * The source is ignored here; the game lets sources that bypass invulnerability through.
	 */
	public boolean isInvulnerableTo(DamageSource source) {
		return isRemoved() || invulnerable;
	}

	public boolean isPickable() {
		return false;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean hasGlowingTag() {
		return glowing;
	}

	@Nullable
	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(@Nullable Component name) {
		customName = name;
	}

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public String getScoreboardName() {
		return getStringUUID();
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@Override
	public void sendSystemMessage(Component message) {
	}

	@Override
	public boolean acceptsSuccess() {
		return false;
	}

	@Override
	public boolean acceptsFailure() {
		return false;
	}

	/**
	 * Always grants permission level 4; the game uses the entity's own permission level, which is
	 * 0 unless a subclass raises it.
	 */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position, new Vec2(xRot, yRot), level instanceof ServerLevel serverLevel ? serverLevel : null, 4, getName().getString(), getDisplayName(),
				level.getServer(), this);
	}

	/**
	 * Fire ticks, silence, invulnerability and many other fields the game saves are left out here,
	 * and load reads none of them.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("Pos", doubles(position));
		tag.put("Motion", doubles(deltaMovement));
		ListTag rotation = new ListTag();
		rotation.add(FloatTag.valueOf(yRot));
		rotation.add(FloatTag.valueOf(xRot));
		tag.put("Rotation", rotation);
		tag.putBoolean("OnGround", onGround);
		tag.putUUID("UUID", uuid);
		if (customName != null)
			tag.putString("CustomName", Component.Serializer.toJson(customName, registryAccess()));
		tag.putBoolean("Glowing", glowing);
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData.copy());
		CompoundTag attachments = serializeAttachments(registryAccess());
		if (attachments != null)
			tag.put(ATTACHMENTS_NBT_KEY, attachments);
		return tag;
	}

	public void load(CompoundTag tag) {
		ListTag pos = tag.getList("Pos", 6), motion = tag.getList("Motion", 6), rotation = tag.getList("Rotation", 5);
		if (pos.size() == 3)
			setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
		if (motion.size() == 3)
			setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
		if (rotation.size() == 2)
			moveTo(getX(), getY(), getZ(), rotation.getFloat(0), rotation.getFloat(1));
		onGround = tag.getBoolean("OnGround");
		if (tag.hasUUID("UUID"))
			uuid = tag.getUUID("UUID");
		if (tag.contains("CustomName", 8))
			customName = Component.Serializer.fromJson(tag.getString("CustomName"), registryAccess());
		glowing = tag.getBoolean("Glowing");
		if (tag.contains("NeoForgeData", 10))
			persistentData = tag.getCompound("NeoForgeData").copy();
		if (tag.contains(ATTACHMENTS_NBT_KEY, 10))
			deserializeAttachments(registryAccess(), tag.getCompound(ATTACHMENTS_NBT_KEY));
		readAdditionalSaveData(tag);
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	private static ListTag doubles(Vec3 v) {
		ListTag list = new ListTag();
		list.add(DoubleTag.valueOf(v.x));
		list.add(DoubleTag.valueOf(v.y));
		list.add(DoubleTag.valueOf(v.z));
		return list;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "', x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "]";
	}

	public enum RemovalReason {
		KILLED,
		DISCARDED
	}
}
