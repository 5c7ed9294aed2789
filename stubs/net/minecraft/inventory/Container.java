// Stand-in for Minecraft 1.7.10's Container: the screen that owns a crafting grid.
package net.minecraft.inventory;

public class Container {
}
