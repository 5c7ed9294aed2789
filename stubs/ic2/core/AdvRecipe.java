// Stand-in for IC2's AdvRecipe, its shaped crafting recipe. A mask has 9 bits: grid cell i, counted
// row by row from the top left, is bit 8 - i; input lists only the filled cells, in that order.
package ic2.core;

import ic2.api.recipe.IRecipeInput;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.world.World;

public class AdvRecipe implements IRecipe {

	public final ItemStack output;
	public final IRecipeInput[] input;
	public final int[] masks;
	public final boolean hidden;

	public AdvRecipe(ItemStack output, int mask, IRecipeInput... input) {
		this.output = output;
		this.input = input;
		// Only this one placement is tried, while IC2's AdvRecipe also matches the shape shifted
		// in the grid.
		masks = new int[] { mask };
		hidden = false;
	}

	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		for (int mask : masks) {
			Object[] cells = new Object[9];
			for (int i = 0, j = 0; i < cells.length; i++) {
				if (((mask >>> (8 - i)) & 1) == 1) {
					cells[i] = input[j++].getInputs();
				}
			}
			if (ShapedRecipes.matches(inventory, 3, 3, cells)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public ItemStack getCraftingResult(InventoryCrafting inventory) {
		return output.copy();
	}

	@Override
	public int getRecipeSize() {
		return input.length;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return output;
	}
}
