package lanvenix;

/**
 * Card that blocks an agent, so its path cards stop scoring
 */
public class BlockCard extends Card {

}
