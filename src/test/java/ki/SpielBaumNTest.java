/*
 * Checks that SpielBaumN links a child to its parent through both addChild and setChildren, and
 * that setWertung keeps values inside a bounded range and stores 0 for anything outside it.
 */
package ki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class SpielBaumNTest {

	@Test
	void kinderKennenIhrenElternknoten() {
		SpielBaumN wurzel = new SpielBaumN();
		SpielBaumN kind = new SpielBaumN();
		wurzel.addChild(kind);
		assertSame(wurzel, kind.getParent());
		assertEquals(List.of(kind), wurzel.getChildren());

		SpielBaumN andere = new SpielBaumN();
		// Passing a child that already hangs under wurzel moves its parent reference over to the
		// new node.
		andere.setChildren(List.of(kind));
		assertSame(andere, kind.getParent());
	}

	@Test
	void wertungAusserhalbDesBereichsWirdNull() {
		SpielBaumN knoten = new SpielBaumN();
		knoten.setWertung(-100);
		assertEquals(-100, knoten.getWertung());
		// -100 is kept, while 101 and Integer.MIN_VALUE both fall outside the accepted range and
		// come back as 0.
		knoten.setWertung(101);
		assertEquals(0, knoten.getWertung());
		knoten.setWertung(Integer.MIN_VALUE);
		assertEquals(0, knoten.getWertung());
	}
}
