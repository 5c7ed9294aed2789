// Stand-in for FML 1.7.10's GameRegistry: adds a crafting recipe to the game's list.
package cpw.mods.fml.common.registry;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry {

	@SuppressWarnings("unchecked")
	public static void addRecipe(IRecipe recipe) {
		CraftingManager.getInstance().getRecipeList().add(recipe);
	}
}
