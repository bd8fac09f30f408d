/*
 * Runs a test class's methods as JUnit 4 does, optionally on a thread pool, with a shared
 * read-write lock deciding which methods may overlap. The constructor installs a pool-backed
 * scheduler, and each child run takes the lock and then repeats the method as annotated.
 */
package it.obvarel.oceanrunner;

import it.obvarel.oceanrunner.modules.concurrent.annotations.OceanRunConcurrencyForbidden;
import it.obvarel.oceanrunner.modules.concurrent.annotations.OceanRunTestsInDedicatedThreads;
import it.obvarel.oceanrunner.modules.repeat.OceanRunRepeat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.RunnerScheduler;

/**
 * Runs a test class as JUnit does, honouring the Ocean Run annotations.
 */
public class OceanRunner extends BlockJUnit4ClassRunner{
	/**
	 * Ordinary tests take the read side and overlap, while forbidden ones take the write side and
	 * run with no other test.
	 */
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	public OceanRunner(Class<?> testClass) throws InitializationError{
		super(testClass);
		OceanRunTestsInDedicatedThreads dedicated = testClass.getAnnotation(OceanRunTestsInDedicatedThreads.class);
		if(dedicated != null && dedicated.value()){
			// A threads value of -1 gives an unbounded cached pool; any other value is the fixed
			// pool size.
			ExecutorService pool = dedicated.threads() == -1 ? Executors.newCachedThreadPool() : Executors.newFixedThreadPool(dedicated.threads());
			setScheduler(new RunnerScheduler(){
				public void schedule(Runnable childStatement){
					pool.execute(childStatement);
				}

				public void finished(){
					pool.shutdown();
					try{
						// Blocks until every scheduled test has ended; an interrupt ends the wait
						// and restores the flag.
						pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
					}catch(InterruptedException e){
						Thread.currentThread().interrupt();
					}
				}
			});
		}
	}

	@Override
	protected void runChild(FrameworkMethod method, RunNotifier notifier){
		Lock held = method.getAnnotation(OceanRunConcurrencyForbidden.class) != null ? lock.writeLock() : lock.readLock();
		OceanRunRepeat repeat = method.getAnnotation(OceanRunRepeat.class);
		held.lock();
		try{
			// The lock is held across all repetitions; a value of 0 or less runs the method zero
			// times.
			for(int run = 0; run < (repeat == null ? 1 : repeat.value()); run++){
				super.runChild(method, notifier);
			}
		}finally{
			held.unlock();
		}
	}
}
