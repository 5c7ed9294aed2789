// Stand-in for Minecraft 1.7.10's CraftingManager: the list of crafting recipes, and the first of
// them that matches a grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {

	private static final CraftingManager instance = new CraftingManager();

	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static CraftingManager getInstance() {
		return instance;
	}

	@SuppressWarnings("rawtypes")
	public List getRecipeList() {
		return recipes;
	}

	/**
	 * Skips Minecraft's repair of two damaged matching tools.
	 */
	public ItemStack findMatchingRecipe(InventoryCrafting inventory, World world) {
		for (IRecipe recipe : recipes) {
			if (recipe.matches(inventory, world)) {
				return recipe.getCraftingResult(inventory);
			}
		}
		return null;
	}
}
