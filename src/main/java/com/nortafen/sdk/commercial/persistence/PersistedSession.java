/*
 * Ends a user session by wiping stored data. The account is cleared from AccountStore at once. A
 * background thread then calls Database.safeDelete and empties four tables of the
 * SupportSQLiteDatabase inside one transaction. The four delete statements are built once in the
 * constructor, all bound to the injected database, and reused by every end() call.
 */
package com.nortafen.sdk.commercial.persistence;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortafen.statement.Capability2;
import com.nortafen.statement.DeviceCredential2;
import com.nortafen.statement.Organization2;
import com.nortafen.statement.Reader2;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import javax.inject.Inject;

public class PersistedSession implements Session {

    private final Context context;
    private final SupportSQLiteDatabase supportSQLiteDatabase;
    private final Reader2.ReaderDelete deleteAllReaders;
    private final Capability2.CapabilityDelete deleteAllCapabilities;
    private final Organization2.OrganizationDelete deleteAllOrganizations;
    private final AccountStore accountStore;
    private Database legacyDatabaseProvider;
    private DeviceCredential2.DeviceCredentialDelete deleteAllDeviceCredentials;

    @Inject PersistedSession(Context context,
                             SupportSQLiteDatabase supportSQLiteDatabase,
                             AccountStore accountStore,
                             Database legacyDatabaseProvider)
    {
        this.context = context;
        this.supportSQLiteDatabase = supportSQLiteDatabase;
        this.accountStore = accountStore;
        this.legacyDatabaseProvider = legacyDatabaseProvider;

        // Each statement is bound to the same database that end() opens its transaction on, so all
        // four deletes run inside that transaction.
        this.deleteAllDeviceCredentials = new DeviceCredential2.DeviceCredentialDelete(supportSQLiteDatabase);
        this.deleteAllOrganizations = new Organization2.OrganizationDelete(supportSQLiteDatabase);
        this.deleteAllCapabilities = new Capability2.CapabilityDelete(supportSQLiteDatabase);
        this.deleteAllReaders = new Reader2.ReaderDelete(supportSQLiteDatabase);
    }

    /**
     * clears the stored account and deletes the legacy database and all stored session data
     * on a background thread
     */
    @Override
    public void end() {
        Unilog.i(UnikeyLogTags.DATA_STATE, "Ending session");
        // This runs on the caller's thread before the background thread starts. SharedPreferences
        // apply() updates memory at once, so get() and hasAccount() see no account when end()
        // returns, even while the table deletes may still be running.
        accountStore.clear();

        Thread commercialAccountDeletionThread = new Thread(() -> {
            Database.safeDelete(context);

            // Device credentials are deleted first and readers last. Calling
            // setTransactionSuccessful before endTransaction makes the four deletes commit
            // together.
            supportSQLiteDatabase.beginTransaction();
            deleteAllDeviceCredentials.executeUpdateDelete();
            deleteAllOrganizations.executeUpdateDelete();
            deleteAllCapabilities.executeUpdateDelete();
            deleteAllReaders.executeUpdateDelete();
            supportSQLiteDatabase.setTransactionSuccessful();
            supportSQLiteDatabase.endTransaction();
        });
        commercialAccountDeletionThread.start();
    }
}
