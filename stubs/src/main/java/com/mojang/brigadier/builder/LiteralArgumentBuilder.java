// Stand-in for the host's API.
package com.mojang.brigadier.builder;

import java.util.*;
import javax.annotation.Nullable;
import com.mojang.brigadier.Command;

/**
 * Keeps children and command itself, with no build() into command nodes and no requires(), unlike
 * brigadier's builder.
 */
public class LiteralArgumentBuilder<S> {
	private final String literal;
	private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
	@Nullable
	private Command<S> command;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public String getLiteral() {
		return literal;
	}

	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) {
		LiteralArgumentBuilder<S> existing = children.get(argument.literal);
		if (existing == null) {
			children.put(argument.literal, argument);
		} else {
			if (argument.command != null)
				existing.command = argument.command;
			argument.children.values().forEach(existing::then);
		}
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	@Nullable
	public Command<S> getCommand() {
		return command;
	}

	@Nullable
	public LiteralArgumentBuilder<S> getChild(String name) {
		return children.get(name);
	}
}
