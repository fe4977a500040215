/*
 * Checked exception carrying one fixed message, set by its only constructor.
 */
package com.brirara.android;

class AcsCounterException extends Exception {
  
  AcsCounterException() {
    super("acsCounterAtoS");
  }
}
