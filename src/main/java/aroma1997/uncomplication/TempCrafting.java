/*
 * Lets an existing crafting recipe be tested against a grid as though its ingots were IC2 plates.
 * The constructor copies the wrapped grid's container, width and height so this grid has the same
 * shape. Every inventory call then delegates to the wrapped grid, with getStackInSlot swapping a
 * recognised ingot for a copy of its plate. The two isStackEqual helpers do the recognising: one
 * compares against a single stack, the other against every stack an ore-dictionary name lists.
 */
package aroma1997.uncomplication;

import cpw.mods.fml.relauncher.ReflectionHelper;

import ic2.core.Ic2Items;
import ic2.core.util.StackUtil;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Wraps a crafting grid so that other recipes see plates where the player placed ingots. Every
 * call but getStackInSlot, and getStackInRowAndColumn that reads through it, passes straight
 * through to the wrapped grid, so taking or changing items acts on the real ingots.
 */
public class TempCrafting extends InventoryCrafting
{

	/**
	 * The real grid; all reads and writes go to it.
	 */
	private InventoryCrafting crafting;

	public TempCrafting(InventoryCrafting crafting)
	{
		// InventoryCrafting keeps these private, so they are read by declaration index: 2 is the
		// container, 1 the width and 0 the slot array. Height is slots divided by width, so a
		// 9-slot grid of width 3 gives 3.
		super((Container) ReflectionHelper.getPrivateValue(InventoryCrafting.class, crafting, 2),
		    (Integer) ReflectionHelper.getPrivateValue(InventoryCrafting.class, crafting, 1),
		    ((ItemStack[]) ReflectionHelper.getPrivateValue(InventoryCrafting.class, crafting, 0)).length
		        / (Integer) ReflectionHelper.getPrivateValue(InventoryCrafting.class, crafting, 1));
		this.crafting = crafting;
	}

	@Override
	public int getSizeInventory()
	{
		return crafting.getSizeInventory();
	}

	// Presents ingots as the matching IC2 plates.
	@Override
	public ItemStack getStackInSlot(int i)
	{
		// An empty slot is null, matches none of the checks below and is returned as null.
		ItemStack stack = crafting.getStackInSlot(i);
		ItemStack ret = null;
		// Vanilla items are compared directly before any ore-dictionary lookup, and the first
		// match decides the plate.
		if (isStackEqual(stack, new ItemStack(Items.iron_ingot)))
			ret = Ic2Items.plateiron;
		else if (isStackEqual(stack, new ItemStack(Items.gold_ingot)))
			ret = Ic2Items.plategold;
		else if (isStackEqual(stack, new ItemStack(Items.dye, 1, 4)))
			ret = Ic2Items.platelapi;
		else if (isStackEqual(stack, new ItemStack(Blocks.obsidian)))
			ret = Ic2Items.plateobsidian;
		else if (isStackEqual(stack, "ingotSteel"))
			ret = Ic2Items.plateadviron;
		else if (isStackEqual(stack, "ingotBronze"))
			ret = Ic2Items.platebronze;
		else if (isStackEqual(stack, "ingotCopper"))
			ret = Ic2Items.platecopper;
		else if (isStackEqual(stack, "ingotLead"))
			ret = Ic2Items.platelead;
		else if (isStackEqual(stack, "ingotTin"))
			ret = Ic2Items.platetin;
		if (ret != null)
		{
			// The plate templates are shared, so a copy is taken before its size is set. The size
			// follows the ingot count, so three ingots show as three plates.
			ret = ret.copy();
			ret.stackSize = stack.stackSize;
			return ret;
		}
		else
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
	public ItemStack getStackInSlotOnClosing(int i)
	{
		return crafting.getStackInSlotOnClosing(i);
	}

	@Override
	public ItemStack decrStackSize(int i, int amount)
	{
		return crafting.decrStackSize(i, amount);
	}

	@Override
	public void setInventorySlotContents(int i, ItemStack stack)
	{
		crafting.setInventorySlotContents(i, stack);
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

	@Override
	public boolean isItemValidForSlot(int i, ItemStack stack)
	{
		return crafting.isItemValidForSlot(i, stack);
	}

	/**
	 * A null stack never equals anything.
	 */
	private static boolean isStackEqual(ItemStack stack, ItemStack stack2)
	{
		if (stack == null)
			return false;
		else
			return StackUtil.isStackEqual(stack, stack2);
	}

	private static boolean isStackEqual(ItemStack stack, String oredict)
	{
		// A name with no registered ores yields an empty list and so returns false.
		List<ItemStack> list = OreDictionary.getOres(oredict);
		for (ItemStack stack2 : list)
		{
			if (isStackEqual(stack, stack2))
				return true;
		}
		return false;
	}

}
