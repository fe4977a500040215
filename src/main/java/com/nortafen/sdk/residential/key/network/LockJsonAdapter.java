/*
 * Turns the permissions endpoint's response into Key objects. adaptMultiLockResponse first checks
 * the HTTP result through throwOnError, which maps failures to SDK exceptions. parseMultiLocks
 * then makes two passes over the locks. The first collects this device's accepted permission for
 * each lock. The second builds a Key for every other remaining permission, attaching that device
 * permission, a Hardware snapshot, and the type, status and schedule from the smaller adapters.
 */
package com.nortafen.sdk.residential.key.network;

import android.util.ArrayMap;

import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.error.DuplicateException;
import com.nortafen.sdk.residential.error.LimitReachedException;
import com.nortafen.sdk.residential.error.NetworkUnavailableException;
import com.nortafen.sdk.residential.error.NotAuthorizedException;
import com.nortafen.sdk.residential.error.UnknownErrorException;
import com.nortafen.sdk.residential.key.Hardware;
import com.nortafen.sdk.residential.key.Key;
import com.nortafen.sdk.residential.key.Permission;
import com.nortafen.sdk.residential.key.UpdatableKeyInfo;
import com.nortafen.sdk.residential.key.User;
import com.nortafen.sdk.support.crypto.DeviceCredentials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Response;

public class LockJsonAdapter {
    /**
     * Apart from NoNewDataCode, these values are matched against the substatus response header,
     * not the HTTP status, so GatewayTimeout reacts to a header value of 504, not to an HTTP 504.
     */
    private static final int KeyLimitReached = 550;
    private static final int GatewayTimeout = 504;
    private static final int DuplicateKey = 60;
    private static final int NoNewDataCode = 304;
    private static final int NotAuthorized = 30;
    private static final int Forbidden = 240;
    private static final int FailedHmac = 190;

    private List<Key> parseMultiLocks(SessionAuthentication sessionAuthentication, MultiLock multiLock) {

        // First pass: map each lock id to the permission this device holds for it. A Device
        // permission counts only when it is Accepted and its grantee id, parsed as a UUID, equals
        // the certificate's UUID. If several match on one lock, the last one wins, and a grantee
        // id that is not a UUID makes UUID.fromString throw.
        Map<String, Permission> privatePermissionMap = new ArrayMap<>();
        for (SingleLock lock : multiLock.getLocks()) {
            List<NetworkPermission> networkPermissions = lock.getNetworkPermissions();
            for (NetworkPermission networkPermission : networkPermissions) {

                DeviceCredentials deviceCredentials = sessionAuthentication.getCertificate();
                if ("Device".equals(networkPermission.getType())
                        && "Accepted".equals(networkPermission.getStatus())
                        && networkPermission.getGrantee() != null
                        && deviceCredentials.getUuid()
                            .equals(UUID.fromString(networkPermission.getGrantee()
                                .getId()))) {
                    Permission permission = new Permission(networkPermission.getId(),
                            networkPermission.getCertificate(),
                            networkPermission.getSecretBetweenDeviceAndHardwareEncryptedForMobileDevice(),
                            networkPermission.getSecretBetweenDeviceAndHardwareEncryptedForHardware());
                    privatePermissionMap.put(lock.getId(), permission);
                }
            }
        }

        KeyTypeJsonAdapter keyTypeJsonAdapter = new KeyTypeJsonAdapter();
        KeyStatusJsonAdapter keyStatusJsonAdapter = new KeyStatusJsonAdapter();
        HardwareBoltStatusJsonAdapter hardwareBoltStatusJsonAdapter = new HardwareBoltStatusJsonAdapter();
        List<Key> keys = new ArrayList<>(); //device permissions, revoked and rejected keys are filtered out

        // Second pass: one Key per remaining permission, so a lock shared by three guests yields
        // three Keys, each with its own Hardware object for the same lock.
        for (SingleLock lock : multiLock.getLocks()) {
            List<NetworkPermission> permissions = lock.getNetworkPermissions();
            for (NetworkPermission permission : permissions) {
                if ("Device".equals(permission.getType())) continue;
                if ("Revoked".equals(permission.getStatus())) continue;
                if ("Rejected".equals(permission.getStatus())) continue;

                String name;
                User creator = null;
                User grantor = null;

                // The upgrade flag is true only when the upgrade status is exactly
                // "UpgradeAvailable"; a missing status gives false.
                Hardware hardware = new Hardware(UUID.fromString(lock.getId()),
                        hardwareBoltStatusJsonAdapter.adaptFromJson(lock.getBoltState()),
                        lock.getBoltStateTime(),
                        -1, //battery level unknown
                        lock.getFirmwareVersion(),
                        "UpgradeAvailable".equals(lock.getUpgradeStatus()));
                // This is null when the first pass found no accepted device permission for the
                // lock, so such a key carries no device Permission.
                Permission auth = privatePermissionMap.get(lock.getId());

                // The creator argument is filled from the grantee, while grantor comes from the
                // grantor; each stays null when absent.
                if (permission.getGrantee() != null) {
                    UserJson p = permission.getGrantee();
                    creator = new User(permission.getGrantee().getId(),
                            p.getUsername(),
                            p.getProfile().getFirstName(),
                            p.getProfile().getLastName());
                }
                if (permission.getGrantor() != null) {
                    UserJson p = permission.getGrantor();
                    grantor = new User(p.getId(),
                            p.getUsername(),
                            p.getProfile().getFirstName(),
                            p.getProfile().getLastName());
                }
                JsonSchedule schedule = new JsonSchedule(permission.getStart(), permission.getEnd());

                // A null or empty name becomes an empty string, as do a missing message and
                // validTo below, so Key never receives null for these three.
                if (permission.getName() == null || permission.getName().isEmpty()) {
                    name = "";
                } else {
                    name = permission.getName();
                }

                UpdatableKeyInfo updatableKeyInfo = new UpdatableKeyInfo(name,
                        keyTypeJsonAdapter.adaptFromJson(permission.getType()),
                        keyStatusJsonAdapter.adaptFromJson(permission.getStatus()),
                        KeyScheduleJsonAdapterKt.adaptFromJson(schedule));
                String message = permission.getMessage() != null ? permission.getMessage() : "";
                String validTo = permission.getValidTo() != null ? permission.getValidTo() : "";

                Key key = new Key(permission.getId(),
                        updatableKeyInfo,
                        creator,
                        grantor,
                        hardware,
                        auth,
                        message,
                        validTo);
                keys.add(key);
            }
        }

        return keys;
    }

