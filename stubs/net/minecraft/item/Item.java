// Stand-in for Minecraft 1.7.10's Item: a name in the item registry and a display name for each damage.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {

	public static final Map<String, Item> itemRegistry = new HashMap<String, Item>();

	private final String[] displayNames;

	public Item(String name, String... displayNames) {
		this.displayNames = displayNames;
		// Registers on construction, unlike Minecraft, which registers items separately.
		itemRegistry.put(name, this);
	}

	public String getItemStackDisplayName(ItemStack stack) {
		return displayNames[Math.min(stack.getItemDamage(), displayNames.length - 1)];
	}
}
