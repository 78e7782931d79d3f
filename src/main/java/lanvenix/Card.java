package lanvenix;

/**
 * Base of every card. Deck deals clones of its cards, so clone is a shallow copy, as in Turn.
 */
public class Card implements Cloneable {

	@Override
	public Object clone(){
		try{
			return super.clone();
		}catch(CloneNotSupportedException e){
			return null;
		}
	}
}
