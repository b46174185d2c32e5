/*
 * Carries a key event code and a press duration from client to server and runs the matching
 * swing-power procedure for the sending player. The codec writes and reads the two ints in the
 * same order. Registration on common setup hands TYPE, the codec and the handler to the mod's
 * network registry. On receipt, the handler acts only on serverbound packets and defers the work
 * through enqueueWork.
 */
package net.mcreator.hasisgolf.network;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.procedures.StartSwingingPowerOnKeyPressedProcedure;
import net.mcreator.hasisgolf.procedures.StartSwingingPowerOnKeyReleasedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record StartSwingingPowerMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<StartSwingingPowerMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("hasis_golf", "key_start_swinging_power"));
	public static final StreamCodec<RegistryFriendlyByteBuf, StartSwingingPowerMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, StartSwingingPowerMessage message) -> {
				buffer.writeInt(message.eventType);
				buffer.writeInt(message.pressedms);
			},
			(RegistryFriendlyByteBuf buffer) -> new StartSwingingPowerMessage(buffer.readInt(), buffer.readInt())
	);

	@Override
	public CustomPacketPayload.Type<StartSwingingPowerMessage> type() {
		return TYPE;
	}

	public static void handleData(final StartSwingingPowerMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType, message.pressedms);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();

		// Does nothing when the player's block position is not in a loaded chunk.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Code 0 runs the pressed procedure and 1 runs the released one; any other code does
		// nothing, and pressedms is not passed to either.
		if (type == 0) {

			StartSwingingPowerOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {

			StartSwingingPowerOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HasisGolfMod.addNetworkMessage(TYPE, STREAM_CODEC, StartSwingingPowerMessage::handleData);
	}
}
