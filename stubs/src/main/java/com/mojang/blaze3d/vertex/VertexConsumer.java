// Stand-in for the host's API.
package com.mojang.blaze3d.vertex;

/**
 * Empty here, unlike the game's VertexConsumer with its vertex methods.
 */
public interface VertexConsumer {
}
