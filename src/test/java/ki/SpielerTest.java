/*
 * Tests the KIA and KIN players on small positions. KIA changes the position it is given and
 * returns that same object. KIN returns a new position and leaves its input unchanged.
 * dreiInEinerReihe builds a row of three in the bottom row of columns 0 to 2. gesetzteSpalte then
 * confirms that a move added exactly one stone for the mover, passed the turn on, and reports the
 * column that was used.
 */
package ki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import raldalia.Heuristik_I;
import raldalia.MasterHeuristik;
import spiel.StellungA;
import spiel.StellungN;
import spiel.Stellung_I;

class SpielerTest {

	/**
	 * One heuristic instance is shared by every player built in these tests.
	 */
	private final Heuristik_I m = MasterHeuristik.MasterHeuristik();

	/** Drei Steine von 'besitzer' unten in den Spalten 0 bis 2, 'amZug' ist am Zug. */
	private static Stellung_I dreiInEinerReihe(int besitzer, int amZug) {
		// The board is 5 wide and 6 high. set drops a stone for the current player, so the owner
		// is switched in before the three stones and the mover only afterwards.
		StellungN s = new StellungN(5, 6);
		s.setCurrentPlayer((byte) besitzer);
		for (int x = 0; x < 3; x++)
			s.set(x);
		s.setCurrentPlayer((byte) amZug);
		return s;
	}

	/** Spalte, in der 'nachher' einen Stein mehr hat als 'vorher', geprueft auf genau einen Stein des Spielers. */
	private static int gesetzteSpalte(Stellung_I vorher, Stellung_I nachher, int spieler) {
		// spalte stays -1 until a differing cell is found, and neu counts every differing cell.
		int spalte = -1, neu = 0;
		for (int x = 0; x < vorher.getWidth(); x++)
			for (int y = 0; y < vorher.getHeight(); y++)
				if (vorher.getFeld()[x][y] != nachher.getFeld()[x][y]) {
					assertEquals(Stellung_I.EMPTY, vorher.getFeld()[x][y]);
					assertEquals(spieler, nachher.getFeld()[x][y]);
					spalte = x;
					neu++;
				}
		// Exactly one stone must have been added, and the turn must have passed to the other
		// player, e.g. for spieler 1, (1 + 1) % 2 = 0.
		assertEquals(1, neu);
		assertEquals((spieler + 1) % 2, nachher.getCurrentPlayer());
		return spalte;
	}

	@Test
	void kiaSetztGewinntUndBlockt() {
		// Each search role plays twice: once the row belongs to the mover, so column 3 wins, and
		// once to the opponent, so column 3 blocks.
		for (int spieler : new int[] { KIA.MIN, KIA.MAX })
			for (int besitzer = 0; besitzer < 2; besitzer++) {
				Stellung_I s = dreiInEinerReihe(besitzer, spieler);
				// The copy is taken before play, because KIA writes its move into s itself.
				Stellung_I vorher = new StellungN(s.getFeld(), s.getCurrentPlayer());
				assertSame(s, new KIA(spieler, m).play(s));
				assertEquals(3, gesetzteSpalte(vorher, s, spieler), "Spieler " + spieler + ", Reihe von " + besitzer);
			}
	}

	@Test
	void kiaWertetVollesFeldAlsUnentschieden() {
		/* Spalte 0 gewinnt; nach jedem anderen Zug blockt der Gegner, und das Feld wird voll ohne Sieger */
		Stellung_I s = new StellungN(new byte[][] { { 1, 1, 1, -1 }, { 0, 0, 1, -1 }, { 1, 0, 0, -1 }, { 0, 1, 0, 0 } }, (byte) 1);
		Stellung_I vorher = new StellungN(s.getFeld(), s.getCurrentPlayer());
		// Only column 0, the immediate win, is accepted.
		new KIA(KIA.MAX, m).play(s);
		assertEquals(0, gesetzteSpalte(vorher, s, 1));
	}

	@Test
	void kinSpieltEinenZug() {
		for (int suche : new int[] { KIN.MINMAX, KIN.ALPHABETA }) {
			// A fresh empty StellungA is used for each search method.
			Stellung_I s = new StellungA(5, 6);
			Stellung_I neu = new KIN((byte) 0, m, suche).play(s);
			assertNotSame(s, neu);
			gesetzteSpalte(s, neu, 0);
			// Six rows of five underscores show that the input board is still empty after KIN
			// produced its move.
			assertEquals("_____\n_____\n_____\n_____\n_____\n_____\n", s.toString());
		}
	}

	@Test
	void kinGewinntUndBlockt() {
		for (int suche : new int[] { KIN.MINMAX, KIN.ALPHABETA })
			for (int spieler = 0; spieler < 2; spieler++)
				for (int besitzer = 0; besitzer < 2; besitzer++) {
					Stellung_I s = dreiInEinerReihe(besitzer, spieler);
					// Every combination of search method, mover and row owner must answer with
					// column 3.
					Stellung_I neu = new KIN((byte) spieler, m, suche).play(s);
					assertEquals(3, gesetzteSpalte(s, neu, spieler),
							"Suche " + suche + ", Spieler " + spieler + ", Reihe von " + besitzer);
				}
	}

	@Test
	void kinBlocktAuchWennErDanachSelbstVierHaette() {
		for (int suche : new int[] { KIN.MINMAX, KIN.ALPHABETA })
			for (int spieler = 0; spieler < 2; spieler++) {
				/* ueber der Dreierreihe des Gegners eine eigene: der Gegner haette zuerst vier */
				Stellung_I s = dreiInEinerReihe((spieler + 1) % 2, spieler);
				// dreiInEinerReihe left spieler to move, so these drops stack the mover's own
				// three on top of the opponent's row.
				for (int x = 0; x < 3; x++)
					s.set(x);
				// Column 3 must still be chosen, because the opponent would reach four first.
				Stellung_I neu = new KIN((byte) spieler, m, suche).play(s);
				assertEquals(3, gesetzteSpalte(s, neu, spieler), "Suche " + suche + ", Spieler " + spieler);
			}
	}

	@Test
	void alphaBetaWaehltKeinenAbgeschnittenenZug() {
		for (int spieler : new int[] { 0, 1 }) {
			/* der Zug in Spalte 1 ist schlechter und wird abgeschnitten */
			Heuristik_I h = st -> st.getFeld()[0][0] == spieler ? 0 : (1 - 2 * spieler) * 50;
			// The same empty board is solved 20 times per player, and every time the stone must
			// land in column 0.
			for (int i = 0; i < 20; i++) {
				Stellung_I s = new StellungN(2, 1);
				s.setCurrentPlayer((byte) spieler);
				assertEquals(0, gesetzteSpalte(s, new KIN((byte) spieler, h, KIN.ALPHABETA).play(s), spieler));
			}
		}
	}
}
