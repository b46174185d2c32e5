/*
 * The base for the tests. Before each test it takes the shared level and player from
 * StandInLauncher and undoes what earlier tests left behind, and it offers helpers to read the
 * player's attachment, drop motionless items and list the live entities of a type.
 */
package net.mcreator.hasisgolf;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod in the stand-in host and puts the world back to one player "Dev" standing at
 * (0.5, 64, 0.5) on the stone floor, facing +z, with empty hands and fresh variables.
 */
abstract class GolfTestBase {
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void resetWorld() {
		level = StandInLauncher.level();
		player = StandInLauncher.player();
		// The list is copied before discarding, so removals do not disturb the iteration.
		for (Entity entity : new ArrayList<>(level.getAllEntities()))
			if (entity != player)
				entity.discard();
		// Hands, position, facing, motion and sneaking are all reset, so every swing starts from
		// the same spot.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
		player.teleportTo(0.5, 64, 0.5);
		player.setYRot(0);
		player.setXRot(0);
		player.setDeltaMovement(Vec3.ZERO);
		player.setShiftKeyDown(false);
		// Copies a fresh set through NBT into the existing attachment, so every variable is reset
		// while the object stays the same.
		vars().deserializeNBT(level.registryAccess(), new HasisGolfModVariables.PlayerVariables().serializeNBT(level.registryAccess()));
		// Long enough for a swing from an earlier test to end.
		StandInLauncher.tick(8);
		// Messages from the settling ticks are cleared, so each test sees only its own.
		player.chatMessages.clear();
		player.actionBarMessages.clear();
	}

	protected HasisGolfModVariables.PlayerVariables vars() {
		return player.getData(HasisGolfModVariables.PLAYER_VARIABLES);
	}

	protected ItemEntity drop(ItemLike item, double x, double y, double z) {
		ItemEntity entity = new ItemEntity(level, x, y, z, new ItemStack(item));
		// ItemEntity's constructor gives the item a small random push, and zeroing it keeps the
		// item exactly where it was placed.
		entity.setDeltaMovement(Vec3.ZERO);
		level.addFreshEntity(entity);
		return entity;
	}

	protected <T extends Entity> List<T> all(Class<T> type) {
		// Removed entities are filtered out because the list can still hold them.
		return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.isRemoved()).toList();
	}

	/**
	 * Turns components into plain strings for comparison.
	 */
	protected static List<String> texts(List<Component> components) {
		return components.stream().map(Component::getString).toList();
	}
}
