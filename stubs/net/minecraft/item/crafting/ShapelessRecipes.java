// Stand-in for Minecraft 1.7.10's ShapelessRecipes: stacks in any cells. Its matching also serves the
// other shapeless stand-ins.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@SuppressWarnings("rawtypes")
public class ShapelessRecipes implements IRecipe {

	private final ItemStack output;
	public final List recipeItems;

	public ShapelessRecipes(ItemStack output, List items) {
		this.output = output;
		recipeItems = items;
	}

	/**
	 * Each filled cell takes one ingredient that fits it, and none may be left over.
	 */
	public static boolean matches(InventoryCrafting inventory, List<?> items) {
		List<Object> left = new ArrayList<Object>(items);
		for (int i = 0; i < inventory.getSizeInventory(); i++) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (stack == null) {
				continue;
			}
			int j = 0;
			// No wildcard damage here; Minecraft lets an ingredient of damage 32767 fit any
			// damage.
			while ((j < left.size()) && !ShapedRecipes.matches(left.get(j), stack)) {
				j++;
			}
			if (j == left.size()) {
				return false;
			}
			left.remove(j);
		}
		return left.isEmpty();
	}

	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		return matches(inventory, recipeItems);
	}

	@Override
	public ItemStack getCraftingResult(InventoryCrafting inventory) {
		return output.copy();
	}

	@Override
	public int getRecipeSize() {
		return recipeItems.size();
	}

	@Override
	public ItemStack getRecipeOutput() {
		return output;
	}
}
