/*
 * Runs the game through Launcher.main with a container kind, a key letter and id:count slots, then
 * compares the captured standard output: the slots before the key, whether the key was taken, and
 * the slots after it.
 */
package de.valtelix.fabric.chestsorter;

import static org.junit.Assert.assertEquals;

import java.io.*;
import net.fabricmc.loader.Launcher;
import org.junit.Test;

public class ChestSorterTest
{
	static void assertPrints(String printed, String args) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		Launcher.main(args.split(" "));
		System.setOut(out);
		assertEquals(printed, bytes.toString());
	}

	@Test
	public void chestIsMergedAndPackedInIdOrder() throws Exception
	{
		// Id 5 totals 10 + 60 = 70, so it packs into 64 and 6 after ids 1 and 3, and the empty
		// slot moves to the end.
		assertPrints("5:10 1:64 5:60 - 3:1\nkey taken: true\n1:64 3:1 5:64 5:6 -\n", "chest R 5:10 1:64 5:60 - 3:1");
	}

	@Test
	public void shulkerBoxIsSortedThroughTheAccessor() throws Exception
	{
		assertPrints("2:5 - 1:3 2:63\nkey taken: true\n1:3 2:64 2:4 -\n", "shulker R 2:5 - 1:3 2:63");
	}

	@Test
	public void otherKeyAndOwnInventoryAreLeftAlone() throws Exception
	{
		String untouched = "2:1 1:1\nkey taken: false\n2:1 1:1\n";
		assertPrints(untouched, "chest E 2:1 1:1");
		assertPrints(untouched, "inventory R 2:1 1:1");
	}
}
