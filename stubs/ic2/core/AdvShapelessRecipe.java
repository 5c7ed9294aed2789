// Stand-in for IC2's AdvShapelessRecipe, its shapeless crafting recipe.
package ic2.core;

import ic2.api.recipe.IRecipeInput;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;

public class AdvShapelessRecipe implements IRecipe {

	public final ItemStack output;
	public final IRecipeInput[] input;
	public boolean hidden;

	public AdvShapelessRecipe(ItemStack output, IRecipeInput... input) {
		this.output = output;
		this.input = input;
	}

	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		List<Object> ingredients = new ArrayList<Object>();
		for (IRecipeInput ingredient : input) {
			// Each input counts only through its listed stacks, which the shared matcher compares
			// by item and damage alone.
			ingredients.add(ingredient.getInputs());
		}
		return ShapelessRecipes.matches(inventory, ingredients);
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
