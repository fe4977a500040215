package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import org.json.JSONObject;

/**
 * For interaction with applications without this SDK
 *
 * @hide
 */
public interface Persister {
	/**
	 * for interoperability with applications without this SDK
	 *
	 * @hide
	 */
	void persistProfile(Context context, JSONObject profile);

	/**
	 * for interoperability with applications without this SDK
	 *
	 * @hide
	 */
	void persistLock(Context context, JSONObject lock, boolean skipEvents);
}
