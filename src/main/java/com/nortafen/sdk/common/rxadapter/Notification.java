package com.nortafen.sdk.common.rxadapter;

/** Represents a completion. */
public enum Notification {
	/** Represents a completion.*/
	INSTANCE
}
