/*
 * Crafting recipe that matches whenever any registered recipe matches the grid with its ingots
 * read as plates, and then returns that recipe's result.
 */
package aroma1997.uncomplication;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class UncomplicationRecipe implements IRecipe
{

	private boolean checking = false;
	/**
	 * Set only while a scan runs. Because the recipe list also contains this recipe, a set field
	 * makes the nested call return at once.
	 */
	private TempCrafting inv;
	/**
	 * Saved by matches for getCraftingResult, which receives no world.
	 */
	private World world;

	public UncomplicationRecipe()
	{
	}

	/**
	 * Synchronized because inv and world are shared by both methods on this instance.
	 */
	@Override
	public synchronized boolean matches(InventoryCrafting crafting, World world)
	{
		// A set inv means this recipe is already being checked; avoid recursing into itself
		if (inv != null)
			return false;
		inv = new TempCrafting(crafting);
		this.world = world;
		List<Object> recipes = CraftingManager.getInstance().getRecipeList();
		for (int j = 0; j < recipes.size(); j++)
		{
			IRecipe irecipe = (IRecipe) recipes.get(j);
			if (irecipe.matches(inv, world))
			{
				inv = null;
				return true;
			}
		}
		inv = null;
		return false;
	}

	@Override
	public synchronized ItemStack getCraftingResult(InventoryCrafting crafting)
	{
		if (inv != null)
			return null;
		inv = new TempCrafting(crafting);
		List<Object> recipes = CraftingManager.getInstance().getRecipeList();
		for (int j = 0; j < recipes.size(); j++)
		{
			IRecipe irecipe = (IRecipe) recipes.get(j);
			if (irecipe.matches(inv, world))
			{
				ItemStack ret = irecipe.getCraftingResult(inv);
				inv = null;
				return ret;
			}
		}
		inv = null;
		return null;
	}

	/**
	 * There is no fixed size or output, since the result depends on which other recipe matches.
	 */
	@Override
	public int getRecipeSize()
	{
		return 0;
	}

	@Override
	public ItemStack getRecipeOutput()
	{
		return null;
	}

}
