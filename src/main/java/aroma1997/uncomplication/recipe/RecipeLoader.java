/*
 * Scans the crafting manager's recipe list for recipes whose inputs include an item from
 * ReplacementMap.REPLACE_MAP. For each such recipe it builds an UncomplicationRecipe holding the
 * original, its RecipeType and the slot indices of those inputs. The containsItem overloads decide
 * whether a recipe qualifies, and the addIgnoreSlots overloads, picked by the static type of the
 * recipe's inputs, collect the slots. New recipes are appended once the scan ends, and when the
 * config asks for it each replaced original is hidden. REPLACE_MAP must be filled before
 * loadRecipes runs.
 */
package aroma1997.uncomplication.recipe;

import aroma1997.core.log.LogHelper;
import aroma1997.uncomplication.Config;

import ic2.api.recipe.IRecipeInput;
import ic2.core.AdvRecipe;
import ic2.core.AdvShapelessRecipe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class RecipeLoader {

	/**
	 * Tags which of the six handled recipe classes an UncomplicationRecipe wraps; loadRecipes sets
	 * one value per class branch.
	 */
	public static enum RecipeType {
		VShaped, VShapeless, FShaped, FShapeless, IC2Shaped, IC2Shapeless;
	}

	/**
	 * Loads recipes by adding it into the recipe list.
	 */
	static void loadRecipes() {
		List<IRecipe> toAdd = new ArrayList<IRecipe>();

		// The loop walks a copy of the recipe list, and new recipes are added only after it ends,
		// so the live list is not changed while it is read and new recipes are never scanned
		// again.
		for (IRecipe recipe : new ArrayList<IRecipe>(
				CraftingManager.getInstance().getRecipeList())) {
			UncomplicationRecipe expansionRecipe = null;
			boolean addedReplacement = false;
			if (recipe instanceof ShapedRecipes) {
				ShapedRecipes shape = (ShapedRecipes) recipe;
				// A recipe qualifies if any input maps to a replacement; each branch below repeats
				// the same test and the same three steps, and recipes of any other class are left
				// alone.
				if (containsItem(shape.recipeItems)) {
					expansionRecipe = new UncomplicationRecipe(recipe,
							RecipeType.VShaped, addIgnoreSlots(shape.recipeItems));
					toAdd.add(expansionRecipe);
					addedReplacement = true;
				}
			} else if (recipe instanceof ShapelessRecipes) {
				ShapelessRecipes shape = (ShapelessRecipes) recipe;
				if (containsItem(shape.recipeItems)) {
					expansionRecipe = new UncomplicationRecipe(recipe,
							RecipeType.VShapeless, addIgnoreSlots(shape.recipeItems));
					toAdd.add(expansionRecipe);
					addedReplacement = true;
				}
			} else if (recipe instanceof ShapedOreRecipe) {
				ShapedOreRecipe shape = (ShapedOreRecipe) recipe;
				if (containsItem(shape.getInput())) {
					expansionRecipe = new UncomplicationRecipe(recipe,
							RecipeType.FShaped, addIgnoreSlots(shape.getInput()));

					toAdd.add(expansionRecipe);
					addedReplacement = true;
				}
			} else if (recipe instanceof ShapelessOreRecipe) {
				ShapelessOreRecipe shape = (ShapelessOreRecipe) recipe;
				if (containsItem(shape.getInput())) {
					expansionRecipe = new UncomplicationRecipe(recipe,
							RecipeType.FShapeless, addIgnoreSlots(shape.getInput()));

					toAdd.add(expansionRecipe);
					addedReplacement = true;
				}
			} else if (recipe instanceof AdvRecipe) {
				AdvRecipe shape = (AdvRecipe) recipe;
				// IC2 shaped inputs are compacted, so the mask-aware overload is used to report
				// grid positions instead of array positions.
				if (containsItem(shape.input)) {
					expansionRecipe = new UncomplicationRecipe(recipe,
							RecipeType.IC2Shaped, addIgnoreSlots(shape, shape.input));

					toAdd.add(expansionRecipe);
					addedReplacement = true;
				}
			} else if (recipe instanceof AdvShapelessRecipe) {
				AdvShapelessRecipe shape = (AdvShapelessRecipe) recipe;
				if (containsItem(shape.input)) {
					expansionRecipe = new UncomplicationRecipe(recipe,
							RecipeType.IC2Shapeless, addIgnoreSlots(shape.input));

					toAdd.add(expansionRecipe);
					addedReplacement = true;
				}
			}

			// Only originals for which a replacement was built are hidden, and they stay in the
			// list rather than being removed.
			if (addedReplacement && Config.INSTANCE.hideOldRecipes) {
				hideRecipe(recipe);
			}
		}

		CraftingManager.getInstance().getRecipeList().addAll(toAdd);
	}

	/**
	 * Collects slot indices whose stack is a key of the replacement map. Null slots are skipped.
	 */
	static List<Integer> addIgnoreSlots(List<ItemStack> stacks) {
		// Example: stacks [null, X, Y] where only X is a key gives [1]; an empty list gives an
		// empty result.
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < stacks.size(); i++) {
			if (isItemToIgnore(stacks.get(i))) {
				list.add(i);
			}
		}
		return list;
	}

	static List<Integer> addIgnoreSlots(ItemStack... stacks) {
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < stacks.length; i++) {
			if (isItemToIgnore(stacks[i])) {
				list.add(i);
			}
		}
		return list;
	}

	static List<Integer> addIgnoreSlots(Object[] items) {
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < items.length; i++) {
			Object obj = items[i];
			// The type check comes first because getValueForStack throws IllegalArgumentException
			// for any other type; a String is looked up through the ore dictionary entries of that
			// name.
			if ((obj != null)
					&& ((obj instanceof ItemStack) || (obj instanceof List)
							|| (obj instanceof String) || (obj instanceof IRecipeInput))
					&& ReplacementMap.REPLACE_MAP.containsKey(obj)) {
				list.add(i);
			}
		}
		return list;
	}

	static List<Integer> addIgnoreSlots(AdvRecipe recipe, Object[] inputs) {
		// Spread the compacted inputs over the 3x3 grid using the recipe's mask
		Object[] realArgs = new Object[9];
		int mask = recipe.masks[0];
		for (int i = 0, j = 0; i < realArgs.length; i++) {
			// Cell i reads bit 8 - i, so bits 8 to 0 map to cells 0 to 8. For example, mask 0x1C0
			// (bits 8, 7 and 6) puts the first three inputs in the top row. The indices returned
			// are grid positions, not compacted ones.
			if (((mask >>> (8 - i)) & 1) == 1) {
				realArgs[i] = inputs[j];
				j++;
			}
		}

		// Same filter as the Object array overload, applied to the spread grid, so empty cells are
		// skipped.
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < realArgs.length; i++) {
			Object obj = realArgs[i];
			if ((obj != null)
					&& ((obj instanceof ItemStack) || (obj instanceof List)
							|| (obj instanceof String) || (obj instanceof IRecipeInput))
					&& ReplacementMap.REPLACE_MAP.containsKey(obj)) {
				list.add(i);
			}
		}
		return list;
	}

	static List<Integer> addIgnoreSlots(ArrayList<Object> inputs) {
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < inputs.size(); i++) {
			Object obj = inputs.get(i);
			// Only ItemStack, IRecipeInput and nested ArrayList elements are checked here, so a
			// String never adds its index; an IRecipeInput counts if any of its listed stacks is a
			// key.
			if ((obj instanceof ItemStack) && isItemToIgnore((ItemStack) obj)) {
				list.add(i);
			}
			if (obj instanceof IRecipeInput) {
				List<ItemStack> inp = ((IRecipeInput) obj).getInputs();
				if (isItemToIgnore(inp)) {
					list.add(i);
				}
			}
			if ((obj instanceof ArrayList) && isItemToIgnore((ArrayList<Object>) obj)) {
				list.add(i);
			}
		}
		return list;
	}

	static boolean isItemToIgnore(List items) {
		// Depth-first search that stops at the first matching element; nested lists recurse, and
		// an empty list gives false.
		for (int i = 0; i < items.size(); i++) {
			Object obj = items.get(i);
			if ((obj instanceof ItemStack) && isItemToIgnore((ItemStack) obj)) {
				return true;
			}
			if (obj instanceof IRecipeInput) {
				List<ItemStack> list = ((IRecipeInput) obj).getInputs();
				if (isItemToIgnore(list)) {
					return true;
				}
			}
			if ((obj instanceof ArrayList) && isItemToIgnore((ArrayList<Object>) obj)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Null gives false. Otherwise true if the stack is a key of the replacement map.
	 */
	static boolean isItemToIgnore(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		return ReplacementMap.REPLACE_MAP.containsKey(stack);
	}

	/**
	 * Uses the same type filter as addIgnoreSlots but returns true at the first match instead of
	 * collecting indices.
	 */
	private static boolean containsItem(List items) {
		for (int i = 0; i < items.size(); i++) {
			Object obj = items.get(i);
			if ((obj != null)
					&& ((obj instanceof ItemStack) || (obj instanceof List)
							|| (obj instanceof String) || (obj instanceof IRecipeInput))
					&& ReplacementMap.REPLACE_MAP.containsKey(obj)) {
				return true;
			}
		}
		return false;
	}

	private static boolean containsItem(Object[] items) {
		for (int i = 0; i < items.length; i++) {
			Object obj = items[i];
			if ((obj != null)
					&& ((obj instanceof ItemStack) || (obj instanceof List)
							|| (obj instanceof String) || (obj instanceof IRecipeInput))
					&& ReplacementMap.REPLACE_MAP.containsKey(obj)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Cached reflective handle to AdvRecipe's public hidden field, looked up on the first
	 * AdvRecipe hidden and reused afterwards.
	 */
	private static Field advRecipeHidden = null;

	private static void hideRecipe(IRecipe recipe) {
		// Each failure below is reported and swallowed, so one recipe that cannot be hidden does
		// not stop loadRecipes.
		try {
			if (recipe instanceof AdvRecipe) {
				if (advRecipeHidden == null) {
					// getField finds only public fields; if none is named hidden,
					// NoSuchFieldException goes to its handler and the recipe stays visible.
					advRecipeHidden = AdvRecipe.class.getField("hidden");
					if (!advRecipeHidden.isAccessible()) {
						advRecipeHidden.setAccessible(true);
					}
				}
				advRecipeHidden.set(recipe, true);
			} else if (recipe instanceof AdvShapelessRecipe) {
				((AdvShapelessRecipe) recipe).hidden = true;
			} else {
				// Recipes of any other class are hidden through the core library's helper of the
				// same name.
				aroma1997.core.recipes.RecipeUtil.hideRecipe(recipe);
			}
		} catch (IllegalArgumentException e) {
			LogHelper.logException("Failed to hide recipe of class "
							+ recipe.getClass().getCanonicalName()
							+ ". This should never happen", e);
		} catch (NoSuchFieldException e) {
			LogHelper.logException(
					"Failed to hide IC2 Shaped Recipe. Probably due to a version mismatch.",
					e);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

}
