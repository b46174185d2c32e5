/*
 * Registers the mod's items in a deferred item register under the hasis_golf namespace. It also
 * gives the club bundle an item-handler capability and, on the client, adds a model property to
 * the point counter. Each field is a holder, not an item. Its get() works only after the register
 * has been added to the mod event bus and item registration has run. Both event handlers therefore
 * look items up through get() inside their callbacks.
 */
package net.mcreator.hasisgolf.init;

import net.mcreator.hasisgolf.item.AirHornItem;
import net.mcreator.hasisgolf.item.BaseBatItem;
import net.mcreator.hasisgolf.item.ClubBundleItem;
import net.mcreator.hasisgolf.item.CoffeeItem;
import net.mcreator.hasisgolf.item.ElephantGunItem;
import net.mcreator.hasisgolf.item.GoBackArrowItem;
import net.mcreator.hasisgolf.item.GoGoArrowItem;
import net.mcreator.hasisgolf.item.GoResetArrowItem;
import net.mcreator.hasisgolf.item.GolfBallItem;
import net.mcreator.hasisgolf.item.HockeyBatItem;
import net.mcreator.hasisgolf.item.IronClubItem;
import net.mcreator.hasisgolf.item.LandmineItem;
import net.mcreator.hasisgolf.item.PointCounterItem;
import net.mcreator.hasisgolf.item.PutterClubItem;
import net.mcreator.hasisgolf.item.SpringItem;
import net.mcreator.hasisgolf.item.TrackerItem;
import net.mcreator.hasisgolf.item.WedgeClubItem;
import net.mcreator.hasisgolf.item.WoodsGolfClubItem;
import net.mcreator.hasisgolf.item.inventory.ClubBundleInventoryCapability;
import net.mcreator.hasisgolf.procedures.PointCounterPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class HasisGolfModItems {
	/**
	 * Every name registered below becomes an id of the form hasis_golf:<name>, so renaming an
	 * entry changes its saved id.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("hasis_golf");
	/**
	 * Each constructor reference is a supplier, so the item is built during registration and not
	 * when this class loads.
	 */
	public static final DeferredItem<Item> GOLF_BALL = REGISTRY.register("golf_ball", GolfBallItem::new);
	public static final DeferredItem<Item> WOODS_GOLF_CLUB = REGISTRY.register("woods_golf_club", WoodsGolfClubItem::new);
	public static final DeferredItem<Item> IRON_CLUB = REGISTRY.register("iron_club", IronClubItem::new);
	public static final DeferredItem<Item> WEDGE_CLUB = REGISTRY.register("wedge_club", WedgeClubItem::new);
	public static final DeferredItem<Item> PUTTER_CLUB = REGISTRY.register("putter_club", PutterClubItem::new);
	/**
	 * The egg takes the entity holder rather than the entity type, so it does not need the entity
	 * registered first; both colour arguments are -1, with every bit set.
	 */
	public static final DeferredItem<Item> PITCH_MARK_SPAWN_EGG = REGISTRY.register("pitch_mark_spawn_egg", () -> new DeferredSpawnEggItem(HasisGolfModEntities.PITCH_MARK, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> TRACKER = REGISTRY.register("tracker", TrackerItem::new);
	public static final DeferredItem<Item> POINT_COUNTER = REGISTRY.register("point_counter", PointCounterItem::new);
	public static final DeferredItem<Item> CLUB_BUNDLE = REGISTRY.register("club_bundle", ClubBundleItem::new);
	public static final DeferredItem<Item> LANDMINE = REGISTRY.register("landmine", LandmineItem::new);
	public static final DeferredItem<Item> AIR_HORN = REGISTRY.register("air_horn", AirHornItem::new);
	public static final DeferredItem<Item> COFFEE = REGISTRY.register("coffee", CoffeeItem::new);
	public static final DeferredItem<Item> ELEPHANT_GUN = REGISTRY.register("elephant_gun", ElephantGunItem::new);
	/**
	 * The boots item comes from a class nested inside SpringItem.
	 */
	public static final DeferredItem<Item> SPRING_BOOTS = REGISTRY.register("spring_boots", SpringItem.Boots::new);
	public static final DeferredItem<Item> GOLF_TEE_SPAWN_EGG = REGISTRY.register("golf_tee_spawn_egg", () -> new DeferredSpawnEggItem(HasisGolfModEntities.GOLF_TEE, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> GO_BACK_ARROW = REGISTRY.register("go_back_arrow", GoBackArrowItem::new);
	public static final DeferredItem<Item> GO_GO_ARROW = REGISTRY.register("go_go_arrow", GoGoArrowItem::new);
	public static final DeferredItem<Item> GO_RESET_ARROW = REGISTRY.register("go_reset_arrow", GoResetArrowItem::new);
	public static final DeferredItem<Item> BASE_BAT = REGISTRY.register("base_bat", BaseBatItem::new);
	public static final DeferredItem<Item> HOCKEY_BAT = REGISTRY.register("hockey_bat", HockeyBatItem::new);

	/**
	 * Each capability lookup on a club bundle stack builds a new ClubBundleInventoryCapability
	 * that wraps that stack. The context argument is ignored.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		//Registers the bundle's inventory
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new ClubBundleInventoryCapability(itemStack), CLUB_BUNDLE.get());
	}

	/**
	 * Client-only handlers, kept in a nested class so the dedicated server never loads the client
	 * rendering classes they use.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// ItemProperties.register writes to a shared map that is not thread-safe, so
			// enqueueWork defers it to the main thread after parallel setup. Model overrides can
			// then match on the float value of hasis_golf:point_counter_counted. That value is the
			// procedure's result for the stack; the world, entity and last argument are unused.
			event.enqueueWork(() ->
					ItemProperties.register(POINT_COUNTER.get(), ResourceLocation.parse("hasis_golf:point_counter_counted"),
							(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PointCounterPropertyValueProviderProcedure.execute(itemStackToRender)
					)
			);
		}
	}
}
