/*
 * Converts lists of mixed Java values to and from an NBT list. Saving writes one compound per
 * element, holding the value's simple class name under Type and an encoded Value. Loading switches
 * on that Type name to rebuild each object. The World and Map entry points differ only by name and
 * share the private pair below. The lookup provider supplies the registries needed for block
 * states and item stacks.
 */
package net.mcreator.hasisgolf.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NbtArrayLists {

	public static ArrayList<Object> loadGlobalWorld(ListTag tag, HolderLookup.Provider lookupProvider) {
		return loadGlobal(tag, lookupProvider);
	}

	public static ArrayList<Object> loadGlobalMap(ListTag tag, HolderLookup.Provider lookupProvider) {
		return loadGlobal(tag, lookupProvider);
	}

	/**
	 * Each element must be a CompoundTag or the cast throws ClassCastException. An unknown Type
	 * name falls back to reading Value as a string, which matches the String.valueOf default used
	 * when saving.
	 */
	private static ArrayList<Object> loadGlobal(ListTag tag, HolderLookup.Provider lookupProvider) {
		ArrayList<Object> list = new ArrayList<>();
		for (Tag e : tag) {
			CompoundTag entry = (CompoundTag) e;
			Object value;
			value = switch (entry.getString("Type")) {
				case "BlockState" ->
						NbtUtils.readBlockState(lookupProvider.lookupOrThrow(Registries.BLOCK), entry.getCompound("Value"));
				case "Direction" -> Direction.from3DDataValue(entry.getInt("Value"));
				case "ItemStack" -> ItemStack.parseOptional(lookupProvider, entry.getCompound("Value"));
				case "Boolean" -> entry.getBoolean("Value");
				case "Double" -> entry.getDouble("Value");
				case "String" -> entry.getString("Value");
				case "Vec3" -> {
					ListTag vec3List = entry.getList("Value", Tag.TAG_DOUBLE);
					// ListTag.getDouble returns 0 for a missing index, so a list shorter than
					// three gives zeros for the absent axes.
					yield new Vec3(vec3List.getDouble(0), vec3List.getDouble(1), vec3List.getDouble(2));
				}
				case "File" -> new File(entry.getString("Value"));
				// A malformed string makes the parse throw, and valid JSON of the wrong shape
				// makes getAsJsonObject or getAsJsonArray throw.
				case "JsonObject" -> JsonParser.parseString(entry.getString("Value")).getAsJsonObject();
				case "JsonArray" -> JsonParser.parseString(entry.getString("Value")).getAsJsonArray();
				default -> entry.getString("Value");
			};
			list.add(value);
		}
		return list;
	}



	public static ListTag saveGlobalWorld(ArrayList<Object> list, HolderLookup.Provider lookupProvider) {
		return saveGlobal(list, lookupProvider);
	}

	public static ListTag saveGlobalMap(ArrayList<Object> list, HolderLookup.Provider lookupProvider) {
		return saveGlobal(list, lookupProvider);
	}

	private static ListTag saveGlobal(ArrayList<Object> list, HolderLookup.Provider lookupProvider) {
		ListTag listTag = new ListTag();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = new CompoundTag();
			// Type comes from getSimpleName, so only the exact class names handled below
			// round-trip. An Integer 5 is stored as Type Integer with Value "5" and loads back as
			// the String "5". A null element throws NullPointerException here.
			entry.putString("Type", list.get(i).getClass().getSimpleName());
			switch (list.get(i)) {
				case BlockState blockState -> entry.put("Value", NbtUtils.writeBlockState(blockState));
				case Direction direction -> entry.putInt("Value", direction.get3DDataValue());
				// saveOptional writes an empty compound for an empty stack, and parseOptional
				// reads that back as ItemStack.EMPTY.
				case ItemStack itemStack -> entry.put("Value", itemStack.saveOptional(lookupProvider));
				case Boolean bool -> entry.putBoolean("Value", bool);
				case Double doub -> entry.putDouble("Value", doub);
				case String str -> entry.putString("Value", str);
				case Vec3 vec -> {
					ListTag vec3List = new ListTag();
					vec3List.add(DoubleTag.valueOf(vec.x));
					vec3List.add(DoubleTag.valueOf(vec.y));
					vec3List.add(DoubleTag.valueOf(vec.z));
					entry.put("Value", vec3List);
				}
				case File file -> entry.putString("Value", file.getPath());
				case JsonObject jsObj -> entry.putString("Value", jsObj.toString());
				case JsonArray jsArr -> entry.putString("Value", jsArr.toString());
				default -> entry.putString("Value", String.valueOf(list.get(i)));
			}
			listTag.add(entry);
		}

		return listTag;
	}
}
