/*
 * Holds a path card's two four-slot boolean arrays as passed; KripkeModel reads the opened slots
 * by index.
 */
package lanvenix;

public class PathCard extends Card {

    private boolean[] sides;
    private boolean[] opened;

    public PathCard(boolean[] sides, boolean[] opened) {
        this.sides = sides;
        this.opened = opened;
    }

    public boolean[] getSides() {
        return sides;
    }

    public boolean[] getOpened() {
        return opened;
    }
}
