package aroma1997.uncomplication.recipe;

import aroma1997.core.log.LogHelper;
import aroma1997.uncomplication.Uncomplication;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeInputOreDict;
import ic2.core.IC2;
import ic2.core.util.Config;
import ic2.core.util.ConfigUtil;

import java.io.File;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.Level;

/**
 * Maps an item and damage pair to the input that may replace it. Lookups also accept stacks,
 * lists, ore names and recipe inputs.
 */
public class ReplacementMap implements Map<ItemWrapper, IRecipeInput> {

	public static ReplacementMap REPLACE_MAP;

	ReplacementMap() {

	}

	private Map<ItemWrapper, IRecipeInput> map = new HashMap<ItemWrapper, IRecipeInput>();

	@Override
	public void clear() {
		map.clear();
		// Still clears, but logs a stack trace to reveal the caller.
		LogHelper.logException(
				"Something reset the Uncomplication Replacement List.",
				new UnsupportedOperationException());
	}

	/**
	 * Checks if there is a RecipeInput for this ItemStack.
	 * 
	 * @param o
	 *            The ItemStack to check
	 */
	@Override
	public boolean containsKey(Object o) {
		// Accepts whatever getValueForStack does. Null or other types throw
		// IllegalArgumentException instead of returning false.
		return getValueForStack(o) != null;
	}
	
	/**
	 * Checks if this {@link IRecipeInput} is part of the Replacement Map.
	 * 
	 * @param o
	 *            the {@link IRecipeInput}
	 */
	@Override
	public boolean containsValue(Object o) {
		// This is a reverse match of stacks, lists or ore names against the inputs, not value
		// equality. An IRecipeInput argument throws.
		return getStackForValue(o) != null;
	}

	@Override
	public Set<Map.Entry<ItemWrapper, IRecipeInput>> entrySet() {
		return map.entrySet();
	}

	@Override
	public IRecipeInput get(Object o) {
		// Any argument other than an ItemWrapper throws ClassCastException.
		return getValueForStack((ItemWrapper) o);
	}

	/**
	 * Gets the {@link IRecipeInput} for the Item you submit.
	 * 
	 * @param o
	 *            The item you want the {@link IRecipeInput} for.
	 * @return The RecipeInput for the item, or null if it doesn't have one.
	 */
	public IRecipeInput getValueForStack(Object o) {
		// For a list, the first element with a mapping wins. An ore name with no ores gives null.
		// For a recipe input, keys are scanned in HashMap order and the first one it matches is
		// used, so which of several matches wins is not fixed.
		if (o instanceof ItemWrapper) {
			return map.get(o);
		} else if (o instanceof ItemStack) {
			return getValueForStack(new ItemWrapper((ItemStack) o));
		} else if (o instanceof List) {
			for (Object element : ((List) o)) {
				IRecipeInput input = getValueForStack(element);
				if (input != null) {
					return input;
				}
			}
		} else if (o instanceof String) {
			return getValueForStack(OreDictionary.getOres((String) o));
		} else if (o instanceof IRecipeInput) {
			IRecipeInput input = (IRecipeInput) o;

			for (ItemWrapper item : keySet()) {
				if (input.matches(item.stack)) {
					return getValueForStack(item);
				}
			}
		} else {
			// Null lands here too.
			throw new IllegalArgumentException();
		}
		return null;
	}

	/**
	 * Reverse lookup of the first key for the specified recipe input. Returns null
	 * if there isn't any key for the value.
	 * 
	 * @return the key to the value.
	 * @param value
	 *            The value you want a key for. Allowed types are
	 *            {@link ItemStack}, {@link List}&lt;{@link ItemStack}&gt; and {@link String}
	 */
	public ItemWrapper getKeyForValue(Object value) {
		// This is a linear scan. If several inputs match, HashMap iteration order decides which
		// key is returned.
		if (value instanceof ItemStack) {
			for (Map.Entry<ItemWrapper, IRecipeInput> e : this.entrySet()) {
				if (e.getValue().matches((ItemStack) value)) {
					return e.getKey();
				}
			}
		} else if (value instanceof List) {
			for (Object element : ((List)value)) {
				ItemWrapper key = getKeyForValue(element);
				if (key != null) {
					return key;
				}
			}
		} else if (value instanceof String) {
			return getKeyForValue(OreDictionary.getOres((String) value));
		} else {
			throw new IllegalArgumentException();
		}
		return null;
	}

	/**
	 * Reverse lookup of the stack of the first key for the specified value. Returns null
	 * if there isn't any key for the value.
	 * 
	 * @return the stack of the key to the value.
	 * @param value
	 *            The value you want a key for.
	 */
	public ItemStack getStackForValue(Object value) {
		ItemWrapper item = getKeyForValue(value);
		if (item != null) {
			return item.stack;
		}
		return null;
	}

