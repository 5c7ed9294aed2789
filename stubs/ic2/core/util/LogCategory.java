// Stand-in for IC2's LogCategory: what a log line is about.
package ic2.core.util;

public enum LogCategory {
	Recipe;
}
