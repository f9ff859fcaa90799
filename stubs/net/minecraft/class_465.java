// Game stand-in: container screen.
package net.minecraft;

public class class_465 extends class_437
{
	protected final class_1703 field_2797;

	public class_465(class_1703 handler)
	{
		super(null);
		field_2797 = handler;
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
	/**
	 * The click becomes a local pick-up at once, ignoring the id, button and kind; the game sends
	 * it on through the client.
	 */
	protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) { field_2797.pickUp(slot); }
}
