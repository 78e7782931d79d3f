package lanvenix;

/**
 * Lanvenix card for demolishing a path card
*/
public class DemolishCard extends Card {

}
