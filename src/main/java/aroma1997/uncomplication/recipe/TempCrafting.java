/*
 * Wraps a crafting grid so that a recipe can be checked against it while stacks in selected slots
 * appear as their mapped replacements from ReplacementMap. Reads go through getStackInSlot, which
 * substitutes on the fly. Writes and the other overridden inventory calls pass straight to the
 * wrapped grid, so substitution does not change its contents. applyPatch turns a recipe ingredient
 * into candidate stacks using the map's other lookup.
 */
package aroma1997.uncomplication.recipe;

import ic2.api.recipe.IRecipeInput;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class TempCrafting extends InventoryCrafting {

	InventoryCrafting crafting;
	
	/**
	 * Row width used to turn (x, y) into a slot index.
	 */
	int gridSize;
	
	/**
	 * Indexes of the slots whose stacks are shown as their replacement.
	 */
	List<Integer> slotsToIgnore = new ArrayList<Integer>();
	
	public TempCrafting(InventoryCrafting inventory, int... slots) {
		// The parent gets no container and zero size. The overrides below forward to crafting
		// instead.
		super(null, 0, 0);
		updateCrafting(inventory);
		if (slots != null && slots.length > 0)
			for (int slot: slots)
				slotsToIgnore.add(slot);
	}
	
	public void updateCrafting(InventoryCrafting inventory) {
		if (inventory != null){
			crafting = inventory;
			// A four-slot grid is treated as 2x2 and any other size as three wide, so 9 slots
			// gives 3.
			gridSize = inventory.getSizeInventory() == 4 ? 2 : 3;
		}
	}
	
	@Override
	public int getSizeInventory()
	{
		return crafting.getSizeInventory();
	}

	public ItemStack getStackInRowAndColumn(int x, int y)
	{
		// Row-major index: on a 3x3 grid, x=1 and y=2 give 1 + 2*3 = 7.
		int slot = x + (y * gridSize);

		// Only x is range-checked here.
		return (x >= 0) && (x < gridSize) ? getStackInSlot(slot) : null;
	}

	@Override
	public ItemStack getStackInSlot(int slot)
	{
		ItemStack stack = crafting.getStackInSlot(slot);
		if (stack != null && slotsToIgnore.contains(slot)) {
			ItemStack ret = ReplacementMap.REPLACE_MAP.getStackForValue(stack);
			if (ret != null) {
				// The looked-up stack is copied before its count is changed, then given the real
				// stack's count, so 3 items in a listed slot show as 3 of the replacement.
				ret = ret.copy();
				ret.stackSize = stack.stackSize;
				return ret;
			}
		}
		// Unlisted slots, empty slots and stacks with no lookup result return the wrapped grid's
		// own stack.
		return stack;
	}

	@Override
	public String getInventoryName()
	{
		return crafting.getInventoryName();
	}

	@Override
	public boolean hasCustomInventoryName()
	{
		return crafting.hasCustomInventoryName();
	}

	@Override
	public ItemStack getStackInSlotOnClosing(int slot)
	{
		return crafting.getStackInSlotOnClosing(slot);
	}

	@Override
	public ItemStack decrStackSize(int slot, int amount)
	{
		return crafting.decrStackSize(slot, amount);
	}

	@Override
	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		crafting.setInventorySlotContents(slot, stack);
	}

	@Override
	public int getInventoryStackLimit()
	{
		return crafting.getInventoryStackLimit();
	}

	@Override
	public void markDirty()
	{
		crafting.markDirty();
	}

	@Override
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return crafting.isUseableByPlayer(player);
	}

	@Override
	public void openInventory()
	{
		crafting.openInventory();
	}

	@Override
	public void closeInventory()
	{
		crafting.closeInventory();
	}

	// Turns a recipe ingredient into stacks, swapping in the replacement inputs if one is registered
	public List<ItemStack> applyPatch(Object input)
	{
		List<ItemStack> items = new ArrayList<ItemStack>();
		if (input instanceof ItemStack) {
			items.add(((ItemStack) input).copy());
		}
		else if (input instanceof IRecipeInput) {
			// Only the first accepted stack is used, sized to the input's required amount.
			ItemStack ret = ((IRecipeInput) input).getInputs().get(0).copy();
			ret.stackSize = ((IRecipeInput) input).getAmount();
			items.add(ret);
		}
		// Any other input type leaves the list empty and skips the lookup.
		if (items.size() == 1) {
			ItemStack toChange = items.get(0);
			IRecipeInput replacement = ReplacementMap.REPLACE_MAP.getValueForStack(toChange);
			if (replacement != null) {
				items.clear();
				items.addAll(replacement.getInputs());
			}
		}
		return items;
	}

	@Override
	public boolean isItemValidForSlot(int slot, ItemStack stack)
	{
		return crafting.isItemValidForSlot(slot, stack);
	}
}
