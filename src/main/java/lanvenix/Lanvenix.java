/*
 * Runs three rounds of a five-agent tile-laying game on a 13 by 13 board. Each round deals a fresh
 * deck, places a start card and three goal cards with gold hidden under one of them, and secretly
 * picks two agents as lanvenix. Agents act in rotation through takeTurn. Each returned Turn is
 * applied to the board or to an agent, every agent updates its Kripke beliefs, and evaluateWin
 * searches for a path from the gold goal to the start. The loop advances only while the Display's
 * next or show flag is set. Each round pays gold to the winning side and prints beliefs, and the
 * game ends by listing the richest agents.
 */
package lanvenix;

import java.util.Random;
import java.util.Vector;

import javax.swing.ImageIcon;

public class Lanvenix {

    /**
     * Cards are always taken from index 0; the stock is replaced by a new Deck each round and
     * feeds both the opening deal and the per-turn draw.
     */
    public Vector<Card> stock;

    public PathCard[][] getBoard() {
        return board;
    }

    /**
     * Agents are created only in round 0, so gold accumulates across rounds while roles, hands,
     * beliefs and blocks are reset every round.
     */
    public Agent[] agents = new Agent[5];

    /**
     * 0 while a round is running, 1 when evaluateWin links the gold goal to the start card (miners
     * win), and 2 when every hand is empty first (lanvenix win).
     */
    public int win = 0;

    public PathCard[][] board = new PathCard[13][13];
    /**
     * Visited marks for evaluateWin's search, cleared after every turn so the next search starts
     * with nothing marked.
     */
    public boolean[][] shadowBoard = new boolean[13][13];

    /**
     * Row of the gold goal, which is 4, 6 or 8; all goals sit in column 10.
     */
    int goldCardPosition;

    Display display = new Display();

    boolean[] lanvenixRole = new boolean[5];

    /**
     * Plays the whole game inside the constructor, so construction returns only after the final
     * winners are printed.
     */
    Lanvenix() throws InterruptedException {
        initialize();
    }

