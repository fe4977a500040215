/*
 * Reads and replaces the locally stored device credentials in SQLite, along with their
 * capabilities and organizations. get() runs one select whose rows each carry a credential and its
 * organization, and turns each row into a CredentialFromDBPayload. It then asks
 * databaseCapabilityDataStore for each credential's capabilities and builds DeviceCredential
 * values. store() first runs the delete statement, then inserts each credential through the base
 * class, and only after those inserts complete writes the capabilities and organizations. The
 * capability store is shared by both paths, so what get() returns depends on what earlier store()
 * calls wrote to it.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.statement.DeviceCredential2;
import com.nortafen.statement.Organization2;
import com.nortafen.sdk.commercial.data.devicecredential.capability.CapabilityDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.capability.CredentialIdCapabilityPair;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedDeviceCredential;
import com.nortafen.sdk.common.Pair;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DatabaseDeviceCredentialDataStore extends DatabaseWriteOnlyDataStore<DeviceCredential>
        implements DataStore<List<DeviceCredential>> {
    /**
     * Receives the organizations of the credentials after each store(); this class only writes to
     * it.
     */
    private final WriteOnlyDataStore<List<Organization>> databaseOrganizationDataStore;
    /**
     * Read by credential id in get(), and written with (credential id, capability) pairs after the
     * inserts in store().
     */
    private final CapabilityDataStore databaseCapabilityDataStore;
    /**
     * Created once and rebound for every credential, so all inserts from this instance share one
     * statement object.
     */
    private final DeviceCredential2.DeviceCredentialInsert insertDeviceCredential;

    @Inject
    DatabaseDeviceCredentialDataStore(SupportSQLiteDatabase sqLiteDatabase,
                                      WriteOnlyDataStore<List<Organization>> databaseOrganizationDataStore,
                                      CapabilityDataStore databaseCapabilityDataStore) {
        super(sqLiteDatabase);
        // Compiled against the same database object handed to the base class, which the select in
        // credentialFromDBOnSubscribe also uses.
        this.insertDeviceCredential = new DeviceCredential2.DeviceCredentialInsert(sqLiteDatabase,
                PersistedDeviceCredential.FACTORY);
        this.databaseOrganizationDataStore = databaseOrganizationDataStore;
        this.databaseCapabilityDataStore = databaseCapabilityDataStore;
    }

    /**
     * Creates a Device Credential object from the row and organization data
     *
     * @param queryResult the query result representing the db row from the device_credential table
     * @param organization the organization object that matches the organization id in
     *                     {@param queryResult}
     * @param capabilityList list of capabilities that match the capabilities associated with the
     *                       device credential in the db
     */
    private DeviceCredential createDeviceCredential(CredentialFromDBPayload queryResult,
                                                    Organization organization,
                                                    List<Capability> capabilityList) {
        // getDeviceCredentials passes the payload's own organization here, so the organization
        // argument and the payload always agree on that path.
        return DeviceCredential.create(
                queryResult.getDeviceCredentialId(),
                queryResult.getCredentialType(),
                queryResult.getFacilityCode(),
                queryResult.getCardNumber(),
                queryResult.getCredentialData(),
                queryResult.getCredentialDataBitLength(),
                queryResult.getLabel(),
                organization,
                capabilityList,
                queryResult.getStatus()
        );
    }

    /**
     * Hands the select-all query and a per-row mapper to QueryResultMaybeOnSubscribe, which
     * Maybe.create invokes on subscription.
     */
    private QueryResultMaybeOnSubscribe<CredentialFromDBPayload> credentialFromDBOnSubscribe() {
        return new QueryResultMaybeOnSubscribe<>(sqliteDatabase, PersistedDeviceCredential.FACTORY.selectAll(),
                (cursor) -> {
                    // The mapper reads the cursor's current row into one WithOrg value holding
                    // both the credential columns and its organization's columns.
                    PersistedDeviceCredential.WithOrg row = PersistedDeviceCredential.SELECT_ALL_MAPPER.map(cursor);
                    DeviceCredential2 deviceCredential = row.device_credential();
                    Organization2 organization = row.organization();
                    // Only the organization's id and name are carried over. The Organization is
                    // built here, so each payload already holds the object that is later attached
                    // to its DeviceCredential.
                    return new CredentialFromDBPayload(deviceCredential.id(),
                            Organization.create(organization.id(), organization.name()), deviceCredential.credential_type(),
                            deviceCredential.facility_code(),
                            deviceCredential.card_number(),
                            deviceCredential.credential_data(),
                            deviceCredential.credential_data_bit_length(),
                            deviceCredential.label(),
                            deviceCredential.status());
                });
    }

    /**
     * The select's Maybe yields an iterable of payloads, which is flattened into single items and
     * paired with the capability list found for each credential id. flatMapMaybe drops a payload
     * whose capability lookup completes empty, and merges results in completion order. Example:
     * rows A and B, where B's lookup completes empty, give [A]. If the select completes without a
     * value, toList emits an empty list. Any error from the query or a lookup fails the Single.
     */
    private Single<List<DeviceCredential>> getDeviceCredentials() {
        //noinspection CodeBlock2Expr,CodeBlock2Expr
        return Maybe.create(credentialFromDBOnSubscribe())
                .flatMapObservable(Observable::fromIterable)
                .flatMapMaybe((payload) -> databaseCapabilityDataStore.get(payload.getDeviceCredentialId())
                        .map((capabilityList -> new Pair<>(payload, capabilityList))))
                .map((pair) -> {
                    //noinspection CodeBlock2Expr,CodeBlock2Expr,CodeBlock2Expr
                    return createDeviceCredential(pair.first,
                            pair.first.getOrganization(), pair.second);
                })
                .toList();
    }

    /**
     * Completable.create defers the delete until subscription, so it runs before the inserts
     * chained after it with andThen. If executeUpdateDelete throws, the exception reaches
     * subscribers as an error and the inserts never start. A new delete statement is created on
     * each subscription.
     */
    private Completable makeDeleteAllCredentialsCompletable() {
        //noinspection CodeBlock2Expr
        return Completable.create((emitter) -> {
            new DeviceCredential2.DeviceCredentialDelete(sqliteDatabase).executeUpdateDelete();
            emitter.onComplete();
        });
    }

    /**
     * Creates the action that stores all associated credential capabilities and
     * organizations to the db
     *
     * @param deviceCredentials list of device credentials to store to the database
     */
    private Action makeStoreCapabilitiesAndOrganizationsAction(List<DeviceCredential> deviceCredentials) {
        //noinspection CodeBlock2Expr
        return () -> {
            // orgList is created once, outside the loop, and grows with each credential. The
            // organization store is therefore called once per credential with every organization
            // seen so far, duplicates included. Example: credentials A and B, both in organization
            // X, lead to store calls with [X] and then [X, X].
            List<Organization> orgList = new ArrayList<>();
            for (DeviceCredential deviceCredential : deviceCredentials) {
                orgList.add(deviceCredential.getOrganization());
                // A fresh list for each credential, so each capability store call holds only that
                // credential's capabilities; a credential with no capabilities sends an empty
                // list.
                List<CredentialIdCapabilityPair> credentialIdCapabilityPairList = new ArrayList<>();
                for (Capability capability : deviceCredential.getCapabilities()) {
                    credentialIdCapabilityPairList.add(new CredentialIdCapabilityPair(deviceCredential.getId(), capability));
                }
                // The try covers one credential's two stores. A failure is logged and the loop
                // goes on to the next credential, so these errors never fail the Completable
                // returned by store().
                try {
                    // blockingAwait waits for each store in turn, on whatever thread completes
                    // super.store.
                    databaseCapabilityDataStore.store(credentialIdCapabilityPairList).blockingAwait();
                    databaseOrganizationDataStore.store(orgList).blockingAwait();
                } catch (Exception e) {
                    Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "Error storing capabilities or orgs: ");
                }
            }
        };
    }

    /**
     * Built from a Single, so it emits a list (possibly empty) or an error and never completes
     * without a value.
     */
    @Override
    public Maybe<List<DeviceCredential>> get() {
        return getDeviceCredentials().toMaybe();
    }

    /**
     * Returns the same shared statement object on every call, rebound with this credential's
     * columns; it has to be executed before the next call rebinds it.
     */
    @Override
    protected SupportSQLiteStatement getBoundSupportSQLiteStatement(DeviceCredential data) {
        // The organization is stored only by its id; its name reaches the database through
        // databaseOrganizationDataStore instead.
        insertDeviceCredential.bind(data.getId(),
                data.getOrganization().getId(), data.getCredentialType(),
                data.getFacilityCode(), data.getCardNumber(), data.getCredentialData(),
                data.getCredentialDataBitLength(), data.getLabel(), data.getStatus());
        return insertDeviceCredential;
    }

    /**
     * Store a list of device credentials to the database table device_credential. Completes once
     * everything in {@param dataList} is stored to the database
     *
     * @param dataList list of device credentials to store to the database
     */
    @Override
    public Completable store(List<DeviceCredential> dataList) {
        //noinspection CodeBlock2Expr
        return makeDeleteAllCredentialsCompletable()
                .andThen(super.store(dataList)
                        .doOnComplete(makeStoreCapabilitiesAndOrganizationsAction(dataList)));
    }

    /**
     * Immutable holder for one selected row. credentialFromDBOnSubscribe fills it, and
     * createDeviceCredential hands its values to DeviceCredential.create unchanged.
     */
    private static final class CredentialFromDBPayload {
        private final String deviceCredentialId;
        private final Organization organization;
        private final DeviceCredential.CredentialType credentialType;
        private final String facilityCode;
        private final String cardNumber;
        private final String credentialData;
        /**
         * Kept as the boxed Integer the row provides and passed through as is.
         */
        private final Integer credentialDataBitLength;
        private final String label;
        private final DeviceCredential.CredentialStatus status;

        public CredentialFromDBPayload(String deviceCredentialId,
                                       Organization organization,
                                       DeviceCredential.CredentialType credentialType,
                                       String facilityCode,
                                       String cardNumber,
                                       String credentialData,
                                       Integer credentialDataBitLength,
                                       String label,
                                       DeviceCredential.CredentialStatus status) {
            this.deviceCredentialId = deviceCredentialId;
            this.organization = organization;
            this.credentialType = credentialType;
            this.facilityCode = facilityCode;
            this.cardNumber = cardNumber;
            this.credentialData = credentialData;
            this.credentialDataBitLength = credentialDataBitLength;
            this.label = label;
            this.status = status;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCredentialData() {
            return credentialData;
        }

        public Integer getCredentialDataBitLength() {
            return credentialDataBitLength;
        }

        public DeviceCredential.CredentialType getCredentialType() {
            return credentialType;
        }

        public String getDeviceCredentialId() {
            return deviceCredentialId;
        }

        public String getFacilityCode() {
            return facilityCode;
        }

        public String getLabel() {
            return label;
        }

        public Organization getOrganization() {
            return organization;
        }

        public DeviceCredential.CredentialStatus getStatus() {
            return status;
        }
    }
}
