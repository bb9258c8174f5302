/*
 * Checks StellungN's drop, undo, full-column test and text form, where rows print top first and
 * empty cells show as " -". It checks that a full or out-of-range column throws
 * IllegalMoveException. It also checks that both the array constructor and clone give a copy
 * independent of the original.
 */
package spiel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StellungNTest {

	@Test
	void setUnsetIsFullUndToString() {
		StellungN s = new StellungN(2, 2);
		s.set(0);
		s.setCurrentPlayer((byte) 1);
		s.set(0);
		assertTrue(s.isFull(0));
		assertFalse(s.isFull(1));
		assertEquals(" 1 -\n 0 -\n", s.toString());
		// This removes player 1's top stone while player 1 is still the one to move.
		s.unset(0);
		assertEquals(" - -\n 0 -\n", s.toString());
		assertFalse(s.isFull(0));
	}

	@Test
	void unzulaessigeZuegeWerfenIllegalMoveException() {
		StellungN s = new StellungN(2, 1);
		s.set(0);
		assertThrows(IllegalMoveException.class, () -> s.set(0));
		// Both ends are checked: column 2 is one past the last column, and -1 is below the first.
		assertThrows(IllegalMoveException.class, () -> s.set(2));
		assertThrows(IllegalMoveException.class, () -> s.set(-1));
	}

	@Test
	void kopieZaehltDieHoehenNeu() {
		StellungN s = new StellungN(2, 2);
		s.set(1);
		// The copy takes player 1 as the mover and recounts the column heights from the array, so
		// its drop in column 1 lands on top of the existing stone.
		StellungN kopie = new StellungN(s.getFeld(), (byte) 1);
		assertEquals(1, kopie.getCurrentPlayer());
		kopie.set(1);
		assertTrue(kopie.isFull(1));
		assertEquals(" - 1\n - 0\n", kopie.toString());
		// The original keeps a single stone, so the copy does not share its board with s.
		assertEquals(" - -\n - 0\n", s.toString());
	}

	@Test
	void cloneKopiertDieStellung() {
		StellungN s = new StellungN(2, 2);
		s.set(0);
		s.setCurrentPlayer((byte) 1);
		// clone returns Object, hence the cast. The stone placed on the clone afterwards must not
		// appear in s.
		Stellung_I klon = (Stellung_I) s.clone();
		assertNotSame(s, klon);
		assertArrayEquals(s.getFeld(), klon.getFeld());
		assertEquals(1, klon.getCurrentPlayer());
		klon.set(1);
		assertEquals(" - -\n 0 -\n", s.toString());
	}
}
