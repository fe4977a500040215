/*
 * Keeps the signed-in Account both in memory and as a serialized string in a private
 * SharedPreferences file, and tears down local state on logout. The constructor reads any stored
 * account. login writes storage first and then the in-memory field. logout removes the stored
 * account, nulls the field, sends a stop broadcast, clears network data and deletes the database,
 * in that order. getAccount refills the field from storage whenever it is null. The first name is
 * kept apart from the account, in the default SharedPreferences under its own key.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.NetworkService;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountManager {

    public static final int USER_LOGOUT_ACTION = 0;
    public static final int DUPLICATE_LOGIN = 1;
    public static final int AUTHENTICATION_ERROR = 2;
    public static final int FORCED_COMPATIBILITY = 3;
    /**
     * Key under which the serialized account string is kept in the PREFS_NAME file; loading,
     * storing and clearing all use this one key.
     */
    private static final String ACCOUNT_DATA_KEY = "com.nortafen.kevo.ACCOUNT_DATA_KEY";

    // our SharedPreferences file name
    private final static String PREFS_NAME = "com.nortafen.kevo.KEVO_ACCOUNT_MANAGER";

    private final Context context;
    private final Database database;

    /**
     * Cached account: null when nobody is logged in or after logout, and refilled lazily by
     * getAccount.
     */
    private Account account;

    @Inject
    AccountManager(Context context, Database database) {
        // we're a singleton, keep a reference to the application context for later
        this.context = context.getApplicationContext();
        this.database = database;

        // Reads persisted state at construction, so an account saved in an earlier process is
        // available without a new login.
        this.account = loadStoredAccount();
    }


    private void clearStoredAccount() {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove(ACCOUNT_DATA_KEY);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following loadStoredAccount already sees the key gone.
        editor.apply();
    }

    private void storeAccount(Account account) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ACCOUNT_DATA_KEY, Account.serialize(context, account));
        editor.apply();
    }

    private Account loadStoredAccount() {
        Account account = null;

        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key yields null, which skips deserialization and makes the method return null.
        String serializedAccount = prefs.getString(ACCOUNT_DATA_KEY, null);
        if (serializedAccount != null) {
            // Parsing is delegated to Account, and whatever it returns is handed back unchanged.
            account = Account.deserialize(context, serializedAccount);
        }

        return account;
    }

    public Account getAccount() {
        // After logout the stored key has been removed, so this reload finds nothing and the
        // method returns null until the next login.
        if (account == null) {
            account = loadStoredAccount();
        }
        return account;
    }

    public String getFirstName() {
        // Uses the default preferences file, not PREFS_NAME, so logout's clearStoredAccount does
        // not remove the first name.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString("com.kevo.unikey.firstName", null);
    }

    public void setFirstName(String firstName) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().putString("com.kevo.unikey.firstName", firstName).apply();
    }

    /**
     * Set the internal account state to the provided account.
     * Persist the account to storage.
     *
     * @param account
     * @return always true
     */
    public boolean login(Account account) {
        // Storage is written before the field is set; once login returns, the account can be read
        // at once through getAccount.
        storeAccount(account);
        this.account = account;

        return true;
    }

    /**
     * Clears currently logged in account, stops services, etc.
     */
    public void logout() {
        // clear persisted account
        clearStoredAccount();

        // clear in-memory account
        account = null;

        // ask the advertisement service to stop
        final Intent stopAdvertisingService = new Intent("com.nortafen.kevo.TODO.this.should.go.elsewhere.KILL_ADVERTISEMENT_SERVICE");
        // This is a local broadcast, so only receivers registered with this app's
        // LocalBroadcastManager for this action see it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(stopAdvertisingService);

        // clear out local copies of remote data
        NetworkService.clear(context);

        // wipe out all locks, permissions, etc...
        database.delete();
    }

    /**
     * SOURCE retention keeps this annotation in source only; it is not kept in class files and
     * cannot be seen at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogoutStimulus {
    }

    public static final String LOGOUT_STIMULUS_KEY = "com.nortafen.kevo.LOGOUT_STIMULUS_KEY";

}
