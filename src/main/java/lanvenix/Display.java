package lanvenix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The game window: the 13×13 board, a row of six hand cards per agent beside its caption and the
 * goals it knows, the cards just played and discarded, and the log. Cards are painted as the 3×3
 * blocks Tutorial paints.
 */
@SuppressWarnings("serial")
public class Display extends JFrame {

    /**
     * Side of a card icon in pixels, three blocks of a third each.
     */
    static final int CELL = 36;
    /**
     * Blocks, row by row from the top left, that show sides 0..3: bottom, left, top and right.
     */
    private static final int[] SIDE_BLOCKS = {7, 3, 1, 5};

    /**
     * Set by the buttons on the event thread and read and reset by Lanvenix on the main thread.
     */
    volatile boolean next = false;
    volatile boolean show = false;
    int round = 0;
    int turn = 0;

    /**
     * labelBoard[x][y] shows board[x][y] at column x and row y.
     */
    JLabel[][] labelBoard = new JLabel[13][13];
    JLabel[][] handCardLabelBoard = new JLabel[5][6];
    /**
     * [0] the card just played, [1] the card just discarded.
     */
    JLabel[] playDiscardBoard = new JLabel[2];
    JLabel[] captions = new JLabel[5];
    /**
     * [agent][goal]: what the agent knows of the goals in rows 4, 6 and 8.
     */
    JLabel[][] goalLabels = new JLabel[5][3];
    JLabel turnLabel = new JLabel(" ");
    JTextArea log = new JTextArea(12, 80);
    JButton nextButton = new JButton("Next");
    JButton showButton = new JButton("Show");

    private boolean[] saboteurs = new boolean[5];
    private boolean[] blocked = new boolean[5];
    private int[] gold = new int[5];
    private ImageIcon red = new ImageIcon(getClass().getResource("/lanvenix/image/red.PNG"));
    private ImageIcon green = new ImageIcon(getClass().getResource("/lanvenix/image/green.PNG"));

    public Display() {
        super("Lanvenix");
        nextButton.addActionListener(e -> next = true);
        showButton.addActionListener(e -> show = true);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(nextButton);
        buttons.add(showButton);
        buttons.add(turnLabel);

        JPanel boardPanel = new JPanel(new GridLayout(13, 13, 1, 1));
        boardPanel.setBackground(Color.white);
        for (int y = 0; y < 13; y++) {
            for (int x = 0; x < 13; x++) {
                labelBoard[x][y] = cardLabel();
                boardPanel.add(labelBoard[x][y]);
            }
        }

        JPanel hands = new JPanel();
        hands.setLayout(new BoxLayout(hands, BoxLayout.Y_AXIS));
        for (int agent = 0; agent < 5; agent++) {
            JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
            captions[agent] = new JLabel();
            captions[agent].setPreferredSize(new Dimension(5 * CELL, CELL));
            caption(agent);
            row.add(captions[agent]);
            for (int i = 0; i < 6; i++) {
                handCardLabelBoard[agent][i] = cardLabel();
                row.add(handCardLabelBoard[agent][i]);
            }
            for (int goal = 0; goal < 3; goal++) {
                goalLabels[agent][goal] = new JLabel(" " + (4 + 2 * goal) + " ");
                goalLabels[agent][goal].setBorder(BorderFactory.createLineBorder(Color.gray));
                row.add(goalLabels[agent][goal]);
            }
            hands.add(row);
        }
        JPanel played = new JPanel(new FlowLayout(FlowLayout.LEFT));
        played.add(new JLabel("played"));
        playDiscardBoard[0] = cardLabel();
        played.add(playDiscardBoard[0]);
        played.add(new JLabel("discarded"));
        playDiscardBoard[1] = cardLabel();
        played.add(playDiscardBoard[1]);
        hands.add(played);

        log.setEditable(false);
        getContentPane().add(buttons, BorderLayout.NORTH);
        // A flow layout keeps the board at its preferred size, so its cells stay square.
        JPanel boardHolder = new JPanel();
        boardHolder.add(boardPanel);
        getContentPane().add(boardHolder, BorderLayout.WEST);
        getContentPane().add(hands, BorderLayout.CENTER);
        getContentPane().add(new JScrollPane(log), BorderLayout.SOUTH);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        pack();
        setVisible(true);
    }

