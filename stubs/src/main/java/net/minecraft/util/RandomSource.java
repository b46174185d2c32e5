// Stand-in for the host's API.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/**
	 * Backed by java.util.Random here, where the game uses its own generator.
	 */
	static RandomSource create() {
		return new JavaRandom(new Random());
	}

	int nextInt(int bound);

	double nextDouble();

	double nextGaussian();

	record JavaRandom(Random random) implements RandomSource {
		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		public double nextDouble() {
			return random.nextDouble();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
