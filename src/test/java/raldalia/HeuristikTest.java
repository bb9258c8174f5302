/*
 * Checks the raldalia heuristics on 5x6 positions built column by column. Gewinnt and Verliert
 * recognise a row of four, and Threats counts a line threat. The remaining heuristics must score a
 * one-sided position with the sign of the player who is ahead.
 */
package raldalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import spiel.StellungN;
import spiel.Stellung_I;

class HeuristikTest {

	/** 5x6-Feld, je Spalte die Steine von unten nach oben, z.B. "01". */
	private static Stellung_I stellung(int amZug, String... spalten) {
		StellungN s = new StellungN(5, 6);
		for (int x = 0; x < spalten.length; x++)
			for (char stein : spalten[x].toCharArray()) {
				// Each character sets the current player before the drop, so "01" puts a 0 stone
				// below a 1 stone.
				s.setCurrentPlayer((byte) (stein - '0'));
				s.set(x);
			}
		s.setCurrentPlayer((byte) amZug);
		return s;
	}

	@Test
	void gewinntErkenntVierUndVorzeichenNachSpieler() {
		Gewinnt g = new Gewinnt();
		// The four is vertical, horizontal, diagonal, anti-diagonal and then five long, and it
		// always belongs to the player not to move. Player 1 scores 100 and player 0 scores -100.
		assertEquals(100, g.bewerte(stellung(0, "1111")));
		assertEquals(-100, g.bewerte(stellung(1, "0", "0", "0", "0")));
		assertEquals(100, g.bewerte(stellung(0, "1", "01", "001", "0001")));
		assertEquals(-100, g.bewerte(stellung(1, "1110", "110", "10", "0")));
		assertEquals(100, g.bewerte(stellung(0, "1", "1", "1", "1", "1")));
	}

	@Test
	void verliertErkenntVierDesAnderen() {
		Verliert v = new Verliert();
		// Here the four belongs to the player to move, and the sign again follows its owner: 100
		// for player 1, -100 for player 0.
		assertEquals(100, v.bewerte(stellung(1, "1111", "0", "0", "0")));
		assertEquals(-100, v.bewerte(stellung(0, "0000", "1", "1", "1")));
		assertEquals(100, v.bewerte(stellung(1, "1", "1", "1", "1", "1")));
	}

	@Test
	void threatsZaehltDreierInDerReiheVorEinemFreienFeld() {
		// Player 1's three stones in the bottom row of columns 0 to 2, with column 3 still empty,
		// give exactly one line threat.
		assertEquals(1, new Threats().lineThreats(stellung(0, "1", "1", "1").getFeld()));
	}

	@Test
	void vorsprungBestimmtDasVorzeichen() {
		// In eins, player 1 has three stones stacked in the middle column against two single 0
		// stones; null_ is the same position with the colours swapped.
		Stellung_I eins = stellung(0, "0", "", "111", "", "0");
		Stellung_I null_ = stellung(1, "1", "", "000", "", "1");
		for (Heuristik_I h : new Heuristik_I[] { new Threats(), new Lage(), MasterHeuristik.MasterHeuristik() }) {
			assertTrue(h.bewerte(eins) > 0, h.getClass().getSimpleName());
			assertTrue(h.bewerte(null_) < 0, h.getClass().getSimpleName());
		}
		// Steinlage is built for one player and is checked here only from that player's side.
		assertTrue(new Steinlage(1).bewerte(eins) > 0);
		assertTrue(new Steinlage(0).bewerte(null_) < 0);
		assertEquals(0, new Lage().bewerte(new StellungN(5, 6)));
	}
}