    private JLabel cardLabel() {
        JLabel label = new JLabel();
        label.setPreferredSize(new Dimension(CELL, CELL));
        label.setBorder(BorderFactory.createLineBorder(Color.lightGray));
        return label;
    }

    private void caption(int agent) {
        captions[agent].setText("Agent " + agent + (saboteurs[agent] ? " saboteur" : "") + "  gold: " + gold[agent]
                + (blocked[agent] ? "  blocked" : ""));
    }

    public void setLabel(int agent) {
        turnLabel.setText("Round " + (round + 1) + ", turn " + (turn + 1) + ": agent " + agent + " played");
    }

    public void addText(String text) {
        log.append(text);
    }

    public void drawSaboteurs(boolean[] roles) {
        for (int agent = 0; agent < 5; agent++) {
            saboteurs[agent] = roles[agent];
            caption(agent);
        }
    }

    public void showGold(int agent, int gold) {
        this.gold[agent] = gold;
        caption(agent);
    }

    /**
     * Flips the blocked mark of the agent.
     */
    public void setAgent(int agent) {
        blocked[agent] = !blocked[agent];
        caption(agent);
    }

    /**
     * Marks that the agent knows goal 0..2 to hold gold (orange) or not (gray).
     */
    public void setGoalCards(int goal, boolean gold, int agent) {
        goalLabels[agent][goal].setOpaque(true);
        goalLabels[agent][goal].setBackground(gold ? Color.orange : Color.gray);
        goalLabels[agent][goal].repaint();
    }

    public void initializeGoalCards() {
        for (JLabel[] agentGoals : goalLabels) {
            for (JLabel label : agentGoals) {
                label.setOpaque(false);
                label.repaint();
            }
        }
    }

    /**
     * Clears the board, the played and discarded cards and the blocked marks for a new round.
     */
    public void initializeBoard() {
        for (JLabel[] column : labelBoard) {
            for (JLabel label : column) label.setIcon(null);
        }
        for (JLabel label : playDiscardBoard) label.setIcon(null);
        for (int agent = 0; agent < 5; agent++) {
            blocked[agent] = false;
            caption(agent);
        }
        turn = 0;
    }

    public void drawBoard(PathCard[][] board) {
        for (int x = 0; x < 13; x++) {
            for (int y = 0; y < 13; y++) drawCard(board[x][y], labelBoard[x][y]);
        }
    }

    /**
     * Sets the label's icon: none for null, the images for block and deblock cards, and for any
     * other card its 3×3 block, with a gold goal's centre orange, another goal's gray and the start
     * card's red.
     */
    public void drawCard(Card card, JLabel label) {
        if (card == null) {
            label.setIcon(null);
            return;
        }
        if (card instanceof BlockCard) {
            label.setIcon(red);
            return;
        }
        if (card instanceof DeblockCard) {
            label.setIcon(green);
            return;
        }
        Color[] blocks = new Color[9];
        if (card instanceof ViewCard) {
            Arrays.fill(blocks, Color.blue);
            blocks[4] = Color.black;
        } else if (card instanceof DemolishCard) {
            Arrays.fill(blocks, Color.yellow);
            blocks[4] = Color.red;
        } else {
            PathCard pathCard = (PathCard) card;
            boolean[] sides = pathCard.getSides();
            boolean[] opened = pathCard.getOpened();
            Arrays.fill(blocks, Color.black);
            for (int side = 0; side < 4; side++) {
                if (sides[side]) blocks[SIDE_BLOCKS[side]] = Color.white;
                if (opened[side]) blocks[4] = Color.white;
            }
            if (card instanceof GoalCard) blocks[4] = ((GoalCard) card).getGold() ? Color.orange : Color.gray;
            if (card instanceof StartCard) blocks[4] = Color.red;
        }
        BufferedImage image = new BufferedImage(CELL, CELL, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        for (int i = 0; i < 9; i++) {
            g.setColor(blocks[i]);
            g.fillRect(i % 3 * CELL / 3, i / 3 * CELL / 3, CELL / 3, CELL / 3);
        }
        g.dispose();
        label.setIcon(new ImageIcon(image));
    }
}
