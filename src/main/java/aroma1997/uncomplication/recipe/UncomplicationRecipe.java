/*
 * Wraps another IRecipe so that matching and building the result see the grid through a
 * TempCrafting view, in which the configured slots show replacement stacks. Both grid-dependent
 * calls share one view, creating it on first use and repointing it when a different grid arrives.
 * Both are synchronized because that view is shared state. Size and output pass through unchanged.
 */
package aroma1997.uncomplication.recipe;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

@SuppressWarnings("rawtypes")
public class UncomplicationRecipe implements IRecipe{

	public final IRecipe toOverride;
	
	TempCrafting crafting;
	
	public RecipeLoader.RecipeType type;
			
	public int[] slotsToIgnore;
	
	public UncomplicationRecipe(IRecipe toOverride, RecipeLoader.RecipeType type, int ... slots) {
		this.toOverride = toOverride;
		this.type = type;
		this.slotsToIgnore = slots;
	}
	
	public UncomplicationRecipe(IRecipe toOverride, RecipeLoader.RecipeType type, List<Integer> slots) {
		this.toOverride = toOverride;
		this.type = type;
		// The list is copied into an array, so later changes to the list do not reach this recipe.
		slotsToIgnore = new int[slots.size()];
		for (int i = 0; i < slotsToIgnore.length; i++) {
			slotsToIgnore[i] = slots.get(i);
		}
	}
	
	@Override
	public synchronized boolean matches(InventoryCrafting inventory, World world) {
		// Repointing the existing view keeps the slot list it was built with; only the grid
		// reference changes.
		if (crafting == null)
			crafting = new TempCrafting(inventory, slotsToIgnore);
		else if (crafting.crafting != inventory)
			crafting.updateCrafting(inventory);
		return toOverride.matches(crafting, world);
	}

	@Override
	public synchronized ItemStack getCraftingResult(InventoryCrafting inventory) {
		if (crafting == null)
			crafting = new TempCrafting(inventory, slotsToIgnore);
		else if (crafting.crafting != inventory)
			crafting.updateCrafting(inventory);
		return toOverride.getCraftingResult(crafting);
	}
	
	@Override
	public int getRecipeSize() {
		return toOverride.getRecipeSize();
	}

	@Override
	public ItemStack getRecipeOutput() {
		return toOverride.getRecipeOutput();
	}

}
