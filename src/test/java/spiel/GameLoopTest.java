/*
 * Runs GameLoop.main with System.out captured and KIA.depth lowered to 2, restoring both in
 * finally even if the run throws. It then parses the output into ten games and a summary. Each
 * game must end with a win message or a board with no '-' left. The summary counts must match the
 * win messages of the individual games.
 */
package spiel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import ki.KIA;

class GameLoopTest {

	@Test
	void zehnSpieleUndDieSiege() {
		PrintStream out = System.out;
		int depth = KIA.depth;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true));
		KIA.depth = 2;
		try {
			GameLoop.main(new String[0]);
		} finally {
			System.setOut(out);
			KIA.depth = depth;
		}

		// The separator follows every game, so splitting gives ten game parts plus the summary
		// after the last one.
		String[] spiele = puffer.toString().split("#######################");
		assertEquals(11, spiele.length);
		int[] siege = new int[2];
		for (int i = 0; i < 10; i++) {
			String spiel = spiele[i];
			// The board is the text between the last ":\n" and the Gewonnenbewertung line.
			String brett = spiel.substring(spiel.lastIndexOf(":\n") + 2, spiel.lastIndexOf("\nGewonnenbewertung"));
			for (int p = 0; p < 2; p++)
				if (spiel.contains("Spieler " + p + " gewinnt!"))
					siege[p]++;
			assertTrue(spiel.contains(" gewinnt!") || !brett.contains("-"), spiel);
		}
		assertTrue(spiele[10].contains("Siege Spieler 0: " + siege[0] + "\nSiege Spieler 1: " + siege[1]), spiele[10]);
	}
}
