/*
 * One agent's move: the card played, its target as board coordinates or an agent index, and a
 * score; clone gives a shallow copy that shares the target array.
 */
package lanvenix;

public class Turn implements Cloneable {

	private Card card;
	private int[] target;
	private int score;


	public Turn(Card card,int[] target, int score) {
		this.card = card;
		this.target = target;
		this.score = score;
	}

	public Card getCard() {
		return this.card;
	}

	public int[] getTarget() {
		return this.target;
	}

	public int getScore() {
		return this.score;
	}

	@Override
	public Object clone(){  
		try{  
			return super.clone();  
		}catch(CloneNotSupportedException e){ 
			return null;
		}  
	}
}
