// Game stand-in: item.
package net.minecraft;

public record class_1792(int rawId)
{
	public static int method_7880(class_1792 item) { return item.rawId; }
}
