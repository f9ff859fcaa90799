/*
 * Injects at the head of class_465's keyPressed so that the ChestSorter key, pressed over a
 * class_1707 or class_1733 handler with an empty cursor, sorts that container and cancels the
 * original handling. sort orders SlotItemStack snapshots by id, then replays single clicks through
 * the shadowed method_2383, with the cursor stack carried between clicks.
 */
package de.valtelix.fabric.chestsorter.mixin;

import de.valtelix.fabric.chestsorter.ChestSorter;
import de.valtelix.fabric.chestsorter.SlotItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1733;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class HandledScreenMixin extends class_437
{
	@Shadow
	protected abstract void method_2383(class_1735 slot, int invSlot, int clickData, class_1713 actionType);

	protected HandledScreenMixin(class_2561 title)
	{
		super(title);
	}

	@Inject(at = @At(value = "HEAD"), method = "keyPressed", cancellable = true)
	private void chestSorter$keyPressed(int keycode, int scancode, int modifiers, CallbackInfoReturnable<Boolean> cir)
	{
		if(field_22787 == null || field_22787.field_1724 == null || field_22787.field_1761 == null)
		{
			return;
		}

		if(ChestSorter.keyBinding.method_1417(keycode, scancode))
		{
			class_746 player = field_22787.field_1724;
			class_1703 screenHandler = player.field_7512;
			if(screenHandler == null || screenHandler == player.field_7498 || !screenHandler.method_7597(player))
			{
				//No chest-like inventory to sort in.
				return;
			}

			class_1263 inventory;
			if(screenHandler instanceof class_1707)
			{
				inventory = ((class_1707) screenHandler).method_7629();
			}
			else if(screenHandler instanceof class_1733)
			{
				inventory = ((ShulkerInventoryMixin) screenHandler).getInventory();
			}
			else
			{
				return;
			}

			// Each move starts by grabbing a stack, which needs an empty cursor; otherwise the key
			// falls through.
			if(screenHandler.method_34255().method_7960())
			{
				try
				{
					sort(screenHandler, inventory, screenHandler.field_7761);
				}
				catch(Throwable t)
				{
					t.printStackTrace();
					field_22787.field_1724.method_43496(class_2561.method_43470("$aError while sorting chest."));
				}
				// Marks the key handled even when sort threw, so the original keyPressed is
				// skipped.
				cir.setReturnValue(true);
			}
		}
	}

	@SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "ConstantConditions"})
	private void sort(class_1703 handler, class_1263 inventory, List<class_1735> slots)
	{
		List<SlotItemStack> items = new ArrayList<>();
		// Takes the first method_5439 entries of field_7761 as the container's slots.
		for(int i = 0; i < inventory.method_5439(); i++)
		{
			class_1735 slot = slots.get(i);
			if(slot.method_7681())
			{
				items.add(new SlotItemStack(slot));
			}
		}
		// Collections.sort is stable, so stacks with equal ids keep their slot order.
		Collections.sort(items);

		class_1735 slotLastInsertedTo = null;
		int nextSlotIndex = 0;

		for(SlotItemStack toBeSorted : items)
		{
			boolean didNotYetTakeFromSlotToTakeFrom = true;

			class_1735 slotToTakeFrom = toBeSorted.currentSlot;

			if(slotLastInsertedTo != null)
			{
				class_1799 lastItemStack = slotLastInsertedTo.method_7677();
				class_1799 newItemStack = slotToTakeFrom.method_7677();
				// A stack matching the one just placed is dropped onto it first; if the cursor
				// then empties, it merged fully and claims no slot.
				if(class_1799.method_31577(lastItemStack, newItemStack) && lastItemStack.method_7947() <= lastItemStack.method_7914())
				{
					click(slotToTakeFrom); // Grab stack.
					click(slotLastInsertedTo); // Put on top.
					if(handler.method_34255().method_7960()) { continue; }
					// The leftover stays on the cursor, so the grab below is skipped.
					didNotYetTakeFromSlotToTakeFrom = false;
				}
			}

			// Slots fill from index 0 in order; e.g. two matching stacks that fully merge leave
			// nextSlotIndex at 1.
			class_1735 slotToInsertInto = slots.get(nextSlotIndex++);
			slotLastInsertedTo = slotToInsertInto;

			if(didNotYetTakeFromSlotToTakeFrom)
			{
				click(slotToTakeFrom); // Grab stack.
			}
			click(slotToInsertInto); // Put on top

			if(!handler.method_34255().method_7960())
			{
				// A non-empty cursor means the target held another stack, which was picked up and
				// goes into the slot just emptied.
				click(slotToTakeFrom); // Put back into last, if there's something remaining.

				//Fix up the slot information in the addon, as this state was already modified.
				//Note: This check only needs to be done if there was something remaining.
				for(SlotItemStack sis : items)
				{
					// Repoints the displaced stack's record so its later move starts from where it
					// now sits.
					if(sis.currentSlot == slotToInsertInto)
					{
						sis.currentSlot = slotToTakeFrom;
					}
				}
			}
		}
	}

	private void click(class_1735 slot)
	{
		// Every move is a button-0 click of action field_7790, routed through the screen's own
		// click method.
		method_2383(slot, 0, 0, class_1713.field_7790);
	}
}
