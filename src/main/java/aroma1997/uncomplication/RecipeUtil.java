/*
 * Makes IC2 machines and the crafting grid accept ingots where they ask for IC2 plates. For each
 * of ten machine recipe managers, addMachineRecipe scans the existing recipes. For every input
 * that matches a plate, it registers a copy with the same output that takes the corresponding
 * ingot, or an ore-dictionary name for the modded metals. addCraftingRecipes registers a single
 * UncomplicationRecipe, which handles the crafting grid.
 */
package aroma1997.uncomplication;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeInputOreDict;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.IC2;
import ic2.core.Ic2Items;
import ic2.core.util.LogCategory;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.RecipeSorter;

public class RecipeUtil
{

	static void addMachineRecipes()
	{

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

	// Mirrors machine recipes that take plates so they also accept the matching ingots.
	private static void addMachineRecipe(IMachineRecipeManager recipeManager)
	{
		// New recipes are gathered here and added only after the scan, so the manager is not
		// changed while its recipe map is being iterated.
		Map<IRecipeInput, RecipeOutput> map = new HashMap<IRecipeInput, RecipeOutput>();
		for (Entry<IRecipeInput, RecipeOutput> e : recipeManager.getRecipes().entrySet())
		{
			IRecipeInput input = e.getKey();
			Object ret = null;
			// Checks run in order and the first matching plate wins. Vanilla materials map to a
			// fixed ItemStack and the others to an ore-dictionary name such as ingotSteel, so any
			// ingot registered under that name counts.
			if (input.matches(Ic2Items.plateiron))
				ret = new ItemStack(Items.iron_ingot);
			else if (input.matches(Ic2Items.plategold))
				ret = new ItemStack(Items.gold_ingot);
			else if (input.matches(Ic2Items.platelapi))
				ret = new ItemStack(Items.dye, 1, 4);
			else if (input.matches(Ic2Items.plateobsidian))
				ret = new ItemStack(Blocks.obsidian);
			else if (input.matches(Ic2Items.plateadviron))
				ret = "ingotSteel";
			else if (input.matches(Ic2Items.platebronze))
				ret = "ingotBronze";
			else if (input.matches(Ic2Items.platecopper))
				ret = "ingotCopper";
			else if (input.matches(Ic2Items.platelead))
				ret = "ingotLead";
			else if (input.matches(Ic2Items.platetin))
				ret = "ingotTin";
			if (ret != null)
			{
				RecipeOutput output = e.getValue();
				IRecipeInput inputnew = null;
				// The kind of ret picks the input wrapper: a stack becomes an item-stack input and
				// a name becomes an ore-dictionary input.
				if (ret instanceof ItemStack)
					inputnew = new RecipeInputItemStack((ItemStack) ret);
				else if (ret instanceof String)
					inputnew = new RecipeInputOreDict((String) ret);
				else
				{
					IC2.log.error(LogCategory.Recipe, "[Uncomplication]: Failed to mirror recipe: "+input+". Continuing...");
					continue;
				}
				// Only the first item the new input accepts is probed. The copy is set to 64 so
				// the lookup can find a recipe that needs several items, and the stack held by the
				// input is not altered.
				ItemStack stack = inputnew.getInputs().get(0).copy();
				stack.stackSize = 64;
				// Only add the mirrored recipe if the ingot has no recipe of its own yet
				if (recipeManager.getOutputFor(stack, false) == null)
					map.put(inputnew, output);
			}
		}

		for (Entry<IRecipeInput, RecipeOutput> e : map.entrySet())
		{
			// The mirrored recipe reuses the plate recipe's metadata and output items unchanged.
			recipeManager.addRecipe(e.getKey(), e.getValue().metadata, (ItemStack[])e.getValue().items.toArray());
		}

	}

	/**
	 * Registers the crafting-grid recipe and has RecipeSorter order it after Forge's shapeless
	 * ore-dictionary recipes, under the uncomplication:uncomplication key.
	 */
	static void addCraftingRecipes()
	{
		GameRegistry.addRecipe(new UncomplicationRecipe());
		RecipeSorter.register("uncomplication:uncomplication", UncomplicationRecipe.class, RecipeSorter.Category.UNKNOWN, "after:forge:shapelessore");
	}
}
