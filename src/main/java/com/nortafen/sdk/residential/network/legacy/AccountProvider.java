package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.accounts.Account;

/**
 * For interaction with applications without this SDK
 *
 * @hide
 */
public interface AccountProvider {
	/**
	 * for interoperability with applications without this SDK
	 *
	 * @hide
	 */
	Account getAccount(Context context);
}
