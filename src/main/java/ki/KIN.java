/*
 * Picks a move by building an explicit game tree from the given position and scoring it with
 * minimax or alpha-beta. It then returns a random root child whose stored score equals the root
 * result. generateSpielBaum gets successors from ZugGeneratorN and stops expanding below decided
 * positions. The search methods store each node's score through setWertung, and play reads those
 * scores back to find matching children. Leaves are scored by the win check, then the loss check,
 * then the injected heuristic.
 */
package ki;

import raldalia.Gewinnt;
import raldalia.Heuristik_I;
import raldalia.Verliert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

import spiel.StellungN;
import spiel.Stellung_I;

public class KIN implements Spieler_I {

	public static final int MINMAX = 1;
	public static final int ALPHABETA = 2;
	private SpielBaum_I baum;
	private ZugGenerator_I zuggenerator;

	/* Spieler 1 maximiert, Spieler 0 minimiert */
	private byte player;

	/* Raldalia */
	private Heuristik_I heuristik;
	private Heuristik_I win;
	private Heuristik_I lose;

	private int search;

	public KIN(final byte player, final Heuristik_I heuristik, final int search) {
		this.player = player;
		this.heuristik = heuristik;

		this.win = new Gewinnt();
		this.lose = new Verliert();

		this.zuggenerator = new ZugGeneratorN();

		this.search = search;
	}

	@Override
	public Stellung_I play(final Stellung_I stellung) {

		final Random rand = new Random();

		/* Vorarbeiten */
		System.out.println("Spielbaum generieren ...");
		// Depth 6 gives the root plus five plies of moves: a call with tiefe 0 returns null and is
		// dropped, so nodes built with tiefe 1 are the leaves.
		this.baum = generateSpielBaum(stellung, 6);
		int eval = 0;

		switch (this.search) {
		case MINMAX:
			System.out.println("Minmaxbewertung ...");
			// Plain minimax starts from the configured player, while alphaBetaPruning decides each
			// level by the node's own current player.
			if (this.player == 1) {
				eval = max(baum);
			} else {
				eval = min(baum);
			}
			break;

		case ALPHABETA:
			System.out.println("Alpha-Beta-Pruning");
			eval = alphaBetaPruning(baum, Integer.MIN_VALUE, Integer.MAX_VALUE);
			break;

		}

		/* Suche passende Stellung */
		Stellung_I newStellung = null;
		final ArrayList<Stellung_I> possibleStellungen = new ArrayList<Stellung_I>();
		// Matching by equality needs a stored score on the child; children cut off by pruning keep
		// their initial value and are not picked.
		for (final SpielBaum_I child : this.baum.getChildren()) {
			if (child.getWertung() == eval) {
				final byte nextPlayer = (byte) ((this.player + 1) % 2);
				newStellung = new StellungN(child.getStellung().getFeld(),
						nextPlayer);
				possibleStellungen.add(newStellung);
			}
		}

		System.out.println("Fertig!\nBewertung f\u00fcr Zug: " + eval);
		/*
		 * Gebe zufaellige Stellung mit gewuenschter Bewertung zurueck.
		 */
		return possibleStellungen.get(rand.nextInt(possibleStellungen.size()));
	}

	private int alphaBetaPruning(final SpielBaum_I node, int alpha, int beta) {

		if (node.getChildren().size() == 0) {
			final int eval = bewerte(node.getStellung());
			node.setWertung(eval);
			return eval;
		} else {
			if (node.getStellung().getCurrentPlayer() == 1) {
				/* Maximizer */

				for (final SpielBaum_I child : node.getChildren()) {
					alpha = Math.max(alpha, alphaBetaPruning(child, alpha, beta));
					// On a cutoff the bound is returned at once, without storing a score for this
					// node.
					if (alpha >= beta) {
						return beta;
					}
				}
				node.setWertung(alpha);
				return alpha;
			} else {
				/* Minimizer */
				for (final SpielBaum_I child : node.getChildren()) {
					beta = Math.min(beta, alphaBetaPruning(child, alpha, beta));
					if (alpha >= beta) {
						return alpha;
					}
				}
				node.setWertung(beta);
				return beta;
			}
		}
	}

	private int max(final SpielBaum_I node) {

		int eval = 0;

		if (node.getChildren().size() == 0) {
			eval = bewerte(node.getStellung());
			node.setWertung(eval);
			return eval;
		} else {
			eval = Integer.MIN_VALUE;
			for (final SpielBaum_I child : node.getChildren()) {
				// max and min call each other on alternating levels and store every node's value
				// on the way back.
				eval = Math.max(min(child), eval);
			}
			node.setWertung(eval);
			return eval;
		}
	}

	private int min(final SpielBaum_I node) {

		int eval = 0;

		if (node.getChildren().size() == 0) {
			eval = bewerte(node.getStellung());
			node.setWertung(eval);
			return eval;
		} else {
			eval = Integer.MAX_VALUE;
			for (final SpielBaum_I child : node.getChildren()) {
				eval = Math.min(max(child), eval);
			}
			node.setWertung(eval);
			return eval;
		}
	}

	private int bewerte(final Stellung_I stellung) {
		// Only exactly 100 or -100 counts as decided; any other result falls through to the next
		// evaluator.
		final int evalWin = this.win.bewerte(stellung);
		if (evalWin == 100 || evalWin == -100) {
			return evalWin;
		}
		final int evalLose = this.lose.bewerte(stellung);
		if (evalLose == 100 || evalLose == -100) {
			return evalLose;
		}
		return this.heuristik.bewerte(stellung);
	}

	private SpielBaum_I generateSpielBaum(final Stellung_I stellung, final int tiefe) {
		if (tiefe == 0) {
			return null;
		}
		final SpielBaum_I root = new SpielBaumN();
		root.setStellung(stellung);
		/* Nach einem Sieg ist das Spiel zu Ende */
		final int evalWin = this.win.bewerte(stellung);
		// A won or lost position becomes a leaf with no children.
		if (evalWin == 100 || evalWin == -100) {
			return root;
		}
		final Collection<Stellung_I> moves = this.zuggenerator.moves(stellung);
		SpielBaum_I child;
		for (final Stellung_I m : moves) {
			child = generateSpielBaum(m, tiefe - 1);
			if (child != null) {
				child.setParent(root);
				root.addChild(child);
			}
		}
		return root;
	}
}
