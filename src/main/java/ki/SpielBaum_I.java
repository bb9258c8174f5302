package ki;

import java.util.List;

import spiel.Stellung_I;

/**
 * A node of the game tree. KIN picks its move by comparing getWertung of the root's children with
 * the root score.
 */
public interface SpielBaum_I {

	/**
	 * 'Child' of this element
	 * 
	 * @return relation
	 */
	public List<SpielBaum_I> getChildren();

	/**
	 * Implementation of a children list
	 * 
	 * @param children
	 *            relation
	 */
	public void setChildren(List<SpielBaum_I> children);

	/**
	 * Adds a child to this element
	 */
	public void addChild(SpielBaum_I child);

	/**
	 * 'Parent' of this element
	 * 
	 * @return relation
	 */
	public SpielBaum_I getParent();

	/**
	 * Implementation of a parent relation
	 * 
	 * @param parent
	 *            relation
	 */
	public void setParent(SpielBaum_I parent);

	/**
	 * Set the stellung for the business object
	 */
	public void setStellung(Stellung_I stellung);

	/**
	 * The stellung of the busines object
	 */
	public Stellung_I getStellung();

	/**
	 * Evaluation
	 */
	public int getWertung();

	/**
	 * Set the evaluation
	 */
	public void setWertung(int wertung);
}
