/*
 * Builds the game's draw pile: fixed side and open-end arrays are paired into path card templates,
 * and getCards fills a new Vector with 67 cards and shuffles it. The hand has 40 path cards (9
 * dead ends and 31 with open ends), 9 deblock, 9 block, 3 demolish and 6 view cards. Each index
 * 0..3 in the arrays stands for up, right, down and left, the order Deceive relies on when it
 * matches a side against (side + 2) % 4 of its neighbour.
 */
package lanvenix;

import java.util.Collections;
import java.util.Vector;

public class Deck {
        /**
         * Connection arrays give the card's sides in the order up, right, down, left;
         * oneConnectionUp sets only index 0 and oneConnectionLeft only index 3.
         */
        boolean[] fourConnections = new boolean[] {true, true, true, true};
        boolean[] threeConnectionsUp = new boolean[] {true, true, false, true};
        boolean[] threeConnectionsLeft = new boolean[] {true, false, true, true};
        boolean[] twoConnectionsUpLeft = new boolean[] {true, false, false, true};
        boolean[] twoConnectionsUpRight = new boolean[] {true, true, false, false};
        boolean[] twoConnectionsUpDown = new boolean[] {true, false, true, false};
        boolean[] twoConnectionsLeftRight = new boolean[] {false, true, false, true};
        boolean[] oneConnectionUp = new boolean[] {true, false, false, false};
        boolean[] oneConnectionLeft = new boolean[] {false, false, false, true};

        /**
         * Opened arrays mark which sides continue the path onward; Deceive counts their true
         * entries as branches when scoring placement, demolition and discards.
         */
        boolean[] fourOpen = new boolean[] {true,true,true,true};

        boolean[] threeOpenUp = new boolean[] {true, true, false, true};
        boolean[] threeOpenLeft = new boolean[] {true, false, true, true};
        boolean[] twoOpenUpLeft = new boolean[] {true, false, false, true};
        boolean[] twoOpenDownLeft = new boolean[] {false, false, true, true};
        boolean[] twoOpenLeftRight = new boolean[] {false, true, false, true};
        boolean[] twoOpenUpDown = new boolean[] {true, false, true, false};
        boolean[] oneOpenUp = new boolean[] {true, false, false, false};
        boolean[] oneOpenLeft = new boolean[] {false, false, false, true};


        /**
         * All-false opened array, paired with any connection array to make a dead-end card whose
         * sides still match neighbours but lead nowhere.
         */
        boolean[] fourClosed = new boolean[] {false, false, false, false};

        boolean[] threeConnectionsDown = new boolean[] {false, true, true, true};
        boolean[] threeConnectionsRight = new boolean[] {true, true, true, false};
        boolean[] twoConnectionsDownRight = new boolean[] {false, true, true, false};
        boolean[] twoConnectionsDownLeft = new boolean[] {false, false, true, true};
        boolean[] oneConnectionDown = new boolean[] {false, false, true, false};
        boolean[] oneConnectionRight = new boolean[] {false, true, false, false};

        boolean[] threeOpenDown = new boolean[] {false, true, true, true};
        boolean[] threeOpenRight = new boolean[] {true, true, true, false};
        boolean[] twoOpenDownRight = new boolean[] {false, true, true, false};
        boolean[] twoOpenUpRight = new boolean[] {true, true, false, false};
        boolean[] oneOpenDown = new boolean[] {false, false, true, false};
        boolean[] oneOpenRight = new boolean[] {false, true, false, false};


