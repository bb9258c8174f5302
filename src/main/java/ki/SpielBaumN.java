/*
 * Node of an explicit game tree that holds a position, its children and a score; adding or setting
 * children also points each child's parent at this node.
 */
package ki;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import spiel.Stellung_I;

public class SpielBaumN implements SpielBaum_I {

	private SpielBaum_I parent;
	private List<SpielBaum_I> children;
	/* abgeschnittene Knoten behalten diesen Wert und passen so zu keiner Bewertung */
	private int wertung = Integer.MIN_VALUE;
	private Stellung_I stellung;

	public SpielBaumN() {
		children = new ArrayList<SpielBaum_I>();
		parent = null;
	}

	/**
	 * Wraps each given position in a new leaf node and attaches it as a child.
	 */
	public SpielBaumN(final Collection<Stellung_I> children) {
		this.parent = null;
		this.children = new ArrayList<SpielBaum_I>();
		for (final Stellung_I c : children) {
			final SpielBaum_I csb = new SpielBaumN();
			csb.setStellung(c);
			addChild(csb);
		}
	}

	@Override
	public List<SpielBaum_I> getChildren() {
		return children;
	}

	@Override
	public void setChildren(final List<SpielBaum_I> children) {
		this.children = children;
		for (final SpielBaum_I c : children) {
			c.setParent(this);
		}
	}

	@Override
	public void addChild(final SpielBaum_I child) {
		children.add(child);
		child.setParent(this);
	}

	@Override
	public SpielBaum_I getParent() {
		return parent;
	}

	@Override
	public void setParent(final SpielBaum_I parent) {
		this.parent = parent;
	}

	@Override
	public Stellung_I getStellung() {
		return stellung;
	}

	@Override
	public int getWertung() {
		return wertung;
	}

	@Override
	public void setStellung(final Stellung_I stellung) {
		this.stellung = stellung;
	}

	@Override
	public void setWertung(int wertung) {
		// Values outside -100..100 are stored as 0; e.g. Integer.MIN_VALUE becomes 0, so only a
		// node that was never scored keeps its initial value.
		if (wertung < -100 || wertung > 100) {
			wertung = 0;
		}
		this.wertung = wertung;
	}

	@Override
	public String toString() {
		// Prints the score followed by the children's strings, recursing through the whole
		// subtree.
		return wertung + children.toString();
	}

}
