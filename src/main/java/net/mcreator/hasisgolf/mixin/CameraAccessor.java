/*
 * Exposes a setter for the private detached flag of Camera through a Mixin accessor, so other code
 * can switch it on or off.
 */
package net.mcreator.hasisgolf.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Camera.class)
public interface CameraAccessor {

    @Accessor("detached")
    void setDetached(boolean detached);
}
