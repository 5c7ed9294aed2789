// Stand-in for IC2's Recipes: the ten machines' recipe managers.
package ic2.api.recipe;

import ic2.core.BasicMachineRecipeManager;

public class Recipes {

	/**
	 * Each manager exists as soon as this class loads, unlike IC2, where these fields stay null
	 * until IC2 sets up its recipes.
	 */
	public static IMachineRecipeManager macerator = new BasicMachineRecipeManager();
	public static IMachineRecipeManager extractor = new BasicMachineRecipeManager();
	public static IMachineRecipeManager compressor = new BasicMachineRecipeManager();
	public static IMachineRecipeManager centrifuge = new BasicMachineRecipeManager();
	public static IMachineRecipeManager blockcutter = new BasicMachineRecipeManager();
	public static IMachineRecipeManager blastfurance = new BasicMachineRecipeManager();
	public static IMachineRecipeManager metalformerExtruding = new BasicMachineRecipeManager();
	public static IMachineRecipeManager metalformerCutting = new BasicMachineRecipeManager();
	public static IMachineRecipeManager metalformerRolling = new BasicMachineRecipeManager();
	public static IMachineRecipeManager oreWashing = new BasicMachineRecipeManager();
}
