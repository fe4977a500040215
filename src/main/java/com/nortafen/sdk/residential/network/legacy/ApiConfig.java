package com.nortafen.sdk.residential.network.legacy;

/**
 * For interaction with applications without this SDK
 *
 * @hide
 */
public interface ApiConfig {
	/**
	 * for interoperability with applications without this SDK
	 *
	 * @hide
	 */
	String getApplicationId();

	/**
	 * for interoperability with applications without this SDK
	 *
	 * @hide
	 */
	String getApplicationSecret();
}
