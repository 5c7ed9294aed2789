// Stand-in for IC2's IRecipeInput: what a recipe takes in one slot.
package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IRecipeInput {

	boolean matches(ItemStack subject);

	int getAmount();

	List<ItemStack> getInputs();
}
