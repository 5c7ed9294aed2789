// Stand-in for IC2's RecipeInputOreDict: any stack registered under an ore name.
package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeInputOreDict implements IRecipeInput {

	public final String input;
	public final int amount;

	public RecipeInputOreDict(String input) {
		this(input, 1);
	}

	public RecipeInputOreDict(String input, int amount) {
		this.input = input;
		this.amount = amount;
	}

	@Override
	public boolean matches(ItemStack subject) {
		return ShapedRecipes.matches(getInputs(), subject);
	}

	@Override
	public int getAmount() {
		return amount;
	}

	@Override
	public List<ItemStack> getInputs() {
		return OreDictionary.getOres(input);
	}
}
