/*
 * Contract for position heuristics: bewerte maps a Stellung_I to an int score.
 */
package raldalia;

import spiel.Stellung_I;

public interface Heuristik_I {
    int bewerte(final Stellung_I s);
}
