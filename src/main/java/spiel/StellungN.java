package spiel;

import java.util.Arrays;

public class StellungN implements Stellung_I{

	private byte[][] feld;
	/**
	 * currentHeight[x] is the number of stones in column x and the index of the next free row.
	 */
	private byte[] currentHeight;
	private byte currentPlayer; 
	
	/**
	 * Erstellt ein neues Feld.
	 * @param width Feldbreite
	 * @param height Feldhoehe
	 */
	public StellungN(int width, int height){
		feld = new byte[width][height];
		currentHeight = new byte[width];
		for (int i = 0; i < width; i++) {
			Arrays.fill(feld[i], Stellung_I.EMPTY);
			currentHeight[i]=0;
		}
	}
	
	/**
	 * Klont ein Feld aus dem gegebenen Feld
	 * @param feld das zu kopierende Feld
	 * @param currentPlayer Spieler am Zug
	 */
	public StellungN(byte[][] feld, byte currentPlayer){
		//Klont aus der Stellung
		this.feld = new byte[feld.length][];
		// Each column is copied, so the new position shares no rows with the given array.
		for (int i = 0; i < feld.length; i++) {
			this.feld[i] = feld[i].clone();
		}
		
		//Berechnet currentHeight neu
		currentHeight = new byte[feld.length];
		// Counts non-EMPTY cells and assumes stones sit gap-free from row 0. Example: {0,1,-1,-1}
		// gives a height of 2.
		for (int i = 0; i < feld.length; i++)
			for (int j = 0; j < feld[i].length; j++){
				if(feld[i][j] != Stellung_I.EMPTY){
					currentHeight[i]++;
				}
			}
		
		this.currentPlayer = currentPlayer;
	}
	
	/**
	 * Setzt ein neues Element bei currentPlayer in die Spalte x
	 * @param x Die Spalte
	 * @throws IllegalMoveException Wenn nicht in Feld gesetzt werden kann.
	 */
	public void set(int x) throws IllegalMoveException{
		// Throws for a column outside the board or a full column; the player to move is not
		// switched.
		if(x >= 0 && x < feld.length){
			if(!isFull(x)){
			feld[x][currentHeight[x]] = currentPlayer;
			currentHeight[x]++;
			}else{
				throw new IllegalMoveException("Upps, da passt nix mehr hin");
			}
		}else{
			throw new IllegalMoveException("Au\ufb02erhalb vom Feld");
		}
	}
	
	/**
	 * Nimmt das oberste Element aus der Spalte x weg
	 * @param x Die Spalte
	 */
	public void unset(int x){
		// The column must hold a stone; an empty column gives index -1 and throws
		// ArrayIndexOutOfBoundsException.
		feld[x][currentHeight[x]-1] = EMPTY;
		currentHeight[x]--;
	}
	
	public byte getCurrentPlayer(){
		return currentPlayer;
	}
	
	public void setCurrentPlayer(byte player){
		currentPlayer = player;
	}
	
	public byte[][] getFeld(){
		return feld;
	}
	
	public boolean isFull(int x){
		if(currentHeight[x]==feld[x].length){
			return true;
		}else{return false;}
	}
	
	public int getHeight(){
		// Read from column 0, so at least one column is required.
		return feld[0].length;
	}
	public int getWidth(){
		return feld.length;
	}
	
	public String toString(){
		String str = "";
		// Prints the top row first; cell values other than EMPTY, 0 and 1 print nothing and
		// shorten the row.
		for (int i = feld[0].length-1; i>=0; i--){
			for (int j = 0; j < feld.length; j++){
				switch (feld[j][i]) {
				case EMPTY: str+=" -"; break;
				case 0: str+=" 0"; break;
				case 1: str+=" 1"; break;
				}
			}
			str+="\n";
		}
		return str;
	}
	
	/**
	 * Goes through the copy constructor, so the clone has its own arrays.
	 */
	public Object clone(){
		return new StellungN(feld, currentPlayer);
	}
	
}
