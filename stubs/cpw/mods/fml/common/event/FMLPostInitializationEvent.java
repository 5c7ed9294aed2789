// Stand-in for FML 1.7.10's FMLPostInitializationEvent: posted once every mod has added its recipes.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
