// Game stand-in: screen.
package net.minecraft;

public abstract class class_437
{
	public class_310 field_22787;

	protected class_437(class_2561 title) {}
}
