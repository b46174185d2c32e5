/*
 * Shows a distance readout in the action bar while a tracker item is held, measuring from the
 * holder to either their golf ball or a tracked hole entity. The ball comes from the players_ball
 * UUID string in the player variables. The hole comes from a tracking_hole UUID string in the
 * custom data of the off-hand item. Both are resolved by the same inline helper, which returns
 * null off the server or for an unknown or malformed id. Without sneaking the ball is tried first
 * and the hole is the fallback; while sneaking with a hole id set, the order is reversed.
 */
package net.mcreator.hasisgolf.procedures;

import java.util.UUID;

import net.mcreator.hasisgolf.configuration.ConfigClientConfiguration;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute entry point and keeps no fields.
 */
public class TrackerItemInHandTickProcedure {

	/**
	 * All choices are made fresh on each call: number format from config, target from sneaking
	 * state and stored ids, and label from the hole's name. Nothing is kept between calls.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// Without an entity there is no hand, no player variables and no position to measure from.
		if (entity == null)
			return;
		// DecimalFormat pattern, chosen below from the client config.
		String format = "";
		// Suffix template for the hole label. It is set only in the hole branches, and its % mark
		// is later replaced by the hole's display name.
		String texxt = "";
		// With the option on, up to two decimals are kept and trailing zeros are dropped, so 7.2
		// shows as 7.2. With it off, the value is rounded to a whole number, so 7.2 shows as 7.
		// The # count before the point does not cap integer digits: 123.4 still shows as 123, and
		// the -1 fallback shows as -1.
		if (ConfigClientConfiguration.FULL_BLOCK_DISTANCE.get()) {
			format = "##.##";
		} else if (!ConfigClientConfiguration.FULL_BLOCK_DISTANCE.get()) {
			format = "##";
		}
		// Three conditions must all hold. First, a tracker-tagged item is in the main or off hand.
		// Second, the passed-in item stack is not on the player's cooldown. Third, a ball id has
		// been stored. Because of the last one, nothing is shown, not even a hole distance, while
		// players_ball is empty. A non-player skips the cooldown test, and a non-living entity
		// counts as holding nothing.
		if ((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/trackers")))
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY)
						.is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/trackers"))))
				&& !((entity instanceof Player _plrCldCheck4) && _plrCldCheck4.getCooldowns().isOnCooldown(itemstack.getItem()))
				&& !(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball.equals(""))) {
			// Not sneaking: the ball is preferred, and the hole is used only when the ball cannot
			// be resolved.
			if (!entity.isShiftKeyDown()) {
				if (new Object() {
					// Returns null instead of throwing for a non-server level, an unparsable id or
					// a failed lookup, so each caller below can compare the result with null.
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) != null) {
					// Sent only from the server side. The message joins the translated label, a
					// colon, the distance in the chosen format and a Ball tag, using section-sign
					// formatting codes to colour the number and reset afterwards. Passing true
					// puts it in the action bar instead of chat.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player
								.displayClientMessage(
										Component.literal(Component.translatable("translate.text.hasis_golf.distance").getString() + ": \u00A77"
												+ new java.text.DecimalFormat(format)
														.format(new Object() {
															// The ball is resolved again for the distance. If it
															// has gone since the outer test, -1 is printed
															// instead of calling distanceTo with null.
															Entity entityFromStringUUID(String uuid, Level world) {
																if (world instanceof ServerLevel _serverEntityStringUUID) {
																	try {
																		return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
																	} catch (Exception e) {
																		return null;
																	}
																} else {
																	return null;
																}
															}
														}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball,
																(Level) world) != null
																		? entity.distanceTo(new Object() {
																			Entity entityFromStringUUID(String uuid, Level world) {
																				if (world instanceof ServerLevel _serverEntityStringUUID) {
																					try {
																						return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
																					} catch (Exception e) {
																						return null;
																					}
																				} else {
																					return null;
																				}
																			}
																		}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball,
																				(Level) world))
																		: -1)
												+ "\u00A7r (\u00A77Ball\u00A7r)"),
										true);
				} else if (new Object() {
					// Hole fallback. It needs all three: the ball is missing, the off-hand item
					// holds a non-empty tracking_hole string, and that string resolves to a loaded
					// entity. Only the off hand is read for the hole id, even when the tracker is
					// in the main hand.
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) == null
						&& !((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getString("tracking_hole").equals("")
						&& new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel _serverEntityStringUUID) {
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.entityFromStringUUID(
								((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getString("tracking_hole"),
								(Level) world) != null) {
					// Chooses the label from the hole entity's display name. A name that already
					// contains Hole is shown on its own; any other name gets a Hole: prefix. For
					// example, a hole named Hole 3 shows as (Hole 3), and one named Flag shows as
					// (Hole: Flag).
					if (new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel _serverEntityStringUUID) {
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.entityFromStringUUID(
							((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getString("tracking_hole"),
							(Level) world).getDisplayName().getString().contains("Hole")) {
						texxt = "\u00A7r (\u00A77%\u00A7r)";
					} else if (!new Object() {
						// This test is the negation of the one above for the same entity, so one
						// of the two templates is picked.
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel _serverEntityStringUUID) {
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.entityFromStringUUID(
							((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getString("tracking_hole"),
							(Level) world).getDisplayName().getString().contains("Hole")) {
						texxt = "\u00A7r (\u00A77Hole\u00A7r: %)";
					}
					// Same layout as the ball message, but the distance is to the hole entity and
					// the suffix is texxt with its % replaced by the hole's display name.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(Component.translatable("translate.text.hasis_golf.distance").getString()
								+ ": \u00A77"
								+ new java.text.DecimalFormat(format)
										.format(new Object() {
											Entity entityFromStringUUID(String uuid, Level world) {
												if (world instanceof ServerLevel _serverEntityStringUUID) {
													try {
														return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
													} catch (Exception e) {
														return null;
													}
												} else {
													return null;
												}
											}
										}.entityFromStringUUID(
												((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
														.copyTag().getString("tracking_hole"),
												(Level) world) != null
														? entity.distanceTo(new Object() {
															// Distance is measured from the holder to the hole
															// entity's position; -1 stands in if the hole has
															// stopped resolving since the earlier test.
															Entity entityFromStringUUID(String uuid, Level world) {
																if (world instanceof ServerLevel _serverEntityStringUUID) {
																	try {
																		return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
																	} catch (Exception e) {
																		return null;
																	}
																} else {
																	return null;
																}
															}
														}.entityFromStringUUID(
																((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getOffhandItem() : ItemStack.EMPTY)
																		.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
																		.getString("tracking_hole"),
																(Level) world))
														: -1)
								+ texxt.replace("%",
										new Object() {
											// The hole is looked up once more for its name at the
											// moment the % mark is replaced.
											Entity entityFromStringUUID(String uuid, Level world) {
												if (world instanceof ServerLevel _serverEntityStringUUID) {
													try {
														return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
													} catch (Exception e) {
														return null;
													}
												} else {
													return null;
												}
											}
										}.entityFromStringUUID(
												((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
														.copyTag().getString("tracking_hole"),
												(Level) world).getDisplayName().getString())),
								true);
				}
			} else if (entity.isShiftKeyDown() && !((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
					.getString("tracking_hole").equals("")) {
				// Reached only while sneaking with a non-empty tracking_hole on the off-hand item;
				// sneaking with that field empty shows nothing. Here the hole comes first and the
				// ball is the fallback, the reverse of the non-sneaking order.
				if (new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID(
						((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("tracking_hole"),
						(Level) world) != null) {
					// Label choice and message are built exactly as in the non-sneaking hole
					// branch.
					if (new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel _serverEntityStringUUID) {
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.entityFromStringUUID(
							((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getString("tracking_hole"),
							(Level) world).getDisplayName().getString().contains("Hole")) {
						// Used when the hole's display name already contains Hole, so the name
						// stands alone in brackets.
						texxt = "\u00A7r (\u00A77%\u00A7r)";
					} else if (!new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel _serverEntityStringUUID) {
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.entityFromStringUUID(
							((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getString("tracking_hole"),
							(Level) world).getDisplayName().getString().contains("Hole")) {
						// Used for any other name, adding the Hole: prefix in front of it.
						texxt = "\u00A7r (\u00A77Hole\u00A7r: %)";
					}
					// Sent only from the server side, to the action bar, with the distance to the
					// hole and the filled-in label.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(Component.translatable("translate.text.hasis_golf.distance").getString()
								+ ": \u00A77"
								+ new java.text.DecimalFormat(format)
										.format(new Object() {
											Entity entityFromStringUUID(String uuid, Level world) {
												if (world instanceof ServerLevel _serverEntityStringUUID) {
													try {
														return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
													} catch (Exception e) {
														return null;
													}
												} else {
													return null;
												}
											}
										}.entityFromStringUUID(
												((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
														.copyTag().getString("tracking_hole"),
												(Level) world) != null
														? entity.distanceTo(new Object() {
															Entity entityFromStringUUID(String uuid, Level world) {
																if (world instanceof ServerLevel _serverEntityStringUUID) {
																	try {
																		return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
																	} catch (Exception e) {
																		return null;
																	}
																} else {
																	return null;
																}
															}
														}.entityFromStringUUID(
																((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getOffhandItem() : ItemStack.EMPTY)
																		.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
																		.getString("tracking_hole"),
																(Level) world))
														: -1)
								+ texxt.replace("%",
										new Object() {
											Entity entityFromStringUUID(String uuid, Level world) {
												if (world instanceof ServerLevel _serverEntityStringUUID) {
													try {
														return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
													} catch (Exception e) {
														return null;
													}
												} else {
													return null;
												}
											}
										}.entityFromStringUUID(
												((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
														.copyTag().getString("tracking_hole"),
												(Level) world).getDisplayName().getString())),
								true);
				} else if (new Object() {
					// Ball fallback while sneaking. It is taken when a hole id is stored but does
					// not resolve, for example because that entity is not loaded.
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID(
						((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("tracking_hole"),
						(Level) world) == null) {
					// Even here the ball has to resolve. If neither the hole nor the ball can be
					// found, no message is sent on this call.
					if (new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel _serverEntityStringUUID) {
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) != null) {
						// Same ball message, format and -1 fallback as in the non-sneaking branch.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player
									.displayClientMessage(
											Component.literal(Component.translatable("translate.text.hasis_golf.distance").getString() + ": \u00A77"
													+ new java.text.DecimalFormat(format)
															.format(new Object() {
																Entity entityFromStringUUID(String uuid, Level world) {
																	if (world instanceof ServerLevel _serverEntityStringUUID) {
																		try {
																			return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
																		} catch (Exception e) {
																			return null;
																		}
																	} else {
																		return null;
																	}
																}
															}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball,
																	(Level) world) != null
																			? entity.distanceTo(new Object() {
																				Entity entityFromStringUUID(String uuid, Level world) {
																					if (world instanceof ServerLevel _serverEntityStringUUID) {
																						try {
																							return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
																						} catch (Exception e) {
																							return null;
																						}
																					} else {
																						return null;
																					}
																				}
																			}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball,
																					(Level) world))
																			: -1)
													+ "\u00A7r (\u00A77Ball\u00A7r)"),
											true);
					}
				}
			}
		}
	}
}
