package lanvenix;

import java.util.Random;
import java.util.Vector;

/**
 * Card chooser for the deceiving agent. The explicit flag switches between two scoring modes.
 * checkExplicit only ever turns it on, so it stays on until setExplicit(false). Boards are read as
 * board[x][y] on a 13 by 13 grid. The start cell is (6,2), scoring aims at row 10, and goal slots
 * 1..3 map to columns 2*slot+2, that is 4, 6 and 8.
 */
public class Deceive {
    private boolean explicit;

    /**
     * Class for deceiving decision making
     * @param explicit boolean that represents explicit or regular deception
     */

    public Deceive(boolean explicit) { this.explicit = explicit; }

    /**
     * Method for decision making algorithm
     * @param agents array of agent objects
     * @param blocked boolean whether or not the AI is blocked
     * @param treshold value for finding additional good path cards
     * @param board matrix of path cards
     * @param handCards vector of hand cards card objects
     * @param shadowHandCards vector of hidden hand card objects
     * @param model kripkemodel that is used
     * @param id id of the own agent
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return array of doubles containing score of card, board position, index of the card, and whether the card is shadow or not
     */
    public double[] takeTurn(Agent[] agents, boolean blocked, int treshold, PathCard[][] board, Vector<Card> handCards,
                Vector<Card> shadowHandCards, KripkeModel model, int id, int[] knowGoal) {
        // Seeding with the threshold means a card is only played if it scores strictly above it.
        // If none does, the result keeps the threshold score, position (0,0) and card index 0.
        double[] bestValue = {0, 0, 0};
        bestValue[0] = treshold;
        int bestCard = 0;
        double turned = 0;
        for (int i = 0; i < handCards.size(); i++) {
            double[] currentValue;
            currentValue = evaluate(handCards.get(i), agents, board, blocked, model, id, knowGoal);
            if (currentValue[0] > bestValue[0]) {
                bestValue = currentValue;
                bestCard = i;
            }
        }
        // Shadow cards are scanned after the hand and need a strictly higher score, so a tie keeps
        // the hand card. When one wins, bestCard indexes shadowHandCards and turned = 10 marks
        // that.
        for (int i = 0; i < shadowHandCards.size(); i++) {
            double[] currentValue;
            currentValue = evaluate(shadowHandCards.get(i), agents, board, blocked, model, id, knowGoal);
            if (currentValue[0] > bestValue[0] ) {
                bestValue = currentValue;
                bestCard = i;
                turned = 10;
            }
        }
        // Layout is [score, position a, position b, card index, 10 if the index is into
        // shadowHandCards else 0]. The position pair is a board cell for path and demolish cards,
        // an agent id in position a for block and deblock cards, or a goal column with 10 for the
        // remaining card type.
        double[] returnValue = new double[5];
        System.arraycopy(bestValue,0,returnValue,0,3);
        returnValue[3] = bestCard;
        returnValue[4] = turned;
        return returnValue;
    }

