// The example: plays the game's part around the mod. It registers the items, ore names, fluids and
// recipes that the game and IC2 would, starts the mod with FML's loader in the game folder given as
// its argument, then answers commands on standard input.
package aroma1997.uncomplication.example;

import aroma1997.uncomplication.Uncomplication;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.AdvRecipe;
import ic2.core.AdvShapelessRecipe;
import ic2.core.Ic2Items;
import ic2.core.util.ConfigUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class Example {

	/**
	 * Each display name belongs to the damage value at its position, so ingot 0 is copper, 1 is
	 * tin and 2 is bronze. setUpGame and the tests build the ingots by these numbers.
	 */
	public static final Item ingots = new Item("IC2:itemIngot", "Copper Ingot", "Tin Ingot", "Bronze Ingot",
			"Steel Ingot", "Lead Ingot");
	public static final Item dusts = new Item("IC2:itemDust", "Iron Dust", "Copper Dust");
	/**
	 * Damage 0 to 5, in this order, are what part() builds, and each is the output of one of the
	 * plate recipes below.
	 */
	public static final Item parts = new Item("IC2:itemPart", "Iron Casing", "Gold Casing", "Copper Cable",
			"Tin Can", "Bronze Casing", "Circuit");
	public static final Item waterBucket = new Item("minecraft:water_bucket", "Water Bucket");
	public static final Fluid water = new Fluid("water", "Water");

	/**
	 * What the game and IC2 have done before the mod's post-init: ore names, a fluid, and a recipe of
	 * each kind that needs plates, filled in the grid's cell order.
	 */
	public static void setUpGame() {
		// A name's index is the damage of the ingot it registers, so ores[2] makes the bronze
		// ingot, damage 2, an ingotBronze.
		String[] ores = { "ingotCopper", "ingotTin", "ingotBronze", "ingotSteel", "ingotLead" };
		for (int i = 0; i < ores.length; i++) {
			OreDictionary.registerOre(ores[i], new ItemStack(ingots, 1, i));
		}
		FluidRegistry.registerFluid(water);
		// This gives water a filled container, so a replacement that asks for any water container,
		// as in TooltipTest, has the bucket to offer.
		FluidContainerRegistry.registerFluidContainer(new FluidStack(water, 1000), new ItemStack(waterBucket));

		ItemStack iron = Ic2Items.plateiron;
		// Three iron plates side by side in one row, 3 wide and 1 high, give one iron casing.
		GameRegistry.addRecipe(new ShapedRecipes(3, 1, new ItemStack[] { iron, iron, iron }, part(0, 1)));
		GameRegistry.addRecipe(new ShapelessRecipes(part(1, 1), Arrays.asList(Ic2Items.plategold, Ic2Items.plategold)));
		ItemStack copper = Ic2Items.platecopper;
		// Three copper plates in a row give a stack of six copper cables.
		GameRegistry.addRecipe(new ShapedOreRecipe(part(2, 6), 3, 1, copper, copper, copper));
		GameRegistry.addRecipe(new ShapelessOreRecipe(part(3, 4), Ic2Items.platetin, Ic2Items.platetin));
		// IC2's own recipe kinds take recipe inputs rather than stacks. With mask 0x38 the shaped
		// one accepts the plates only in the middle row, so the same items in the top row craft
		// nothing.
		RecipeInputItemStack bronze = new RecipeInputItemStack(Ic2Items.platebronze);
		// The middle row: cells 3, 4 and 5 are mask bits 5, 4 and 3.
		GameRegistry.addRecipe(new AdvRecipe(part(4, 1), 0x38, bronze, bronze, bronze));
		GameRegistry.addRecipe(new AdvShapelessRecipe(part(5, 1), new RecipeInputItemStack(Ic2Items.platelapi),
				new RecipeInputItemStack(Ic2Items.plateobsidian)));

		// Each plate macerates to its dust with an empty tag as metadata. MachineTest expects the
		// replacement's recipe to carry this same tag object.
		Recipes.macerator.addRecipe(new RecipeInputItemStack(iron), new NBTTagCompound(), new ItemStack(dusts, 1, 0));
		Recipes.macerator.addRecipe(new RecipeInputItemStack(copper), new NBTTagCompound(), new ItemStack(dusts, 1, 1));
		// The iron ingot is the iron plate's default replacement and already has this rolling
		// recipe of its own. MachineTest expects exactly two rolling recipes after the mod runs.
		Recipes.metalformerRolling.addRecipe(new RecipeInputItemStack(new ItemStack(Items.iron_ingot)), null, iron);
		Recipes.metalformerRolling.addRecipe(new RecipeInputItemStack(iron), null, part(0, 2));
	}

	private static ItemStack part(int damage, int size) {
		return new ItemStack(parts, size, damage);
	}

	public static void main(String[] args) throws Exception {
		// These are set before anything asks log4j for a logger, because it picks its provider and
		// level when it first starts.
		System.setProperty("log4j.provider", "org.apache.logging.log4j.simple.internal.SimpleProvider");
		System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		// The game's recipes must exist before the mod loads, since its post-init builds on them.
		setUpGame();
		Loader.load(new File(args[0]), Uncomplication.class);
		System.out.println("commands: craft <9 cells, - for empty>, machine <Recipes field> <item>, tooltip <item>");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// A blank line splits into one empty word, so words[0] always exists.
			String[] words = line.trim().split("\\s+");
			try {
				// Ten words are the command plus nine cells in row order. For example, craft
				// minecraft:iron_ingot minecraft:iron_ingot minecraft:iron_ingot - - - - - - fills
				// the top row and prints 1 Iron Casing.
				if (words[0].equals("craft") && (words.length == 10)) {
					InventoryCrafting grid = new InventoryCrafting(new Container(), 3, 3);
					for (int i = 0; i < 9; i++) {
						grid.setInventorySlotContents(i, words[i + 1].equals("-") ? null : stack(words[i + 1]));
					}
					System.out.println(describe(CraftingManager.getInstance().findMatchingRecipe(grid, new World())));
				} else if (words[0].equals("machine") && (words.length == 3)) {
					// The second word names a public static field of Recipes, such as macerator or
					// metalformerRolling. An unknown name throws NoSuchFieldException, which the
					// catch below prints.
					IMachineRecipeManager machine = (IMachineRecipeManager) Recipes.class.getField(words[1]).get(null);
					RecipeOutput output = machine.getOutputFor(stack(words[2]), false);
					System.out.println(output == null ? "nothing" : describe(output.items.get(0)));
				} else if (words[0].equals("tooltip") && (words.length == 2)) {
					List<String> toolTip = new ArrayList<String>();
					ItemStack stack = stack(words[1]);
					// The display name goes first, then posting the event lets the mod add its
					// replacement line after it.
					toolTip.add(stack.getDisplayName());
					MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, toolTip));
					for (String toolTipLine : toolTip) {
						System.out.println(toolTipLine);
					}
				} else if (!line.trim().isEmpty()) {
					System.out.println("unknown command: " + line);
				}
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
	}

	/**
	 * A null from ConfigUtil.asStack becomes an exception, so a bad name is reported instead of
	 * reaching the grid or a machine as null.
	 */
	private static ItemStack stack(String name) throws Exception {
		ItemStack stack = ConfigUtil.asStack(name);
		if (stack == null) {
			throw new IllegalArgumentException("unknown item " + name);
		}
		return stack;
	}

	/**
	 * A stack prints as count and name, for example 6 Copper Cable; null, the result when no
	 * recipe matches, prints nothing.
	 */
	private static String describe(ItemStack stack) {
		return stack == null ? "nothing" : stack.stackSize + " " + stack.getDisplayName();
	}
}
