// Stand-in for Forge 1.7.10's FluidContainerRegistry: the filled containers and what they hold.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {

	private static final Map<ItemStack, FluidStack> containers = new LinkedHashMap<ItemStack, FluidStack>();

	public static void registerFluidContainer(FluidStack stack, ItemStack filledContainer) {
		containers.put(filledContainer, stack);
	}

	public static List<ItemStack> getFilledContainers(Fluid fluid) {
		List<ItemStack> filled = new ArrayList<ItemStack>();
		for (Map.Entry<ItemStack, FluidStack> e : containers.entrySet()) {
			if (e.getValue().fluid == fluid) {
				filled.add(e.getKey());
			}
		}
		return filled;
	}
}
