// Stand-in for Minecraft 1.7.10's NBTTagCompound: machine recipe metadata is only handed on.
package net.minecraft.nbt;

public class NBTTagCompound {
}
