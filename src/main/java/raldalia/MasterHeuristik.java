/*
 * Combines several heuristics into one score: each bewerte result is multiplied by its weight,
 * summed as a double and rounded to the nearest int.
 */
package raldalia;

import spiel.Stellung_I;

public class MasterHeuristik implements Heuristik_I {
    public final Heuristik_I[] weakOnes;
    private final double[] weights;

    /**
     * The default weights sum to 1.0, and Gewinnt contributes half of the total.
     */
    public static Heuristik_I MasterHeuristik() {
        return new MasterHeuristik(
                new Heuristik_I[]{new Gewinnt(), new Verliert(), new Threats(), new Lage()},
                new double[]{0.50, 0.25, 0.12, 0.13}
        );
    }

    MasterHeuristik(Heuristik_I[] weak, double[] weights) {
        assert weak.length == weights.length;
        weakOnes = weak;
        this.weights = weights;
    }

    public int bewerte(final Stellung_I s) {
        double acc = 0;
        for (int i =0;i< weights.length; i++) {
            acc+= weakOnes[i].bewerte(s) * weights[i];
        }
        return (int) Math.round(acc);
    }
}
