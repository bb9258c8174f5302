/*
 * Scores stones by Manhattan distance from the centre cell (width/2, height/2). Distances of
 * player's stones go into accMe and those of other non-empty cells into accOther. For player 0 the
 * result adds accMe/accOther + accMe to -100; otherwise it subtracts both from 100.
 */
package raldalia;

import spiel.Stellung_I;

public class Steinlage implements Heuristik_I {
    private int player;

    public Steinlage(final int player) {
        this.player = player;
    }

    public int bewerte(final Stellung_I s) {
        // accOther starts at 1 so accMe / accOther never divides by zero.
        int accMe = 0, accOther = 1;

        for (int x = 0; x < s.getWidth(); x++) {
            for (int y = 0; y < s.getHeight(); y++) {
                if (s.getFeld()[x][y] == player) {
                    accMe += manhattenDistance(s, x, y);
                } else if(s.getFeld()[x][y] != Stellung_I.EMPTY) {
                    accOther += manhattenDistance(s, x, y);
                }
            }
        }

        if (player == 0) {
            return -100 + (accMe/accOther) + accMe;
        } else {
            return 100 - (accMe/accOther) - accMe;
        }
    }

    private int manhattenDistance(final Stellung_I stellung, final int x, final int y) {
        return Math.abs(x - stellung.getWidth() / 2) + Math.abs(y - stellung.getHeight() / 2);
    }
}
