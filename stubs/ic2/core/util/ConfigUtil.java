// Stand-in for IC2's ConfigUtil, as far as the mod uses it. An item is its registry name with an
// optional @damage, such as IC2:itemPlates@4. A recipe input is an item, OreDict:<ore name> or
// Fluid:<fluid name>, with an optional *amount.
package ic2.core.util;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeInputFluidContainer;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeInputOreDict;

import java.text.ParseException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class ConfigUtil {

	/**
	 * Null for a well-formed name that no item has.
	 */
	public static ItemStack asStack(String str) throws ParseException {
		String[] parts = str.split("@", -1);
		if (parts[0].isEmpty() || (parts.length > 2)) {
			throw new ParseException("invalid item: " + str, 0);
		}
		int damage = 0;
		if (parts.length == 2) {
			try {
				damage = Integer.parseInt(parts[1]);
			} catch (NumberFormatException e) {
				throw new ParseException("invalid damage: " + str, parts[0].length() + 1);
			}
		}
		Item item = Item.itemRegistry.get(parts[0]);
		return item == null ? null : new ItemStack(item, 1, damage);
	}

	/**
	 * Null for an item or fluid that isn't there.
	 */
	public static IRecipeInput asRecipeInput(Config.Value value) throws ParseException {
		String str = value.value;
		int amount = 1;
		int star = str.lastIndexOf('*');
		if (star >= 0) {
			amount = Integer.parseInt(str.substring(star + 1).trim());
			str = str.substring(0, star).trim();
		}
		if (str.startsWith("OreDict:")) {
			return new RecipeInputOreDict(str.substring("OreDict:".length()), amount);
		}
		if (str.startsWith("Fluid:")) {
			Fluid fluid = FluidRegistry.getFluid(str.substring("Fluid:".length()));
			return fluid == null ? null : new RecipeInputFluidContainer(fluid, amount);
		}
		ItemStack stack = asStack(str);
		return stack == null ? null : new RecipeInputItemStack(stack, amount);
	}
}
