/*
 * Records every scan result as the last one and passes it to an optional matcher. The first match
 * clears the matcher, so later results are only recorded. A stored result can be fed to a newly
 * set matcher through replayLastResult. Scan failures are only logged.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

public class FilteredScanCallback extends ScanCallback {

  private ScanResult lastResult;
  private ScanResultMatcher matcher;

  /**
   * Null once a result has matched, until setMatcher installs another.
   */
  public ScanResultMatcher getMatcher() {
    return matcher;
  }

  public synchronized void setMatcher(ScanResultMatcher matcher) {
    this.matcher = matcher;
  }

  /**
   * Runs the matcher on the stored result but discards the boolean, so a match here does not clear
   * the matcher the way onScanResult does.
   */
  public void replayLastResult() {
    if (lastResult != null) {
      matcher.matches(lastResult);
    } else {
      Unilog.e("PreviousScanResult is null");
    }
  }

  public Boolean hasLastResult(){
    return (lastResult != null);
  }

  public void clearLastResult() {
    lastResult = null;
  }

  @Override
  public synchronized void onScanFailed(int errorCode) {
    String errorMessage;
    // The four known failure codes get readable names, and any other code is logged as unknown.
    switch (errorCode) {
      case SCAN_FAILED_ALREADY_STARTED:
        errorMessage = "Already started";
        break;

      case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
        errorMessage = "Registration failed";
        break;

      case SCAN_FAILED_INTERNAL_ERROR:
        errorMessage = "Internal error";
        break;

      case SCAN_FAILED_FEATURE_UNSUPPORTED:
        errorMessage = "Feature unsupported";
        break;

      default:
        errorMessage = "Unknown error";
        break;
    }

    Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, String.format("Scan Failed: %s", errorMessage));
  }

  @Override
  public synchronized void onScanResult(int callbackType, ScanResult result) {
    Unilog.i(UnikeyLogTags.BLUETOOTH_STATE, "Discovered peripheral");
    Unilog.i("Saving PreviousScan result");
    lastResult = result;

    if (this.matcher != null && this.matcher.matches(result)) {
      Unilog.i("target found. Disabling scan callback");
      this.matcher = null;
    }
  }
}
