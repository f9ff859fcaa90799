/*
 * Registers the sorting hot key through Fabric's KeyBindingHelper when the client starts; the
 * screen mixin compares key presses against it.
 */
package de.valtelix.fabric.chestsorter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class ChestSorter implements ClientModInitializer
{
    /**
     * Null until onInitializeClient assigns it, so registration must happen before any screen key
     * press is handled.
     */
    public static class_304 keyBinding;

    @Override
    public void onInitializeClient()
    {
        //Default key code 82 is GLFW 'R'.
        keyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "valtelix-chest-sorter.translation.hot-key",
                class_3675.class_307.field_1668,
                82,
                "valtelix-chest-sorter.category"
        ));
    }
}
