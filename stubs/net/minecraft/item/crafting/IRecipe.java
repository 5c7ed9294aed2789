// Stand-in for Minecraft 1.7.10's IRecipe: a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {

	boolean matches(InventoryCrafting inventory, World world);

	ItemStack getCraftingResult(InventoryCrafting inventory);

	int getRecipeSize();

	ItemStack getRecipeOutput();
}