    /**
     * Method for calculating score of card
     * @param card evaluated card
     * @param agents array of agent objects
     * @param board matrix of path cards
     * @param blocked boolean whether or not the AI is blocked
     * @param model kripkemodel that is used
     * @param id id of the own agent
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return array of doubles containing score of card, board position
     */
    private double[] evaluate(Card card, Agent[] agents, PathCard[][] board, boolean blocked, KripkeModel model, int id, int[] knowGoal) {
        double[] evaluation = {0,0,0};
        // Path cards score only while not blocked. Otherwise they keep score 0.
        if (card instanceof PathCard) {
            if (!blocked) {
                evaluation = calculatePath(card, board, knowGoal);
            }
        }
        else if (card instanceof BlockCard) {
            if (explicit) {
                double[] suspicion = model.getSuspicion(id);
                // Assumes five agents, since offsets 1..4 visit every other seat once. Later seats
                // overwrite earlier ones, so the last eligible seat is chosen, always at score 8.
                // A seat is eligible if it is not the one in suspicion[1] and not already blocked.
                for (int i = 1; i < 5; i++) {
                    if ((id + i) % 5 != suspicion[1] && !agents[(id + i) % 5].getBlocked()) {
                        evaluation[0] = 8;
                        evaluation[1] = (id + i) % 5;
                    }
                }
            }
            else {
                // Without explicit deception a block card scores 0, so it is only picked if the
                // threshold is below 0.
                evaluation[0] = 0;
                evaluation[1] = 0;
            }
        }
        else if (card instanceof DeblockCard) {
            // Deblock always targets this agent itself and only while blocked. Explicit mode rates
            // it lower, 5 instead of 8.
            if (blocked) {
                if (explicit) {
                    evaluation[0] = 5;
                    evaluation[1] = id;
                }
                else {
                    evaluation[0] = 8;
                    evaluation[1] = id;
                }
            }
        }
        else if (card instanceof DemolishCard) {
            double currentValue = 0;

            // Demolish only scores in explicit mode. Goal and start cards are never targets. The
            // strict > keeps the first best cell in scan order, and cells scoring 0 or less are
            // never chosen.
            if (explicit) {
                for (int i = 0; i < 13; i++) {
                    for (int j = 0; j < 13; j++) {
                        if (board[i][j] != null && !(board[i][j] instanceof GoalCard) && !(board[i][j] instanceof StartCard)) {
                                currentValue = calculateDeleteScore(i, j, board[i][j], board, knowGoal);
                                if (currentValue > evaluation[0]) {
                                    evaluation[0] = currentValue;
                                    evaluation[1] = i;
                                    evaluation[2] = j;
                                }
                        }
                    }
                }
            }
        }
        else {
            // Any other card type scores 9 only while knowGoal[0] is 0. Index 2 is set to 10 to
            // tag the result, and index 1 gets a goal column.
            if (knowGoal[0] == 0) {
                evaluation[0] = 9;
                evaluation[2] = 10;
                Random rand = new Random();
                // A random slot 1..3 maps to column 2*slot+2. If that slot's entry is nonzero, the
                // next slot cyclically is used whatever its entry, so slot 3 wraps to slot 1 and
                // gives column 4.
                int checkGoal = rand.nextInt(3) + 1;
                if (knowGoal[checkGoal] == 0) {
                    evaluation[1] = checkGoal * 2 + 2;
                }
                else {
                    evaluation[1] = (checkGoal % 3 + 1) * 2 + 2;
                }
            }
        }
        return evaluation;

    }

    /**
     * Method for finding worst card for discarding
     * @param agents array of agent objects
     * @param blocked boolean whether or not the AI is blocked
     * @param treshold value for finding additional good path cards
     * @param board matrix of path cards
     * @param handCards vector of hand cards card objects
     * @param shadowHandCards vector of hidden hand card objects
     * @param model kripkemodel that is used
     * @param id id of the own agent
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return integer representing card that must be discarded
     */
    public int discard(Agent[] agents, boolean blocked, int treshold, PathCard[][] board, Vector<Card> handCards,
                       Vector<Card> shadowHandCards, KripkeModel model, int id, int[] knowGoal) {
        // This starts above every score discardEvaluate can return (at most 9), so the first card
        // always sets a baseline and ties keep the earlier index. Only handCards are considered,
        // and an empty hand returns 0.
        double worstValue = 10;
        int worstCard = 0;
        for (int i = 0; i < handCards.size(); i++) {
            double[] currentValue;
            currentValue = discardEvaluate(handCards.get(i), agents, board, blocked, model, id, knowGoal);
            if (currentValue[0] < worstValue) {
                worstValue = currentValue[0];
                worstCard = i;
            }
        }
        return worstCard;
    }

    /**
     * Method for evaluating card that must be discarded
     * @param card evaluated card
     * @param agents array of agent objects
     * @param board matrix of path cards
     * @param blocked boolean whether or not the AI is blocked
     * @param model kripkemodel that is used
     * @param id id of the own agent
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return array of double with how bad the card is
     */
    private double[] discardEvaluate(Card card, Agent[] agents, PathCard[][] board, boolean blocked, KripkeModel model, int id, int[] knowGoal) {
        double[] evaluation = {0,0,0};
        if (card instanceof PathCard) {
            PathCard pathCard = (PathCard) card;
            int branches = 0;
            for (int i = 0; i < 4; i++) {
                if (pathCard.getOpened()[i]) {
                    branches++;
                }
            }
            // Lower scores are discarded first. A card with 4 open ends scores 1, one with 2
            // scores 5 and one with none scores 9, so the most open path cards go first.
            evaluation[0] = 9 - (2 * branches);
        }
        else if (card instanceof BlockCard) {
            evaluation[0] = 7;
            evaluation[1] = 0;
        }
        else if (card instanceof DeblockCard) {
            if (explicit) {
                evaluation[0] = 6;
            }
            else {
                evaluation[0] = 8;
            }
        }
        else if (card instanceof DemolishCard) {
            evaluation[0] = 8;
        }
        else {
            // Other card types are kept (9) while knowGoal[0] is 0 and discarded first (1) once it
            // is not.
            if (knowGoal[0] == 0) {
                evaluation[0] = 9;
            }
            else {
                evaluation[0] = 1;
            }
        }
        return evaluation;
    }

