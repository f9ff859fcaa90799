// Game stand-in: chest screen handler.
package net.minecraft;

import java.util.List;

public class class_1707 extends class_1703
{
	public class_1707(List<class_1735> slots) { super(slots); }
	public class_1263 method_7629() { return field_7761::size; }
}