	@Override
	public boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public Set<ItemWrapper> keySet() {
		return map.keySet();
	}

	@Override
	public IRecipeInput put(ItemWrapper key, IRecipeInput value) {
		// Keeps every entry non-null with non-empty inputs, which callers rely on when reading
		// getInputs().get(0).
		if ((key == null) || (value == null)) {
			throw new NullPointerException(
					"Null is not allowed on the Replacement List.");
		}
		if (value.getInputs().size() == 0) {
			throw new IllegalArgumentException(
					"Empty RecipeInput not allowed on the Replacement List.");
		}
		return map.put(key, value);
	}

	/**
	 * Accepts only an ItemStack or an ore dictionary name. Other types throw.
	 */
	public IRecipeInput putCustom(ItemStack item, Object o) {
		ItemWrapper itemWrapper = new ItemWrapper(item);
		IRecipeInput input = null;
		if (o instanceof ItemStack) {
			input = new RecipeInputItemStack((ItemStack) o);
		} else if (o instanceof String) {
			input = new RecipeInputOreDict((String) o);
		} else {
			throw new IllegalArgumentException();
		}

		return put(itemWrapper, input);
	}

	@Override
	public void putAll(
			Map<? extends ItemWrapper, ? extends IRecipeInput> add) {
		for (Map.Entry<? extends ItemWrapper, ? extends IRecipeInput> e : add
				.entrySet()) {
			put(e.getKey(), e.getValue());
		}
	}

	@Override
	public IRecipeInput remove(Object o) {
		IRecipeInput ret = map.remove(o);
		LogHelper.logException(
				"Something is removing something from the Uncomplication Replacement List.",
				new UnsupportedOperationException());
		return ret;
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public Collection<IRecipeInput> values() {
		return map.values();
	}

	static void loadReplacementMap() {
		int amount = 0;
		// The count includes entries skipped in loadReplacement for an unresolvable output.
		for (Iterator<?> it = ReplacementConfig.get().valueIterator(); it.hasNext();) {
			Config.Value val = (Config.Value) it.next();
			loadReplacement(val);
			amount++;
		}
		Uncomplication.log.log(Level.INFO, "Successfully loaded " + amount + " replacement items.");
	}

	private static void loadReplacement(Config.Value value) {
		ItemStack output;
		try {
			// A malformed key aborts loading. A key that parses but resolves to nothing is only
			// logged and skipped.
			output = ConfigUtil.asStack(value.name);
		} catch (ParseException e1) {
			throw new Config.ParseException("invalid key", value, e1);
		}
		if (output == null) {
			LogHelper.logException("Skipping " + value.name
							+ " due to unresolvable output", new Config.ParseException(
							"invalid replacement key specified: " + value.name,
							value));
			return;
		}
		try {
			IRecipeInput input = ConfigUtil.asRecipeInput(value);
			// Only 1:1 mappings are allowed. Any other amount ends up as a ParseException naming
			// the value.
			if ((input == null) || (input.getAmount() != 1)) {
				throw new IllegalArgumentException(
						"Only 1:1 Mapping allowed on the Replacement map.");
			}
			// REPLACE_MAP must already be set, as initReplacementMap does.
			REPLACE_MAP.put(new ItemWrapper(output), input);
		} catch (Config.ParseException e) {
			// Rethrown unchanged so it is not wrapped a second time.
			throw e;
		} catch (Exception e) {
			throw new Config.ParseException("generic parse error", value, e);
		}
	}

	public static class ReplacementConfig {
		private static Config config;

		/**
		 * Uses the user file if it exists, otherwise the bundled default. Saving afterwards
		 * guarantees the user file exists.
		 */
		public static void load() {
			config = new Config("uncomplication replacement");

			File configFile = getFile();
			try {
				if (configFile.exists()) {
					config.load(configFile);
				} else {
					config.load(ReplacementMap.class
							.getResourceAsStream("/assets/uncomplication/config/replacement.ini"));
				}
			} catch (Exception e) {
				throw new RuntimeException(
						"Error loading internal replacement config", e);
			}
			save();
		}

		public static void save() {
			try {
				config.save(getFile());
			} catch (Exception e) {
				throw new RuntimeException("Error saving user config", e);
			}
		}

		/**
		 * Without a prior load, this returns an empty config, so no replacements are loaded.
		 */
		public static Config get() {
			if (config == null) {
				config = new Config("uncomplication replacement");
			}
			return config;
		}

		private static File getFile() {
			File folder = new File(IC2.platform.getMinecraftDir(),
					"config/examplemaker");

			// Creates the folder so that save can write the file.
			folder.mkdirs();

			return new File(folder, "Uncomplication-Replacement.ini");
		}
	}

}
