/*
 * Paints cards into a Swing window: a 13×13 board as a 39×39 mosaic of AWT labels, five six-card
 * hands as 18×3 label strips, and a turn label. Each card cell becomes a 3×3 block of labels whose
 * backgrounds encode the card's type, or which sides are open for path cards. The constructor
 * builds the layout through initComponents and creates the reusable hand labels. Callers then pass
 * the whole board to draw and one agent's hand to draw2, and each call rebuilds the matching
 * panel. The Next and Show board buttons only set the next and show flags, which getNext and the
 * package-visible fields expose.
 */
package lanvenix;

import java.awt.Color;
import java.awt.Label;

import javax.swing.JFrame;

public class Tutorial extends javax.swing.JFrame {
    
    int turn = 0;
    /**
     * Starts true, so getNext reports true before any click; jButton1MouseClicked sets it to true
     * and nothing in this class sets it to false.
     */
    boolean next = true;
    /**
     * Starts false and is set to true by the Show board button; it has no getter here, only
     * package access.
     */
    boolean show = false;
    /**
     * Indexed [agent][column][row]: 5 agents, 18 columns and 3 rows, which gives 6 hand slots of
     * 3×3 labels each. The labels are created once in the constructor and only recoloured and
     * re-added by each draw2 call.
     */
    Label[][][] handGrid = new Label[5][18][3];
    /**
     * One label per agent; draw2 puts the drawn agent's label into jPanel7.
     */
    Label[] turnLabel = new Label[5];
    
    /**
     * The hand labels are created here but are added to panels only in draw2, so each hand panel
     * stays empty until the first draw2 call for that agent.
     */
    public Tutorial() {
        initComponents();
        turnLabel[0] = new Label("turn: player 1");
        turnLabel[1] = new Label("turn: player 2");
        turnLabel[2] = new Label("turn: player 3");
        turnLabel[3] = new Label("turn: player 4");
        turnLabel[4] = new Label("turn: player 5");

        // Fills all 270 labels (5×18×3), so draw2 never meets a null label.
        for(int i = 0; i < 5; i++) {
            for(int j = 0; j < 18; j++) {
                for(int k = 0; k < 3; k++) {
                    handGrid[i][j][k] = new Label(" ");
                }
            }
        }

        
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(1000, 1000);
        setExtendedState(MAXIMIZED_BOTH);
        // pack() sizes the frame from its preferred size, which initComponents sets to 1400×1600,
        // in place of the setSize value.
        pack();
        setVisible(true);

    }
    
    /**
     * Returns the flag that a Next click sets.
     */
    public boolean getNext() {
        return next;
    }
    
