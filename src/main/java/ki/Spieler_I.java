/*
 * Contract for players: given a position, return the position after their move.
 */
package ki;

import spiel.Stellung_I;

public interface Spieler_I {

	public Stellung_I play(Stellung_I stellung);
}
