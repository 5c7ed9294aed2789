// Stand-in for Forge 1.7.10's OreDictionary: the stacks registered under each ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {

	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore);
	}

	/**
	 * The live list for the name: stacks registered later appear in it.
	 */
	public static ArrayList<ItemStack> getOres(String name) {
		if (!ores.containsKey(name)) {
			ores.put(name, new ArrayList<ItemStack>());
		}
		return ores.get(name);
	}
}
