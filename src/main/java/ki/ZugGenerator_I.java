package ki;

import java.util.Collection;

import spiel.Stellung_I;

/**
 * Package-private. KIN uses it to produce the successor positions when building its tree.
 */
interface ZugGenerator_I {
	/**
	 * AKA: Possible moves
	 * 
	 * @param stellung
	 * @return a Collection of the possible moves from stellung.
	 */
	public Collection<Stellung_I> moves(Stellung_I stellung);
}
