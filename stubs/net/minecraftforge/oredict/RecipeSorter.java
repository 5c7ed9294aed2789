// Stand-in for Forge 1.7.10's RecipeSorter: the game sorts nothing here, so registering a recipe class
// has no effect.
package net.minecraftforge.oredict;

public class RecipeSorter {

	public static enum Category {
		UNKNOWN;
	}

	public static void register(String name, Class<?> recipe, Category category, String dependencies) {
	}
}
