// Stand-in for the host's API.
package net.neoforged.neoforge.attachment;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder implements IAttachmentHolder {
	public static final String ATTACHMENTS_NBT_KEY = "neoforge:attachments";
	@Nullable
	Map<AttachmentType<?>, Object> attachments = null;

	private Map<AttachmentType<?>, Object> getAttachmentMap() {
		if (attachments == null)
			attachments = new IdentityHashMap<>(4);
		return attachments;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final <T> T getData(AttachmentType<T> type) {
		// There is no registration check here, whereas NeoForge throws when the attachment type is
		// not registered.
		T value = (T) getAttachmentMap().get(type);
		if (value == null) {
			value = type.defaultValueSupplier.apply(this);
			getAttachmentMap().put(type, value);
		}
		return value;
	}

	@Override
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T data) {
		// Null data is stored here, whereas NeoForge rejects null with an exception.
		return (T) getAttachmentMap().put(type, data);
	}

	@Nullable
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		if (attachments == null)
			return null;
		CompoundTag tag = null;
		for (Map.Entry<AttachmentType<?>, Object> entry : attachments.entrySet()) {
			AttachmentType<?> type = entry.getKey();
			if (type.serializer == null)
				continue;
			Tag saved = ((IAttachmentSerializer) type.serializer).write(entry.getValue(), provider);
			if (saved != null) {
				if (tag == null)
					tag = new CompoundTag();
				tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), saved);
			}
		}
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.tryParse(key));
			// Keys are skipped silently here, whereas NeoForge logs an error for each unknown or
			// unserializable key.
			if (type == null || type.serializer == null)
				continue;
			getAttachmentMap().put(type, ((IAttachmentSerializer) type.serializer).read(this, tag.get(key), provider));
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void copyAttachments(HolderLookup.Provider provider, AttachmentHolder from, AttachmentHolder to, boolean wasDeath) {
		if (from.attachments == null)
			return;
		for (Map.Entry<AttachmentType<?>, Object> entry : from.attachments.entrySet()) {
			AttachmentType type = entry.getKey();
			if (type.serializer == null || (wasDeath && !type.copyOnDeath))
				continue;
			Tag saved = type.serializer.write(entry.getValue(), provider);
			if (saved != null)
				to.getAttachmentMap().put(type, type.serializer.read(to, saved, provider));
		}
	}
}
