/*
 * Checks that ZugGeneratorN yields one successor per column with room, in column order, each with
 * player 1's stone added and player 0 to move, while the input position stays unchanged.
 */
package ki;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import spiel.StellungN;
import spiel.Stellung_I;

class ZugGeneratorNTest {

	@Test
	void einNachfolgerJeFreieSpalte() {
		StellungN s = new StellungN(3, 1);
		s.set(1);
		s.setCurrentPlayer((byte) 1);
		List<String> nachfolger = new ArrayList<String>();
		for (Stellung_I n : new ZugGeneratorN().moves(s)) {
			assertEquals(0, n.getCurrentPlayer());
			nachfolger.add(n.toString());
		}
		// On this one-row board column 1 is full, so only columns 0 and 2 produce successors.
		assertEquals(List.of(" 1 0 -\n", " - 0 1\n"), nachfolger);
		assertEquals(" - 0 -\n", s.toString());
	}
}
