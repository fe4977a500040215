/*
 * Wraps a CountDownLatch of count one so threads can block until another calls release, either
 * without limit or for a timeout in milliseconds. An interrupted wait releases the latch and
 * installs a fresh one before rethrowing.
 */
package com.nortafen.sdk.residential.network.websocket;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FunctionLock {

  private CountDownLatch latch;

  public FunctionLock() {
    resetLatch();
  }

  /**
   * release first frees any thread waiting on the old latch; on the first call latch is still
   * null, so nothing happens.
   */
  private void resetLatch() {
    release();
    latch = new CountDownLatch(1);
  }

  private void awaitLatch(long timeOut, boolean indefinitely) throws InterruptedException {
    try {
      if(indefinitely) {
        latch.await();
      } else {
        // The result of await is ignored, so a timed wait returns the same way whether it was
        // released or timed out.
        latch.await(timeOut, TimeUnit.MILLISECONDS);
      }
    } catch (InterruptedException e) {
      resetLatch();
      throw e;
    }

  }

  public void release() {
    if(latch != null){
      latch.countDown();
    }
  }

  public void waitForRelease() throws InterruptedException {
    awaitLatch(0, true);
  }

  public void waitForRelease(long timeOut) throws InterruptedException {
    awaitLatch(timeOut, false);
  }

}
