// Stand-in for the host's API.
package net.minecraft.commands;

import org.apache.logging.log4j.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

/**
 * The dispatcher starts empty here, whereas the real class registers every vanilla command when it
 * is built; summon is the one command this stub knows, and performPrefixedCommand handles it by
 * hand instead of through the dispatcher.
 */
public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		try {
			if (command.equals("summon") || command.startsWith("summon "))
				summon(source, command.substring(6).trim());
			else
				dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		} catch (RuntimeException e) {
			LOGGER.error("Command exception: /{}", command, e);
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command: " + e.getMessage()));
		}
	}

	private static void summon(CommandSourceStack source, String arguments) throws CommandSyntaxException {
		String[] parts = arguments.split(" ", 5);
		ResourceLocation id = ResourceLocation.tryParse(parts[0]);
		if (id == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id))
			throw new CommandSyntaxException("Can't find element '" + parts[0] + "' of type 'minecraft:entity_type'");
		Vec3 at = source.getPosition();
		if (parts.length >= 4)
			at = new Vec3(coordinate(parts[1], at.x, true), coordinate(parts[2], at.y, false), coordinate(parts[3], at.z, true));
		else if (parts.length > 1)
			throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
		CompoundTag tag;
		try {
			tag = parts.length == 5 ? TagParser.parseTag(parts[4]) : new CompoundTag();
		} catch (IllegalArgumentException e) {
			throw new CommandSyntaxException(e.getMessage());
		}
		ServerLevel level = source.getLevel();
		Entity entity = BuiltInRegistries.ENTITY_TYPE.get(id).create(level);
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		entity.load(tag);
		entity.moveTo(at.x, at.y, at.z, entity.getYRot(), entity.getXRot());
		if (!level.addFreshEntity(entity))
			throw new CommandSyntaxException("Unable to summon entity due to duplicate UUIDs");
		source.sendSuccess(() -> Component.literal("Summoned new " + entity.getDisplayName().getString()), true);
	}

	/**
	 * Only absolute and ~ relative values are read; caret local coordinates, which the real summon
	 * accepts, fail to parse here and are reported as an unexpected error.
	 */
	private static double coordinate(String text, double base, boolean centerInteger) {
		if (text.startsWith("~"))
			return base + (text.length() > 1 ? Double.parseDouble(text.substring(1)) : 0.0);
		double value = Double.parseDouble(text);
		return centerInteger && !text.contains(".") ? value + 0.5 : value;
	}
}
