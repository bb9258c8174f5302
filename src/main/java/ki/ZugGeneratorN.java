/*
 * Produces the successor positions of a given position, one for each column that accepts a piece,
 * each with the turn passed to the other player.
 */
package ki;

import java.util.Collection;
import java.util.Vector;

import spiel.IllegalMoveException;
import spiel.StellungN;
import spiel.Stellung_I;

public class ZugGeneratorN implements ZugGenerator_I {
	private Stellung_I ausgangsstellung;
	private Collection<Stellung_I> moves = new Vector<Stellung_I>();

	public ZugGeneratorN() {
	}

	@Override
	public Collection<Stellung_I> moves(final Stellung_I stellung) {
		
		// A fresh collection each call, so results returned earlier are not added to.
		this.moves = new Vector<Stellung_I>();
		this.ausgangsstellung = stellung;
		final byte currentPlayer = this.ausgangsstellung.getCurrentPlayer();
		final byte nextPlayer = (byte) ((currentPlayer + 1) % 2);
		StellungN newStellung;

		for (int i = 0; i < stellung.getWidth(); i++) {
			newStellung = new StellungN(this.ausgangsstellung.getFeld(),
					this.ausgangsstellung.getCurrentPlayer());
			try {
				// Columns where set throws IllegalMoveException yield no successor.
				newStellung.set(i);
				newStellung.setCurrentPlayer(nextPlayer);
				this.moves.add(newStellung);
			} catch (final IllegalMoveException e) {
				/* Unzulaessiger Zug, wird uebersprungen */
			}
		}
		return this.moves;
	}
}