        /**
         * With no open ends these score 9 - 2 * 0 = 9 in Deceive's discard evaluation, while
         * fourOpenEnds scores 9 - 2 * 4 = 1.
         */
        PathCard fourDeadEnds = new PathCard(fourConnections, fourClosed);
        PathCard ThreeDeadEndsLeft = new PathCard(threeConnectionsLeft, fourClosed);
        PathCard ThreeDeadEndsUp = new PathCard(threeConnectionsUp, fourClosed);
        PathCard twoDeadEndsUpLeft = new PathCard(twoConnectionsUpLeft, fourClosed);
        PathCard twoDeadEndsUpRight = new PathCard(twoConnectionsUpRight, fourClosed);
        PathCard twoDeadEndsLeftRight = new PathCard(twoConnectionsLeftRight, fourClosed);
        PathCard twoDeadEndsUpDown = new PathCard(twoConnectionsUpDown, fourClosed);
        PathCard oneDeadEndLeft = new PathCard(oneConnectionLeft, fourClosed);
        PathCard oneDeadEndUp = new PathCard(oneConnectionUp, fourClosed);

        /**
         * Each open-end template reuses the same shape for its sides and its open ends.
         */
        PathCard fourOpenEnds= new PathCard(fourConnections, fourOpen);
        PathCard ThreeOpenEndsLeft = new PathCard(threeConnectionsLeft, threeOpenLeft);
        PathCard ThreeOpenEndsUp = new PathCard(threeConnectionsUp, threeOpenUp);
        PathCard twoOpenEndsUpLeft = new PathCard(twoConnectionsUpLeft, twoOpenUpLeft);
        PathCard twoOpenEndsDownLeft = new PathCard(twoConnectionsDownLeft, twoOpenDownLeft);
        PathCard twoOpenEndsLeftRight = new PathCard(twoConnectionsLeftRight, twoOpenLeftRight);
        PathCard twoOpenEndsUpDown = new PathCard(twoConnectionsUpDown, twoOpenUpDown);

        BlockCard blockCard = new BlockCard();
        DeblockCard deblockCard = new DeblockCard();
        DemolishCard demolishCard = new DemolishCard();
        ViewCard viewCard = new ViewCard();
    /**
     * Each call builds a new Vector, but the nine dead-end cards are added as these field objects
     * themselves, without clone.
     */
    public Vector<Card> getCards () {

        Vector<Card> handCards = new Vector<Card>();
        handCards.add(fourDeadEnds);
        handCards.add(ThreeDeadEndsLeft);
        handCards.add(ThreeDeadEndsUp);
        handCards.add(twoDeadEndsUpLeft);
        handCards.add(twoDeadEndsUpRight);
        handCards.add(twoDeadEndsLeftRight);
        handCards.add(twoDeadEndsUpDown);
        handCards.add(oneDeadEndLeft);
        handCards.add(oneDeadEndUp);

        // Copies come from clone on the templates, so the same template yields several cards; the
        // counts per shape are 5, 5, 5, 4, 5, 4 and 3.
        for (int i = 0; i < 5; i++) {
            handCards.add((PathCard) fourOpenEnds.clone());
        }
        for (int i = 0; i < 5; i++) {
            handCards.add((PathCard) ThreeOpenEndsLeft.clone());
        }
        for (int i = 0; i < 5; i++) {
            handCards.add((PathCard) ThreeOpenEndsUp.clone());
        }
        for (int i = 0; i < 4; i++) {
            handCards.add((PathCard) twoOpenEndsUpLeft.clone());
        }
        for (int i = 0; i < 5; i++) {
            handCards.add((PathCard) twoOpenEndsDownLeft.clone());
        }
        for (int i = 0; i < 4; i++) {
            handCards.add((PathCard) twoOpenEndsLeftRight.clone());
        }
        for (int i = 0; i < 3; i++) {
            handCards.add((PathCard) twoOpenEndsUpDown.clone());
        }
        for (int i = 0; i < 9; i++) {
            handCards.add((DeblockCard) deblockCard.clone());
        }
        for (int i = 0; i < 9; i++) {
            handCards.add((BlockCard) blockCard.clone());
        }
        for (int i = 0; i < 3; i++) {
            handCards.add((DemolishCard) demolishCard.clone());
        }
        for (int i = 0; i < 6; i++) {
            handCards.add((ViewCard) viewCard.clone());
        }

        // Shuffled before returning, so the order of the adds above does not carry into play.
        Collections.shuffle(handCards);



        return handCards;
    }

}
