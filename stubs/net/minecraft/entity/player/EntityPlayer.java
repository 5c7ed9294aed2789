// Stand-in for Minecraft 1.7.10's EntityPlayer: no player is simulated.
package net.minecraft.entity.player;

public class EntityPlayer {
}
