// Game stand-in: main; presses a key in a screen over the slots given.
package net.minecraft.client.main;

import java.util.Arrays;
import java.util.List;
import net.minecraft.*;

public class Main
{
	/**
	 * Unlike the game's entry point, builds slots from args[2] on, presses the key in args[1], and
	 * prints the slots before and after.
	 */
	public static void main(String[] args)
	{
		List<class_1735> slots = Arrays.stream(args, 2, args.length).map(slot -> slot.replace("-", "0:0").split(":"))
				.map(stack -> new class_1735(new class_1799(new class_1792(Integer.parseInt(stack[0])), Integer.parseInt(stack[1])))).toList();
		class_310 client = new class_310();
		class_746 player = client.field_1724;
		player.field_7498 = new class_1703(args[0].equals("inventory") ? slots : List.of());
		player.field_7512 = args[0].equals("chest") ? new class_1707(slots) : args[0].equals("shulker") ? new class_1733(slots) : player.field_7498;
		class_465 screen = new class_465(player.field_7512);
		screen.field_22787 = client;
		print(slots);
		System.out.println("key taken: " + screen.keyPressed(args[1].charAt(0), 0, 0));
		print(slots);
	}

	static void print(List<class_1735> slots) { System.out.println(String.join(" ", slots.stream().map(slot -> slot.method_7677().toString()).toList())); }
}
