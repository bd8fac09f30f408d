/*
 * Checks that tests overlap on two pool threads, that a concurrency-forbidden test never overlaps
 * the sleeping one, and that a repeated test runs twice.
 */
package it.obvarel.oceanrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.obvarel.oceanrunner.modules.concurrent.annotations.OceanRunConcurrencyForbidden;
import it.obvarel.oceanrunner.modules.concurrent.annotations.OceanRunTestsInDedicatedThreads;
import it.obvarel.oceanrunner.modules.repeat.OceanRunRepeat;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

// JUnit orders tests by the hash of their names: waitsForSleeper and sleeps take the two threads first.
@RunWith(OceanRunner.class)
@OceanRunTestsInDedicatedThreads(threads = 2)
public class OceanRunnerTest{
	/**
	 * Lets waitsForSleeper block until sleeps has started on the other thread; the five-second
	 * bound fails the test instead of hanging.
	 */
	private static final CountDownLatch sleeping = new CountDownLatch(1);
	private static volatile boolean asleep;
	private static int runs;

	@Test
	public void sleeps() throws InterruptedException{
		asleep = true;
		sleeping.countDown();
		Thread.sleep(500);
		asleep = false;
	}

	@Test
	public void waitsForSleeper() throws InterruptedException{
		assertTrue(sleeping.await(5, TimeUnit.SECONDS));
		assertTrue(asleep);
	}

	@Test
	@OceanRunConcurrencyForbidden
	public void runsAlone(){
		// With the write lock held, sleeps is either done or not yet begun, so asleep is false.
		assertFalse(asleep);
	}

	@Test
	@OceanRunRepeat
	public void runsTwice(){
		runs++;
	}

	@AfterClass
	public static void ranTwice(){
		// Runs after the scheduler has waited for every test, so both repetitions are counted.
		assertEquals(2, runs);
	}
}
