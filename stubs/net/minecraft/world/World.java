// Stand-in for Minecraft 1.7.10's World: no world is simulated.
package net.minecraft.world;

public class World {
}
