/*
 * Plays ten games between two players on a fresh 5-column, 6-row StellungA each time, with player
 * 0 moving first. After every move it prints the board and the Gewinnt score. A game stops when
 * that score reaches -100 or lower after player 0's move, or 100 or higher after player 1's move,
 * or when the board is full.
 */
package spiel;

import raldalia.Gewinnt;
import raldalia.Heuristik_I;
import raldalia.MasterHeuristik;

import ki.KIA;
import ki.KIN;
import ki.Spieler_I;

public class GameLoop {
	/**
	 * Laesst zwei KIs zehn Spiele gegeneinander spielen und gibt
	 * die Stellungen sowie die Anzahl der Siege auf der Konsole aus.
	 */
	public static void main(String[] args) {
		GameLoop gl = new GameLoop();
		Heuristik_I m = MasterHeuristik.MasterHeuristik();
		Spieler_I spieler1 = new KIA(KIA.MAX, m);
		Spieler_I spieler0 = new KIN((byte)0, m, KIN.ALPHABETA);
		Heuristik_I gewonnen = new Gewinnt();
		int gewinne1=0, gewinne0=0;
		
		for(int i = 0; i < 10; i++){
//Spiel:
			Stellung_I s = new StellungA(5, 6);
			// The board is checked only before player 0 moves. A game that fills the board without
			// reaching either threshold adds to neither counter.
			while(!gl.isFull(s.getFeld())){
				//Zug 0
				s = spieler0.play(s);
				System.out.println("Spieler 0:\n"+s+"\nGewonnenbewertung: "+gewonnen.bewerte(s));
				// The score is computed again here instead of reusing the printed value. A win for
				// player 0 is read from the negative side only.
				if(gewonnen.bewerte(s)<=-100){
					System.out.println("Spieler 0 gewinnt!");
					gewinne0++;
					break;
				}

				//Zug 1
				s = spieler1.play(s);
				System.out.println("Spieler 1:\n"+s+"\nGewonnenbewertung: "+gewonnen.bewerte(s));
				if(gewonnen.bewerte(s)>=100){
					System.out.println("Spieler 1 gewinnt!");
					gewinne1++;
					break;
				}
				// The pause follows only a full pair of moves. An interruption is printed and the
				// game goes on.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			System.out.println("\n#######################\n");
		}

		System.out.println("Siege Spieler 0: "+gewinne0+"\n" +
				"Siege Spieler 1: "+gewinne1);
	}

	/**
	 * Returns false at the first EMPTY cell. An array with no columns counts as full.
	 */
	private boolean isFull(byte[][] feld) {
		for (int i = 0; i < feld.length; i++) {
			for (int j = 0; j < feld[i].length; j++) {
				if(feld[i][j]==Stellung_I.EMPTY)
					return false;
			}
		}
		return true;
	}
}
