// Stand-in for Forge 1.7.10's ShapedOreRecipe: a pattern whose cells are stacks or ore names, given
// row by row rather than as pattern strings.
package net.minecraftforge.oredict;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {

	private final ItemStack output;
	private final Object[] input;
	private final int width;
	private final int height;

	public ShapedOreRecipe(ItemStack result, int width, int height, Object... input) {
		output = result;
		this.width = width;
		this.height = height;
		this.input = ShapelessOreRecipe.toIngredients(input).toArray();
	}

	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		// Top left and unmirrored only; Forge tries every offset and the mirror.
		return ShapedRecipes.matches(inventory, width, height, input);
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

	public Object[] getInput() {
		return input;
	}
}
