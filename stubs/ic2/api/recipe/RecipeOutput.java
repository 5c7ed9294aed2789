// Stand-in for IC2's RecipeOutput: what a machine recipe gives.
package ic2.api.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class RecipeOutput {

	public final NBTTagCompound metadata;
	public final List<ItemStack> items;

	public RecipeOutput(NBTTagCompound metadata, ItemStack... items) {
		this.metadata = metadata;
		this.items = Arrays.asList(items);
	}
}
