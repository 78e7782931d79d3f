package lanvenix;

import java.util.Vector;

/**
 * One of the five players. It plays its hand through a Deceive of its own and keeps a KripkeModel
 * of who the lanvenix may be. Gold carries across rounds; the rest is reset by Lanvenix each round.
 */
public class Agent {

    public Vector<Card> handCards = new Vector<Card>();
    /**
     * The card thrown away on the last turn that returned null, null when the hand was empty.
     */
    Card discardCard;
    /**
     * [0] is 1 once the gold's place is known. [1], [2] and [3] stand for the goal cards in rows 4,
     * 6 and 8: 0 not seen, 1 gold, 2 no gold.
     */
    int[] knowGoal = new int[4];
    Deceive deceive = new Deceive(false);

    private boolean role;
    private int id;
    private boolean blocked;
    private int gold;
    private KripkeModel kripke;

    /**
     * @param role true for a lanvenix, the side the log calls saboteurs
     * @param id seat of the agent, 0..4
     * @param round round the agent is made in
     */
    public Agent(boolean role, int id, int round) {
        this.role = role;
        this.id = id;
    }

    public void setRole(boolean role) {
        this.role = role;
    }

    public boolean getRole() {
        return role;
    }

    /**
     * A fresh model for the new round. Deceive only ever turns explicit on, so it goes off here.
     */
    public void resetKripke() {
        kripke = new KripkeModel(id, role);
        deceive.setExplicit(false);
    }

    public KripkeModel getKripke() {
        return kripke;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public int getGold() {
        return gold;
    }

    public void addGold() {
        gold++;
    }

    public void resetGoal() {
        knowGoal = new int[4];
    }

    /**
     * Records a view of goal 0..2. Once two goals are seen without gold, the third is recorded as
     * gold.
     * @return index 0..2 of the gold goal once it is known, else 5
     */
    public int setGoal(int goal, boolean gold) {
        knowGoal[goal + 1] = gold ? 1 : 2;
        int noGold = 0;
        int left = 0;
        for (int i = 1; i < 4; i++) {
            if (knowGoal[i] == 2) noGold++;
            else left = i;
        }
        if (noGold == 2) knowGoal[left] = 1;
        for (int i = 1; i < 4; i++) {
            if (knowGoal[i] == 1) {
                knowGoal[0] = 1;
                return i - 1;
            }
        }
        return 5;
    }

    /**
     * What the agent shows of goal 0..2. A lanvenix turns gold into no gold and back.
     */
    public int knowsGoal(int goal) {
        if (role) return deceive.knowsGoal(knowGoal[goal + 1]);
        return knowGoal[goal + 1];
    }

    /**
     * @return the goal slot 1..3 the agent works towards, 0 while there is none
     */
    public int getGoal() {
        if (role) return deceive.getGoal(knowGoal);
        for (int i = 1; i < 4; i++) {
            if (knowGoal[i] == 1) return i;
        }
        return 0;
    }

    public void updateKripke(Turn turn, int agentPlayed, PathCard[][] board, Agent[] agents) {
        kripke.update(turn, agentPlayed, board, agents);
        kripke.updateSecondOrderBeliefs(id);
    }

    /**
     * Plays the best card of the hand or of the hand turned half round. When no card scores above
     * the threshold, one card is discarded and null is returned, as it is for an empty hand.
     */
    public Turn takeTurn(Agent[] agents, PathCard[][] board) {
        int treshold = 0;
        discardCard = null;
        if (handCards.isEmpty()) return null;
        if (role) deceive.checkExplicit(board, kripke, id);

        // The turned hand keeps the indexes of handCards: entry k of a path card takes entry k+2.
        Vector<Card> shadowHandCards = new Vector<Card>();
        for (Card card : handCards) {
            if (card instanceof PathCard) {
                PathCard pathCard = (PathCard) card;
                shadowHandCards.add(new PathCard(turned(pathCard.getSides()), turned(pathCard.getOpened())));
            }
            else shadowHandCards.add(card);
        }

        double[] best = deceive.takeTurn(agents, blocked, treshold, board, handCards, shadowHandCards, kripke, id, knowGoal);
        if (best[0] <= treshold) {
            discardCard = handCards.remove(deceive.discard(agents, blocked, treshold, board, handCards, shadowHandCards, kripke, id, knowGoal));
            return null;
        }
        Card card = best[4] == 10 ? shadowHandCards.get((int) best[3]) : handCards.get((int) best[3]);
        handCards.remove((int) best[3]);
        return new Turn(card, new int[] {(int) best[1], (int) best[2]}, (int) best[0]);
    }

    private static boolean[] turned(boolean[] entries) {
        boolean[] turned = new boolean[4];
        for (int k = 0; k < 4; k++) turned[k] = entries[(k + 2) % 4];
        return turned;
    }
}
