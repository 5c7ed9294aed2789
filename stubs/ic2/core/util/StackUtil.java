// Stand-in for IC2's StackUtil: compares stacks by item and damage.
package ic2.core.util;

import net.minecraft.item.ItemStack;

public class StackUtil {

	public static boolean isStackEqual(ItemStack stack1, ItemStack stack2) {
		return stack1 == null ? stack2 == null : stack1.isItemEqual(stack2);
	}
}
