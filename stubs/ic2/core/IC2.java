// Stand-in for IC2's main class, as far as the mod uses it: its platform and its log.
package ic2.core;

import ic2.core.util.Log;

public class IC2 {

	public static Platform platform = new Platform();
	public static Log log = new Log();
}
