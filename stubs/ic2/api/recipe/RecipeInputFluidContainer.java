// Stand-in for IC2's RecipeInputFluidContainer: any filled container known for a fluid.
package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;

public class RecipeInputFluidContainer implements IRecipeInput {

	public final Fluid fluid;
	public final int amount;

	public RecipeInputFluidContainer(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	@Override
	public boolean matches(ItemStack subject) {
		return ShapedRecipes.matches(getInputs(), subject);
	}

	@Override
	public int getAmount() {
		return amount;
	}

	@Override
	public List<ItemStack> getInputs() {
		return FluidContainerRegistry.getFilledContainers(fluid);
	}
}
