// Stand-in for IC2's Config, as far as the mod uses it: "name = value" lines, read and written again
// in order. Blank lines and lines that start with ; or # are kept as comments.
package ic2.core.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Config {

	private final List<String> lines = new ArrayList<String>();
	private final List<Value> values = new ArrayList<Value>();

	/**
	 * The name only labels the config.
	 */
	public Config(String name) {
	}

	public void load(File file) throws IOException {
		load(new FileInputStream(file));
	}

	public void load(InputStream in) throws IOException {
		// Every line that is not blank or a comment needs an '=', so a section header such as
		// [recipes] throws ParseException here, though IC2's Config reads sections.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;) {
				lines.add(line);
				String text = line.trim();
				if (text.isEmpty() || text.startsWith(";") || text.startsWith("#")) {
					continue;
				}
				int split = text.indexOf('=');
				if (split < 0) {
					throw new ParseException("missing '='", new Value(text, "", lines.size()));
				}
				values.add(new Value(text.substring(0, split).trim(), text.substring(split + 1).trim(), lines.size()));
			}
		}
	}

	public void save(File file) throws IOException {
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			for (String line : lines) {
				// Only the text read by load is written back, and each load appends its lines, so
				// two loads save both files' lines.
				writer.write(line + "\n");
			}
		}
	}

	public Iterator<Value> valueIterator() {
		return values.iterator();
	}

	public static class Value {

		public final String name;
		public final String value;
		public final int line;

		public Value(String name, String value, int line) {
			this.name = name;
			this.value = value;
			this.line = line;
		}

		@Override
		public String toString() {
			return "line " + line + " (" + name + " = " + value + ")";
		}
	}

	public static class ParseException extends RuntimeException {

		public ParseException(String message, Value value) {
			super(message + " at " + value);
		}

		public ParseException(String message, Value value, Throwable cause) {
			super(message + " at " + value, cause);
		}
	}
}
