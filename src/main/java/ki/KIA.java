/*
 * Chooses a column by minimax over the single position that SpielBaumA changes in place. play
 * tries each root move. bewerte then scores the replies up to depth further plies, switching
 * between the minimizing and maximizing entries of select at each level. Every nextChild that
 * returns a column is paired with one backTrack. Leaves are scored by the injected heuristic;
 * earlier nodes first check Gewinnt for a decided game.
 */
package ki;

import raldalia.Gewinnt;
import raldalia.Heuristik_I;

import spiel.Stellung_I;

public class KIA implements Spieler_I {

	public static int depth = 8;

	private int[] hauptVariante = new int[depth+1];
	private int[] wertungen = new int[depth+1];
	private int zugNr = 1;
	private Gewinnt g = new Gewinnt();

	private interface MinMax<A extends Comparable<A>> {
		public A f(A a, A b);

		public A infinity();
	}

	/**
	 * Index 0 (MIN) keeps the smaller value and starts at Integer.MAX_VALUE, index 1 (MAX) the
	 * larger from Integer.MIN_VALUE, so select[(m + 1) % 2] is the opponent's mode.
	 */
	private static final MinMax<Integer>[] select = new MinMax[] {

	new MinMax<Integer>() {
		public Integer f(Integer a, Integer b) {
			return Math.min(a, b);
		}

		public Integer infinity() {
			return Integer.MAX_VALUE;
		}
	}, new MinMax<Integer>() {
		public Integer f(Integer a, Integer b) {
			return Math.max(a, b);
		}

		public Integer infinity() {
			return Integer.MIN_VALUE;
		}
	}

	};

	public static final int MIN = 0;
	public static final int MAX = 1;

	private int minMax;
	private final Heuristik_I bewerter;

	public KIA(final int minMax, final Heuristik_I bewerter) {
		this.minMax = minMax;
		this.bewerter = bewerter;
	}

	@Override
	public Stellung_I play(final Stellung_I stellung) {

		final SpielBaumA baum = new SpielBaumA(stellung);

		int move = -1;
		int rank;
		int bestMove = -1;
		int bestRank = select[minMax].infinity();
		while ((move = baum.nextChild()) >= 0) {
			rank = bewerte(depth, baum, (minMax + 1) % 2);
			baum.backTrack(rank);
			// f returns rank when rank is at least as good as bestRank, so ties go to the later
			// column; e.g. MAX with bestRank 5 and rank 5 switches moves.
			if (select[minMax].f(bestRank, rank) == rank) {
				bestMove = move;
				bestRank = rank;
				hauptVariante[0] = bestMove;
				assert bestMove != -1;
				wertungen[0] = rank;
			}
		}
		System.out.println("Spieler " + minMax + " spielt "+ bestMove+ "\n" +
				"Die Hauptvariante ist ");
		for (int x = 0; x < depth + 1; x++) {
			System.out.print("" + hauptVariante[x] 
				+ " (" + wertungen[x] + ") ");
		}
		System.out.println();
		stellung.set(bestMove);
		stellung.setCurrentPlayer((byte) ((stellung.getCurrentPlayer() + 1) % 2));
		return stellung;

	}

	private int bewerte(final int tiefe, final SpielBaumA baum, final int modus) {

		if (tiefe <= 0) {
			return bewerter.bewerte(baum.feld());
		}
		final int gewonnen = g.bewerte(baum.feld());
		if (gewonnen == 100 || gewonnen == -100) {
			return gewonnen;
		}

		int move = -1;
		int best = select[modus].infinity();
		while ((move = baum.nextChild()) >= 0) {
			final int tmp = select[modus].f(best,
					bewerte(tiefe - 1, baum, (modus + 1) % 2));
			baum.backTrack(best);
			if (tmp != best) {
				best = tmp;
				// Slot depth + 1 - tiefe maps the first reply level (tiefe = depth) to 1 and the
				// deepest (tiefe = 1) to depth, inside arrays of length depth + 1.
				hauptVariante[depth + 1 -tiefe] = move;
				wertungen[depth + 1 -tiefe] = best;
			}
		}
		/* volles Feld ohne Sieger: unentschieden */
		return best == select[modus].infinity() ? 0 : best;
	}
}
