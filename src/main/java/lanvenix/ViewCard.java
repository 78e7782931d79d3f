/*
 * Card subtype with no members; draw2 paints it blue, black centre.
 */
package lanvenix;

public class ViewCard extends Card {}
