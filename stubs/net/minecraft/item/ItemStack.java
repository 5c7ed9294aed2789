// Stand-in for Minecraft 1.7.10's ItemStack: an item, a damage and a size.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {

	public int stackSize;
	private final Item item;
	private final int itemDamage;

	public ItemStack(Block block) {
		this(block.item, 1, 0);
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.stackSize = size;
		this.itemDamage = damage;
	}

	public Item getItem() {
		return item;
	}

	public int getItemDamage() {
		return itemDamage;
	}

	public ItemStack copy() {
		return new ItemStack(item, stackSize, itemDamage);
	}

	public boolean isItemEqual(ItemStack other) {
		return (other != null) && (item == other.item) && (itemDamage == other.itemDamage);
	}

	public String getDisplayName() {
		return item.getItemStackDisplayName(this);
	}

	@Override
	public String toString() {
		// The game prints the item's unlocalized name here, whereas this stub shows the display
		// name.
		return stackSize + "x" + getDisplayName() + "@" + itemDamage;
	}
}