    /**
     * Paints a 6×1 hand into handGrid[agent] and then puts those labels into that agent's panel.
     * agent must be 0..4 whenever the hand holds any card. Hand slot i covers label columns
     * i*3..i*3+2, so slot 2 uses columns 6, 7 and 8.
     */
    public void draw2(Card[][] board, int agent) {
        // A hand of 6 slots in 1 row gives 18×3 labels, which matches a handGrid[agent] slice and
        // the 3×18 hand panel layout.
        int length = 6;
        int height = 1;

        for(int i = 0; i < length; i++) {
            for(int j = 0; j < height; j++) {
                // Because j is only ever 0, every slot covers label rows 0..2. For example, slot 5
                // covers columns 15..17, the last columns of handGrid. A block card paints all
                // nine labels red and a deblock card all green; a view card is blue with a black
                // centre and a demolish card yellow with a red centre.
                if(board[i][j] instanceof BlockCard) {
                    handGrid[agent][i*3][j*3].setBackground(Color.red);
                    handGrid[agent][i*3 + 1][j*3].setBackground(Color.red);
                    handGrid[agent][i*3 + 2][j*3].setBackground(Color.red);
                    handGrid[agent][i*3][j*3 + 1].setBackground(Color.red);
                    handGrid[agent][i*3 + 1][j*3 + 1].setBackground(Color.red);
                    handGrid[agent][i*3 + 2][j*3 + 1].setBackground(Color.red);
                    handGrid[agent][i*3][j*3 + 2].setBackground(Color.red);
                    handGrid[agent][i*3 + 1][j*3 + 2].setBackground(Color.red);
                    handGrid[agent][i*3 + 2][j*3 + 2].setBackground(Color.red);
                } else if(board[i][j] instanceof DeblockCard) {
                    handGrid[agent][i*3][j*3].setBackground(Color.green);
                    handGrid[agent][i*3 + 1][j*3].setBackground(Color.green);
                    handGrid[agent][i*3 + 2][j*3].setBackground(Color.green);
                    handGrid[agent][i*3][j*3 + 1].setBackground(Color.green);
                    handGrid[agent][i*3 + 1][j*3 + 1].setBackground(Color.green);
                    handGrid[agent][i*3 + 2][j*3 + 1].setBackground(Color.green);
                    handGrid[agent][i*3][j*3 + 2].setBackground(Color.green);
                    handGrid[agent][i*3 + 1][j*3 + 2].setBackground(Color.green);
                    handGrid[agent][i*3 + 2][j*3 + 2].setBackground(Color.green);
                } else if(board[i][j] instanceof ViewCard) {
                    handGrid[agent][i*3][j*3].setBackground(Color.blue);
                    handGrid[agent][i*3 + 1][j*3].setBackground(Color.blue);
                    handGrid[agent][i*3 + 2][j*3].setBackground(Color.blue);
                    handGrid[agent][i*3][j*3 + 1].setBackground(Color.blue);
                    handGrid[agent][i*3 + 1][j*3 + 1].setBackground(Color.black);
                    handGrid[agent][i*3 + 2][j*3 + 1].setBackground(Color.blue);
                    handGrid[agent][i*3][j*3 + 2].setBackground(Color.blue);
                    handGrid[agent][i*3 + 1][j*3 + 2].setBackground(Color.blue);
                    handGrid[agent][i*3 + 2][j*3 + 2].setBackground(Color.blue);
                } else if(board[i][j] instanceof DemolishCard) {
                    handGrid[agent][i*3][j*3].setBackground(Color.yellow);
                    handGrid[agent][i*3 + 1][j*3].setBackground(Color.yellow);
                    handGrid[agent][i*3 + 2][j*3].setBackground(Color.yellow);
                    handGrid[agent][i*3][j*3 + 1].setBackground(Color.yellow);
                    handGrid[agent][i*3 + 1][j*3 + 1].setBackground(Color.red);
                    handGrid[agent][i*3 + 2][j*3 + 1].setBackground(Color.yellow);
                    handGrid[agent][i*3][j*3 + 2].setBackground(Color.yellow);
                    handGrid[agent][i*3 + 1][j*3 + 2].setBackground(Color.yellow);
                    handGrid[agent][i*3 + 2][j*3 + 2].setBackground(Color.yellow);
                } else {
                
                    // Casting null succeeds, so empty slots reach the null check below. A non-null
                    // card that matches none of the four types above and is not a PathCard throws
                    // ClassCastException here.
                    PathCard pcard = (PathCard) board[i][j];
                    if(board[i][j] != null) {
                        boolean[] opened = pcard.getOpened();
                        boolean[] sides = pcard.getSides();
                        // The centre is black only when the first four opened flags are all false,
                        // and white if any of them is true, so opened and sides each need at least
                        // four entries.
                        if(!opened[0] && !opened[1] && !opened[2] && !opened[3]){
                            handGrid[agent][i*3+1][j*3+1].setBackground(Color.black);
                        } else {
                            handGrid[agent][i*3+1][j*3+1].setBackground(Color.white);
                        }
                        // Labels are added to the panel row by row, with the column index first.
                        // So sides[0] sets the bottom-middle label, sides[1] the left-middle,
                        // sides[2] the top-middle and sides[3] the right-middle, white for true
                        // and black for false.
                        if(sides[0]) {
                            handGrid[agent][i * 3 + 1][j * 3 + 2].setBackground(Color.white);
                        } else {
                            handGrid[agent][i * 3 + 1][j * 3 + 2].setBackground(Color.black);
                        }
                        if(sides[1]) {
                            handGrid[agent][i * 3][j * 3 + 1].setBackground(Color.white);
                        } else {
                            handGrid[agent][i * 3][j * 3 + 1].setBackground(Color.black);
                        }
                        if(sides[2]) {
                            handGrid[agent][i * 3 + 1][j * 3].setBackground(Color.white);
                        } else {
                            handGrid[agent][i * 3 + 1][j * 3].setBackground(Color.black);
                        }
                        if(sides[3]) {
                            handGrid[agent][i * 3 + 2][j * 3 + 1].setBackground(Color.white);
                        } else {
                            handGrid[agent][i * 3 + 2][j * 3 + 1].setBackground(Color.black);
                        }
                        // The corners are black for every path card, so only the five plus-shaped
                        // labels vary.
                        handGrid[agent][i * 3][j * 3].setBackground(Color.black);
                        handGrid[agent][i * 3][j * 3 + 2].setBackground(Color.black);
                        handGrid[agent][i * 3 + 2][j * 3].setBackground(Color.black);
                        handGrid[agent][i * 3 + 2][j * 3 + 2].setBackground(Color.black);
                    } else {
                        // An empty slot whitens its own labels and the agent's panel.
                        for(int k = 0; k < 3; k++) {
                            for(int l = 0; l< 3; l ++) {
                                // Every slot, empty or not, indexes handGrid[agent], so an agent
                                // outside 0..4 throws even when all six slots are null.
                                handGrid[agent][i*3 + k][j*3 + l].setBackground(Color.WHITE);
                                // Uses the same agent-to-panel mapping as the switch below:
                                // 0→jPanel1, 1→jPanel5, 2→jPanel6, 3→jPanel8, 4→jPanel4. The panel
                                // colour shows in the 1-pixel GridLayout gaps between labels. The
                                // call repeats nine times per empty slot with the same effect.
                                switch (agent) {
                                    case 0:
                                        jPanel1.setBackground(Color.WHITE);
                                        break;
                                    case 1:
                                        jPanel5.setBackground(Color.WHITE);
                                        break;
                                    case 2:
                                        jPanel6.setBackground(Color.WHITE);
                                        break;
                                    case 3:
                                        jPanel8.setBackground(Color.WHITE);
                                        break;
                                    case 4:
                                        jPanel4.setBackground(Color.WHITE);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each case first replaces jPanel7's contents with that agent's turn label alone, so
        // jPanel7 shows the agent drawn last. It then adds the 54 labels with row i outer and
        // column j inner, so the row-filling 3×18 GridLayout puts handGrid[agent][col][row] at
        // that column and row. AWT removes a component from its parent before adding it again, so
        // on later calls the labels move to the end in the same order and are not duplicated.
        switch (agent) {
            case 0:
                jPanel7.removeAll();
                jPanel7.add(turnLabel[0]);
                for(int i = 0; i < height*3; i++) {
                    for(int j = 0; j < length*3; j++) {
                        jPanel1.add(handGrid[agent][j][i]);
                    }
                }
                break;
            case 1:
                jPanel7.removeAll();
                jPanel7.add(turnLabel[1]);
                for(int i = 0; i < height*3; i++) {
                    for(int j = 0; j < length*3; j++) {
                            jPanel5.add(handGrid[agent][j][i]);
                    }
                }
                break;
            case 2:
                jPanel7.removeAll();
                jPanel7.add(turnLabel[2]);
                for(int i = 0; i < height*3; i++) {
                    for(int j = 0; j < length*3; j++) {
                            jPanel6.add(handGrid[agent][j][i]);
                    }
                }
                break;
            case 3:
                jPanel7.removeAll();
                jPanel7.add(turnLabel[3]);
                for(int i = 0; i < height*3; i++) {
                    for(int j = 0; j < length*3; j++) {
                            jPanel8.add(handGrid[agent][j][i]);
                    }
                }
                break;
            case 4:
                jPanel7.removeAll();
                jPanel7.add(turnLabel[4]);
                for(int i = 0; i < height*3; i++) {
                    for(int j = 0; j < length*3; j++) {
                            jPanel4.add(handGrid[agent][j][i]);
                    }
                }
                break;
        }
        

        setVisible(true);
    }
    
    /**
     * Reads board[i][j] with i as the column and j as the row, so board must be at least 13×13.
     * The cells (4,10), (6,10) and (8,10) must hold non-null GoalCard objects.
     */
    public void draw(PathCard[][] board) throws InterruptedException {
        // Removing the previous call's labels keeps jPanel2 at exactly 1521 (39×39) labels, the
        // count its 39×39 GridLayout expects. Without it, each call would append another 1521.
        jPanel2.removeAll();
        jPanel2.revalidate();
        jPanel2.repaint();
        int height = 13;
        int length = 13;
        
        // A fresh grid is built on every call, unlike the reused handGrid. The loops index
        // grid[x][y] with x below length*3, so this relies on height and length both being 13.
        Label[][] grid = new Label[height*3][length*3];
        
        for(int y = 0; y < height*3; y++) {
            for(int x = 0; x < length*3; x++) {
                grid[x][y] = new Label(" ");
            } 
        }    
        
        
        
        // Cell (i,j) maps to grid columns i*3..i*3+2 and rows j*3..j*3+2. For example, (4,10)
        // covers columns 12..14 and rows 30..32. It gets the same 3×3 path pattern that draw2
        // uses.
        for(int i = 0; i < height; i++) {
            for(int j = 0; j < length; j++) {
                if(board[i][j] != null) {
                    boolean[] opened = board[i][j].getOpened();
                    boolean[] sides = board[i][j].getSides();
                    
                    if(!opened[0] && !opened[1] && !opened[2] && !opened[3]){
                        grid[i*3+1][j*3+1].setBackground(Color.black);
                    } else {
                        grid[i*3+1][j*3+1].setBackground(Color.white);
                    }
                    if(sides[0]) {
                        grid[i * 3 + 1][j * 3 + 2].setBackground(Color.white);
                    } else {
                        grid[i * 3 + 1][j * 3 + 2].setBackground(Color.black);
                    }
                    if(sides[1]) {
                        grid[i * 3][j * 3 + 1].setBackground(Color.white);
                    } else {
                        grid[i * 3][j * 3 + 1].setBackground(Color.black);
                    }
                    if(sides[2]) {
                        grid[i * 3 + 1][j * 3].setBackground(Color.white);
                    } else {
                        grid[i * 3 + 1][j * 3].setBackground(Color.black);
                    }
                    if(sides[3]) {
                        grid[i * 3 + 2][j * 3 + 1].setBackground(Color.white);
                    } else {
                        grid[i * 3 + 2][j * 3 + 1].setBackground(Color.black);
                    }
                    grid[i * 3][j * 3].setBackground(Color.black);
                    grid[i * 3][j * 3 + 2].setBackground(Color.black);
                    grid[i * 3 + 2][j * 3].setBackground(Color.black);
                    grid[i * 3 + 2][j * 3 + 2].setBackground(Color.black);
                } else {
                    // The labels of a null cell get no background of their own, and an AWT label
                    // with no set background takes its parent's. So these cells show jPanel2's
                    // white. The nested loops repeat one identical call 1521 times.
                    for(int k = 0; k < 3*height; k++) {
                        for(int l = 0; l< 3*length; l++) {
                            jPanel2.setBackground(Color.white);
                        }
                    }
                }
            }
        }
        

        // Adding grid[j][i] with row i outer and column j inner places grid[col][row] at that row
        // and column in the row-filling GridLayout.
        for(int i = 0; i < 3*height; i++) {
            for(int j = 0; j < 3*length; j++) {
                jPanel2.add(grid[j][i]);
            }
        }
        
        // These labels are already in jPanel2, so recolouring them after the add still shows. The
        // centre of each goal cell, which the loop above painted white or black, becomes orange
        // when getGold is true and gray otherwise. For example, cell (4,10) is label grid[13][31].
        // A null cell here throws at getGold.
        GoalCard card;
        card = (GoalCard) board[4][10];
        if(card.getGold() == true) {
            grid[4 * 3 + 1][10 * 3 + 1].setBackground(Color.orange);
        }
        else {
            grid[4 * 3 + 1][10 * 3 + 1].setBackground(Color.GRAY);
        }
        
        card = (GoalCard) board[6][10];
        if(card.getGold() == true) {
            grid[6 * 3 + 1][10 * 3 + 1].setBackground(Color.orange);
        }
        else {
            grid[6 * 3 + 1][10 * 3 + 1].setBackground(Color.GRAY);
        }

        card = (GoalCard) board[8][10];
        if(card.getGold() == true) {
            grid[8 * 3 + 1][10 * 3 + 1].setBackground(Color.orange);
        }
        else {
            grid[8 * 3 + 1][10 * 3 + 1].setBackground(Color.GRAY);
        }
        // The centre of cell (6,2), label grid[19][7], is always red, whatever that cell drew
        // there.
        grid[6*3+1][2*3+1].setBackground(Color.red);
        
        

        setVisible(true);
        
        
        
    }    

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        jPanel3 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setPreferredSize(new java.awt.Dimension(1400, 1600));
        // The minimum column widths and row heights are 0 or 5 pixels. The turn panel jPanel7 sits
        // at gridx 0, the buttons and hands (jPanel3) at gridx 1 and the board jPanel2 at gridx 2,
        // all on gridy 0.
        java.awt.GridBagLayout layout = new java.awt.GridBagLayout();
        layout.columnWidths = new int[] {0, 5, 0, 5, 0, 5, 0};
        layout.rowHeights = new int[] {0, 5, 0, 5, 0, 5, 0, 5, 0};
        getContentPane().setLayout(layout);

        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // jPanel3 stacks from the top: Show board at gridy 0, Next at gridy 1, then the hands of
        // agents 0 to 4 at gridy 2 to 6 (jPanel1, jPanel5, jPanel6, jPanel8, jPanel4).
        jPanel3.setLayout(new java.awt.GridBagLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.setMinimumSize(new java.awt.Dimension(240, 40));
        jPanel1.setPreferredSize(new java.awt.Dimension(240, 40));
        // 3 rows × 18 columns matches one handGrid[agent] slice. The other four hand panels use the
        // same layout.
        jPanel1.setLayout(new java.awt.GridLayout(3, 18, 1, 1));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanel3.add(jPanel1, gridBagConstraints);

        jPanel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel5.setMinimumSize(new java.awt.Dimension(240, 40));
        jPanel5.setPreferredSize(new java.awt.Dimension(240, 40));
        jPanel5.setLayout(new java.awt.GridLayout(3, 18, 1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        jPanel3.add(jPanel5, gridBagConstraints);

        jPanel6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel6.setMinimumSize(new java.awt.Dimension(240, 40));
        jPanel6.setPreferredSize(new java.awt.Dimension(240, 40));
        jPanel6.setLayout(new java.awt.GridLayout(3, 18, 1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        jPanel3.add(jPanel6, gridBagConstraints);

        jButton1.setText("Next");
        // The buttons react through mouseClicked, not an ActionListener, so only a mouse press and
        // release on the button sets the flag; activating it from the keyboard does not.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel3.add(jButton1, gridBagConstraints);

        jButton2.setText("Show board");
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton2MouseClicked(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel3.add(jButton2, gridBagConstraints);

        // This panel holds agent 4's hand at gridy 6, the lowest; jPanel8 below holds agent 3's at
        // gridy 5.
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel4.setMinimumSize(new java.awt.Dimension(240, 40));
        jPanel4.setPreferredSize(new java.awt.Dimension(240, 40));
        jPanel4.setLayout(new java.awt.GridLayout(3, 18, 1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        jPanel3.add(jPanel4, gridBagConstraints);

        jPanel8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel8.setMinimumSize(new java.awt.Dimension(240, 40));
        jPanel8.setPreferredSize(new java.awt.Dimension(240, 40));
        jPanel8.setLayout(new java.awt.GridLayout(3, 18, 1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        jPanel3.add(jPanel8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "E-Mail", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", 1, 12)));
        jPanel2.setMinimumSize(new java.awt.Dimension(800, 600));
        jPanel2.setPreferredSize(new java.awt.Dimension(1000, 800));
        // 39×39 is 13 cells of 3 labels per side, the size that draw fills; GridLayout gives each
        // label an equal share of the panel.
        jPanel2.setLayout(new java.awt.GridLayout(39, 39));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jPanel2, gridBagConstraints);

        jPanel7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel7.setPreferredSize(new java.awt.Dimension(200, 200));
        // Five rows, with the column count computed from the component count; draw2 keeps only one
        // turn label in this panel at a time.
        jPanel7.setLayout(new java.awt.GridLayout(5, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jPanel7, gridBagConstraints);

        pack();
    }

    /**
     * Ignores the event; it only sets next to true, which getNext then returns.
     */
    private void jButton1MouseClicked(java.awt.event.MouseEvent evt) {
        next = true;
    }

    /**
     * Ignores the event and sets show to true; nothing in this class sets it back to false.
     */
    private void jButton2MouseClicked(java.awt.event.MouseEvent evt) {
        show = true;
    }
    
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
}
