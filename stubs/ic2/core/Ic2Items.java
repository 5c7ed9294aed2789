// Stand-in for IC2's Ic2Items: its plates, one item told apart by damage.
package ic2.core;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ic2Items {

	private static final Item plates = new Item("IC2:itemPlates", "Copper Plate", "Tin Plate", "Bronze Plate",
			"Gold Plate", "Iron Plate", "Steel Plate", "Lead Plate", "Obsidian Plate", "Lapis Plate");

	/**
	 * These stacks exist once this class loads, while IC2 leaves its item fields null until it
	 * registers its items.
	 */
	public static ItemStack platecopper = new ItemStack(plates, 1, 0);
	public static ItemStack platetin = new ItemStack(plates, 1, 1);
	public static ItemStack platebronze = new ItemStack(plates, 1, 2);
	public static ItemStack plategold = new ItemStack(plates, 1, 3);
	public static ItemStack plateiron = new ItemStack(plates, 1, 4);
	public static ItemStack plateadviron = new ItemStack(plates, 1, 5);
	public static ItemStack platelead = new ItemStack(plates, 1, 6);
	public static ItemStack plateobsidian = new ItemStack(plates, 1, 7);
	public static ItemStack platelapi = new ItemStack(plates, 1, 8);
}
