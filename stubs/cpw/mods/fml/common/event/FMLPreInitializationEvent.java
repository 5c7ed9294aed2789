// Stand-in for FML 1.7.10's FMLPreInitializationEvent: hands a mod its log and settings file.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {

	private final String modId;
	private final File configDir;

	public FMLPreInitializationEvent(String modId, File configDir) {
		this.modId = modId;
		this.configDir = configDir;
	}

	public Logger getModLog() {
		return LogManager.getLogger(modId);
	}

	public File getSuggestedConfigurationFile() {
		return new File(configDir, modId + ".cfg");
	}
}
