/*
 * Starts the mod through the loader in a new temporary game folder for each test, after
 * Example.setUpGame has prepared the game once for the class. The tests cover the defaults written
 * on a first start, a user's own files, the rules for reading the replacement file and for adding
 * to the map, and the map's lookups. REPLACE_MAP and Config.INSTANCE are shared static state, and
 * the asserted sizes assume that each load replaces what the map held before.
 */
package aroma1997.uncomplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import aroma1997.uncomplication.example.Example;
import aroma1997.uncomplication.recipe.ItemWrapper;
import aroma1997.uncomplication.recipe.ReplacementMap;

import cpw.mods.fml.common.Loader;

import ic2.api.recipe.RecipeInputOreDict;
import ic2.core.Ic2Items;
import ic2.core.util.Config.ParseException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {

	@Rule
	public TemporaryFolder game = new TemporaryFolder();

	@BeforeClass
	public static void setUpGame() {
		Example.setUpGame();
	}

	/**
	 * Creates any missing folders and writes each argument as one line, relative to this test's
	 * game folder.
	 */
	private File write(String path, String... lines) throws IOException {
		File file = new File(game.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), Arrays.asList(lines));
		return file;
	}

	/**
	 * The file is written before the load, so the mod reads it instead of writing its defaults.
	 */
	private void loadWithReplacements(String... lines) throws Exception {
		write("config/examplemaker/Uncomplication-Replacement.ini", lines);
		Loader.load(game.getRoot(), Uncomplication.class);
	}

	@Test
	public void startWritesTheDefaultsAndLoadsTheNineReplacements() throws Exception {
		Loader.load(game.getRoot(), Uncomplication.class);

		assertTrue(new File(game.getRoot(), "config/Uncomplication.cfg").exists());
		assertTrue(Config.INSTANCE.addCraftingRecipes && Config.INSTANCE.addMachineRecipes);
		assertFalse(Config.INSTANCE.hideOldRecipes);
		assertTrue(new File(game.getRoot(), "config/examplemaker/Uncomplication-Replacement.ini").exists());
		// Nine is the length of the default list; one default maps to an item, the other checked
		// one to an ore name.
		assertEquals(9, ReplacementMap.REPLACE_MAP.size());
		assertTrue(ReplacementMap.REPLACE_MAP.get(new ItemWrapper(Ic2Items.plateiron)).matches(new ItemStack(Items.iron_ingot)));
		assertEquals("ingotCopper", ((RecipeInputOreDict) ReplacementMap.REPLACE_MAP.getValueForStack(Ic2Items.platecopper)).input);
	}

	@Test
	public void startUsesTheUsersSettingsAndReplacements() throws Exception {
		write("config/Uncomplication.cfg", "addMachineRecipes=false");
		// As the assertion shows, IC2:itemPlates@4 is the iron plate. A user's file replaces the
		// defaults entirely, leaving one entry.
		loadWithReplacements("IC2:itemPlates@4 = minecraft:gold_ingot");

		assertFalse(Config.INSTANCE.addMachineRecipes);
		assertEquals(1, ReplacementMap.REPLACE_MAP.size());
		assertTrue(ReplacementMap.REPLACE_MAP.getValueForStack(Ic2Items.plateiron).matches(new ItemStack(Items.gold_ingot)));
	}

	@Test
	public void replacementFileRules() throws Exception {
		// The second line has a damage that is not a number, and the error names that line.
		ParseException malformed = assertThrows(ParseException.class,
				() -> loadWithReplacements("IC2:itemPlates@4 = minecraft:iron_ingot", "IC2:itemPlates@x = minecraft:gold_ingot"));
		assertTrue(malformed.getMessage().contains("line 2"));

		assertThrows(ParseException.class, () -> loadWithReplacements("IC2:itemPlates@4 = minecraft:iron_ingot*2"));

		// An unknown item is skipped without an error, and the next line is still read.
		loadWithReplacements("example:unknown = minecraft:gold_ingot", "IC2:itemPlates@4 = minecraft:iron_ingot");
		assertEquals(1, ReplacementMap.REPLACE_MAP.size());

		// A null key, an ore name with no ores, and a custom value of a type the map refuses each
		// throw and leave the single entry alone.
		ItemStack plate = Ic2Items.plateiron;
		assertThrows(NullPointerException.class, () -> ReplacementMap.REPLACE_MAP.put(null, new RecipeInputOreDict("ingotCopper")));
		assertThrows(IllegalArgumentException.class,
				() -> ReplacementMap.REPLACE_MAP.put(new ItemWrapper(plate), new RecipeInputOreDict("ingotNothing")));
		assertThrows(IllegalArgumentException.class, () -> ReplacementMap.REPLACE_MAP.putCustom(plate, 4));
		assertEquals(1, ReplacementMap.REPLACE_MAP.size());
	}

	@Test
	public void otherModsAddLookUpAndRemoveReplacements() throws Exception {
		Loader.load(game.getRoot(), Uncomplication.class);
		ReplacementMap map = ReplacementMap.REPLACE_MAP;
		ItemStack gold = new ItemStack(Items.gold_ingot);
		map.putCustom(Ic2Items.platelead, gold);

		assertTrue(map.getValueForStack(Ic2Items.platelead).matches(gold));
		assertTrue(Ic2Items.platelead.isItemEqual(map.getStackForValue(gold)));
		assertTrue(Ic2Items.platecopper.isItemEqual(map.getKeyForValue("ingotCopper").stack));
		assertTrue(map.containsValue(new ItemStack(Items.iron_ingot)));

		// remove takes a wrapper, while containsKey takes the plain stack.
		map.remove(new ItemWrapper(Ic2Items.platelead));
		assertFalse(map.containsKey(Ic2Items.platelead));
		map.clear();
		assertTrue(map.isEmpty());
	}
}
