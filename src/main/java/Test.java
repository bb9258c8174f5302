/*
 * main builds a 2-by-2 StellungA and calls set(0) twice; dfs prints feld() per level down to depth
 * i and calls backTrack(0) on every return.
 */
import ki.SpielBaumA;

import spiel.StellungA;

public class Test {
    public static void main(String[] args) {
        StellungA s = new StellungA(2, 2);

        s.set(0);
        s.set(0);
    }

    private static void dfs(SpielBaumA s, int i) {
        if (i > 0) {
            System.out.println(s.feld());
            while( s.nextChild() >= 0) {
                dfs(s, i-1);
            }
        }
        s.backTrack(0);
    }
}
