// Stand-in for Minecraft 1.7.10's Block: only the item that places it.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {

	public final Item item;

	public Block(String name, String displayName) {
		// Minecraft's Block holds no item field; Item.getItemFromBlock finds its item.
		item = new Item(name, displayName);
	}
}
