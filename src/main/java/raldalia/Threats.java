/*
 * Counts threats, places where a player has exactly three stones in line, across rows, columns and
 * both diagonal directions; each counter returns player 1's count minus player 0's. bewerte adds
 * the four results and divides by max, the largest absolute sum this instance has seen so far. The
 * same position can therefore score differently depending on earlier calls.
 */
package raldalia;

import spiel.Stellung_I;

public class Threats implements Heuristik_I {
    /**
     * Starts at 1 so the divisor in bewerte is never zero; it only grows.
     */
    public int max = 1;

    public int bewerte(final Stellung_I s) {
        int line = lineThreats(s.getFeld());
        int column = columnThreats(s.getFeld());
        int diagl = diagThreatsLeft(s.getFeld());
        int diagr = diagThreatsRight(s.getFeld());
        int threats = line + column + diagl + diagr;

        if(Math.abs(threats) > max) {
            max = Math.abs(threats);
        }

        // Since |threats| <= max, the result lies between -50 and 50; e.g. threats 3 with max 5
        // gives 300 / 5 / 2 = 30.
        return (int) Math.round(threats*100.0) / max / 2;
    }

    /**
     * Each row is scanned left to right and right to left in the same loop, with separate counters
     * per direction. A run of exactly three stones of one colour that meets an empty cell counts;
     * longer runs, or runs ending at the edge, do not. Example: row E,0,0,0,E,1,1 counts player 0
     * twice, once per direction.
     */
    public int lineThreats(final byte[][] feld) {
        int threatsNull = 0;
        int threatsEins = 0;
        int leftCountNull = 0;
        int rightCountNull = 0;
        int leftCountEins = 0;
        int rightCountEins = 0;

        for (int y = 0; y < feld[0].length; y++) {
            // jede Reihe beginnt ohne Steine
            leftCountNull = rightCountNull = leftCountEins = rightCountEins = 0;
            for (int x = 0; x < feld.length; x++) {
                // left side check
                switch (feld[x][y]) {
                    case Stellung_I.EMPTY: {
                        if (leftCountNull == 3) {
                            threatsNull++;
                        }
                        if (leftCountEins == 3) {
                            threatsEins++;
                        }
                        leftCountEins = 0;
                        leftCountNull = 0;
                        break;
                    }
                    case 0:
                        leftCountNull++;
                        leftCountEins = 0;
                        break;
                    case 1:
                        leftCountNull = 0;
                        leftCountEins++;
                        break;
                    default: assert false;
                }

                // right side check
                switch (feld[feld.length - 1 - x][y]) {
                    case Stellung_I.EMPTY: {
                        if (rightCountNull == 3) {
                            threatsNull++;
                        }
                        if (rightCountEins == 3) {
                            threatsEins++;
                        }
                        rightCountEins = 0;
                        rightCountNull = 0;
                        break;
                    }
                    case 0:
                        rightCountNull++;
                        rightCountEins = 0;
                        break;
                    case 1:
                        rightCountNull = 0;
                        rightCountEins++;
                        break;
                    default: assert false;
                }
            }
        }

        return threatsEins - threatsNull;
    }

    /**
     * For each column, walks from the highest y index downward. It skips empty cells and counts
     * stones of the first colour met until a stone of the other colour appears; exactly three
     * counts. Example from the top: E,E,0,0,0,1 stops at the 1 with Null = 3.
     */
    public int columnThreats(final byte[][] feld) {
        int nullThreats = 0, einsThreats = 0, eins = 0, Null = 0;
        for (int x = 0; x < feld.length; x++) {
            for (int y = feld[x].length -1; y >= 0; y--) {
                switch (feld[x][y]) {
                    case Stellung_I.EMPTY:
                        break;
                    case 0:
                        // break leaves only the switch; setting y to -1 ends the for loop, because
                        // y-- then makes it -2.
                        if (eins > 0) {
                            // Spalte nicht weiter durchsuchen
                            y = -1;
                            break;
                        }
                        Null++;
                        break;
                    case 1:
                        if (Null > 0) {
                            y = -1;
                            break;
                        }
                        eins++;
                        break;
                    default:
                        assert false;
                }
            }
            if (eins == 3) einsThreats++;
            if (Null == 3) nullThreats++;
            eins = 0;
            Null = 0;
        }

        return einsThreats - nullThreats;
    }

    /**
     * Walks down-left from the top cell of each column, from the last column down to index 4,
     * counting as columnThreats does; with fewer than five columns it returns 0.
     */
    public int diagThreatsLeft(final byte[][] feld) {
        int nullThreats = 0, einsThreats = 0, eins = 0, Null = 0;
        for(int column = feld.length-1; column >= 4; column--) {
            int x = column;
            int y = feld[x].length - 1;
            while (x >= 0 && y >=0) {
                switch (feld[x][y]) {
                    case Stellung_I.EMPTY:
                        break;
                    case 0:
                        if(eins > 0) {
                            // Setting x to -2 ends the walk, since x-- makes it -3 and x >= 0
                            // fails.
                            x = -2;
                            break;
                        }
                        Null++;
                        break;
                    case 1:
                        if(Null > 0) {
                            x = -2;
                            break;
                        }
                        eins++;
                        break;
                    default:
                        assert false;
                }
                x--;
                y--;
            }

            if(eins == 3) einsThreats++;
            if(Null == 3) nullThreats++;
            eins = 0;
            Null = 0;
        }
        return einsThreats - nullThreats;
    }

    /**
     * Walks down-right from columns length-5 down to 0, e.g. 2, 1 and 0 on a seven-wide board;
     * setting x to length+1 ends the walk once x++ runs.
     */
    public int diagThreatsRight(final byte[][] feld) {
        int nullThreats = 0, einsThreats = 0, eins = 0, Null = 0;
        for(int column = feld.length-5; column >= 0; column--) {
            int x = column;
            int y = feld[x].length - 1;

            while (x < feld.length && y >= 0) {
                switch (feld[x][y]) {
                    case Stellung_I.EMPTY:
                        break;
                    case 0:
                        if(eins > 0) {
                            x = feld.length + 1;
                            break;
                        }
                        Null++;
                        break;
                    case 1:
                        if(Null > 0) {
                            x = feld.length + 1;
                            break;
                        }
                        eins++;
                        break;
                    default:
                        assert false;
                }
                x++;
                y--;
            }

            if(eins == 3) einsThreats++;
            if(Null == 3) nullThreats++;
            eins = 0;
            Null = 0;
        }
        return einsThreats - nullThreats;
    }
}
