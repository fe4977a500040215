/*
 * Fetches device credentials from the network client and syncs their permissions into local
 * storage before passing the credential list on. get() requests the credentials, then requests
 * permissions for each credential with CREATED status. It prunes stored permissions and cached
 * shared secrets against the returned hardware ids, then saves every returned permission. The
 * emitted list is the client's full list, including credentials skipped for permissions. Every
 * error is logged and turned into an empty completion.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.network.wallet.values.Permission;
import com.nortafen.sdk.common.Pair;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.rxadapter.Notification;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkDeviceCredentialDataSource implements DataSource<List<DeviceCredential>> {
    private final DeviceCredentialClient deviceCredentialClient;
    private final UniKeyDatabase uniKeyDatabase;
    private final SdkDataStore sdkDataStore;

    @Inject
    NetworkDeviceCredentialDataSource(DeviceCredentialClient deviceCredentialClient,
                                      UniKeyDatabase uniKeyDatabase,
                                      SdkDataStore sdkDataStore) {
        this.deviceCredentialClient = deviceCredentialClient;
        this.uniKeyDatabase = uniKeyDatabase;
        this.sdkDataStore = sdkDataStore;
    }

    /**
     * Flattens one credential's permissions into (credential, permission) pairs; a credential with
     * no permissions contributes no pairs.
     */
    private Observable<Pair<DeviceCredential, Permission>> getCredentialPermissionResponsePairSingle(
            DeviceCredential payload) {
        return deviceCredentialClient.getPermissions(payload.getId())
                .flatMapObservable(Observable::fromIterable)
                .map(permissionListResponse -> new Pair<>(payload, permissionListResponse));
    }

    private Single<List<DeviceCredential>> getPermissionsForDeviceCredentialsSingle(
            List<DeviceCredential> deviceCredentials) {
        // Only CREATED credentials are queried for permissions; the rest are skipped here but
        // still appear in the result through the final map.
        return Observable.fromIterable(deviceCredentials)
                .filter((credential) -> credential.getStatus() == DeviceCredential.CredentialStatus.CREATED)
                .flatMap(this::getCredentialPermissionResponsePairSingle)
                .collect(() -> new ArrayList<Pair<DeviceCredential, Permission>>(), List::add)
                //noinspection CodeBlock2Expr
                .doOnSuccess(permissionsWithDeviceCredentialPairs -> {
                    if (!permissionsWithDeviceCredentialPairs.isEmpty()) {
                        // Keyed by hardware id, so two permissions sharing a hardware id leave
                        // only the later one's permission id in the map.
                        Map<String, String> updatedValidCredentialIds = new HashMap<>();
                        for (Pair<DeviceCredential, Permission> deviceCredentialPermissionResponsePair : permissionsWithDeviceCredentialPairs) {
                            updatedValidCredentialIds.put(deviceCredentialPermissionResponsePair.second.getHardwareId(),
                                    deviceCredentialPermissionResponsePair.second.getId());
                        }

                        // Each hardware id is parsed with UUID.fromString. A malformed id throws
                        // inside doOnSuccess, which fails the chain before any permission is
                        // saved.
                        List<UUID> updatedUuids = Observable.fromIterable(updatedValidCredentialIds.keySet())
                                .map(UUID::fromString)
                                .toList()
                                .blockingGet();

                        sdkDataStore.clearCachedSharedSecrets(updatedUuids);
                        uniKeyDatabase.removeMissingPermissionsAndSharedSecrets(updatedValidCredentialIds);
                    } else {
                        // Reached when no CREATED credential returned any permission, including
                        // when the client returned no credentials. Every stored permission and
                        // shared secret is then removed.
                        sdkDataStore.clearCachedSharedSecrets(Collections.emptyList());
                        uniKeyDatabase.removeAllPermissionsAndSharedSecrets();
                    }
                })
                .flatMapObservable(Observable::fromIterable)
                .doOnNext((credentialIdPermissionPair) -> uniKeyDatabase.savePermission(credentialIdPermissionPair.second))
                .reduce(Notification.INSTANCE, (notification, credentialIdPermissionPair) -> notification)
                .map(notification -> deviceCredentials);
    }

    @Override
    public Maybe<List<DeviceCredential>> get() {
        // Fetches the credentials and syncs their permissions into the local database.
        //noinspection CodeBlock2Expr,CodeBlock2Expr
        return deviceCredentialClient.getCredentials()
                .flatMap(deviceCredentials ->
                        getPermissionsForDeviceCredentialsSingle(deviceCredentials).toMaybe())
                .doOnError(exception -> Unilog.wtf(UnikeyLogTags.DATA_FAILURE, exception, "error"))
                .onErrorComplete();
    }
}
