// Stand-in for IC2's Platform: the game folder, as the game's loader knows it.
package ic2.core;

import cpw.mods.fml.common.Loader;

import java.io.File;

public class Platform {

	public File getMinecraftDir() {
		return Loader.getMinecraftDir();
	}
}
