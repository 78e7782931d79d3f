/*
 * Checks Display.drawCard by reading pixel colours back from the icon it puts on a label. Building
 * a Display opens a real window, so the test needs a screen and cannot run headless.
 */
package lanvenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class DisplayTest {

    /** Colour of block (column, row) of the card painted on the label. */
    private static Color block(JLabel label, int column, int row) {
        // drawCard wraps a BufferedImage in the ImageIcon, which is what lets this cast hold.
        BufferedImage image = (BufferedImage) ((ImageIcon) label.getIcon()).getImage();
        int third = Display.CELL / 3;
        // Reads the centre of a block: with CELL at 36 a third is 12, so block (1, 2) is read at
        // pixel (18, 30).
        return new Color(image.getRGB(column * third + third / 2, row * third + third / 2));
    }

    @Test
    void paintsCardsAsTutorialDoes() {
        Display display = new Display();
        JLabel label = new JLabel();
        boolean[] down = {true, false, false, false};
        display.drawCard(new PathCard(down, down), label);
        // Side 0 is drawn at block 7, which is column 1 of the bottom row.
        assertEquals(Color.white, block(label, 1, 2));
        assertEquals(Color.black, block(label, 1, 0));
        assertEquals(Color.black, block(label, 0, 1));
        assertEquals(Color.white, block(label, 1, 1));

        // With nothing opened, the centre stays black.
        display.drawCard(new PathCard(down, new boolean[4]), label);
        assertEquals(Color.black, block(label, 1, 1));
        boolean[] all = {true, true, true, true};
        display.drawCard(new GoalCard(all, all, true), label);
        assertEquals(Color.orange, block(label, 1, 1));
        display.drawCard(new GoalCard(all, all, false), label);
        assertEquals(Color.gray, block(label, 1, 1));
        display.drawCard(new StartCard(all, all), label);
        assertEquals(Color.red, block(label, 1, 1));
        display.drawCard(new BlockCard(), label);
        // An ImageIcon loaded from a URL takes the URL text as its description, which is how the
        // red image is identified.
        assertTrue(((ImageIcon) label.getIcon()).getDescription().endsWith("/lanvenix/image/red.PNG"));

        display.drawCard(null, label);
        assertNull(label.getIcon());
    }
}
