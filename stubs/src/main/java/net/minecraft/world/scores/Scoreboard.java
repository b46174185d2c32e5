// Stand-in for the host's API.
package net.minecraft.world.scores;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectivesByName = new LinkedHashMap<>();
	private final Map<String, Map<Objective, int[]>> playerScores = new HashMap<>();

	@Nullable
	public Objective getObjective(@Nullable String name) {
		return objectivesByName.get(name);
	}

	public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType, boolean displayAutoUpdate, @Nullable NumberFormat numberFormat) {
		if (objectivesByName.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective(this, name, criteria, displayName, renderType, displayAutoUpdate, numberFormat);
		objectivesByName.put(name, objective);
		return objective;
	}

	public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
		int[] score = playerScores.computeIfAbsent(holder.getScoreboardName(), k -> new HashMap<>()).computeIfAbsent(objective, k -> new int[1]);
		return new ScoreAccess() {
			@Override
			public int get() {
				return score[0];
			}

			@Override
			public void set(int value) {
				// This only stores the number, while Minecraft's score access also reports the
				// change to the scoreboard.
				score[0] = value;
			}
		};
	}
}
