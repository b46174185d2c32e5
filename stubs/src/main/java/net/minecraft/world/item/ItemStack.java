// Stand-in for the host's API.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack((Void) null);
	@Nullable
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item.asItem(), count, new LinkedHashMap<>(item.asItem().components));
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	private ItemStack(Void unused) {
		this.item = null;
		this.count = 0;
		this.components = new LinkedHashMap<>();
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack result = copyWithCount(taken);
		shrink(taken);
		return result;
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count, new LinkedHashMap<>(components));
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = copy();
		copy.setCount(count);
		return copy;
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return TagLoader.contains(tag, BuiltInRegistries.ITEM.getKey(getItem()));
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		if (!a.is(b.getItem()))
			return false;
		return a.isEmpty() && b.isEmpty() || a.components.equals(b.components);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	/**
	 * Any damageable stack counts as unstackable here; the game lets an undamaged one stack when
	 * its maximum stack size is above one.
	 */
	public boolean isStackable() {
		return getMaxStackSize() > 1 && !isDamageableItem();
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
		if (this == EMPTY)
			return null;
		if (value == null)
			return (T) components.remove(type);
		return (T) components.put(type, value);
	}

	@Nullable
	public <T> T update(DataComponentType<T> type, T defaultValue, UnaryOperator<T> updater) {
		return set(type, updater.apply(getOrDefault(type, defaultValue)));
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return this == EMPTY ? null : (T) components.remove(type);
	}

	public boolean isDamageableItem() {
		return getMaxDamage() > 0 && has(DataComponents.DAMAGE);
	}

	public int getDamageValue() {
		return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage()));
	}

	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
	}

	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public void hurtAndBreak(int amount, ServerLevel level, @Nullable LivingEntity entity, Consumer<Item> onBreak) {
		if (!isDamageableItem() || amount <= 0)
			return;
		// Applies the full amount; the game first lets enchantments such as Unbreaking reduce it
		// and skips players with infinite materials.
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
		}
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
		mutable.upgrade(enchantment, level);
		set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
	}

	public String getDescriptionId() {
		return getItem().getDescriptionId(this);
	}

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : getItem().getName(this);
	}

	public Rarity getRarity() {
		// Returns the stored rarity as is; the game raises it for enchanted stacks, so a common
		// one shows as rare.
		return getOrDefault(DataComponents.RARITY, Rarity.COMMON);
	}

	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		// Builds only the name, the item's own lines and the event's additions; the game's list
		// also adds enchantments, attribute modifiers and other component lines, and italicizes
		// custom names.
		lines.add(Component.empty().append(getHoverName()).withStyle(getRarity().color()));
		getItem().appendHoverText(this, context, lines, flag);
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
		return lines;
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
		if (!isEmpty())
			getItem().inventoryTick(this, level, entity, slotId, isSelected);
	}

	public boolean onEntitySwing(LivingEntity entity, InteractionHand hand) {
		return !isEmpty() && getItem().onEntitySwing(this, entity, hand);
	}

	@Nullable
	public <T, C> T getCapability(ItemCapability<T, C> capability, @Nullable C context) {
		return capability.getCapability(this, context);
	}

	public Tag save(HolderLookup.Provider registries) {
		if (isEmpty())
			throw new IllegalStateException("Cannot encode empty ItemStack");
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		CompoundTag patch = new CompoundTag();
		// Only components present on the stack are scanned, so a default removed from it is not
		// saved and comes back on load; the game's patch records such removals.
		for (Map.Entry<DataComponentType<?>, Object> e : components.entrySet()) {
			if (Objects.equals(e.getValue(), item.components.get(e.getKey())))
				continue;
			Tag value = encode(e.getKey(), e.getValue(), registries);
			ResourceLocation key = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(e.getKey());
			if (value != null && key != null)
				patch.put(key.toString(), value);
		}
		if (!patch.isEmpty())
			tag.put("components", patch);
		return tag;
	}

	public Tag saveOptional(HolderLookup.Provider registries) {
		return isEmpty() ? new CompoundTag() : save(registries);
	}

	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		if (!(tag instanceof CompoundTag compound) || !compound.contains("id"))
			return Optional.empty();
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id")));
		if (item == null)
			return Optional.empty();
		// Takes any stored count; the game's codec accepts only 1 to 99.
		ItemStack stack = new ItemStack(item, compound.contains("count") ? compound.getInt("count") : 1);
		CompoundTag patch = compound.getCompound("components");
		for (String key : patch.getAllKeys()) {
			DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(key));
			Object value = type == null ? null : decode(type, patch.get(key), registries);
			if (value != null)
				stack.components.put(type, value);
		}
		return Optional.of(stack);
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
	}

	@Nullable
	private static Tag encode(DataComponentType<?> type, Object value, HolderLookup.Provider registries) {
		if (value instanceof Integer i)
			return IntTag.valueOf(i);
		if (value instanceof CustomData data)
			return data.copyTag();
		if (value instanceof Component text)
			return StringTag.valueOf(Component.Serializer.toJson(text, registries));
		if (value instanceof Rarity rarity)
			return StringTag.valueOf(rarity.name().toLowerCase());
		if (value instanceof ItemEnchantments enchantments) {
			CompoundTag levels = new CompoundTag();
			for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet())
				e.getKey().unwrapKey().ifPresent(k -> levels.putInt(k.location().toString(), e.getValue()));
			CompoundTag tag = new CompoundTag();
			tag.put("levels", levels);
			return tag;
		}
		if (value instanceof ItemContainerContents contents) {
			ListTag list = new ListTag();
			for (int slot = 0; slot < contents.getSlots(); slot++) {
				ItemStack stack = contents.getStackInSlot(slot);
				if (stack.isEmpty())
					continue;
				CompoundTag entry = new CompoundTag();
				entry.putInt("slot", slot);
				entry.put("item", stack.save(registries));
				list.add(entry);
			}
			return list;
		}
		// Other value types give null and are left out of the saved patch, while the game's codecs
		// write every persistent component.
		return null;
	}

	@Nullable
	private static Object decode(DataComponentType<?> type, Tag tag, HolderLookup.Provider registries) {
		if (type == DataComponents.CUSTOM_DATA)
			return CustomData.of((CompoundTag) tag);
		if (type == DataComponents.CUSTOM_NAME)
			return Component.Serializer.fromJson(tag.getAsString(), registries);
		if (type == DataComponents.RARITY)
			return Rarity.valueOf(tag.getAsString().toUpperCase());
		if (type == DataComponents.ENCHANTMENTS) {
			CompoundTag levels = ((CompoundTag) tag).getCompound("levels");
			ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
			for (String id : levels.getAllKeys())
				mutable.set(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id))), levels.getInt(id));
			return mutable.toImmutable();
		}
		if (type == DataComponents.CONTAINER) {
			ListTag list = (ListTag) tag;
			List<ItemStack> items = new ArrayList<>();
			for (int i = 0; i < list.size(); i++) {
				CompoundTag entry = list.getCompound(i);
				int slot = entry.getInt("slot");
				while (items.size() <= slot)
					items.add(EMPTY);
				items.set(slot, parseOptional(registries, entry.getCompound("item")));
			}
			return ItemContainerContents.fromItems(items);
		}
		if (tag instanceof IntTag i)
			return i.getAsInt();
		return null;
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
