package aroma1997.uncomplication.recipe;

import net.minecraft.item.ItemStack;

/**
 * A wrapper Class for ItemStacks that ignores the stacksize
 */
public class ItemWrapper {

	public final ItemStack stack;

	public ItemWrapper(ItemStack stack) {
		// Keeps only item and damage at a size of 1, so the caller's stack size, and later changes
		// to that stack, never affect equality or the hash.
		this.stack = new ItemStack(stack.getItem(), 1, stack.getItemDamage());
	}

	/**
	 * Checks whether items are equal, ignoring the stacksize
	 */
	@Override
	public boolean equals(Object o) {
		if ((o != null) && (o instanceof ItemWrapper)) {
			ItemWrapper i = (ItemWrapper) o;
			return stack.isItemEqual(i.stack);
		}

		return false;
	}

	/**
	 * Calculates the hashcode. Ignores stacksize
	 */
	@Override
	public int hashCode() {
		int ret = stack.getItem().hashCode();
		ret = ret << 4;
		ret += stack.getItemDamage();
		return ret;
	}

	@Override
	public String toString() {
		return "ItemWrapper<" + stack.toString() + ">";
	}
}
