/*
 * Registers the single mob effect, stunned, in the mob-effect registry under hasis_golf; STUNNED
 * resolves only once that register has run.
 */
package net.mcreator.hasisgolf.init;

import net.mcreator.hasisgolf.potion.StunnedMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HasisGolfModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "hasis_golf");
	public static final DeferredHolder<MobEffect, MobEffect> STUNNED = REGISTRY.register("stunned", StunnedMobEffect::new);
}
