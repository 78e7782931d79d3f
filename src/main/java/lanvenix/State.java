package lanvenix;

/**
 * One possible world: saboteurs[i] true marks agent i as a lanvenix.
 */
public class State {
	
	private boolean[] saboteurs;
	
	public State(boolean[] saboteurs) {
		this.saboteurs = saboteurs;
	}
	
	public boolean getAgentRole(int agent) {
		return saboteurs[agent];
	}
	
	public int[] getSaboteurs() {
		// Gives the first and last lanvenix indexes in ascending order; 10 marks a slot nothing
		// filled.
		int[] returnValue = {10,10};
		boolean second = false;
		for(int i = 0; i < 5; i++) {
			if(saboteurs[i] && !second) {
			returnValue[0] = i;
			second = true;
			}
			else {
			if(saboteurs[i]) returnValue[1] = i;
			}
		}
		return returnValue;
	}
	
	public boolean haveSameRole(int agent1, int agent2) {
		if (saboteurs[agent1] == saboteurs[agent2]) return true;
		return false;
	}

}
