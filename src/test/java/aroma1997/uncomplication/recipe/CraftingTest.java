/*
 * Runs one game for the whole class, with Example's recipes plus two more: a shapeless recipe of
 * ingots that needs no plate, and a 2 by 2 recipe of iron plates. The mod is loaded with
 * hideOldRecipes on. The tests craft through the crafting manager as the game would and check that
 * replaced recipes still read plates through the mod's grid wrapper. They also check which
 * originals are hidden and what applyPatch returns for each kind of argument.
 */
package aroma1997.uncomplication.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import aroma1997.uncomplication.Uncomplication;
import aroma1997.uncomplication.example.Example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.RecipeInputItemStack;
import ic2.core.AdvRecipe;
import ic2.core.AdvShapelessRecipe;
import ic2.core.Ic2Items;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CraftingTest {

	@ClassRule
	public static TemporaryFolder game = new TemporaryFolder();

	private static final ItemStack iron = new ItemStack(Items.iron_ingot);
	private static final ItemStack gold = new ItemStack(Items.gold_ingot);
	/**
	 * Damage 2 is the bronze ingot, registered as ingotBronze.
	 */
	private static final ItemStack bronze = new ItemStack(Example.ingots, 1, 2);

	/**
	 * The example's recipes, one of each kind, and one that needs no plate; originals are hidden.
	 */
	@BeforeClass
	public static void start() throws Exception {
		Example.setUpGame();
		// Made of ingots that replace plates but holding no plate, so the mod makes no replacement
		// recipe for it. The hidden count below depends on that.
		GameRegistry.addRecipe(new ShapelessRecipes(new ItemStack(Blocks.obsidian), Arrays.asList(iron, gold)));
		ItemStack plate = Ic2Items.plateiron;
		// Four iron plates in a square give a gold ingot, which the grid-reading test crafts from
		// iron ingots.
		GameRegistry.addRecipe(new ShapedRecipes(2, 2, new ItemStack[] { plate, plate, plate, plate }, gold));
		File settings = new File(game.getRoot(), "config/Uncomplication.cfg");
		settings.getParentFile().mkdirs();
		Files.write(settings.toPath(), Arrays.asList("hideOldRecipes=true"));
		Loader.load(game.getRoot(), Uncomplication.class);
	}

	/**
	 * Fills cells from 0 in row order and leaves the rest of the 3 by 3 grid empty. Returns count
	 * and name, or null when nothing matches.
	 */
	private static String craft(ItemStack... cells) {
		InventoryCrafting grid = new InventoryCrafting(new Container(), 3, 3);
		for (int i = 0; i < cells.length; i++) {
			grid.setInventorySlotContents(i, cells[i]);
		}
		ItemStack result = CraftingManager.getInstance().findMatchingRecipe(grid, new World());
		return result == null ? null : result.stackSize + " " + result.getDisplayName();
	}

	@Test
	public void replacementsCraftEachKindOfRecipeAndPlatesStillDo() {
		ItemStack copper = new ItemStack(Example.ingots, 1, 0);
		ItemStack tin = new ItemStack(Example.ingots, 1, 1);
		ItemStack plate = Ic2Items.plateiron;

		assertEquals("1 Iron Casing", craft(iron, iron, iron));
		assertEquals("1 Iron Casing", craft(plate, plate, plate));
		assertEquals("1 Gold Casing", craft(gold, gold));
		assertEquals("6 Copper Cable", craft(copper, copper, copper));
		assertEquals("4 Tin Can", craft(tin, tin));
		// Three leading nulls put the bronze ingots in cells 3 to 5, the middle row the mask asks
		// for.
		assertEquals("1 Bronze Casing", craft(null, null, null, bronze, bronze, bronze));
		assertEquals("1 Bronze Casing", craft(null, null, null, Ic2Items.platebronze, Ic2Items.platebronze, Ic2Items.platebronze));
		assertEquals("1 Circuit", craft(new ItemStack(Items.dye, 1, 4), new ItemStack(Blocks.obsidian)));

		// Cells 1 to 3 wrap onto the second row, so this is not a 3 by 1 row.
		assertNull(craft(null, iron, iron, iron));
		assertNull(craft(bronze, bronze, bronze));
		assertNull(craft(gold));
	}

	@Test
	public void rowAndColumnReadsShowReplacementsInTheirOwnCells() {
		InventoryCrafting small = new InventoryCrafting(new Container(), 2, 2);
		InventoryCrafting grid = new InventoryCrafting(new Container(), 3, 3);
		for (int i = 0; i < 4; i++) {
			small.setInventorySlotContents(i, iron);
			grid.setInventorySlotContents(i, i < 3 ? iron : null);
		}
		assertSame(Items.gold_ingot, CraftingManager.getInstance().findMatchingRecipe(small, new World()).getItem());

		ItemStack plate = Ic2Items.plateiron;
		ShapedRecipes plates = new ShapedRecipes(3, 1, new ItemStack[] { plate, plate, plate }, plate);
		assertTrue(plates.matches(new aroma1997.uncomplication.TempCrafting(grid), new World()));
	}

	@Test
	public void hidesExactlyTheOriginalsThatGotAReplacement() {
		List<IRecipe> others = new ArrayList<IRecipe>();
		for (Object recipe : CraftingManager.getInstance().getRecipeList()) {
			if (recipe instanceof UncomplicationRecipe) {
				IRecipe original = ((UncomplicationRecipe) recipe).toOverride;
				if (original instanceof AdvRecipe) {
					assertTrue(((AdvRecipe) original).hidden);
				} else if (original instanceof AdvShapelessRecipe) {
					assertTrue(((AdvShapelessRecipe) original).hidden);
				} else {
					others.add(original);
				}
			}
		}
		assertEquals(5, others.size());
		assertEquals(others, aroma1997.core.recipes.RecipeUtil.hiddenRecipes);
	}

	@Test
	public void applyPatchGivesTheReplacementsInputs() {
		// A replaced stack or IC2 input gives its replacement's inputs, a stack with no
		// replacement comes back as itself, and a String gives an empty list.
		TempCrafting crafting = new TempCrafting(new InventoryCrafting(new Container(), 3, 3));
		assertEquals(OreDictionary.getOres("ingotCopper"), crafting.applyPatch(Ic2Items.platecopper));
		assertSame(Items.iron_ingot, crafting.applyPatch(new RecipeInputItemStack(Ic2Items.plateiron)).get(0).getItem());
		assertTrue(bronze.isItemEqual(crafting.applyPatch(bronze).get(0)));
		assertTrue(crafting.applyPatch("ingotCopper").isEmpty());
	}
}
