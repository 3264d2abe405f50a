/*
 * Mutable pair of a text label and an integer count.
 */
package gnss;

public final class ItemCount {

	public String label;
	public int count;
}
