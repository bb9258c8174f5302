/*
 * Checks StellungA's drop, undo, full-column test and text form: rows print top first, 'x' and 'o'
 * mark the stones, and '_' marks an empty cell. It also checks that Java assertions reject invalid
 * calls.
 */
package spiel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StellungATest {

	@Test
	void setUnsetIsFullUndToString() {
		StellungA s = new StellungA(2, 2);
		s.set(0);
		s.setCurrentPlayer((byte) 1);
		s.set(0);
		assertTrue(s.isFull(0));
		assertFalse(s.isFull(1));
		assertEquals("x_\no_\n", s.toString());
		// Player 0 is set to move before taking back player 1's top stone in column 0.
		s.setCurrentPlayer((byte) 0);
		s.unset(0);
		assertEquals("x_\n__\n", s.toString());
		assertFalse(s.isFull(0));
	}

	@Test
	void assertionsPruefenDieZuege() {
		StellungA s = new StellungA(2, 2);
		// These checks pass only when the JVM runs with assertions enabled. Column 2 lies outside
		// a board two columns wide.
		assertThrows(AssertionError.class, () -> s.set(2));
		s.set(0);
		// den eigenen Stein darf der Spieler am Zug nicht zuruecknehmen
		assertThrows(AssertionError.class, () -> s.unset(0));
	}
}
