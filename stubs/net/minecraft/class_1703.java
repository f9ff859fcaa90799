// Game stand-in: screen handler; its pick-up click takes, puts, swaps or merges.
package net.minecraft;

import java.util.List;

public class class_1703
{
	public final List<class_1735> field_7761;
	class_1799 cursor = class_1799.field_8037;

	public class_1703(List<class_1735> slots) { field_7761 = slots; }
	public class_1799 method_34255() { return cursor; }
	/**
	 * Any player passes here, whereas the game's handlers check the player against their
	 * inventory.
	 */
	public boolean method_7597(class_746 player) { return true; }

	void pickUp(class_1735 slot)
	{
		class_1799 stack = slot.stack;
		if(cursor.method_7960() || !class_1799.method_31577(stack, cursor))
		{
			slot.stack = cursor;
			cursor = stack;
			return;
		}
		int moved = Math.min(cursor.method_7947(), stack.method_7914() - stack.method_7947());
		slot.stack = new class_1799(stack.method_7909(), stack.method_7947() + moved);
		cursor = new class_1799(cursor.method_7909(), cursor.method_7947() - moved);
	}
}
