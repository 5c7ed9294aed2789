// Stand-in for Minecraft 1.7.10's ShapedRecipes: a pattern of stacks, matched from the top left cell
// of a 3x3 grid. Its matching also serves the other shaped stand-ins.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {

	public final int recipeWidth;
	public final int recipeHeight;
	public final ItemStack[] recipeItems;
	private final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		recipeWidth = width;
		recipeHeight = height;
		recipeItems = items;
		this.output = output;
	}

	/**
	 * An ingredient is null for an empty cell, a stack, or a list of stacks of which any one fits.
	 */
	public static boolean matches(Object ingredient, ItemStack stack) {
		if (ingredient instanceof List) {
			for (Object option : (List<?>) ingredient) {
				if (matches(option, stack)) {
					return true;
				}
			}
			return false;
		}
		return ingredient == null ? stack == null : ((ItemStack) ingredient).isItemEqual(stack);
	}

	/**
	 * The pattern is tried only at the top left, unmirrored; Minecraft tries every offset and the
	 * mirror.
	 */
	public static boolean matches(InventoryCrafting inventory, int width, int height, Object[] items) {
		for (int i = 0; i < 9; i++) {
			int x = i % 3;
			int y = i / 3;
			Object ingredient = (x < width) && (y < height) ? items[x + (y * width)] : null;
			if (!matches(ingredient, inventory.getStackInRowAndColumn(x, y))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		return matches(inventory, recipeWidth, recipeHeight, recipeItems);
	}

	@Override
	public ItemStack getCraftingResult(InventoryCrafting inventory) {
		return output.copy();
	}

	@Override
	public int getRecipeSize() {
		return recipeWidth * recipeHeight;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return output;
	}
}
