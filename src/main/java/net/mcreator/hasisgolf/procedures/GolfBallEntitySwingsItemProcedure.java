/*
 * Handles a swing with a golf ball item: it takes one item from the held stack and runs a summon
 * command that drops a glowing, non-despawning ball named after the player. It then picks the item
 * nearest the given position, inside a cube 4 blocks wide. Unless the player is sneaking and a tee
 * is in the same cube, it moves the nearest golf-ball-tagged item to one block above the nearest
 * tee. Finally it resets the player's ball counters, stores the chosen item's current position as
 * the start used by the reset procedure, renames that item's stack, and records its UUID.
 */
package net.mcreator.hasisgolf.procedures;

import java.util.Comparator;

import net.mcreator.hasisgolf.entity.GolfTeeEntity;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Consumes one held item and summons a glowing golf ball named after the player. Unless the player
 * sneaks, the nearest golf ball is moved onto a nearby tee. Then the item that was nearest before
 * that move is recorded as the player's ball.
 */
public class GolfBallEntitySwingsItemProcedure {
	/**
	 * x, y and z are the centre of every search. With a width of 4, a swing at (10, 64, 10)
	 * searches from 8 to 12 on x and z and from 62 to 66 on y.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The item is taken from the stack before any world check, so it is used up even when no
		// ball can be found afterwards.
		itemstack.shrink(1);
		// The command runs silently at permission level 4 from x, y and z, so ~ ~ ~ is that point.
		// The ### placeholder becomes the escaped display name, and Age -32768 keeps the item from
		// despawning.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/summon item ~ ~ ~ {Item:{id:\"hasis_golf:golf_ball\",Count:1b},PickupDelay:-1s,Age:-32768s,Glowing:1b,CustomName:'{\"text\":\"###\",\"color\":\"blue\"}'}".replace("###",
							escapeForQuotedJson("" + entity.getDisplayName().getString())));
		// The nearest item is taken before any move, so the ball moved onto a tee below is still
		// the one recorded, even when another item then lies nearer this position.
		Entity ball = findEntityInWorldRange(world, ItemEntity.class, x, y, z, 4);
		// Sneaking skips the tee placement; the nearest item is still recorded below.
		if (!entity.isShiftKeyDown()) {
			if (!(world.getEntitiesOfClass(GolfTeeEntity.class, AABB.ofSize(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty())) {
				// The tee move needs both a tee in range and a nearest item tagged c:golf_ball; a
				// nearer item without the tag blocks it.
				if (!(world.getEntitiesOfClass(ItemEntity.class, AABB.ofSize(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty())
						&& (findEntityInWorldRange(world, ItemEntity.class, x, y, z, 4) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY)
								.is(ItemTags.create(ResourceLocation.parse("c:golf_ball")))) {
					Entity _ent = findEntityInWorldRange(world, ItemEntity.class, x, y, z, 4);
					// The ball goes one block above the nearest tee. A tee at y 64 puts the ball
					// at y 65 with the tee's x and z.
					_ent.teleportTo((findEntityInWorldRange(world, GolfTeeEntity.class, x, y, z, 4).getX()), (findEntityInWorldRange(world, GolfTeeEntity.class, x, y, z, 4).getY() + 1),
							(findEntityInWorldRange(world, GolfTeeEntity.class, x, y, z, 4).getZ()));
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.connection.teleport((findEntityInWorldRange(world, GolfTeeEntity.class, x, y, z, 4).getX()),
								(findEntityInWorldRange(world, GolfTeeEntity.class, x, y, z, 4).getY() + 1), (findEntityInWorldRange(world, GolfTeeEntity.class, x, y, z, 4).getZ()), _ent.getYRot(),
								_ent.getXRot());
					}
				}
			}
		}
		// Whatever item was nearest becomes the player's ball. If no item was in range, the stored
		// state is left unchanged.
		if (ball != null) {
			{
				HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
				_vars.current_players_golfball_positated = 0.0;
				_vars.markSyncDirty();
			}
			{
				HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
				_vars.current_players_golfball_max = 0.0;
				_vars.markSyncDirty();
			}
			// These positions are read after any tee move, so the stored start is where the ball
			// now lies, such as the tee top.
			entity.getPersistentData().putDouble("players_golfball_x0", (ball.getX()));
			entity.getPersistentData().putDouble("players_golfball_y0", (ball.getY()));
			entity.getPersistentData().putDouble("players_golfball_z0", (ball.getZ()));
			(ball instanceof ItemEntity _itemEnt1 ? _itemEnt1.getItem() : ItemStack.EMPTY).set(DataComponents.CUSTOM_NAME,
					Component.literal(("" + entity.getDisplayName().getString())));
			{
				HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
				// The reset procedure finds this ball again later through this UUID.
				_vars.players_ball = ball.getStringUUID();
				_vars.markSyncDirty();
			}
		}
	}

	/**
	 * Escapes text for a JSON string nested in a single-quoted SNBT string. The first pass escapes
	 * quotes, backslashes and control characters for JSON. The final replace doubles every
	 * backslash and escapes single quotes for SNBT, so a"b becomes a\"b and then a\\"b, and after
	 * SNBT and JSON parsing it reads a"b.
	 */
	private static String escapeForQuotedJson(String text) {
		StringBuilder json = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\')
				json.append('\\').append(c);
			else if (c < 0x20)
				json.append(String.format("\\u%04x", (int) c));
			else
				json.append(c);
		}
		return json.toString().replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * Returns the entity of the given class nearest the point by squared distance, or null when
	 * the cube holds none. The search area is a cube, so entities near its corners, up to about
	 * 3.46 blocks away at range 4, can still be found.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted((a, b) -> Double.compare(a.distanceToSqr(x, y, z), b.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}
