/*
 * Path card that also carries a gold flag, set once in the constructor and read through getGold.
 */
package lanvenix;

/**
 * Path card for the goal
 */
public class GoalCard extends PathCard {
    private boolean gold;

    public GoalCard(boolean[] sides, boolean[] opened, boolean gold) {
        super(sides, opened);
        this.gold = gold;
    }

    public boolean getGold() {
        return gold;
    }
}
