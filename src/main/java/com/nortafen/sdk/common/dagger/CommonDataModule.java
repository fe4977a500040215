/*
 * Dagger module binding AccountProvider to AccountStoreBackedAccountProvider, so injecting the
 * interface yields that class.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.Binds;

@dagger.Module
public abstract class CommonDataModule {

	@Binds
	abstract AccountProvider provideAccountProvider(AccountStoreBackedAccountProvider wallet);
}
