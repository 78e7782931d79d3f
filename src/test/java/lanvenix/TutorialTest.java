/*
 * Checks Tutorial.draw and draw2 by reading label background colours. It draws the board as a
 * round starts, then a hand whose first slot holds a block card, and then the same hand with that
 * slot emptied. boardPanel finds the board grid by its count of 39 × 39 labels, which is 13 cells
 * of three blocks each way.
 */
package lanvenix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class TutorialTest {

    /** The panel that draw fills with its 39×39 labels. */
    private static Container boardPanel(Container container) {
        // Depth-first search that returns the first container holding exactly 1521 components, or
        // null if there is none.
        for (Component component : container.getComponents()) {
            if (component instanceof Container) {
                Container inner = (Container) component;
                if (inner.getComponentCount() == 39 * 39) return inner;
                Container found = boardPanel(inner);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    void drawsTheBoardAndAHandAsTheReadmeExampleDoes() throws Exception {
        boolean[] all = {true, true, true, true};
        PathCard[][] board = new PathCard[13][13];
        board[6][2] = new StartCard(all, all);
        board[4][10] = new GoalCard(all, all, false);
        board[6][10] = new GoalCard(all, all, true);
        board[8][10] = new GoalCard(all, all, false);
        Tutorial tutorial = new Tutorial();
        tutorial.draw(board);

        Container labels = boardPanel(tutorial.getContentPane());
        // The centre of board cell (x, y) is label column 3x+1 and row 3y+1.
        assertEquals(Color.GRAY, labels.getComponent(31 * 39 + 13).getBackground());
        assertEquals(Color.orange, labels.getComponent(31 * 39 + 19).getBackground());
        assertEquals(Color.GRAY, labels.getComponent(31 * 39 + 25).getBackground());
        // The start at (6, 2) is label row 7, column 19.
        assertEquals(Color.red, labels.getComponent(7 * 39 + 19).getBackground());

        Vector<Card> cards = new Deck().getCards();
        Card[][] hand = new Card[6][1];
        // get throws if the deck holds no BlockCard.
        hand[0][0] = cards.stream().filter(card -> card instanceof BlockCard).findFirst().get();
        for (int i = 1; i < 6; i++) hand[i][0] = cards.get(i);
        tutorial.draw2(hand, 0);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) assertEquals(Color.red, tutorial.handGrid[0][i][j].getBackground());
        }

        // A slot emptied since the last draw no longer shows its old card.
        hand[0][0] = null;
        // Drawing again with the slot set to null must turn all nine of its blocks white.
        tutorial.draw2(hand, 0);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) assertEquals(Color.white, tutorial.handGrid[0][i][j].getBackground());
        }
    }
}
