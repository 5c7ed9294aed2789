/*
 * FML calls preInit and then postInit. preInit keeps the mod's logger, loads the settings and
 * registers the tooltip handler on Forge's event bus. postInit fills the replacement map first,
 * then adds machine and crafting recipes for the replacements as the settings allow.
 */
package aroma1997.uncomplication;

import aroma1997.uncomplication.recipe.RecipeUtil;
import aroma1997.uncomplication.recipe.ReplacementHelper;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.IOException;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.Logger;

/**
 * The mod: lets replacement items, such as ingots, stand in for IC2's plates.
 */
@Mod(modid = "Uncomplication", name = "Uncomplication", dependencies = "required-after:IC2")
public class Uncomplication {

	/**
	 * Null until preInit runs.
	 */
	public static Logger log;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IOException {
		log = event.getModLog();
		Config.INSTANCE.load(event.getSuggestedConfigurationFile());
		MinecraftForge.EVENT_BUS.register(new ReplacementHelper());
	}

	/**
	 * Runs once IC2's recipes exist.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		RecipeUtil.initReplacementMap();
		if (Config.INSTANCE.addMachineRecipes) {
			RecipeUtil.addMachineRecipes();
		}
		if (Config.INSTANCE.addCraftingRecipes) {
			RecipeUtil.addExpCraftingRecipes();
		}
	}
}
