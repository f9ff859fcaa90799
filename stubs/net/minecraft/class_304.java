// Game stand-in: key binding.
package net.minecraft;

public record class_304(String translationKey, class_3675.class_307 type, int code, String category)
{
	/**
	 * Matches on key code alone and ignores the scan code, whereas the game also checks the bound
	 * key's type.
	 */
	public boolean method_1417(int keyCode, int scanCode) { return keyCode == code; }
}