    public void initialize() throws InterruptedException {


        for (int round = 0; round < 3; round++) {

            display.initializeGoalCards();
            display.round = round;
            display.initializeBoard();
            display.addText("Round " + (round + 1));
            display.addText("\n");
            display.addText("\n");

            int turns = 0;
            win = 0;
            boolean lanvenixFlag = true;
            boolean minerFlag = false;


            Deck deck = new Deck();
            stock = deck.getCards();

            // Wipe both grids so no cards or visited marks carry over from the previous round.
            for (int i = 0; i < 13; i++)
                for (int j = 0; j < 13; j++) {
                    shadowBoard[i][j] = false;
                    board[i][j] = null;
                }

            // The start and goal cards are open on all four sides and share these two arrays.
            boolean[] fourConnections = {true, true, true, true};
            boolean[] fourOpen = {true, true, true, true};
            board[6][2] = new StartCard(fourConnections, fourOpen);


            Random goldRandom = new Random();
            // Maps 0, 1 and 2 to goal rows 4, 6 and 8; for example 1 puts gold at board[6][10] and
            // sets goldCardPosition to 6.
            int goldPosition = goldRandom.nextInt(3);

            if (goldPosition == 0) {
                board[4][10] = new GoalCard(fourConnections, fourOpen, true);
                board[6][10] = new GoalCard(fourConnections, fourOpen, false);
                board[8][10] = new GoalCard(fourConnections, fourOpen, false);
                goldCardPosition = 4;
            }

            if (goldPosition == 1) {
                board[4][10] = new GoalCard(fourConnections, fourOpen, false);
                board[6][10] = new GoalCard(fourConnections, fourOpen, true);
                board[8][10] = new GoalCard(fourConnections, fourOpen, false);
                goldCardPosition = 6;
            }

            if (goldPosition == 2) {
                board[4][10] = new GoalCard(fourConnections, fourOpen, false);
                board[6][10] = new GoalCard(fourConnections, fourOpen, false);
                board[8][10] = new GoalCard(fourConnections, fourOpen, true);
                goldCardPosition = 8;
            }

            Random roleRandom = new Random();
            int lanvenixA = roleRandom.nextInt(5);
            int lanvenixB = roleRandom.nextInt(5);
            // Redraw B until it differs from A, so exactly two distinct agents are lanvenix.
            while (lanvenixA == lanvenixB) {
                lanvenixB = roleRandom.nextInt(5);
            }


            for (int j = 0; j < 5; j++) {
                // Agents are constructed only once, in round 0, with minerFlag; later rounds only
                // reassign roles and reset state below.
                if (round == 0) agents[j] = new Agent(minerFlag, j, round);
                if (j == lanvenixA || j == lanvenixB) {
                    agents[j].setRole(lanvenixFlag);
                    lanvenixRole[j] = true;
                }
                else {
                    lanvenixRole[j] = false;
                    agents[j].setRole(minerFlag);
                }
                agents[j].resetKripke();
                agents[j].handCards.clear();
                agents[j].resetGoal();
                agents[j].setBlocked(false);
            }

            display.drawSaboteurs(lanvenixRole);

            for (int j = 0; j < 5; j++){
                display.showGold(j, agents[j].getGold());
            }


            // Deals six cards to each of the five agents, 30 in total, from the front of the
            // stock.
            for (int k = 0; k < 5; k++) {
                for (int j = 0; j < 6; j++) {
                    agents[k].handCards.add(stock.get(0));
                    stock.remove(0);
                }
            }

            display.drawBoard(board);

            for (int j = 0; j < 5; j++) {
                for (int i = 0; i < agents[j].handCards.size(); i++) {
                    // Block and deblock cards are shown with fixed red and green images; every
                    // other card is drawn by the display.
                    if (agents[j].handCards.get(i) instanceof BlockCard)
                        display.handCardLabelBoard[j][i].setIcon(new ImageIcon(getClass().getResource("/lanvenix/image/red.PNG")));
                    else if (agents[j].handCards.get(i) instanceof DeblockCard)
                        display.handCardLabelBoard[j][i].setIcon(new ImageIcon(getClass().getResource("/lanvenix/image/green.PNG")));
                    else display.drawCard(agents[j].handCards.get(i), display.handCardLabelBoard[j][i]);

                }
            }

            // Busy-polls the display flags; a turn is played only while next or show is set.
            while (win == 0) {



                if (display.next || display.show) {

                    // Agents act in rotation; for example turns = 7 gives agent 2.
                    int j = turns % 5;
                    Turn turn = agents[j].takeTurn(agents, board);
                    Card playCard = null;
                    // A null turn means the agent discarded, so its discardCard is shown in the
                    // discard slot.
                    if(turn == null) {
                        display.drawCard(agents[j].discardCard, display.playDiscardBoard[1]);
                    }
                    if (turn != null) {
                        playCard = turn.getCard();
                        int[] target = turn.getTarget();
                        // All five agents, the acting one included, update their beliefs from this
                        // move, told that agent j made it.
                        if (playCard != null) {
                            for (int i = 0; i < 5; i++) {
                                agents[i].updateKripke(turn, j, board, agents);
                            }
                        }

                        if (playCard instanceof PathCard) {
                            placePathTile((PathCard) playCard, target[0], target[1]);
                            display.drawCard(playCard, display.labelBoard[target[0]][target[1]]);
                        } else if (playCard instanceof BlockCard) {
                            block(agents[target[0]]);
                            display.setAgent(target[0]);
                        } else if (playCard instanceof DeblockCard) {
                            deblock(agents[target[0]]);
                            display.setAgent(target[0]);
                        } else if (playCard instanceof DemolishCard) {
                            demolish(target[0], target[1]);
                            display.labelBoard[target[0]][target[1]].setIcon(null);
                        } else {
                            // The remaining card type inspects a goal: target rows 4, 6 and 8
                            // become goal indexes 0, 1 and 2 via row / 2 - 2 (8 / 2 - 2 = 2), and
                            // view reveals whether gold is there.
                            int knowGold = agents[j].setGoal(target[0] / 2 - 2, view(target[0], target[1], j));
                            if (knowGold < 5)
                                display.setGoalCards(knowGold, true, j);
                        }
                        display.drawCard(playCard, display.playDiscardBoard[0]);
                    }

                    // Once the stock runs out, hands shrink each turn, which lets evaluateWin end
                    // the round with win = 2.
                    if (!stock.isEmpty()) {
                        agents[j].handCards.add(stock.get(0));
                        stock.remove(0);
                    }
                    // Searches from the gold goal in column 10; a connection to the start sets win
                    // to 1.
                    evaluateWin(goldCardPosition, 10);
                    for (int o = 0; o < 13; o++)
                        for (int p = 0; p < 13; p++) shadowBoard[o][p] = false;
                    display.setLabel(j);



                    turns++;
                    display.turn = turns;


                    // next is cleared after one turn, so it steps a single turn, while show stays
                    // set and keeps turns running until the round ends.
                    if (display.next) {
                        display.next = false;
                        for (int i = 0; i < 6; i++) {
                            // Slots past the current hand size are blanked because the hand can
                            // shrink below six.
                            if (i < agents[j].handCards.size())
                                display.drawCard(agents[j].handCards.get(i), display.handCardLabelBoard[j][i]);
                            else display.handCardLabelBoard[j][i].setIcon(null);
                        }
                    }

                }
            }
            display.show = false;

            // Win 2 pays every agent whose role is lanvenix; otherwise every miner gets gold.
            if (win == 2) {
                for (int i = 0; i < 5; i++) {
                    if (agents[i].getRole()){
                        agents[i].addGold();
                    }
                }
            }
            else {
                for (int i = 0; i < 5; i++) {
                    if (!agents[i].getRole()) {
                        agents[i].addGold();
                    }
                }
            }

            int[] saboteurs = new int[2];

            for (int i = 0; i < 5; i++) {
                display.addText("agent " + i + " believes in states: ");
                for (int j = 0; j < 10; j++) {
                    for (int k = 0; k < 10; k++)
                        if (agents[i].getKripke().getRelations()[i][k][j] > agents[i].getKripke().treshold) {
                            saboteurs = agents[i].getKripke().getStates()[j].getSaboteurs();
                            display.addText("(" + saboteurs[0] + "," + saboteurs[1] + ") ");
                            k = 10;
                        }
                }
                display.addText("\n");
                for (int p = 0; p < 5; p++) {
                    if (p != i) {
                        display.addText("agent " + i + " believes that agent " + p + " believes in states: ");
                        for (int j = 0; j < 10; j++) {
                            for (int k = 0; k < 10; k++)
                                if (agents[i].getKripke().getRelations()[p][k][j] > agents[i].getKripke().treshold) {
                                    saboteurs = agents[i].getKripke().getStates()[j].getSaboteurs();
                                    display.addText("(" + saboteurs[0] + "," + saboteurs[1] + ") ");
                                    k = 10;
                                }
                        }
                        display.addText("\n");
                    }
                }
                display.addText("\n");
            }

            // Prints the true pair in ascending order, matching the ordering getSaboteurs uses for
            // the believed states.
            if (lanvenixA < lanvenixB) {display.addText("Actual state: (" + lanvenixA + "," + lanvenixB + ")"); display.addText("\n");}
            else {display.addText("Actual state: (" + lanvenixB + "," + lanvenixA + ")"); display.addText("\n");}
            display.addText("\n");

            if (win == 1) {display.addText("win: miners"); display.addText("\n");}
            else {display.addText("win: saboteurs"); display.addText("\n");}
            display.addText("\n");
            display.addText("\n");



            // Spins until the user presses next or show before starting the next round.
            while (!display.next && !display.show) {}

            display.next = false;
            display.show = false;
        }

        for (int j = 0; j < 5; j++){
            display.showGold(j, agents[j].getGold());
        }

        display.addText("Winner(s):");
        display.addText("\n");

        int highest = 0;

        // Using >= makes a later agent win ties, but the next loop prints every agent whose gold
        // equals that maximum, so all tied agents are listed.
        for (int i = 1; i < 5; i++) {
            if (agents[i].getGold() >= agents[highest].getGold())
                highest = i;
        }

        for (int i = 0; i < 5; i++) {
            if (agents[i].getGold() == agents[highest].getGold()) {
                display.addText("Agent " + i);
                display.addText("\n");
            }
        }



    }


