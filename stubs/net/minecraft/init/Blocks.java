// Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {

	public static final Block obsidian = new Block("minecraft:obsidian", "Obsidian");
}
