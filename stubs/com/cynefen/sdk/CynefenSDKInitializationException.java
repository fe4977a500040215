// Stand-in for the Cynefen passes SDK (no registry serves it): thrown when the SDK is used before init.
package com.cynefen.sdk;

public class CynefenSDKInitializationException extends Exception {
    public CynefenSDKInitializationException(String message) {
        super(message);
    }
}
