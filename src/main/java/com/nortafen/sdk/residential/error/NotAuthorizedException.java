/*
 * Authorization failure typed as an IOException, so handlers that catch IOException also catch it.
 */
package com.nortafen.sdk.residential.error;

import java.io.IOException;

public class NotAuthorizedException extends IOException {
	public NotAuthorizedException() {}
	
	public NotAuthorizedException(String message) {
		super(message);
	}
}
