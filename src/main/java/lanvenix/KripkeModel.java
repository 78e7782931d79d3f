/*
 * Keeps five agents' beliefs about which two of five players hold the marked role, as weighted
 * links between ten candidate worlds. Each agent has its own 10×10 slice in relations, and a link
 * counts as present when its weight is at least treshold. The constructor builds the worlds and
 * seeds every slice. update then reads each played Turn and, by card type, shifts weights through
 * updateRelations1, updateRelations2 or the view-card logic. getSuspicion, getLeastSuspicious,
 * getSuspected and updateSecondOrderBeliefs all read the same shared array back by counting which
 * worlds stay reachable.
 */
package lanvenix;

public class KripkeModel {

    private State[] states;
    /**
     * Indexed [agent slice][from world][to world]. A -100 entry only becomes accessible after
     * updates add at least 100 to it.
     */
    private double[][][] relations = new double[5][10][10];
    //everyone thinks everyone - except for lanvenix and himself - is a worker
    double treshold = 0;

    public KripkeModel(int id, boolean isLanvenix) {
        // The switch lists each pair of the five positions exactly once, from {0,1} at world 0 to
        // {3,4} at world 9. Every position is therefore marked in exactly four worlds.
        states = new State[10];
        for (int i = 0; i < 10; i++) {
            switch (i) {
                case 0 -> {
                    boolean[] role = {true, true, false, false, false};
                    states[i] = new State(role);
                }
                case 1 -> {
                    boolean[] role = {true, false, true, false, false};
                    states[i] = new State(role);
                }
                case 2 -> {
                    boolean[] role = {true, false, false, true, false};
                    states[i] = new State(role);
                }
                case 3 -> {
                    boolean[] role = {true, false, false, false, true};
                    states[i] = new State(role);
                }
                case 4 -> {
                    boolean[] role = {false, true, true, false, false};
                    states[i] = new State(role);
                }
                case 5 -> {
                    boolean[] role = {false, true, false, true, false};
                    states[i] = new State(role);
                }
                case 6 -> {
                    boolean[] role = {false, true, false, false, true};
                    states[i] = new State(role);
                }
                case 7 -> {
                    boolean[] role = {false, false, true, true, false};
                    states[i] = new State(role);
                }
                case 8 -> {
                    boolean[] role = {false, false, true, false, true};
                    states[i] = new State(role);
                }
                case 9 -> {
                    boolean[] role = {false, false, false, true, true};
                    states[i] = new State(role);
                }
            }

        }

        for (int o = 0; o < 5; o++) {

            // Only the lanvenix's own slice keeps the worlds where id is marked true. Every other
            // slice keeps the worlds where agent o is not marked. Rows are equal for every p: 2
            // when accessible, -100 when not.
            if (o == id && isLanvenix) {
                // With id marked in four worlds, this slice starts with four accessible columns.
                for (int p = 0; p < 10; p++) {
                    for (int q = 0; q < 10; q++) {
                        if (states[q].getAgentRole(id)) {
                            this.relations[o][p][q] = treshold + 2;
                        } else this.relations[o][p][q] = -100;

                    }

                }
            } else {

                // Agent o is unmarked in six worlds, so this slice starts with six accessible
                // columns, each reachable from every other row.
                for (int p = 0; p < 10; p++) {
                    for (int q = 0; q < 10; q++) {
                        if (!states[q].getAgentRole(o)) {
                            this.relations[o][p][q] = treshold + 2;
                        } else this.relations[o][p][q] = -100;

                    }
                }
            }
        }
    }

    /**
     * The dangling else binds to the inner if first, so worlds not marking agentPlayed get +change
     * when change is positive and +5·change otherwise. Worlds marking it get -change when change
     * is negative and -5·change otherwise. For change 1 that is +1 and -5; for change -3 it is -15
     * and +3; zero changes nothing. The slice of agentPlayed is left alone.
     */
    public void updateRelations1(int agentPlayed, int change) {
        for (int i = 0; i < 5; i++) {
            if (i != agentPlayed) {
                for (int p = 0; p < 10; p++) {
                    for (int q = 0; q < 10; q++) {
                        if (!states[q].getAgentRole(agentPlayed)) if (change > 0) relations[i][p][q] += change;
                        else relations[i][p][q] += 5 * change;
                        else if (change < 0) relations[i][p][q] -= change;
                        else relations[i][p][q] -= 5 * change;
                    }
                }
            }
        }
    }

