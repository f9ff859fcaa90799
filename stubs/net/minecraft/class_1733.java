// Game stand-in: shulker box screen handler.
package net.minecraft;

import java.util.List;

public class class_1733 extends class_1703
{
	private final class_1263 inventory = field_7761::size;

	public class_1733(List<class_1735> slots) { super(slots); }
}
