/*
 * Unchecked, so StellungN.set can throw it for a full or out-of-range column.
 */
package spiel;

public class IllegalMoveException extends RuntimeException {
	private static final long serialVersionUID = 1752416835641039185L;
	public IllegalMoveException(String msg){
		super(msg);
	}
}
