/*
 * Walks a game tree depth-first over one mutable position instead of storing nodes. Each Cont
 * lists the non-full columns of the position at the time it was made. nextChild plays that Cont's
 * next column on the shared position and pushes the Cont on savePoints; backTrack pops it and
 * takes the move back. Calls must pair: one backTrack after every non-negative nextChild.
 */
package ki;

import java.util.ArrayList;
import java.util.LinkedList;

import spiel.Stellung_I;

public class SpielBaumA {

	private Stellung_I feld;
	private LinkedList<Cont> savePoints = new LinkedList<Cont>();
	private Cont here;

	public SpielBaumA(final Stellung_I feld) {
		this.feld = feld;
		here = new Cont(feld);
	}

	public Stellung_I feld() {
		return feld;
	}

	public int nextChild() {
		final int move = here.move(feld);
		if (move >= 0) {
			savePoints.addFirst(here);
			// Created after the move is played, so the child's column list reflects the new
			// position.
			here = new Cont(feld);
		}
		return move;
	}

	public boolean backTrack(final int wertung) {
		assert !savePoints.isEmpty();
		here = savePoints.poll();
		here.undoLastMove(feld, wertung);
		return true;
	}

	private class Cont {
		final ArrayList<Integer> moves;
		final int[] wertungen;
		int moveNum;
		private boolean undone = true;
		Stellung_I save;

		Cont(final Stellung_I stellung) {
			moves = makeMoves(stellung);
			wertungen = new int[moves.size()];
		}

		public int move(final Stellung_I feld) {
			
			if(moveNum==moves.size()){
				// Resetting the cursor lets the same column list be walked again from its start.
				sortAndReset();
				return-1;
			}
			
			assert undone;
			undone = false;
			final int x = moves.get(moveNum++);
			feld.set(x);
			feld.setCurrentPlayer((byte) ((feld.getCurrentPlayer() + 1) % 2));
			return x;
		}

		private void sortAndReset() {
			moveNum = 0;
		}

		public Stellung_I undoLastMove(final Stellung_I stellung,
				final int wertung) {
			undone = true;
			wertungen[moveNum - 1] = wertung;
			final int x = moves.get(moveNum - 1);
			stellung.unset(x);
			SpielBaumA.this.feld.setCurrentPlayer((byte) ((SpielBaumA.this.feld.getCurrentPlayer() + 1) % 2));
			return stellung;
		}

		private ArrayList<Integer> makeMoves(final Stellung_I stellung) {
			final ArrayList<Integer> moves = new ArrayList<Integer>(stellung
					.getFeld().length);

			for (int i = 0; i < stellung.getFeld().length; i++) {
				if (!stellung.isFull(i)) {
					moves.add(i);
				}
			}
			return moves;
		}
	}
}
