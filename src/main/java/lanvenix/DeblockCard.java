package lanvenix;

/**
 * Card that lifts a block from an agent
 */
public class DeblockCard extends Card {

}
