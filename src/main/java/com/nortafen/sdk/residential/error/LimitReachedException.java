package com.nortafen.sdk.residential.error;

/** An exception indicating an operation cannot be executed because a limit has been reached */
public class LimitReachedException extends Exception {
}
