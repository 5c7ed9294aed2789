// Stand-in for Forge 1.7.10's MinecraftForge: the event bus that game events are posted on.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

public class MinecraftForge {

	public static final EventBus EVENT_BUS = new EventBus(SubscribeEvent.class);
}
