/*
 * Generated accessor for class_1733's inventory field; the sorter casts the handler to this
 * interface to call it.
 */
package de.valtelix.fabric.chestsorter.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1733;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1733.class)
public interface ShulkerInventoryMixin
{
	@Accessor
	class_1263 getInventory();
}
