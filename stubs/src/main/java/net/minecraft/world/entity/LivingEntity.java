// Stand-in for the host's API.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForgeMod;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	@Nullable
	private DamageSource lastDamageSource;
	private ItemStack mainHandItem = ItemStack.EMPTY;
	private ItemStack offhandItem = ItemStack.EMPTY;
	public boolean swinging;
	public int swingTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(NeoForgeMod.SWIM_SPEED);
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0.0F;
	}

	@Override
	public boolean isPickable() {
		return !isRemoved();
	}

	/**
	 * Damage here comes straight off health, with no armor, absorption or short invulnerability
	 * window after a hit, unlike Minecraft's LivingEntity.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || level().isClientSide() || health <= 0.0F)
			return false;
		lastDamageSource = source;
		setHealth(health - amount);
		if (health <= 0.0F)
			die(source);
		return true;
	}

	@Nullable
	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	/**
	 * Here death removes the entity at once and drops nothing, while in Minecraft a dying entity
	 * plays a short death animation before removal and can drop loot.
	 */
	public void die(DamageSource source) {
		remove(RemovalReason.KILLED);
	}

	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance old = activeEffects.get(instance.getEffect());
		if (old == null) {
			activeEffects.put(instance.getEffect(), instance);
			instance.getEffect().value().addAttributeModifiers(attributes, instance.getAmplifier());
			return true;
		}
		if (!old.update(instance))
			return false;
		old.getEffect().value().removeAttributeModifiers(attributes);
		old.getEffect().value().addAttributeModifiers(attributes, old.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHandItem : offhandItem;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHandItem = stack;
		else
			offhandItem = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public void swing(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && stack.onEntitySwing(this, hand))
			return;
		if (!swinging || swingTime >= 3 || swingTime < 0) {
			swingTime = -1;
			swinging = true;
		}
	}

	protected void jumpFromGround() {
		setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z);
	}

	@Override
	protected double getDefaultGravity() {
		return 0.08;
	}

	public boolean isEffectiveAi() {
		return !level().isClientSide();
	}

	@Override
	public void tick() {
		super.tick();
		if (swinging && ++swingTime >= 6)
			swinging = false;
		if (!swinging)
			swingTime = 0;
		if (isEffectiveAi()) {
			move(MoverType.SELF, getDeltaMovement());
			double friction = onGround() ? 0.546 : 0.91;
			setDeltaMovement(getDeltaMovement().x * friction, (getDeltaMovement().y - getDefaultGravity()) * 0.98, getDeltaMovement().z * friction);
		}
		if (!level().isClientSide())
			for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
				if (!instance.tick(this, () -> {
				})) {
					activeEffects.remove(instance.getEffect());
					instance.getEffect().value().removeAttributeModifiers(attributes);
				}
	}
}
