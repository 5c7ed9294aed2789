// Stand-in for IC2's RecipeInputItemStack: one item and damage.
package ic2.api.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipeInputItemStack implements IRecipeInput {

	public final ItemStack input;
	public final int amount;

	public RecipeInputItemStack(ItemStack input) {
		this(input, input.stackSize);
	}

	public RecipeInputItemStack(ItemStack input, int amount) {
		this.input = input;
		this.amount = amount;
	}

	@Override
	public boolean matches(ItemStack subject) {
		// IC2 also accepts wildcard damage, and this doesn't.
		return input.isItemEqual(subject);
	}

	@Override
	public int getAmount() {
		return amount;
	}

	@Override
	public List<ItemStack> getInputs() {
		return Arrays.asList(input);
	}
}