    public void placePathTile(PathCard pathCard, int x, int y) {
        board[x][y] = pathCard;
    }

    public void block(Agent blockAgent) {
        blockAgent.setBlocked(true);

    }

    public void deblock(Agent blockedAgent) {
        blockedAgent.setBlocked(false);
    }

    public void demolish(int x, int y) {
        board[x][y] = null;
    }

    /**
     * Casts the cell to GoalCard, so x and y must address one of the three goal cells; the display
     * shows the result for the given agent under goal index x / 2 - 2.
     */
    public boolean view(int x, int y, int agent) {
        boolean gold = false;
        GoalCard goal = (GoalCard) board[x][y];
        gold = goal.getGold();
        display.setGoalCards(x / 2 - 2, gold, agent);
        return gold;
    }

    // Walks connected path cards from the gold goal back towards the start card.
    public void evaluateWin(int xCoordinate, int yCoordinate) {
        // Depth-first search that steps to a neighbour only when the current card has that side
        // both present and opened: index 0 leads to y + 1, 2 to y - 1, 3 to x + 1 and 1 to x - 1.
        boolean[] opened = board[xCoordinate][yCoordinate].getOpened();
        boolean[] sides = board[xCoordinate][yCoordinate].getSides();
        boolean empty = true;

        // Marking the cell before recursing stops the search from revisiting it and looping
        // forever.
        shadowBoard[xCoordinate][yCoordinate] = true;

        // Reaching the start cell at row 6, column 2 ends the round for the miners.
        if (xCoordinate == 6 && yCoordinate == 2) {
            win = 1;
        } else {
            if (yCoordinate < 12 && opened[0] && sides[0])
                if (board[xCoordinate][yCoordinate + 1] != null && !shadowBoard[xCoordinate][yCoordinate + 1])
                    evaluateWin(xCoordinate, yCoordinate + 1);
            if (yCoordinate > 0 && opened[2] && sides[2])
                if (board[xCoordinate][yCoordinate - 1] != null && !shadowBoard[xCoordinate][yCoordinate - 1])
                    evaluateWin(xCoordinate, yCoordinate - 1);
            if (xCoordinate < 12 && opened[3] && sides[3])
                if (board[xCoordinate + 1][yCoordinate] != null && !shadowBoard[xCoordinate + 1][yCoordinate])
                    evaluateWin(xCoordinate + 1, yCoordinate);
            if (xCoordinate > 0 && opened[1] && sides[1])
                if (board[xCoordinate - 1][yCoordinate] != null && !shadowBoard[xCoordinate - 1][yCoordinate])
                    evaluateWin(xCoordinate - 1, yCoordinate);
        }

        // Runs at every level of the recursion; if no path has been found and all five hands are
        // empty, the round ends with win = 2.
        if (win == 0) {
            for (int j = 0; j < 5; j++) {
                if (!agents[j].handCards.isEmpty()) empty = false;
            }
            if (empty) win = 2;
        }
    }


    public static void main(String[] args) throws InterruptedException {
        new Lanvenix();
    }

}
