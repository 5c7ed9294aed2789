/*
 * Loads the mod with its defaults and adds a fluid replacement and an ore name replacement. It
 * then posts tooltip events and compares the lines the mod adds. The wording follows the
 * replacement's kind and the settings, which are read at each event, so changing Config.INSTANCE
 * after the load changes the next tooltip.
 */
package aroma1997.uncomplication.recipe;

import static org.junit.Assert.assertEquals;

import aroma1997.uncomplication.Config;
import aroma1997.uncomplication.Uncomplication;
import aroma1997.uncomplication.example.Example;

import cpw.mods.fml.common.Loader;

import ic2.api.recipe.RecipeInputFluidContainer;
import ic2.core.Ic2Items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TooltipTest {

	@Rule
	public TemporaryFolder game = new TemporaryFolder();

	/**
	 * Starts from an empty list, so the result holds only the mod's lines.
	 */
	private static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
		return lines;
	}

	@Test
	public void tooltipsNameTheReplacementAsTheSettingsSay() throws Exception {
		Example.setUpGame();
		Loader.load(game.getRoot(), Uncomplication.class);
		ItemStack ironDust = new ItemStack(Example.dusts, 1, 0);
		ItemStack copperDust = new ItemStack(Example.dusts, 1, 1);
		ReplacementMap.REPLACE_MAP.put(new ItemWrapper(ironDust), new RecipeInputFluidContainer(Example.water, 1));
		// Registered first, since the map rejects an ore name that has no ores.
		OreDictionary.registerOre("gemLapis", new ItemStack(Items.dye, 1, 4));
		ReplacementMap.REPLACE_MAP.putCustom(copperDust, "gemLapis");

		assertEquals(Arrays.asList("Recipe Replacement Item: Iron Ingot"), tooltip(Ic2Items.plateiron));
		assertEquals(Arrays.asList("Recipe Replacement Item: Any Copper Ingot"), tooltip(Ic2Items.platecopper));
		assertEquals(Arrays.asList("Recipe Replacement Item: Any gemLapis Item"), tooltip(copperDust));
		assertEquals(Arrays.asList("Recipe Replacement Item: Any Water Container"), tooltip(ironDust));
		assertEquals(Collections.emptyList(), tooltip(new ItemStack(Items.iron_ingot)));

		// With hiding on, the line calls the item a machine recipe replacement; with machine
		// recipes also off, no line is added.
		Config.INSTANCE.hideOldRecipes = true;
		assertEquals(Arrays.asList("Machine Recipe Replacement Item: Iron Ingot"), tooltip(Ic2Items.plateiron));
		Config.INSTANCE.addMachineRecipes = false;
		assertEquals(Collections.emptyList(), tooltip(Ic2Items.plateiron));
	}
}
