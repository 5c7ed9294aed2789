/*
 * Holds the mod's three switches in one shared instance and fills them from a properties file.
 * load reads the file if it exists and takes each key with its default (true, true, false). It
 * then writes all three back, so after any load the file lists every key as a plain true or false,
 * and other keys in the file are kept.
 */
package aroma1997.uncomplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The mod's settings, read from its settings file, which is written with the defaults when absent.
 */
public class Config {

	public static final Config INSTANCE = new Config();

	public boolean addCraftingRecipes;

	public boolean addMachineRecipes;

	public boolean hideOldRecipes;

	void load(File file) throws IOException {
		Properties properties = new Properties();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			}
		}
		addCraftingRecipes = read(properties, "addCraftingRecipes", true);
		addMachineRecipes = read(properties, "addMachineRecipes", true);
		hideOldRecipes = read(properties, "hideOldRecipes", false);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, "Uncomplication settings");
		}
	}

	private static boolean read(Properties properties, String key, boolean defaultValue) {
		// Anything but true, in any case, parses as false, so addMachineRecipes=yes is read and
		// written back as false.
		boolean value = Boolean.parseBoolean(properties.getProperty(key, String.valueOf(defaultValue)));
		properties.setProperty(key, String.valueOf(value));
		return value;
	}
}
