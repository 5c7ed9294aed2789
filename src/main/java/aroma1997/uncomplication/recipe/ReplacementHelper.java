/*
 * Appends a tooltip line naming the item or group that can stand in for the hovered item, as read
 * from ReplacementMap.REPLACE_MAP.
 */
package aroma1997.uncomplication.recipe;

import aroma1997.uncomplication.Config;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeInputFluidContainer;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeInputOreDict;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.FluidStack;

public class ReplacementHelper {

	@SubscribeEvent
	public void onToolTip(ItemTooltipEvent event) {
		if (event.itemStack != null) {
			String replacement = getReplacementItem(event.itemStack);
			if (replacement != null) {
				// The crafting label shows only while crafting recipes are added and the old ones
				// stay visible; otherwise the machine label shows if machine recipes are enabled,
				// and else nothing is added.
				if (Config.INSTANCE.addCraftingRecipes
						&& !Config.INSTANCE.hideOldRecipes) {
					event.toolTip
							.add("Recipe Replacement Item: " + replacement);
				} else if (Config.INSTANCE.addMachineRecipes) {
					event.toolTip.add("Machine Recipe Replacement Item: "
							+ replacement);
				}
			}
		}
	}

	public String getReplacementItem(ItemStack stack) {
		if (stack == null) {
			return null;
		}
		IRecipeInput o = ReplacementMap.REPLACE_MAP.getValueForStack(stack);
		if (o == null) {
			return null;
		}

		if (o instanceof RecipeInputItemStack) {
			return o.getInputs().get(0).getDisplayName();
		} else if (o instanceof RecipeInputOreDict) {
			String oredict = ((RecipeInputOreDict) o).input;
			// Example: ingotCopper drops its first five characters to give Any Copper Ingot, while
			// dustTin gives Any dustTin Item.
			if (oredict.startsWith("ingot")) {
				return "Any " + oredict.substring(5) + " Ingot";
			}
			return "Any " + oredict + " Item";
		} else if (o instanceof RecipeInputFluidContainer) {
			RecipeInputFluidContainer ri = (RecipeInputFluidContainer) o;
			// Fluid containers are named by the localized fluid name, taken from a FluidStack of
			// the input's amount.
			return "Any " + ri.fluid.getLocalizedName(new FluidStack(
					ri.fluid, ri.getAmount())) + " Container";
		} else {
			return o.toString();
		}
	}
}