    /**
     * Method for evaluating pathcards in the deception algorithm
     * @param card evaluated card
     * @param board matrix of path cards
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return array of doubles containing score of card, board position
     */
    private double[] calculatePath(Card card, PathCard[][] board, int[] knowGoal) {
        PathCard pathcard = (PathCard)card;
        boolean above = false;
        boolean below = false;
        boolean left = false;
        boolean right = false;
        boolean sidesfit = false;
        // -1 marks that no legal placement exists. takeTurn then drops this result against any
        // threshold of -1 or more.
        double[] returnValue = {-1, -1, -1};

        // Tries every empty cell. board[i+1][j] is checked against side 3, board[i-1][j] against
        // side 1, board[i][j+1] against side 0 and board[i][j-1] against side 2. Off-board and
        // empty neighbours count as fitting.
        for (int i = 0; i < 13; i++) {
            for (int j = 0; j < 13; j++) {
                if (board[i][j] == null) {
                    if (i < 12) {
                        left = checkConnection(pathcard, board[i + 1][j], 3);
                    }
                    else {
                        left = true;
                    }
                    if (i > 0) {
                        right = checkConnection(pathcard, board[i - 1][j], 1);
                    }
                    else {
                        right = true;
                    }
                    if (j < 12) {
                        above = checkConnection(pathcard, board[i][j + 1], 0);
                    }
                    else {
                        above = true;
                    }
                    if (j > 0) {
                        below = checkConnection(pathcard, board[i][j - 1], 2);
                    }
                    else {
                        below = true;
                    }

                    if (above && below && left && right) {

                        sidesfit = true;

                    }

                    // A fresh visited grid is made per candidate cell so each start search begins
                    // unmarked.
                    boolean[][] shadowBoard = new boolean[13][13];
                    double currentValue;
                    for (int o = 0; o < 13; o++) {
                        for (int p = 0; p < 13; p++) {
                            shadowBoard[o][p] = false;
                        }
                    }
                    // The card is placed temporarily because linksToStart and the scorer read it
                    // from the board. It is set back to null right after, leaving the caller's
                    // board as it was. linksToStart only runs when all four sides fit.
                    board[i][j] = pathcard;
                    if (sidesfit && linksToStart(board, i, j, shadowBoard)) {
                        currentValue = calculatePathScore(i, j, pathcard, board, knowGoal);
                        if (currentValue > returnValue[0]) {
                            returnValue[0] = currentValue;
                            returnValue[1] = i;
                            returnValue[2] = j;
                        }
                    }
                    board[i][j] = null;

                }
                // Flags are reset for every cell, occupied ones included, because sidesfit is only
                // ever set to true above.
                sidesfit = false;
                above = false;
                below = false;
                left = false;
                right = false;
            }
        }
        return returnValue;

    }

    /**
     * Method for checking if the card fits in the side being looked at
     * @param card path card being checked
     * @param boardcard path card on board that it is checked against
     * @param goalside integer to determine side of card used
     * @return true or false whether or not the sides fit together
     */
    private boolean checkConnection(PathCard card, PathCard boardcard, int goalside) {
        // An empty neighbour never blocks. Otherwise side goalside of the card faces side
        // (goalside+2)%4 of the neighbour (0 with 2, 1 with 3), and both must be open or both
        // closed.
        if (boardcard == null) {
            return true;
        }
        if (card.getSides()[goalside] == boardcard.getSides()[(goalside+2) % 4]) {
            return true;
        }

        return false;
    }

