/*
 * Defines a neutral mob effect that cancels several attributes of whoever has it and hides itself
 * from the client's inventory and on-screen effect displays. The constructor attaches one modifier
 * per attribute, each under its own id. A client registration event binds the display extension to
 * the registered STUNNED effect.
 */
package net.mcreator.hasisgolf.potion;

import net.mcreator.hasisgolf.init.HasisGolfModMobEffects;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForgeMod;

//the potion:
@EventBusSubscriber
public class StunnedMobEffect extends MobEffect {
	public StunnedMobEffect() {
		// The int is the effect colour argument of MobEffect.
		super(MobEffectCategory.NEUTRAL, -3368704);
		// Amount -1 with ADD_MULTIPLIED_BASE removes the full base value. A base movement speed of
		// 0.1 gives 0.1 + 0.1 × -1 = 0 before any multiplied-total modifiers.
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("hasis_golf", "effect.stunned_0"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
		addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("hasis_golf", "effect.stunned_1"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("hasis_golf", "effect.stunned_2"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
		addAttributeModifier(Attributes.FOLLOW_RANGE, ResourceLocation.fromNamespaceAndPath("hasis_golf", "effect.stunned_3"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);

		// Swim speed is a NeoForge attribute and takes the same -1 base multiplier under its own
		// id.
		addAttributeModifier(NeoForgeMod.SWIM_SPEED, ResourceLocation.fromNamespaceAndPath("hasis_golf", "effect.stunned_4"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);

	}
	@SubscribeEvent
	public static void registerMobEffectExtensions(RegisterClientExtensionsEvent event) {
		// isVisibleInInventory and isVisibleInGui return false, so the effect is left out of both
		// displays; renderInventoryText returning false leaves the text to default handling.
		event.registerMobEffect(new IClientMobEffectExtensions() {

			@Override
			public boolean isVisibleInInventory(MobEffectInstance effect) {
				return false;
			}

			@Override
			public boolean renderInventoryText(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset) {
				return false;
			}

			@Override
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		}, HasisGolfModMobEffects.STUNNED.get());
	}

}
