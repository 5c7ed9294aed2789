// Stand-in for Forge 1.7.10's ItemTooltipEvent: posted while an item's tooltip lines are gathered.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemTooltipEvent {

	public final ItemStack itemStack;
	public final List<String> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip) {
		this.itemStack = itemStack;
		this.toolTip = toolTip;
	}
}
