// Stand-in for IC2's BasicMachineRecipeManager: one machine's recipes, kept in a map.
package ic2.core;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class BasicMachineRecipeManager implements IMachineRecipeManager {

	private final Map<IRecipeInput, RecipeOutput> recipes = new LinkedHashMap<IRecipeInput, RecipeOutput>();

	@Override
	public void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs) {
		// A second recipe for the same input key replaces the first silently.
		recipes.put(input, new RecipeOutput(metadata, outputs));
	}

	@Override
	public RecipeOutput getOutputFor(ItemStack input, boolean adjustInput) {
		for (Map.Entry<IRecipeInput, RecipeOutput> e : recipes.entrySet()) {
			if ((input != null) && e.getKey().matches(input) && (input.stackSize >= e.getKey().getAmount())) {
				if (adjustInput) {
					input.stackSize -= e.getKey().getAmount();
				}
				return e.getValue();
			}
		}
		return null;
	}

	@Override
	public Map<IRecipeInput, RecipeOutput> getRecipes() {
		return recipes;
	}
}
