// Stand-in for the host's API.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
	private final Map<Holder<Attribute>, MobEffect.AttributeTemplate> attributeModifiers = new LinkedHashMap<>();
	private final int color;

	/**
	 * The category is discarded here; the game stores it for getCategory.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
		this.color = color;
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new MobEffect.AttributeTemplate(id, amount, operation));
		return this;
	}

	public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
		for (Map.Entry<Holder<Attribute>, MobEffect.AttributeTemplate> e : attributeModifiers.entrySet()) {
			AttributeInstance instance = attributeMap.getInstance(e.getKey());
			if (instance != null) {
				instance.removeModifier(e.getValue().id());
				instance.addPermanentModifier(e.getValue().create(amplifier));
			}
		}
	}

	public void removeAttributeModifiers(AttributeMap attributeMap) {
		for (Map.Entry<Holder<Attribute>, MobEffect.AttributeTemplate> e : attributeModifiers.entrySet()) {
			AttributeInstance instance = attributeMap.getInstance(e.getKey());
			if (instance != null)
				instance.removeModifier(e.getValue().id());
		}
	}

	public int getColor() {
		return color;
	}

	record AttributeTemplate(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		public AttributeModifier create(int amplifier) {
			return new AttributeModifier(id, amount * (amplifier + 1), operation);
		}
	}
}
