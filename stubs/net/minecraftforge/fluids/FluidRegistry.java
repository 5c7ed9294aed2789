// Stand-in for Forge 1.7.10's FluidRegistry: the fluids by name.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class FluidRegistry {

	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();

	public static void registerFluid(Fluid fluid) {
		// Replaces a fluid of the same name; Forge keeps the first and returns false.
		fluids.put(fluid.fluidName, fluid);
	}

	public static Fluid getFluid(String name) {
		return fluids.get(name);
	}
}
