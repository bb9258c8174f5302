/*
 * Rewards central stones. Each stone scores its distance to the nearest edge in x and in y, each
 * capped at 4, so at most 8. The player totals are then compared as (player 1 − player 0) * 100 /
 * (8 per stone), which keeps the result within ±100.
 */
package raldalia;

import spiel.Stellung_I;

public class Lage implements Heuristik_I {
    public int bewerte(final Stellung_I s) {
        int breite = s.getWidth();
        int hoehe = s.getHeight();
        byte feld[][] = s.getFeld();

        int spielerNull = 0;
        int spielerEins = 0;
        int count = 0;

        for (int x = 0; x < breite; x++) {
            for (int y = 0; y < hoehe; y++) {
                switch (feld[x][y]) {
                    case 0: {
                        spielerNull = spielerNull + reiheSpalte(x, breite) + reiheSpalte(y, hoehe);
                        count = count + 8;
                        break;
                    }
                    case 1: {
                        spielerEins = spielerEins + reiheSpalte(x, breite) + reiheSpalte(y, hoehe);
                        count = count + 8;
                        break;
                    }
                }
            }
        }
        // leeres Feld: keine Steine, keine Bewertung
        if (count == 0) {
            return 0;
        }
        return ((spielerEins - spielerNull) * 100) / count;
    }

    /**
     * Example: x = 3 on a width of 7 gives min(3, 3) = 3; a cell on the edge gives 0.
     */
    private int reiheSpalte(final int x, final int dim) {
        return Math.min(4, Math.min(x, dim - x - 1));
    }
}
