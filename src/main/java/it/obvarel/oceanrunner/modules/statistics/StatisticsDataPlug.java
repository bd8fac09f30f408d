package it.obvarel.oceanrunner.modules.statistics;

import it.obvarel.oceanrunner.OceanRunner;

import java.util.Collection;
import java.util.List;

/**
 * Handles data storage and retrieval.
 *
 */
public abstract class StatisticsDataPlug{
	/**
	 * Protected so concrete plugs can reach the runner; this class assigns it only in the
	 * constructor.
	 */
	protected OceanRunner oceanRunner;
	
	/**
	 * Creates a new StatisticsDataPlug
	 * @param oceanRunner	a reference to Ocean Runner.
	 */
	public StatisticsDataPlug(OceanRunner oceanRunner){
		this.oceanRunner = oceanRunner;
	}
	
	/**
	 * Saves test stats.
	 * 
	 * @param results				A collection of result registers.
	 */
	public abstract void storeLastTestStatus(Collection<StatisticsResult> results);
	
	/**
	 * Loads past test reports. Each is an item of the list.
	 * 
	 * @param testName				The name of the test.
	 * @return						A list of test reports.
	 */
	public abstract List<StatisticsResult> loadTestStatus(String testName);
}
