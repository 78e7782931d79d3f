/*
 * Tests Agent's turn choice, goal bookkeeping and model update on fixtures that mirror the start
 * of a round. Each test builds its own board and agents through board() and agents(), so no state
 * carries from one test to the next. Seats 3 and 4 are the only lanvenix that agents() makes.
 */
package lanvenix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AgentTest {

    /**
     * Every side present and open, used as both the sides and the opened array of each fixed card.
     */
    private static final boolean[] ALL = {true, true, true, true};

    /** The board as Lanvenix lays it at the start of a round, with the gold in row 6. */
    private static PathCard[][] board() {
        // Indexed [x][y]: the start is at column 6, row 2, and the three goals share row 10 at
        // columns 4, 6 and 8, with gold only at column 6.
        PathCard[][] board = new PathCard[13][13];
        board[6][2] = new StartCard(ALL, ALL);
        board[4][10] = new GoalCard(ALL, ALL, false);
        board[6][10] = new GoalCard(ALL, ALL, true);
        board[8][10] = new GoalCard(ALL, ALL, false);
        return board;
    }

    /** Five agents as Lanvenix readies them for a round, agents 3 and 4 lanvenix. */
    private static Agent[] agents() {
        Agent[] agents = new Agent[5];
        for (int j = 0; j < 5; j++) {
            // setRole has to come before resetKripke, which builds the new KripkeModel from the
            // role held at that moment.
            agents[j] = new Agent(false, j, 0);
            agents[j].setRole(j >= 3);
            agents[j].resetKripke();
        }
        return agents;
    }

    @Test
    void lanvenixTurnsExplicitOnlyNearAGoal() {
        Agent[] agents = agents();
        PathCard[][] board = board();
        agents[3].handCards.addAll(new Deck().getCards().subList(0, 6));
        // With only the start and the goals on the board, this first turn must leave explicit off.
        agents[3].takeTurn(agents, board);
        assertFalse(agents[3].deceive.getExplicit());

        // The card at column 5, row 8 lies between the goal columns 4 and 6 and two rows short of
        // them.
        board[5][8] = new PathCard(ALL, ALL);
        agents[3].takeTurn(agents, board);
        assertTrue(agents[3].deceive.getExplicit());

        // resetKripke switches explicit off, so the flag does not carry into a new round.
        agents[3].resetKripke();
        assertFalse(agents[3].deceive.getExplicit());
    }

    @Test
    void lanvenixTurnsExplicitOnceAnotherAgentIsSureOfIt() {
        Agent[] agents = agents();
        KripkeModel model = agents[3].getKripke();
        // In its model, agent 0 now rules out every world where agent 3 is a miner.
        for (int q = 0; q < 10; q++) {
            // In agent 0's relation, only the columns q of worlds where agent 3 is a miner are
            // lowered, and they are lowered for every source p.
            if (!model.getStates()[q].getAgentRole(3)) {
                for (int p = 0; p < 10; p++) model.getRelations()[0][p][q] = -100;
            }
        }
        // The hand needs a card because takeTurn returns null for an empty hand before
        // checkExplicit runs.
        agents[3].handCards.add(new PathCard(ALL, ALL));
        agents[3].takeTurn(agents, board());
        assertTrue(agents[3].deceive.getExplicit());
    }

    @Test
    void playsAFittingPathCardNextToTheStart() {
        Agent[] agents = agents();
        PathCard card = new PathCard(ALL, ALL);
        agents[0].handCards.add(card);
        Turn turn = agents[0].takeTurn(agents, board());
        // The same object comes back, which shows that the unturned hand won; a win for the turned
        // hand returns a new PathCard.
        assertSame(card, turn.getCard());
        int[] target = turn.getTarget();
        // A Manhattan distance of 1 from the start at (6, 2) means one of its four neighbours.
        assertEquals(1, Math.abs(target[0] - 6) + Math.abs(target[1] - 2));
        assertTrue(agents[0].handCards.isEmpty());
    }

    @Test
    void playsTheTurnedCopyWhenItScoresHigher() {
        Agent[] agents = agents();
        boolean[] down = {true, false, false, false};
        agents[0].handCards.add(new PathCard(down, down));
        Turn turn = agents[0].takeTurn(agents, board());
        // Turned half round the card opens upward, so it fits below the start, nearer the goals.
        assertArrayEquals(new int[] {6, 3}, turn.getTarget());
        // turned moves entry k to entry (k + 2) % 4, so side 0 goes to side 2: {true, false,
        // false, false} becomes {false, false, true, false}.
        assertArrayEquals(new boolean[] {false, false, true, false}, ((PathCard) turn.getCard()).getSides());
        assertTrue(agents[0].handCards.isEmpty());
    }

    @Test
    void blockedAgentDiscardsTheMostOpenCard() {
        Agent[] agents = agents();
        boolean[] upDown = {true, false, true, false};
        PathCard twoOpen = new PathCard(upDown, upDown);
        PathCard fourOpen = new PathCard(ALL, ALL);
        agents[0].handCards.add(twoOpen);
        agents[0].handCards.add(fourOpen);
        agents[0].setBlocked(true);
        assertNull(agents[0].takeTurn(agents, board()));
        // No card scores above the threshold of 0, so the discard path runs, and it must pick the
        // card that is open on all four sides.
        assertSame(fourOpen, agents[0].discardCard);
        assertEquals(1, agents[0].handCards.size());

        agents[0].handCards.clear();
        // takeTurn clears discardCard first and then returns before discarding, so both results
        // are null.
        assertNull(agents[0].takeTurn(agents, board()));
        assertNull(agents[0].discardCard);
    }

    @Test
    void twoViewsWithoutGoldRevealTheThird() {
        Agent agent = agents()[0];
        // Only slot 1 holds 2, so setGoal returns 5 and getGoal finds no slot holding 1.
        assertEquals(5, agent.setGoal(0, false));
        assertEquals(0, agent.getGoal());
        // Slots 1 and 3 now hold 2, so left ends at 2 and is marked gold; setGoal returns 2 - 1 =
        // 1 and getGoal returns slot 2.
        assertEquals(1, agent.setGoal(2, false));
        assertEquals(2, agent.getGoal());
        assertEquals(1, agent.knowGoal[0]);
    }

    @Test
    void lanvenixShowsTheOppositeOfWhatItSaw() {
        Agent[] agents = agents();
        agents[0].setGoal(0, true);
        agents[3].setGoal(0, true);
        agents[4].setGoal(1, false);
        assertEquals(1, agents[0].knowsGoal(0));
        // Agent 3 is a lanvenix, so the 1 it recorded is shown as 2, and on the next line agent
        // 4's 2 is shown as 1.
        assertEquals(2, agents[3].knowsGoal(0));
        assertEquals(1, agents[4].knowsGoal(1));
        assertEquals(0, agents[4].knowsGoal(2));
        // A lanvenix works towards a goal it knows holds no gold.
        assertEquals(2, agents[4].getGoal());
    }

    @Test
    void blockLowersTheWorldsWhereBothShareARole() {
        Agent[] agents = agents();
        KripkeModel model = agents[2].getKripke();
        // updateKripke changes the model's arrays in place, so without the copy before would
        // follow the new values.
        double[] before = model.getRelations()[3][0].clone();
        // Agent 0 plays a BlockCard with target {1, 0}, and agent 2's model is updated.
        agents[2].updateKripke(new Turn(new BlockCard(), new int[] {1, 0}, 8), 0, board(), agents);
        for (int q = 0; q < 10; q++) {
            // Worlds where agents 0 and 1 share a role must drop, and every other world must rise;
            // no world may stay equal.
            if (model.getStates()[q].haveSameRole(0, 1)) assertTrue(model.getRelations()[3][0][q] < before[q]);
            else assertTrue(model.getRelations()[3][0][q] > before[q]);
        }
    }
}
