// Stand-in for Forge 1.7.10's Fluid: a name and the name shown to players.
package net.minecraftforge.fluids;

public class Fluid {

	public final String fluidName;
	private final String localizedName;

	public Fluid(String fluidName, String localizedName) {
		this.fluidName = fluidName;
		this.localizedName = localizedName;
	}

	public String getLocalizedName(FluidStack stack) {
		return localizedName;
	}
}
