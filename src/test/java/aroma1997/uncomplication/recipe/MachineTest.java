/*
 * Checks that a replacement item gets the machine recipes of the item it replaces, and only when
 * addMachineRecipes is on. The single test loads the mod twice in one folder, first with the
 * setting off and then on.
 */
package aroma1997.uncomplication.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import aroma1997.uncomplication.Uncomplication;
import aroma1997.uncomplication.example.Example;

import cpw.mods.fml.common.Loader;

import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.Ic2Items;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MachineTest {

	@Rule
	public TemporaryFolder game = new TemporaryFolder();

	/**
	 * The file holds only the given line, so the other two settings take their defaults.
	 */
	private void load(String setting) throws Exception {
		File settings = new File(game.getRoot(), "config/Uncomplication.cfg");
		settings.getParentFile().mkdirs();
		Files.write(settings.toPath(), Arrays.asList(setting));
		Loader.load(game.getRoot(), Uncomplication.class);
	}

	@Test
	public void replacementsTakeTheMachineRecipesOfTheReplacedItems() throws Exception {
		Example.setUpGame();
		ItemStack copper = new ItemStack(Example.ingots, 1, 0);
		ItemStack iron = new ItemStack(Items.iron_ingot);
		load("addMachineRecipes=false");
		assertNull(Recipes.macerator.getOutputFor(copper, false));

		load("addMachineRecipes=true");
		RecipeOutput plate = Recipes.macerator.getOutputFor(Ic2Items.platecopper, false);
		RecipeOutput ingot = Recipes.macerator.getOutputFor(copper, false);
		assertEquals(plate.items, ingot.items);
		// The ingot's recipe shares the plate's metadata object rather than a copy.
		assertSame(plate.metadata, ingot.metadata);
		assertEquals("Iron Dust", Recipes.macerator.getOutputFor(iron, false).items.get(0).getDisplayName());
		// Still two: the iron ingot keeps its own rolling recipe, which still gives an iron plate.
		assertEquals(2, Recipes.metalformerRolling.getRecipes().size());
		assertEquals("Iron Plate", Recipes.metalformerRolling.getOutputFor(iron, false).items.get(0).getDisplayName());
	}
}
