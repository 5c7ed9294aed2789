// Stand-in for Minecraft 1.7.10's Items: the vanilla items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	public static final Item iron_ingot = new Item("minecraft:iron_ingot", "Iron Ingot");
	public static final Item gold_ingot = new Item("minecraft:gold_ingot", "Gold Ingot");
	/**
	 * Only the first five of the sixteen dye names; higher damages show Lapis Lazuli.
	 */
	public static final Item dye = new Item("minecraft:dye", "Ink Sac", "Rose Red", "Cactus Green",
			"Cocoa Beans", "Lapis Lazuli");
}
