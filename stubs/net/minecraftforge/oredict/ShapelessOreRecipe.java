// Stand-in for Forge 1.7.10's ShapelessOreRecipe: stacks or ore names in any cells.
package net.minecraftforge.oredict;

import java.util.ArrayList;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {

	private final ItemStack output;
	private final ArrayList<Object> input;

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		output = result;
		input = toIngredients(recipe);
	}

	/**
	 * An ore name becomes the live list of its stacks.
	 */
	static ArrayList<Object> toIngredients(Object[] recipe) {
		ArrayList<Object> ingredients = new ArrayList<Object>();
		for (Object ingredient : recipe) {
			// Only strings are converted, while Forge's class also turns an Item or Block into a
			// stack and throws on any other input.
			ingredients.add(ingredient instanceof String ? OreDictionary.getOres((String) ingredient) : ingredient);
		}
		return ingredients;
	}

	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		return ShapelessRecipes.matches(inventory, input);
	}

	@Override
	public ItemStack getCraftingResult(InventoryCrafting inventory) {
		return output.copy();
	}

	@Override
	public int getRecipeSize() {
		return input.size();
	}

	@Override
	public ItemStack getRecipeOutput() {
		return output;
	}

	public ArrayList<Object> getInput() {
		return input;
	}
}