    /**
     * Applies to all five slices, including both named agents. For change -2, worlds where
     * haveSameRole holds for the pair lose 2 and all others gain 3.
     */
    public void updateRelations2(int agent1, int agent2, int change) {
        for (int i = 0; i < 5; i++) {
            for (int p = 0; p < 10; p++) {
                for (int q = 0; q < 10; q++) {
                    if (states[q].haveSameRole(agent1, agent2)) relations[i][p][q] += change;
                    else relations[i][p][q] -= 1.5 * change;
                }
            }
        }
    }

    /**
     * Dispatches on the card's runtime type; a card matching none of the five branches leaves the
     * weights unchanged.
     */
    public void update(Turn turn, int agentPlayed, PathCard[][] board, Agent[] agents) {

        Card playCard = turn.getCard();
        int[] target = turn.getTarget();
        // Only the block and deblock branches use this value.
        int agentReceived = target[0];

        if (playCard instanceof DemolishCard) {
            boolean opened = false;
            // Setting i to 4 ends the scan at the first open side.
            for (int i = 0; i < 4; i++) {
                if (board[target[0]][target[1]].getOpened()[i]) {
                    opened = true;
                    i = 4;
                }
            }

            if (!opened) updateRelations1(agentPlayed, 1);
            else {

                // closerToGoal returns -2 to 2, so the change runs from 1 down to -3. A score of 2
                // gives -3: other slices drop worlds not marking the player by 15 and raise worlds
                // marking it by 3.
                updateRelations1(agentPlayed, -1 - closerToGoal(board[target[0]][target[1]], target, board, agents[agentPlayed]));
            }
        } else if (playCard instanceof PathCard) {
            PathCard pathCard = (PathCard) playCard;
            // A score of 2 raises unmarked worlds by 2 and lowers marked ones by 10; a score of -2
            // does the reverse, -10 and +2.
            updateRelations1(agentPlayed, closerToGoal(pathCard, target, board, agents[agentPlayed]));
        } else if (playCard instanceof BlockCard) {
            updateRelations2(agentPlayed, agentReceived, -2);
        } else if (playCard instanceof DeblockCard) {

            int agentsBlocked = 0;
            // The count covers all five agents, the player included.
            for (int i = 0; i < 5; i++) if (agents[i].getBlocked()) ++agentsBlocked;

            if (agentsBlocked == 1) {
                updateRelations2(agentPlayed, agentReceived, 1);
            } else {
                updateRelations2(agentPlayed, agentReceived, 2);

                for (int i = 0; i < 5; i++) {
                    // Each further blocked agent left unhelped gives same-role worlds -1 and the
                    // rest +1.5.
                    if (i != agentPlayed && i != agentReceived && agents[i].getBlocked()) updateRelations2(agentPlayed, i, -1);

                }

            }
        } else if (playCard instanceof ViewCard) {
            int plus = 0;
            int min = 0;
            boolean know = false;
            boolean someoneKnows = false;
            for (int i = 0; i < 5; i++) {

                if (i != agentPlayed) {
                    // Maps target[0] 4, 6 and 8 to goal index 0, 1 and 2.
                    if (agents[i].knowsGoal(target[0] / 2 - 2) != 0) someoneKnows = true;
                }
            }
            // If no other agent has a nonzero result, a view card changes nothing.
            if (someoneKnows) {

                for (int i = 0; i < 5; i++) {
                    // An informed agent compares its result with the player's. A match favours
                    // worlds where haveSameRole holds by +1 and penalises the rest by 1; a
                    // mismatch gives -2 and +1.
                    if (i != agentPlayed && agents[i].knowsGoal(target[0] / 2 - 2) != 0) {

                        for (int p = 0; p < 10; p++) {
                            for (int q = 0; q < 10; q++) {
                                if (states[q].haveSameRole(i, agentPlayed)) {
                                    if (agents[i].knowsGoal(target[0] / 2 - 2) == agents[agentPlayed].knowsGoal(target[0] / 2 - 2))
                                        this.relations[i][p][q] += 1;
                                    else this.relations[i][p][q] += -2;
                                } else {
                                    if (agents[i].knowsGoal(target[0] / 2 - 2) == agents[agentPlayed].knowsGoal(target[0] / 2 - 2))
                                        this.relations[i][p][q] += -1;
                                    else this.relations[i][p][q] += 1;
                                }

                            }
                        }

                    } else if (i == agentPlayed) {

                        // The j loop does not skip i itself, so the player's own result is also
                        // compared.
                        for (int p = 0; p < 10; p++) {
                            for (int q = 0; q < 10; q++) {
                                for (int j = 0; j < 5; j++) {
                                    if (agents[j].knowsGoal(target[0] / 2 - 2) == 0) continue;
                                    if (states[q].haveSameRole(i, j)) {
                                        if (agents[i].knowsGoal(target[0] / 2 - 2) == agents[j].knowsGoal(target[0] / 2 - 2))
                                            this.relations[i][p][q] += 1;
                                        else this.relations[i][p][q] += -2;

                                    } else {
                                        if (agents[i].knowsGoal(target[0] / 2 - 2) == agents[j].knowsGoal(target[0] / 2 - 2))
                                            this.relations[i][p][q] += -1;
                                        else this.relations[i][p][q] += 1;
                                    }
                                }

                            }
                        }
                    } else {

                        // An agent with a zero result judges the player through each other
                        // informed agent j instead, with the same +1/-1 or -2/+1 weights.
                        for (int j = 0; j < 5; j++) {
                            if (j != i && j != agentPlayed) {
                                if (agents[j].knowsGoal(target[0] / 2 - 2) != 0) {
                                    if (agents[j].knowsGoal(target[0] / 2 - 2) == agents[agentPlayed].knowsGoal(target[0] / 2 - 2)) {
                                        for (int p = 0; p < 10; p++) {
                                            for (int q = 0; q < 10; q++) {
                                                if (states[q].haveSameRole(j, agentPlayed))
                                                    relations[i][p][q] += 1;
                                                else relations[i][p][q] -= 1;
                                            }
                                        }
                                    } else {
                                        for (int p = 0; p < 10; p++) {
                                            for (int q = 0; q < 10; q++) {
                                                if (states[q].haveSameRole(j, agentPlayed))
                                                    relations[i][p][q] -= 2;
                                                else relations[i][p][q] += 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shifts agent's column weights toward what another agent's slice treats as reachable, by 0.5
     * per world and per call.
     */
    public void updateSecondOrderBeliefs(int agent) {

        boolean reachable = false;
        double[] miner = this.getLeastSuspicious(agent);

        // Fires only when the chosen agent is unmarked in more than one reachable world and at
        // most one reachable world marks them. Because that count must exceed 1, miner[1] is never
        // agent itself, whose counter stays 0. With the initial six-world slice the result is
        // [3,3,6], and 6-3 fails the test.
        if (miner[0] > 1 && miner[2] - miner[0] < 2) {
            for (int i = 0; i < 10; i++) {
                for (int j = 0; j < 10; j++) {
                    // Self-links are ignored: world i counts as reachable only from some other
                    // row.
                    if (this.relations[(int) miner[1]][j][i] >= treshold && i != j) {
                        reachable = true;
                        j = 10;
                    }
                }
                for (int j = 0; j < 10; j++) {
                    if (reachable) this.relations[agent][j][i] += 0.5;
                    else this.relations[agent][j][i] -= 0.5;
                }
                reachable = false;
            }
        }
    }

    public double[] getSuspicion(int agent) {
        return this.getSuspicion(agent, -1);
    }

    public double[] getLeastSuspicious(int agent) {
        return this.getLeastSuspicious(agent, -1);
    }

    /**
     * Counts the reachable worlds that mark each agent and returns [highest count, that agent,
     * reachable-world total] as doubles. For agent 2 on a fresh non-lanvenix slice, worlds
     * 0,2,3,5,6,9 are reachable and each other agent is marked in three of them, so the result is
     * [3,3,6].
     */
    public double[] getSuspicion(int agent, int notit) {//agent: whose opinion, notit: whom to exclude from thinking

        int[] suspicion = {-1, -1, -1};

        boolean reachable = false;
        int[] counter = {0, 0, 0, 0, 0, 0};
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                if (this.relations[agent][j][i] >= treshold && i != j) {
                    reachable = true;
                    counter[5]++;
                    j = 10;
                }
            }
            if (reachable) {
                for (int k = 0; k < 5; k++) {
                    if (agent != k && notit != k && states[i].getAgentRole(k)) counter[k]++;
                }
            }
            reachable = false;
        }

        for (int i = 0; i < 5; i++) {
            // The scan starts at agent and strict > keeps the first maximum, so ties go to the
            // next index after agent, wrapping past 4.
            int j = (i + agent) % 5;
            if (counter[j] > suspicion[0]) {
                suspicion[0] = counter[j];
                suspicion[1] = j;
            }

        }
        suspicion[2] = counter[5];

        double[] returnvalue = new double[3];
        for (int i = 0; i < 3; i++) returnvalue[i] = suspicion[i];

        return returnvalue;
    }

    /**
     * Mirrors getSuspicion but counts worlds where each agent is not marked.
     */
    public double[] getLeastSuspicious(int agent, int notit) {

        int[] suspicion = {-1, -1, -1};

        boolean reachable = false;
        int[] counter = {0, 0, 0, 0, 0, 0};
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                if (this.relations[agent][j][i] >= treshold && i != j) {
                    reachable = true;
                    counter[5]++;
                    j = 10;
                }
            }
            if (reachable) {
                for (int k = 0; k < 5; k++) {
                    if (agent != k && notit != k && !states[i].getAgentRole(k)) counter[k]++;
                }
            }
            reachable = false;
        }

        for (int i = 0; i < 5; i++) {
            int j = (i + agent) % 5;
            if (counter[j] > suspicion[0]) {
                suspicion[0] = counter[j];
                suspicion[1] = j;
            }

        }
        suspicion[2] = counter[5];

        double[] returnvalue = new double[3];
        for (int i = 0; i < 3; i++) returnvalue[i] = suspicion[i];

        return returnvalue;

    }

    /**
     * Scores a card at target from -2 to 2 toward the goal column chosen by agent.getGoal().
     * Columns 4, 6 and 8 are used for goals 1, 2 and 3. For example, goal 2, target {7,12} and
     * opened {F,T,T,F} set directionY and pass 7>6 with side 1 open, so the result is 2.
     */
    private int closerToGoal(PathCard pathCard, int[] target, PathCard[][] board, Agent agent) {

        boolean directionX = false;
        boolean directionY = false;
        int returnValue = 0;

        // target[1] equal to 10 never sets directionY, and target[0] of 4 or 8 only sets
        // directionX through an open side. The final else-if is always true when reached, so every
        // other case returns -2.
        if (target[1] < 10 && pathCard.getOpened()[0] || target[1] > 10 && pathCard.getOpened()[2]) directionY = true;
        else if (target[0] > 8 && pathCard.getOpened()[1] || target[0] < 4 && pathCard.getOpened()[3] || target[0] > 4 && target[0] < 8)
            directionX = true;
        else if (!directionX && !directionY) return -2; //it doesn't do anything on the board

        if (directionY) returnValue++;
        // Goal 1 with target {6,10} and only side 3 open fails both column tests, and directionY
        // is false, so the result is -1.
        if (agent.getGoal() == 1) {
            if (target[0] > 4 && pathCard.getOpened()[1]) return returnValue + 1;
            else if (target[0] < 4 && pathCard.getOpened()[3]) return returnValue + 1;
            else if (directionY) return 1;
            else return -1;
        } else if (agent.getGoal() == 3) {
            if (target[0] > 8 && pathCard.getOpened()[1]) return returnValue + 1;
            else if (target[0] < 8 && pathCard.getOpened()[3]) return returnValue + 1;
            else if (directionY) return 1;
            else return -1;
        } else if (agent.getGoal() == 2) {
            if (target[0] > 6 && pathCard.getOpened()[1]) return returnValue + 1;
            else if (target[0] < 6 && pathCard.getOpened()[3]) return returnValue + 1;
            else if (directionY) return 1;
            else return -1;
        }

        // Any other goal value scores 1.
        return 1;
    }

    /**
     * Returns the live array, so writes by callers change this model.
     */
    public double[][][] getRelations() {
        return relations;
    }

    /**
     * Unlike the reachability scans, this count includes diagonal entries. On a fresh non-lanvenix
     * slice each other agent sees 30 bad and 30 good entries, so only id's own pass is counted and
     * the result is false.
     */
    public boolean getSuspected(int id) {
        int noOfAgents = 0;
        int noOfWorldsBad = 0;
        int noOfWorldsGood = 0;
        for (int i = 0; i < 5; i++) {
            if (i != id) {

                for (int j = 0; j < 10; j++) {

                    for (int k = 0; k < 10; k++) {

                        if (relations[i][j][k] >= treshold && states[k].getAgentRole(id)) noOfWorldsBad++;
                        else if (relations[i][j][k] >= treshold) noOfWorldsGood++;

                    }

                }

            }
            // Only accessible entries count, bad where id is marked and good where it is not, and at
            // most one may be good. When i equals id both counts stay zero and pass this test, so id
            // always adds one and a single other agent is enough to reach two.
            if (noOfWorldsGood <= 1 && noOfWorldsBad >= noOfWorldsGood)
                noOfAgents++;
            noOfWorldsGood = 0;
            noOfWorldsBad = 0;
        }
        if (noOfAgents >= 2) return true;
        else return false;

    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public State[] getStates() {
        return states;
    }

}
