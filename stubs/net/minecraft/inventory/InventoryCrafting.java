// Stand-in for Minecraft 1.7.10's InventoryCrafting: a crafting grid. Its fields are declared slot
// array, width, container, in that order, as the game's are.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting {

	private ItemStack[] stackList;
	private int inventoryWidth;
	private Container eventHandler;

	public InventoryCrafting(Container container, int width, int height) {
		stackList = new ItemStack[width * height];
		inventoryWidth = width;
		eventHandler = container;
	}

	public int getSizeInventory() {
		return stackList.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return slot < stackList.length ? stackList[slot] : null;
	}

	public ItemStack getStackInRowAndColumn(int x, int y) {
		return (x >= 0) && (x < inventoryWidth) ? getStackInSlot(x + (y * inventoryWidth)) : null;
	}

	public String getInventoryName() {
		return "container.crafting";
	}

	public boolean hasCustomInventoryName() {
		return false;
	}

	public ItemStack getStackInSlotOnClosing(int slot) {
		ItemStack stack = stackList[slot];
		stackList[slot] = null;
		return stack;
	}

	/**
	 * Unlike the game's crafting grid, taking from a slot here tells no container that the grid
	 * changed.
	 */
	public ItemStack decrStackSize(int slot, int amount) {
		ItemStack stack = stackList[slot];
		if ((stack == null) || (stack.stackSize <= amount)) {
			return getStackInSlotOnClosing(slot);
		}
		stack.stackSize -= amount;
		ItemStack taken = stack.copy();
		taken.stackSize = amount;
		return taken;
	}

	/**
	 * The game's grid calls its container's onCraftMatrixChanged here, while this stub only stores
	 * the stack.
	 */
	public void setInventorySlotContents(int slot, ItemStack stack) {
		stackList[slot] = stack;
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	public void markDirty() {
	}

	public boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}

	public void openInventory() {
	}

	public void closeInventory() {
	}

	public boolean isItemValidForSlot(int slot, ItemStack stack) {
		return true;
	}
}
