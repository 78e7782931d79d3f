/*
 * A button whose paint method only sets the graphics colour, drawing nothing itself.
 */
package lanvenix;

import java.awt.Graphics;

import javax.swing.JButton;

@SuppressWarnings("serial")
public class Tile extends JButton {
	public Tile() {
		super("");
	}

	@Override
	public void paintComponent(Graphics g) {
		g.setColor(getForeground());
	}
}
