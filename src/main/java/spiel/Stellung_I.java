package spiel;

public interface Stellung_I extends Cloneable{
	/**
	 * Marks a free cell; players are stored as 0 and 1.
	 */
	final static byte EMPTY = -1;
	
	public byte[][] getFeld();
	public byte getCurrentPlayer();
	public void setCurrentPlayer(byte player);
	/**
	 * set game stone for x column
	 * @param x column
	 */
	public void set(int x) throws IllegalMoveException;
	/**
	 * unset game stone from x column
	 * @param x column
	 */
	public void unset(int x);
	public boolean isFull(int x);
	/**
	 * Gets the width of the playing field in number of stones
	 */
	public int getWidth();
	/**
	 * Gets the height of the playing field in number of stones
	 */
	public int getHeight();
	
	
}
