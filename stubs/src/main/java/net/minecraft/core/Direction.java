// Stand-in for the host's API.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
	DOWN(0, 0, -1, 0),
	UP(1, 0, 1, 0),
	NORTH(2, 0, 0, -1),
	SOUTH(3, 0, 0, 1),
	WEST(4, -1, 0, 0),
	EAST(5, 1, 0, 0);

	private final int data3d;
	private final Vec3i normal;

	Direction(int data3d, int x, int y, int z) {
		this.data3d = data3d;
		this.normal = new Vec3i(x, y, z);
	}

	public static Direction from3DDataValue(int index) {
		return values()[Math.abs(index % 6)];
	}

	public static Direction fromYRot(double yRot) {
		return new Direction[] {SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public int get3DDataValue() {
		return data3d;
	}

	public int getStepX() {
		return normal.getX();
	}

	public int getStepY() {
		return normal.getY();
	}

	public int getStepZ() {
		return normal.getZ();
	}

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}

	public Direction getCounterClockWise() {
		return switch (this) {
			case NORTH -> WEST;
			case EAST -> NORTH;
			case SOUTH -> EAST;
			case WEST -> SOUTH;
			default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
		};
	}

	/**
	 * The axis argument is ignored, since Y is the only axis in this stub; the real method also
	 * rotates about X and Z.
	 */
	public Direction getCounterClockWise(Axis axis) {
		return this == UP || this == DOWN ? this : getCounterClockWise();
	}

	@Override
	public String toString() {
		return getName();
	}

	public enum Axis {
		Y
	}
}
