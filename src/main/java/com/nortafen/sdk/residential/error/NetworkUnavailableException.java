package com.nortafen.sdk.residential.error;

/** An exception indicating the connection to the host is unavailable */
public class NetworkUnavailableException extends Exception {
	/**
	 * Wraps the underlying failure so that its cause and stack trace are kept.
	 */
	public NetworkUnavailableException(Throwable cause) {
		super(cause);
	}
}
