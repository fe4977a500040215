/*
 * Chooses the Bluetooth GATT service UUID from markers found in the versioned base URL. It also
 * exposes one DataDelegateUniKeyMobileDevice both as the DataDelegate and as the
 * UniKeyMobileDevice. The UUID list is rebuilt on each request, while the two delegate bindings
 * are @Singleton-scoped.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.common.dagger.CommonBluetoothModule;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(includes = {CommonBluetoothModule.class})
public abstract class BluetoothModule {
	@Provides
	static List<UUID> provideGattServiceUUID(@Named("BaseUrl") String baseURL) {
		String gattServiceUuid;
		// Branches are tested top to bottom with substring matching anywhere in the URL, so the
		// first marker found wins; for example, a URL containing only "uni-prd" fails every
		// earlier test and ends at the uni-prd branch.
		if (baseURL.contains("hny-stg")) {
			gattServiceUuid = "17d5348a-752c-af6e-d66c-2831fe44363c";
		} else if (baseURL.contains("hny-prd")) {
			gattServiceUuid = "efa8f686-6c90-b5ad-ce97-2fa1b31446d1";
		} else if (baseURL.contains("ntk-stg") || baseURL.contains("ntk-prd")) {
			gattServiceUuid = "d6d9d8b5-ded5-494a-9bd0-c78e57976bb4";
		} else if (baseURL.contains("uni-stg") || baseURL.contains("blw-stg") || baseURL.contains("bqt-stg")) {
			gattServiceUuid = "b2ab0460-4283-d0ca-7435-ad796532d830";
		} else if (baseURL.contains("rlk-stg") || baseURL.contains("pco-stg")) {
			gattServiceUuid = "019a5385-a857-833a-d21a-3398d9d3accd";
		} else if (baseURL.contains("rlk-prd") || baseURL.contains("pco-prd")) {
			gattServiceUuid = "e13c0b23-a5bc-8750-a2de-4f773419ec45";
		} else if (baseURL.contains("uni-prd")) {
			gattServiceUuid = "8605abd5-9250-e3fa-5844-5a7295009570";
		} else if (baseURL.contains("pdk-stg")) {
			gattServiceUuid = "d2d30e2c-2846-4b8c-8980-1ba7ef4b8dc5";
		} else if (baseURL.contains("pdk-prd")) {
			gattServiceUuid = "37d87700-beab-465a-b731-209c8a887b99";
		} else if (baseURL.contains("fpt-stg")) {
			gattServiceUuid = "521050b6-05f1-4dd1-93c8-4d6b19240f98";
		} else if (baseURL.contains("fpt-prd")) {
			gattServiceUuid = "54a77aed-e473-483f-9cf3-946473be1f16";
		} else if (baseURL.contains("idv-stg")) {
			gattServiceUuid = "dfcbd27d-2eab-4ede-aeab-144a45821282";
		} else if (baseURL.contains("idv-prd")) {
			gattServiceUuid = "e98487c6-1332-4756-9ca2-2754af4eca66";
		} else if (baseURL.contains("dmp-stg")) {
			gattServiceUuid = "040f6517-d4f8-4efa-a225-5c152d9fd793";
		} else if (baseURL.contains("dmp-prd")) {
			gattServiceUuid = "0c5643cf-7ffb-4f96-925d-37015c1899ab";
		} else if (baseURL.contains("blw-prd")) {
			gattServiceUuid = "b8492e01-903e-4fd5-bb2f-28ac7af7d511";
		} else if (baseURL.contains("bqt-prd")) {
			gattServiceUuid = "46438ee8-1b4e-4483-9c7c-991f9d67e2bc";
		} else {
			// An unmatched URL is fatal: the binding throws instead of returning an empty list, so
			// an unknown environment fails when the UUID list is first requested.
			throw new RuntimeException("BluetoothModule: No Gatt Service UUID provided");
		}
		// Returns an immutable one-element list; UUID.fromString would throw
		// IllegalArgumentException if any literal above were malformed.
		return Collections.singletonList(UUID.fromString(gattServiceUuid));
	}

	@Provides
	@Singleton
	static DataDelegate provideDataDelegate(DataDelegateUniKeyMobileDevice dataDelegate) {
		// Returns the injected object itself; @Singleton makes the component keep the first result
		// for every DataDelegate request.
		return dataDelegate;
	}

	@Provides
	@Singleton
	static UniKeyMobileDevice provideInteractionStateStore(DataDelegateUniKeyMobileDevice dataDelegate) {
		// The same injected type, exposed as UniKeyMobileDevice; whether both bindings share one
		// instance depends on how DataDelegateUniKeyMobileDevice itself is provided.
		return dataDelegate;
	}
}
