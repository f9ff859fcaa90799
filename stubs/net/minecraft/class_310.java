// Game stand-in: client, in a world.
package net.minecraft;

public class class_310
{
	public class_746 field_1724 = new class_746();
	public Object field_1761 = new Object();
}
