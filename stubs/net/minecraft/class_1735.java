// Game stand-in: slot.
package net.minecraft;

public class class_1735
{
	/**
	 * Holds the stack itself; the game's slot reads it from an inventory.
	 */
	class_1799 stack;

	public class_1735(class_1799 stack) { this.stack = stack; }
	public class_1799 method_7677() { return stack; }
	public boolean method_7681() { return !stack.method_7960(); }
}
