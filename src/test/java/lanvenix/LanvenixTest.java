/*
 * Runs whole games as main does, with new Lanvenix() on a daemon thread. The test then finds the
 * game's Display and drives it by clicking Show or Next on the event thread. Any throwable from
 * the game thread is kept in failure, and playOut checks it once the thread ends. The asserts read
 * only what the game leaves in the log, the captions and the played and discarded labels.
 */
package lanvenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Plays the game as main starts it, pressing the window's buttons.
 */
@Timeout(120)
class LanvenixTest {

    private Thread game;
    /**
     * Carries a throwable from the game thread over to the test thread.
     */
    private final AtomicReference<Throwable> failure = new AtomicReference<>();

    /** Starts a game on a thread of its own and returns its window once it is built. */
    private Display start() throws InterruptedException {
        // These frames were already open, so a window left by an earlier test is never taken for
        // this game's window.
        List<Frame> before = Arrays.asList(Frame.getFrames());
        game = new Thread(() -> {
            try {
                new Lanvenix();
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        // The thread is a daemon, so an unfinished game cannot keep the JVM alive after the tests.
        game.setDaemon(true);
        game.start();
        while (true) {
            for (Frame frame : Frame.getFrames()) {
                // A frame is listed, and even counts as visible, before its constructor is done;
                // Lanvenix writes the first log line once the window is built.
                if (frame instanceof Display && !before.contains(frame)) {
                    Display display = (Display) frame;
                    // log can still be null while Display's field initialisers have not run.
                    if (display.log != null && display.log.getText().startsWith("Round 1")) return display;
                }
            }
            Thread.sleep(10);
        }
    }

    /** Presses Show each time the game waits, until the game ends. */
    private void playOut(Display display) throws Exception {
        while (game.isAlive()) {
            // Clicks only while neither flag is set, because the game resets a flag once it has
            // read it; invokeAndWait runs the click on the event thread.
            if (!display.next && !display.show) SwingUtilities.invokeAndWait(display.showButton::doClick);
            Thread.sleep(5);
        }
        assertNull(failure.get());
    }

    private static int count(String text, String part) {
        // The limit -1 keeps trailing empty pieces, so a match at the very end is counted: "a,b,"
        // split on "," gives three pieces, a count of 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    void showPlaysThreeRoundsAndNamesTheWinners() throws Exception {
        Display display = start();
        playOut(display);
        String log = display.log.getText();
        assertEquals(3, count(log, "Actual state: ("));
        assertEquals(3 * 25, count(log, " believes in states: "));
        int minerWins = count(log, "win: miners");
        // Each of the three rounds must log exactly one winner line.
        assertEquals(3, minerWins + count(log, "win: saboteurs"));

        // With two miner wins, for example, the captions must add up to 3 × 2 + 2 × 1 = 8 gold.
        int[] gold = new int[5];
        int highest = 0;
        for (int agent = 0; agent < 5; agent++) {
            Matcher matcher = Pattern.compile("gold: (\\d+)").matcher(display.captions[agent].getText());
            assertTrue(matcher.find());
            gold[agent] = Integer.parseInt(matcher.group(1));
            highest = Math.max(highest, gold[agent]);
        }
        // A miners' round pays the three miners, a saboteurs' round the two saboteurs.
        assertEquals(3 * minerWins + 2 * (3 - minerWins), Arrays.stream(gold).sum());
        // The log must end with every agent whose gold equals the highest, in seat order, so a tie
        // lists several agents.
        StringBuilder winners = new StringBuilder("Winner(s):\n");
        for (int agent = 0; agent < 5; agent++) {
            if (gold[agent] == highest) winners.append("Agent " + agent + "\n");
        }
        assertTrue(log.endsWith(winners.toString()));
    }

    @Test
    void deckPathCardsOpenOnlyWhereTheyConnect() {
        for (Card card : new Deck().getCards()) {
            if (card instanceof PathCard) {
                for (int side = 0; side < 4; side++) {
                    // This means that an opened side needs the side itself, so no deck card may
                    // open a side it lacks.
                    assertTrue(((PathCard) card).getSides()[side] || !((PathCard) card).getOpened()[side]);
                }
            }
        }
    }

    @Test
    void nextPlaysOneTurn() throws Exception {
        Display display = start();
        SwingUtilities.invokeAndWait(display.nextButton::doClick);
        while (display.next || display.turn == 0) Thread.sleep(5);
        // Gives the game time to run on, so that a second turn played in error would break the
        // check that exactly one was played.
        Thread.sleep(300);
        assertEquals(1, display.turn);
        assertEquals(0, display.round);
        // A turn shows either a played card or a discarded card.
        assertTrue(display.playDiscardBoard[0].getIcon() != null || display.playDiscardBoard[1].getIcon() != null);
        assertFalse(display.log.getText().contains("win:"));
        // Plays out the rest of the game so that its thread ends and any stored failure is
        // checked.
        playOut(display);
    }
}
