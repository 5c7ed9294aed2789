// Stand-in for IC2's IMachineRecipeManager: one machine's recipes.
package ic2.api.recipe;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IMachineRecipeManager {

	void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs);

	/**
	 * The output for a stack that holds at least the recipe's amount, or null.
	 */
	RecipeOutput getOutputFor(ItemStack input, boolean adjustInput);

	Map<IRecipeInput, RecipeOutput> getRecipes();
}
