// Stand-in for IC2's Log: writes to IC2's log4j logger.
package ic2.core.util;

import org.apache.logging.log4j.LogManager;

public class Log {

	public void error(LogCategory category, String message) {
		LogManager.getLogger("IC2").error(category + ": " + message);
	}
}
