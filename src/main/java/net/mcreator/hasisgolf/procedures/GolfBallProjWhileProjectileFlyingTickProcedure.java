/*
 * Defines an execute method whose body is empty, so calling it changes nothing.
 */
package net.mcreator.hasisgolf.procedures;

public class GolfBallProjWhileProjectileFlyingTickProcedure {
	public static void execute() {
	}
}