    /**
     * Returns at once for a successful response. Otherwise HTTP 304 becomes NoNewDataException,
     * and every other failure is classified by the substatus header. For example, a 500 with
     * header "240" throws NotAuthorizedException, and one with header "60" throws
     * DuplicateException. One with no header makes parseInt fail, giving UnknownErrorException
     * "unknown error with http status code: 500".
     */
    private void throwOnError(Response response) throws
            NoNewDataException,
            NotAuthorizedException,
            UnknownErrorException, LimitReachedException, DuplicateException, NetworkUnavailableException {

        if (response.isSuccessful()) {
            return;
        }

        int httpStatusCode = response.code();
        if (httpStatusCode == NoNewDataCode) {
            throw new NoNewDataException();
        }

        try {
            String substatusCodeStr = response.headers().get("X-unikey-response-substatuscode");
            int substatusCode = Integer.parseInt(substatusCodeStr);

            switch (substatusCode) {
                case DuplicateKey:
                    throw new DuplicateException();
                case NotAuthorized:
                case Forbidden:
                case FailedHmac:
                    throw new NotAuthorizedException();
                case KeyLimitReached:
                    throw new LimitReachedException();
                case GatewayTimeout:
                    throw new NetworkUnavailableException(new Exception("504 - Gateway timeout"));
                default:
                    throw new UnknownErrorException("unknown error code: " + substatusCode);
            }

        } catch (NumberFormatException e) {
            // Only the parse failure is caught here; the exceptions thrown in the switch are of
            // other types and pass through unchanged.
            throw new UnknownErrorException("unknown error with http status code: " + httpStatusCode);
        }
    }

    public Collection<Key> adaptMultiLockResponse(SessionAuthentication sessionAuthentication,
                                                  Response<MultiLock> response) throws
            NoNewDataException,
            NotAuthorizedException,
            UnknownErrorException,
            LimitReachedException,
            DuplicateException, NetworkUnavailableException {

        // Errors are checked before body() is read, since Retrofit gives a failed response no
        // parsed body.
        throwOnError(response);
        MultiLock body = response.body();
        return parseMultiLocks(sessionAuthentication, body);
    }

    /**
     * Wraps one lock in a MultiLock so the same two-pass parsing applies. No HTTP status is
     * checked, and a device permission is attached only if it sits on this same lock.
     */
    public Collection<Key> adaptSingleLockResponse(SessionAuthentication sessionAuthentication,
                                                   SingleLock singleLock) {
        List<SingleLock> locks = Collections.singletonList(singleLock);
        MultiLock multiLock = new MultiLock(locks);
        return parseMultiLocks(sessionAuthentication, multiLock);
    }
}
