/*
 * Registers the /golf command tree on the game bus. Each of the four literal subcommands takes the
 * server level from the command source and passes it to its procedure, along with the source
 * entity where that procedure needs one.
 */
package net.mcreator.hasisgolf.command;

import net.mcreator.hasisgolf.procedures.EndGameGolfProcedure;
import net.mcreator.hasisgolf.procedures.ResetGlobalGolfProcedure;
import net.mcreator.hasisgolf.procedures.StartGameGolfProcedure;
import net.mcreator.hasisgolf.procedures.TpToGolfballProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * With no bus named, this subscribes to the game bus, where RegisterCommandsEvent is fired.
 */
@EventBusSubscriber
public class GolfCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// /golf start|end|reset|tp, each run for the calling entity in its level.
		event.getDispatcher().register(Commands.literal("golf").then(Commands.literal("start").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			// This is null when the source is not an entity, such as the console or a command
			// block, and the null is passed on unchanged.
			Entity entity = arguments.getSource().getEntity();
			StartGameGolfProcedure.execute(world, entity);
			// Every branch returns 0 as the command's result, whatever the procedure did.
			return 0;
		})).then(Commands.literal("end").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			EndGameGolfProcedure.execute(world, entity);
			return 0;
		})).then(Commands.literal("reset").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			// Reset works on the level alone, so it does not depend on who runs it.
			ResetGlobalGolfProcedure.execute(world);
			return 0;
		})).then(Commands.literal("tp").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			TpToGolfballProcedure.execute(world, entity);
			return 0;
		})));
	}
}
