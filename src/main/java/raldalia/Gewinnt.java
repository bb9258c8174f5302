/*
 * Scores a position by the longest straight run of stones of player (current + 1) % 2, capped at 4
 * and scaled to ±100: negative for player 0, positive for player 1. bewerte stores that player in
 * spieler, and sieg and its helpers read it from there, so bewerte must run first; helpers called
 * directly use the last value stored, or 0 before any call.
 */
package raldalia;

import spiel.Stellung_I;

public class Gewinnt implements Heuristik_I {
    private byte spieler;

    public int bewerte(final Stellung_I s) {
        spieler = (byte) ((s.getCurrentPlayer() + 1) % 2);
        int mal = (spieler == 0) ? -1 : 1;
        int laenge = sieg(s.getFeld());
        // Example: spieler 1 with a longest run of 3 gives 100 * 3 / 4 = 75; a run of 5 or more is
        // capped at 4 and gives 100.
        return (int) Math.round((double) (mal * 100) * Math.min(laenge, 4) / 4);
    }

    /**
     * Each diagonal is entered from a cell in row 0 or in the first or last column, so together
     * with the columns and rows every line of the board is scanned.
     */
    public int sieg(final byte[][] feld) {
        int laenge = -1;
        for (int x = 0; x < feld.length; x++) {
            //spalten checken
            laenge = Math.max(laenge, column(x, feld));

            //linke diagonalen checken
            laenge = Math.max(laenge, diagLeft(x, 0, feld));

            //rechte diagonalen checken
            laenge = Math.max(laenge, diagRight(x, 0, feld));
        }
        for (int y = 0; y < feld[0].length; y++) {
            //reihen checken
            laenge = Math.max(laenge, row(y, feld));

            //linke diagonalen checken
            laenge = Math.max(laenge, diagLeft(0, y, feld));

            //rechte diagonalen checken
            laenge = Math.max(laenge, diagRight(feld.length -1, y, feld));
        }

        return laenge;
    }

    public int column(final int x, final byte[][] feld) {
        int max = -1;
        int tmp = 0;

        // Counts consecutive cells equal to spieler and resets to 0 on any other value; e.g.
        // s,s,o,s gives 1,2,0,1 and returns 2.
        for (int y = 0; y < feld[0].length; y++) {
            if (feld[x][y] == spieler) {
                tmp++;
            } else {
                tmp = 0;
            }

            max = Math.max(max, tmp);
        }

        return max;
    }

    public int row(final int y, final byte[][] feld) {
        int max = -1;
        int tmp = 0;

        for (int x = 0; x < feld.length; x++) {
            if (feld[x][y] == spieler) {
                tmp++;
            } else {
                tmp = 0;
            }

            max = Math.max(max, tmp);
        }

        return max;
    }

    public int diagLeft(int x, int y, final byte[][] feld) {
        int max = -1;
        int tmp = 0;

        while (x < feld.length && y < feld[x].length) {
            if (feld[x][y] == spieler) {
                tmp++;
            } else {
                tmp = 0;
            }

            max = Math.max(max, tmp);
            y++;
            x++;
        }

        return max;
    }

    public int diagRight(int x, int y, final byte[][] feld) {
        int max = -1;
        int tmp = 0;

        while (x >= 0 && x < feld.length && y < feld[x].length) {
            if (feld[x][y] == spieler) {
                tmp++;
            } else {
                tmp = 0;
            }

            max = Math.max(max, tmp);
            y++;
            x--;
        }

        return max;
    }
}
