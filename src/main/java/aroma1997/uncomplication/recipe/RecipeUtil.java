/*
 * Builds alternative recipes from ReplacementMap.REPLACE_MAP. initReplacementMap must run first to
 * create and fill the map; after that, addExpCraftingRecipes adds the crafting replacements and
 * addMachineRecipes adds machine ones to each of ten IC2 machine managers.
 */
package aroma1997.uncomplication.recipe;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.RecipeSorter;

/**
 * Class for managing Recipes to be replaced (and replacing them).
 */
public class RecipeUtil {

	/**
	 * Adds alternative recipes to the Machines.
	 */
	@SuppressWarnings("deprecation")
	public static void addMachineRecipes() {
		addMachineRecipe(Recipes.macerator);
		addMachineRecipe(Recipes.extractor);
		addMachineRecipe(Recipes.compressor);
		addMachineRecipe(Recipes.centrifuge);
		addMachineRecipe(Recipes.blockcutter);
		addMachineRecipe(Recipes.blastfurance);
		addMachineRecipe(Recipes.metalformerExtruding);
		addMachineRecipe(Recipes.metalformerCutting);
		addMachineRecipe(Recipes.metalformerRolling);
		addMachineRecipe(Recipes.oreWashing);
	}

	/**
	 * Adds alternative recipes to the specified manager.
	 * 
	 * @param recipeManager
	 *            The manager to add the recipes to.
	 */
	private static void addMachineRecipe(IMachineRecipeManager recipeManager) {
		// Additions are collected first and applied after the scan, so the manager is not changed
		// while its recipe map is iterated. When several entries share a replacement key, the last
		// one put wins.
		Map<IRecipeInput, RecipeOutput> map = new HashMap<IRecipeInput, RecipeOutput>();
		for (Map.Entry<IRecipeInput, RecipeOutput> e : recipeManager.getRecipes().entrySet()) {
			IRecipeInput input = e.getKey();

			IRecipeInput ret = ReplacementMap.REPLACE_MAP.getValueForStack(input);
			if (ret != null) {
				RecipeOutput output = e.getValue();

				// The replacement's first listed stack, raised to 64, probes whether the machine
				// already has a recipe for it; an existing recipe wins and no duplicate is added.
				ItemStack stack = ret.getInputs().get(0).copy();
				stack.stackSize = 64;
				if (recipeManager.getOutputFor(stack, false) == null) {
					map.put(ret, output);
				}
			}
		}
		for (Map.Entry<IRecipeInput, RecipeOutput> e : map.entrySet()) {
			recipeManager.addRecipe(e.getKey(), e.getValue().metadata,
					e.getValue().items.toArray(new ItemStack[0]));
		}
	}

	/**
	 * Adds the crafting recipes.
	 */
	public static void addExpCraftingRecipes() {
		RecipeLoader.loadRecipes();
		RecipeSorter.register("uncomplication:uncomplication",
				UncomplicationRecipe.class, RecipeSorter.Category.UNKNOWN,
				"after:forge:shapelessore after:ic2:shaped");
	}

	public static void initReplacementMap() {
		// Order matters: the fresh map must exist and the config must be loaded before
		// loadReplacementMap reads the entries and puts them into REPLACE_MAP.
		ReplacementMap.REPLACE_MAP = new ReplacementMap();
		ReplacementMap.ReplacementConfig.load();
		ReplacementMap.loadReplacementMap();
	}

}
