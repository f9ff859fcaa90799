/*
 * Snapshots a slot, its stack and an integer id taken from the stack's item, ordered by that id
 * for the sorter.
 */
package de.valtelix.fabric.chestsorter;

import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;

public class SlotItemStack implements Comparable<SlotItemStack>
{
	public class_1735 currentSlot;
	public class_1799 item;
	public int id;

	public SlotItemStack(class_1735 slot)
	{
		//Pointer to slot to "move the item".
		currentSlot = slot;
		item = slot.method_7677();
		id = class_1792.method_7880(item.method_7909());
	}

	@Override
	public int compareTo(@NotNull SlotItemStack o)
	{
		// Ascending by id: ids 3 and 5 give -2, so the id-3 record sorts first.
		return id - o.id;
	}
}
