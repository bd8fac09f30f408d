package it.obvarel.oceanrunner.modules.statistics;

/**
 * A result register of a test, as statistics plugs store and load it.
 */
public class StatisticsResult{
}