    /**
     * Method for calculating score of PathCard based on how much closer to goal it is
     * @param x x coordinate of card being checked
     * @param y y coordinate of card being checked
     * @param card pathcard that is being evaluated
     * @param board matrix of path cards
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return evaluation of card
     */
    private double calculatePathScore(int x, int y, PathCard card, PathCard[][] board, int[] knowGoal) {
        double cardScore = 0;
        int goalX = 6;
        int branches = 0;
        boolean goodX = false;
        boolean goodY = false;

        // The default target column is 6. Once knowGoal[0] is 1, the column of a slot whose entry
        // is 1 is used instead, and the highest such slot wins if there are several.
        if (knowGoal[0] == 1) {
            for (int i = 1; i < 4; i++) {
                if (knowGoal[i] == 1) {
                    goalX = (2 * i + 2);
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            if (card.getOpened()[i]) {
                branches++;
            }
        }
        // Manhattan distance to the target cell in row 10.
        double distance = Math.abs(goalX - x) + Math.abs(y - 10);
        if (!explicit) {
            // A card opening sideways onto a goal card returns at once. It gets 10 if that goal is
            // the known target. Otherwise it gets 10 with more than two open ends or 9 with fewer,
            // unless that goal's slot holds 2. (x-1)/2-1 turns column 4, 6 or 8 into slot 1, 2 or
            // 3.
            if (card.getOpened()[1] && x > 0 && board[x - 1][y] instanceof GoalCard) {
                if (knowGoal[0] == 1 && (x - 1) == goalX) {
                    return 10;
                }
                else if (knowGoal[(x - 1) / 2 - 1] != 2) {
                    if (branches > 2) {
                        return 10;
                    }
                    else {
                        return 9;
                    }
                }
            }
            if (card.getOpened()[3] && x < 12 && board[x + 1][y] instanceof GoalCard) {
                if (knowGoal[0] == 1 && (x + 1) == goalX) {
                    return 10;
                }
                else if (knowGoal[(x + 1) / 2 - 1] != 2) {
                    if (branches > 2) {
                        return 10;
                    } else {
                        return 9;
                    }
                }
            }
            if (card.getOpened()[2] && y > 0 && board[x][y - 1] instanceof GoalCard) {
                goodY = true;
            }
            // An open side 0 onto any goal card returns 10, whichever goal it is.
            if (card.getOpened()[0] && y < 12 && board[x][y+1] instanceof GoalCard) {
                return 10;
            }
            // goodX and goodY mean an open side faces the target and the cell there is empty.
            // Comparing against goalX or row 10 also keeps the neighbour index on the board.
            if (x > goalX && card.getOpened()[1] && board[x-1][y] == null) {
                goodX = true;
            }
            if (x < goalX && card.getOpened()[3] && board[x+1][y] == null) {
                goodX = true;
            }
            if (y > 10 && card.getOpened()[2] && board[x][y-1] == null) {
                goodY = true;
            }
            if (y < 10 && card.getOpened()[0] && board[x][y+1] == null) {
                goodY = true;
            }

            // The axis with the larger remaining gap earns 5 and the other axis 4, plus 0.5 if
            // both are good.
            if (Math.abs(goalX - x) > Math.abs(10 - y)) {
                if (goodX) {
                    cardScore += 5;
                }
                else if (goodY) {
                    cardScore += 4;
                }
                if (goodX && goodY) {
                    cardScore += 0.5;
                }
            }
            else {
                if (goodY) {
                    cardScore += 5;
                }
                else if (goodX) {
                    cardScore += 4;
                }
                if (goodX && goodY) {
                    cardScore += 0.5;
                }
            }
            cardScore += branches - 1;
            // Example: a card at (6,7) opening up and down with (6,8) empty scores 5 for goodY, +1
            // for two branches, and (19-3)/9 ≈ 1.78 for distance 3, about 7.78 in all. Distance 19
            // adds 0 and distance 1 adds 2.
            cardScore += (19 - distance) / 9;
        }
        else {
            // In explicit mode only cards with no open ends score: 5 plus the closeness term, so
            // distance 1 gives 7.0. Any card with an open end scores 0.
            if (branches == 0) {
                cardScore += 5;
                if (x > goalX && x < 12 && card.getOpened()[3] && board[x + 1][y] != null && board[x + 1][y].getOpened()[1]) {
                    goodX = true;
                }
                if (x < goalX && x > 0 && card.getOpened()[1] && board[x - 1][y] != null && board[x - 1][y].getOpened()[3]) {
                    goodX = true;
                }
                if (y == 11 && card.getOpened()[0] && board[x][y+1] != null && board[x][y+1].getOpened()[2]) {
                    goodY = true;
                }
                if (y < 10 && y > 0 && card.getOpened()[2] && board[x][y-1] != null && board[x][y - 1].getOpened()[0]) {
                    goodY = true;
                }
                if (Math.abs(goalX - x) > Math.abs(10 - y)) {
                    if (goodX) {
                        cardScore += 3;
                    } else if (goodY) {
                        cardScore += 2;
                    }
                    if (goodX && goodY) {
                        cardScore += 0.5;
                    }
                } else {
                    if (goodY) {
                        cardScore += 5;
                    } else if (goodX) {
                        cardScore += 4;
                    }
                    if (goodX && goodY) {
                        cardScore += 0.5;
                    }
                }
                cardScore += (19 - distance) / 9;
            }
            else {
                return cardScore;
            }

        }

        return cardScore;
    }

    /**
     * Method for calculating how valuable it is to demolish a card on the board
     * @param x x coordinate of card being checked
     * @param y y coordinate of card being checked
     * @param card card being evaluated
     * @param board matrix of path cards
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return evaluation of card
     */
    private double calculateDeleteScore(int x, int y, PathCard card, PathCard[][] board, int[] knowGoal) {
        // Rates a placed card with the non-explicit path rules. A high score means the card does
        // much for a path toward the target, making it the preferred demolish target. Cards
        // opening onto a goal return 9 or 10 early.
        double cardScore = 0;
        int goalX = 6;
        int branches = 0;
        boolean goodX = false;
        boolean goodY = false;

        if (knowGoal[0] == 1) {
            for (int i = 1; i < 4; i++) {
                if (knowGoal[i] == 1) {
                    goalX = (2 * i + 2);
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            if (card.getOpened()[i]) {
                branches++;
            }
        }

        if (card.getOpened()[1] && x > 0 && board[x - 1][y] instanceof GoalCard) {
            if (knowGoal[0] == 1 && (x-1) == goalX) {
                return 10;
            }
            else if (knowGoal[(x -1)/ 2 - 1] != 2) {
                if (branches > 2) {
                    return 10;
                }
                else {
                    return 9;
                }
            }
        }
        if (card.getOpened()[3] && x < 12 && board[x + 1][y] instanceof GoalCard) {
            if (knowGoal[0] == 1 && (x+1) == goalX) {
                return 10;
            }
            else if (knowGoal[(x +1)/ 2 - 1] != 2) {
                if (branches > 2) {
                    return 10;
                } else {
                    return 9;
                }
            }
        }

        if (card.getOpened()[2] && y > 0 && board[x][y - 1] instanceof GoalCard) {
            goodY = true;
        }
        if (card.getOpened()[0] && y < 12 && board[x][y+1] instanceof GoalCard) {
            return 10;
        }

        double distance = Math.abs(goalX - x) + Math.abs(y - 10);

        if (x > goalX && card.getOpened()[1] && board[x-1][y] == null) {
            goodX = true;
        }
        if (x < goalX && card.getOpened()[3] && board[x+1][y] == null) {
            goodX = true;
        }
        if (y > 10 && card.getOpened()[2] && board[x][y-1] == null) {
            goodY = true;
        }
        if (y < 10 && card.getOpened()[0] && board[x][y+1] == null) {
            goodY = true;
        }


        if (Math.abs(goalX - x) > Math.abs(10 - y)) {
            if (goodX) {
                cardScore += 5;
            }
            else if (goodY) {
                cardScore += 4;
            }
            if (goodX && goodY) {
                cardScore += 0.5;
            }
        }
        else {
            if (goodY) {
                cardScore += 5;
            }
            else if (goodX) {
                cardScore += 4;
            }
            if (goodX && goodY) {
                cardScore += 0.5;
            }
        }
        cardScore += branches - 1;
        cardScore += (19 - distance) / 9;

        return cardScore;
    }

    /**
     * Method for checking if placing the current card links to the start card
     * @param board matrix of path cards
     * @param xCoordinate x coordinate of card being checked
     * @param yCoordinate y coordinate of card being checked
     * @param shadowBoard matrix of visited path cards
     * @return true or false whether card is properly linked to start or not
     */
    private boolean linksToStart(PathCard[][] board, int xCoordinate, int yCoordinate, boolean[][] shadowBoard) {
        // Depth-first search toward the start cell (6,2). The current cell is left through its
        // sides entries, and a neighbour is entered only if its opened flag on the facing side is
        // set. Cells are marked before recursing, so each is visited at most once per search and
        // cycles end.
        boolean[] opened = board[xCoordinate][yCoordinate].getOpened();
        boolean[] sides = board[xCoordinate][yCoordinate].getSides();
        boolean[] links = new boolean[4];
        shadowBoard[xCoordinate][yCoordinate] = true;
        if (xCoordinate == 6 && yCoordinate == 2) {
            return true;
        }
        if (yCoordinate < 12 && sides[0] && board[xCoordinate][yCoordinate+1] != null
                && board[xCoordinate][yCoordinate+1].getOpened()[2] && !(shadowBoard[xCoordinate][yCoordinate+1])){
            links[0] = linksToStart(board, xCoordinate,yCoordinate + 1, shadowBoard);
        }

        if (yCoordinate > 0 && sides[2] && board[xCoordinate][yCoordinate-1] != null
                && board[xCoordinate][yCoordinate-1].getOpened()[0] && !(shadowBoard[xCoordinate][yCoordinate-1])) {
            links[1] = linksToStart(board, xCoordinate, yCoordinate - 1, shadowBoard);
        }

        if (xCoordinate > 0 && sides[1] && board[xCoordinate-1][yCoordinate] != null
                && board[xCoordinate-1][yCoordinate].getOpened()[3] && !(shadowBoard[xCoordinate-1][yCoordinate])) {
            links[2] = linksToStart(board, xCoordinate - 1, yCoordinate, shadowBoard);
        }

        if (xCoordinate < 12 && sides[3] && board[xCoordinate+1][yCoordinate] != null
                && board[xCoordinate+1][yCoordinate].getOpened()[1] && !(shadowBoard[xCoordinate+1][yCoordinate])) {
            links[3] = linksToStart(board, xCoordinate + 1, yCoordinate, shadowBoard);
        }

        // All four directions are explored before returning. One successful branch is enough.
        if (!links[0] && !links[1] && !links[2] && !links[3]) {
            return false;
        }

        return true;

    }

    /**
     * Method to get gold from knowgoal array
     * @param knowGoal array of goal card assessments (whether it is known, back, or middle)
     * @return position of gold card
     */
    public int getGoal(int[] knowGoal) {
        // Returns the first slot 1..3 whose entry is 2, or 0 when none is.
        for (int i = 1; i < 4; i++) {
            if (knowGoal[i] == 2) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Method to get known position of gold in knowGoal array
     * @return location of known gold
     */
    public int knowsGoal(int knowGoal) {
        // 0 stays 0. Any other value n maps to n%2+1, so 3 gives 2 and 4 gives 1.
        if (knowGoal == 0) {
            return 0;
        }
        return knowGoal % 2 + 1;
    }

    /**
     * Method to set explicit
     * @param explicit to check whether it is explicit or not
     */
    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    /**
     * Method to get whether explicit is true or false
     * @return explicit
     */
    public boolean getExplicit() {
        return explicit;
    }

    /**
     * Check to see if explicit (having played AI is suspected, or near finish line)
     * @param board matrix of path cards
     * @param model KripkeModel used
     * @param id id of agent
     */
    public void checkExplicit(PathCard[][] board, KripkeModel model, int id) {
        int diffX = 10;
        int diffY = 10;

        // Any placed card other than the goal cards with an open end within Manhattan distance 3
        // of column 4, 6 or 8 in row 10 switches to explicit. A card at (5,8) gives 1+2 = 3 and
        // switches; one at (2,7) gives 2+3 = 5 and does not. Only columns 1..11 and rows 7..12
        // are scanned.
        for (int x = 1; x < 12; x++) {
            for (int y = 7; y < 13; y++) {
                if (board[x][y] != null && !(board[x][y] instanceof GoalCard) && (board[x][y].getOpened()[0] || board[x][y].getOpened()[1] || board[x][y].getOpened()[2] || board[x][y].getOpened()[3])) {
                    diffX = Math.min(Math.abs(x - 4), Math.min(Math.abs(x - 6), Math.abs(x - 8)));
                    diffY = Math.abs(y - 10);
                    if (diffX + diffY < 4) {
                        explicit = true;
                        return;
                    }
                }
            }
        }

        // Suspicion also switches it on. Nothing here switches it back off.
        if (model.getSuspected(id)) {
            explicit = true;
        }


    }
}
