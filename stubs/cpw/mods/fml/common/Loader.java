// Stand-in for FML 1.7.10's Loader: a small loader that starts one mod the way FML does, pre-init then
// post-init through its @Mod.EventHandler methods, in a given game folder.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;

import java.io.File;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;

public class Loader {

	private static File minecraftDir = new File(".");

	public static File getMinecraftDir() {
		return minecraftDir;
	}

	public static Object load(File gameDir, Class<?> modClass) throws Exception {
		minecraftDir = gameDir;
		// The game registers its own items and blocks before any mod starts.
		Class.forName(Items.class.getName());
		Class.forName(Blocks.class.getName());
		Object mod = modClass.newInstance();
		EventBus lifecycle = new EventBus(Mod.EventHandler.class);
		lifecycle.register(mod);
		lifecycle.post(new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid(),
				new File(gameDir, "config")));
		// No init stage runs here, unlike FML, which posts one between these two.
		lifecycle.post(new FMLPostInitializationEvent());
		return mod;
	}
}
