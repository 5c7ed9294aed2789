// Stand-in for the maker's core library's RecipeUtil, written from its callers: keeps the crafting
// recipes that a recipe viewer should not show. They still craft.
package aroma1997.core.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.crafting.IRecipe;

public class RecipeUtil {

	public static final List<IRecipe> hiddenRecipes = new ArrayList<IRecipe>();

	public static void hideRecipe(IRecipe recipe) {
		hiddenRecipes.add(recipe);
	}
}
