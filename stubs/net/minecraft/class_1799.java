// Game stand-in: item stack; all stack to 64.
package net.minecraft;

public record class_1799(class_1792 method_7909, int method_7947)
{
	public static final class_1799 field_8037 = new class_1799(new class_1792(0), 0);

	public boolean method_7960() { return method_7947 <= 0; }
	public int method_7914() { return 64; }
	public static boolean method_31577(class_1799 left, class_1799 right) { return left.method_7909.equals(right.method_7909); }
	/**
	 * Prints id:count, or - when empty, where the game prints the count and then the item.
	 */
	public String toString() { return method_7960() ? "-" : method_7909.rawId() + ":" + method_7947; }
}
