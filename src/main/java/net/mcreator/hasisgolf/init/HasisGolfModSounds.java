/*
 * Registers three sound events under hasis_golf, each wrapping a sound id with the same name as
 * its registry entry, so both names must be changed together.
 */
package net.mcreator.hasisgolf.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HasisGolfModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "hasis_golf");
	/**
	 * A variable-range event has no fixed audible distance, so how far the sound carries scales
	 * with the volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SWING_01 = REGISTRY.register("swing_01", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("hasis_golf", "swing_01")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SWING_02 = REGISTRY.register("swing_02", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("hasis_golf", "swing_02")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GOLF_BALL_HIT = REGISTRY.register("golf_ball_hit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("hasis_golf", "golf_ball_hit")));
}
