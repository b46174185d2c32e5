/*
 * Holds the mod's shared golf state and keeps clients in step with the server. Per-player values
 * live in a serializable PlayerVariables attachment: code edits the public fields and calls
 * markSyncDirty, and the lowest-priority post-tick handler then sends the whole set as NBT to that
 * player, whose client copies it into its own attachment. World-wide values live in MapVariables,
 * which are saved in a server level's data storage and broadcast to every client whenever the
 * server copy is marked. Both payload types are registered during common setup, and every sync
 * copies values through NBT rather than sharing objects.
 */
package net.mcreator.hasisgolf.network;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class HasisGolfModVariables {
	/**
	 * PLAYER_VARIABLES resolves only after this register has been added to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, HasisGolfMod.MODID);
	/**
	 * Saved with the player (serializable attachment) and sent to that player's client whenever
	 * it was marked with markSyncDirty.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());
	/**
	 * Whether a golf game runs. Kept in memory only, shared by every world of the process.
	 */
	public static boolean running_golf_game = false;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each payload type is paired with the codec that writes and reads it and the handler that
		// applies it when it arrives.
		HasisGolfMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		HasisGolfMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Runs after the other player tick handlers, so changes made during this tick go out at once.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// The instanceof check skips client-side players, whose copies only receive data. A set
		// marked several times within one tick goes out once.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// Cleared after sending, so any later edit needs another markSyncDirty to reach the
			// client.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	/**
	 * The new player (after death or returning from the End) keeps every variable.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The saved form holds every variable, so the new player gets all of them.
		PlayerVariables clone = new PlayerVariables();
		// The copy goes through NBT, so the old and the new player never share one PlayerVariables
		// object. The fresh object starts with _syncDirty true, so the copied values reach the new
		// player's client on its first tick.
		clone.deserializeNBT(event.getEntity().registryAccess(), event.getOriginal().getData(PLAYER_VARIABLES).serializeNBT(event.getEntity().registryAccess()));
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * World-wide saved data holding one counter. The same class serves both as a server level's
	 * saved instance and as the client's received copy.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "hasis_golf_mapvars";
		public double global_player_count_golf = 0;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// getDouble yields 0 for a missing key, so a tag without the field starts the counter
			// at 0.
			global_player_count_golf = nbt.getDouble("global_player_count_golf");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Writes into the tag it is given and returns it. The sync codec relies on this by
			// passing in a new tag.
			nbt.putDouble("global_player_count_golf", global_player_count_golf);
			return nbt;
		}

		/**
		 * Marks the data to be saved with the world and, for the server's instance, sends it to
		 * every client.
		 */
		public void markSyncDirty() {
			this.setDirty();
			// The identity check stops the client's copy from sending a packet. The 0 passed here
			// is the data type that the codec writes ahead of the NBT.
			if (this != clientSide)
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, this));
		}

		/**
		 * One client copy for the whole process, filled in place by handleData, so objects already
		 * returned by get see each update.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server, the one instance kept in the level's saved data; on the client, the copy
		 * the server last sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// computeIfAbsent returns the level's cached instance, or else builds one under
				// DATA_NAME: MapVariables::load when a saved tag exists, otherwise
				// MapVariables::new with every field at 0. The instance belongs to the given
				// level's own storage.
				return serverLevel.getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries saved data to clients as an int data type followed by NBT; markSyncDirty sends 0.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HasisGolfMod.MODID, "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			// Encoding saves the data into a fresh tag using the buffer's registry access.
			buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			int dataType = buffer.readInt();
			// Decoding builds a MapVariables whatever dataType holds, reading its fields from the
			// NBT.
			MapVariables data = new MapVariables();
			data.read(buffer.readNbt(), buffer.registryAccess());
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only packets that arrive at a client are applied; one headed for the server is
			// ignored.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data instanceof MapVariables mapVariables) {
				// enqueueWork runs the update on the main game thread instead of the network
				// thread.
				context.enqueueWork(() -> {
					// The received values are copied through NBT into the existing clientSide
					// object rather than replacing it.
					MapVariables.clientSide.read(mapVariables.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// Any exception in that work disconnects with the exception's message as the
					// reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * One player's golf state. Other code edits the public fields directly and must then call
	 * markSyncDirty, or the client keeps its old values.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Starts true so that a new or freshly loaded player's variables reach its client once.
		 */
		boolean _syncDirty = true;
		public double golfing_power = 0;
		public double player_strokes = 0;
		public double all_golf_strokes = 0;
		public double current_players_golfball_positated = 0;
		public double current_players_golfball_max = 0;
		/**
		 * The spot where the player stood when the charge key was pressed, set by
		 * StartSwingingPowerOnKeyPressedProcedure.
		 */
		public double saved_swinging_x = 0;
		public double saved_swinging_y = 0;
		public double saved_swinging_z = 0;
		public boolean starts_swinging = false;
		public boolean short_swingeg = false;
		/**
		 * EntitiesTest expects this to hold the UUID string of the player's dropped ball, and an
		 * empty string when there is none.
		 */
		public String players_ball = "";
		public String player_last_used_club_id = "";
		public String player_last_used_club = "";
		public ItemStack itrem = ItemStack.EMPTY;

		/**
		 * Every field is written under its own name. A new field must be added both here and in
		 * deserializeNBT, or it is lost on save, on clone and on sync.
		 */
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("golfing_power", golfing_power);
			nbt.putDouble("player_strokes", player_strokes);
			nbt.putDouble("all_golf_strokes", all_golf_strokes);
			nbt.putDouble("current_players_golfball_positated", current_players_golfball_positated);
			nbt.putDouble("current_players_golfball_max", current_players_golfball_max);
			nbt.putDouble("saved_swinging_x", saved_swinging_x);
			nbt.putDouble("saved_swinging_y", saved_swinging_y);
			nbt.putDouble("saved_swinging_z", saved_swinging_z);
			nbt.putBoolean("starts_swinging", starts_swinging);
			nbt.putBoolean("short_swingeg", short_swingeg);
			nbt.putString("players_ball", players_ball);
			nbt.putString("player_last_used_club_id", player_last_used_club_id);
			nbt.putString("player_last_used_club", player_last_used_club);
			// saveOptional writes an empty tag for an empty stack, so ItemStack.EMPTY round-trips.
			nbt.put("itrem", itrem.saveOptional(lookupProvider));
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read as 0, false or an empty string, so an absent field falls back to
			// its default.
			golfing_power = nbt.getDouble("golfing_power");
			player_strokes = nbt.getDouble("player_strokes");
			all_golf_strokes = nbt.getDouble("all_golf_strokes");
			current_players_golfball_positated = nbt.getDouble("current_players_golfball_positated");
			current_players_golfball_max = nbt.getDouble("current_players_golfball_max");
			saved_swinging_x = nbt.getDouble("saved_swinging_x");
			saved_swinging_y = nbt.getDouble("saved_swinging_y");
			saved_swinging_z = nbt.getDouble("saved_swinging_z");
			starts_swinging = nbt.getBoolean("starts_swinging");
			short_swingeg = nbt.getBoolean("short_swingeg");
			players_ball = nbt.getString("players_ball");
			player_last_used_club_id = nbt.getString("player_last_used_club_id");
			player_last_used_club = nbt.getString("player_last_used_club");
			// getCompound gives an empty tag when the key is missing, and parseOptional turns an
			// empty tag into ItemStack.EMPTY.
			itrem = ItemStack.parseOptional(lookupProvider, nbt.getCompound("itrem"));
		}

		/**
		 * Sends these variables to the player's client at the end of that player's next tick.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Sends a full PlayerVariables snapshot. The receiver copies the values into its own
	 * attachment instead of keeping this object.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HasisGolfMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only packets that arrive at a client with data are applied.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// On the main thread, the client player's own attachment is overwritten field by
				// field through a serialize and deserialize round trip. It keeps its identity, so
				// references to it stay valid.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
