package spiel;

import java.util.Arrays;

public class StellungA implements Stellung_I {

	/**
	 * Indexed [column][row]; hoehe[x] is the stone count of column x and the next free row, so row
	 * 0 is the bottom.
	 */
	final byte[][] feld;
	final byte[] hoehe;
	final int maxHoehe;
	private final int breite;
	/**
	 * set and unset never change amZug; callers switch players through setCurrentPlayer.
	 */
	public byte amZug = 0;

	/**
	 * Generiert das Feld.
	 * 
	 * @param breite Anzahl der Spalten
	 * @param hoehe Anzahl der Zeilen
	 */
	public StellungA(int breite, int hoehe){
		feld = new byte[breite][hoehe];
		byte[] tmp = new byte[hoehe];
		Arrays.fill(tmp, EMPTY);
		// Befuellt alle Spalten mit einer Kopie des tmp arrays
		for (byte b = 0; b < breite; b++) {
			// Each column gets its own copy, so no two columns share one array.
			feld[b]=tmp.clone();
		}
		// Heights are bytes, so a column can hold at most 127 stones.
		this.hoehe = new byte[breite];
		maxHoehe = hoehe;
		this.breite = breite;
	}
	
	/**
	 * Fuegt Spieler 'amZug' einen Stein in Spalte 'x'
	 * hinzu.
	 *
	 * @param x Spalte in die ein Stein gesetzt werden soll
	 * @throws IllegalMoveException 
	 */
	public void set(int x) throws IllegalMoveException{
		// These checks run only with assertions enabled; this method never throws
		// IllegalMoveException itself.
		assert x >= 0;
		assert x < feld.length;
		assert feld[x][hoehe[x]] == EMPTY;
		assert !isFull(x);
		feld[x][hoehe[x]++] = amZug;
	}

	/**
	 * Nimmt einen Stein aus Spalte 'x'
	 *
	 * @param x Spalte in der der Stein entfernt werden soll
	 * 
	 */
	public void unset(int x){
		assert x >= 0;
		assert x < feld.length;
		assert feld[x][hoehe[x] - 1] != EMPTY;
		//Vorheriger Spieler ist != aktueller Spieler
		assert amZug == (feld[x][hoehe[x]-1] + 1)%2;
		feld[x][--hoehe[x]] = EMPTY;
	}

	/**
	 * Prueft ob die Hoehe einer Spalte schon erreicht ist.
	 *
	 * @param x Spaltennummer die geprueft werden soll
	 * @return Ist die Hoehe wirklich erreicht?
	 */
	public boolean isFull(int x){
		assert x >= 0;
		assert x < feld.length;
		if (hoehe[x] == maxHoehe)
			return true;
		return false;
	}
	
	public byte getCurrentPlayer(){
		return amZug;
	}
	
	public void setCurrentPlayer(byte player){
		amZug = player;
	}
	
	public byte[][] getFeld(){
		return feld;
	}
	
	/**
	 * Textdarstellung des Feldes
	 */
	public String toString(){
		String s ="";
		// Row 0 is printed first, so the bottom row appears on top, the reverse of StellungN.
		for (int y = 0; y < feld[0].length; y++) {
			for(int x = 0; x < feld.length; x++){
				switch(feld[x][y]){
				default: s+="_"; break;
				case 0: s+="x"; break;
				case 1: s+="o"; break;
				case -2: s+="#"; break;
				}
			}
			s+="\n";
		}
		return s;
	}

	@Override
	public int getHeight() {
		return maxHoehe;
	}

	@Override
	public int getWidth() {
		return feld.length;
	}
}
