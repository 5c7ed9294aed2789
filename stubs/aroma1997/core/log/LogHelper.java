// Stand-in for the maker's core library's LogHelper, written from its callers: logs a message with
// the stack trace of the exception given.
package aroma1997.core.log;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class LogHelper {

	public static void logException(String message, Throwable exception) {
		LogManager.getLogger(LogHelper.class).log(Level.ERROR, message, exception);
	}
}
