/*
 * Path card type for the starting cell, adding no behaviour of its own.
 */
package lanvenix;

public class StartCard extends PathCard {

	public StartCard(boolean[] sides, boolean[] opened) {
		super(sides, opened);
	}

}
