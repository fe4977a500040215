/*
 * Stores the module's configuration in a local SQLite database behind one synchronized singleton:
 * a single global system, the vip system linked to it, that vip system's connection data with its
 * MQTT and TURN authorizations and STUN servers, its element tables, plus audio settings, call
 * times and voice memos. Callers get the instance with getInstance and call open before any
 * access; while the database handle is null, each public method returns a fallback such as null,
 * -1, 0, NONE or an empty list. Most element queries embed QUERY_SELECT_VIP_ID as a subquery, so
 * changing which global system is selected changes what every vip-scoped getter, insert and delete
 * sees.
 */
package com.bratetix.module.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bratetix.module.api.CGAddrBookElement;
import com.bratetix.module.api.CGAudioSettings;
import com.bratetix.module.connectiondata.AuthMethod;
import com.bratetix.module.connectiondata.ConnectionData;
import com.bratetix.module.connectiondata.CredentialAuth;
import com.bratetix.module.database.service.GlobalSystem;
import com.bratetix.module.database.service.VipSystem;
import com.bratetix.module.element.Element;
import com.bratetix.module.element.rtsp.RtspCamera;
import com.bratetix.module.element.vip.Actuator;
import com.bratetix.module.element.vip.Cps;
import com.bratetix.module.element.vip.ExternalUnit;
import com.bratetix.module.element.vip.InternalUnit;
import com.bratetix.module.element.vip.Opendoor;
import com.bratetix.module.element.vip.PalIp;
import com.bratetix.module.element.vip.VipElementType;
import com.bratetix.module.element.vip.action.AdditionalActuator;
import com.bratetix.module.element.vip.action.ODAction;
import com.bratetix.module.element.vip.action.OpenDoorAction;
import com.bratetix.module.utils.CallTime;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Manager class handling module database interactions
 */
public class ModuleDatabaseManager {
    private static final String TAG = "ModuleDatabaseManager";

    // selects the id of the vip system belonging to the selected global system
    private static final String QUERY_SELECT_VIP_ID =
            "SELECT vip_system.id FROM vip_system JOIN global_system ON vip_system.global_id = global_system.id WHERE global_system.selected = 1";

    /**
     * Created lazily by getInstance and shared by every caller; the class-level lock in
     * getInstance keeps two threads from each building a manager.
     */
    private static ModuleDatabaseManager instance;
    /**
     * Null while closed. open sets it, close clears it, and isClosed tests only this field, so it
     * is the switch every public method checks before reaching the database.
     */
    private SQLiteDatabase moduleDatabase;
    /**
     * Owns the on-disk database: getWritableDatabase opens it and close releases it.
     */
    private ModuleDatabaseHelper databaseHelper;


    /**
     * Returns singleton class instance
     */
    public static synchronized ModuleDatabaseManager getInstance(Context context) {
        // Only the first call builds the manager, so the context passed on every later call is
        // ignored.
        if (instance == null) {
            instance = new ModuleDatabaseManager(context);
        }

        return instance;
    }


    /**
     * Initialize new ModuleDatabaseManager
     */
    private ModuleDatabaseManager(Context context) {
        // Takes the application context rather than the caller's, so the long-lived singleton
        // keeps no reference to a short-lived component passed in.
        databaseHelper = new ModuleDatabaseHelper(context.getApplicationContext());
        // Starts closed, so every method returns its fallback until open succeeds.
        moduleDatabase = null;
    }


    /**
     * Opens database connection
     */
    synchronized public void open() {
        try {
            // If opening throws, the exception is only printed and the field keeps its previous
            // value; after a first failed open every method stays on its closed fallback.
            moduleDatabase = databaseHelper.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Closes database connection
     */
    synchronized public void close() {
        // Closing the helper releases the handle; nulling the field afterwards makes isClosed
        // true, so later calls return fallbacks instead of using a closed database.
        databaseHelper.close();
        moduleDatabase = null;
    }


    /*****************
     *  GlobalSystem *
     *****************/


    /**
     * Creates GlobalSystem instance
     * @return GlobalSystem id saved into database
     */
    public synchronized long createGlobalSystem(GlobalSystem globalSystem) {
        // Returns -1 when closed, the same value a failed SQLite insert gives, so callers cannot
        // tell the two apart.
        if (isClosed()) return -1;

        // deletes every system and set the new one as selected
        deleteAllGlobalSystems();
        // The table has just been emptied, so the new row will be the only global system and is
        // stored as selected; every vip-scoped query later resolves through it.
        globalSystem.setSelected(true);

        // member temps
        ContentValues values = new ContentValues();

        // values pairs: key -> value
        values.put("name", globalSystem.getName());
        // Stored as 1, the value the selected=1 filters elsewhere look for. The insert below
        // yields the new row id, or -1 on failure.
        values.put("selected", convertBooleanToInteger(globalSystem.isSelected()));

        // insert new global system and returns its row id
        return SQLiteInstrumentation.insert(moduleDatabase, "global_system", null, values);
    }


    /**
     * Gets GlobalSystem instance saved into database. This method should have to retrieve
     * only one GlobalSystem.
     * @return GlobalSystem which has been saved before, null otherwise
     */
    public synchronized GlobalSystem getGlobalSystem(int id) {
        // Returns null when closed, when the query gives no cursor, or when no row has this id.
        if (isClosed()) return null;

        GlobalSystem globalSystem = null;

        // filter expression for gathering the only desired global system
        String filter = String.format("%s=%d", "id", id);

        // The filter is built from an int, so for id 5 it reads id=5 and needs no bound arguments.
        Cursor cursor =
        SQLiteInstrumentation.query(moduleDatabase,
                                    "global_system",
                                    null,
                                    filter,
                                    null,
                                    null,
                                    null,
                                    null);

        if (cursor != null) {

            // columns
            int systemIdColumn = cursor.getColumnIndex("id");
            int systemNameColumn = cursor.getColumnIndex("name");
            int systemSelectedColumn = cursor.getColumnIndex("selected");

            // builds global system object or set null if it has not been saved yet
            if (cursor.moveToFirst()) {

                // The vip system is loaded by global_id before the object is built, so the result
                // already carries its linked vip system, or null when none exists.
                globalSystem = new GlobalSystem(getVipSystemWithGlobalSystemId(id),
                                                convertIntegerToBoolean(cursor.getInt(systemSelectedColumn)),
                                                cursor.getString(systemNameColumn),
                                                cursor.getInt(systemIdColumn));

                // updates this system as the only selected
                globalSystem.setSelected(true);
                // Side effect of reading: updateGlobalSystem clears the flag on every row and then
                // sets it on this one, so after a successful call this system is the only selected
                // row and vip-scoped queries switch to it.
                updateGlobalSystem(globalSystem);
            }

            // closes cursor
            cursor.close();
        }

        return globalSystem;
    }


    /**
     * Updates GlobalSystem instance
     * @return number of rows affected
     */
    public synchronized int updateGlobalSystem(GlobalSystem globalSystem) {
        // Returns 0 when closed, which callers see the same as an update matching no row.
        if (isClosed()) return 0;

        // member temps
        ContentValues values = new ContentValues();

        // For a selected system every row is cleared first, so at most this row ends with
        // selected=1; doing the clear after the targeted update would unselect this system as
        // well. A deselected system skips the clear and only writes its own flag.
        if (globalSystem.isSelected()) {

            // value pair: key -> value
            values.put("selected", 0);

            // updates every global system as deselected
                SQLiteInstrumentation.update(moduleDatabase,
                                             "global_system",
                                             values,
                                             null,
                                             null);

            // The values object is reused, so it is emptied before name and selected are put in
            // for the targeted update.
            values.clear();
        }

        // value pairs: key -> value
        values.put("name", globalSystem.getName());
        // Only name and selected are written; the id is used in the filter, for example id=3, so
        // it cannot change here. The result is the number of rows matched, 0 for an unknown id.
        values.put("selected", convertBooleanToInteger(globalSystem.isSelected()));

        // filter expression for accessing to a specific global system
        String filter = String.format("%s=%d", "id", globalSystem.getId());

        // update
        return SQLiteInstrumentation.update(moduleDatabase,
                                            "global_system",
                                            values,
                                            filter,
                                            null);
    }


    /**
     * Checks VipSystems parameter to find out one that match. If there is any, it returns
     * the related GlobalSystem. The activation code takes precedence over remote ip and port.
     *
     * @return global system belonging to vip system which matches with passed parameters
     */
    public synchronized GlobalSystem findAndSelectGlobalSystem(String activationCode, String remoteIp, int remotePort) {
        // Returns null when closed. A non-null activation code wins outright: the ip and port are
        // then never consulted, even if no vip system has that code.
        if (isClosed()) return null;

        // searching for a global system
        GlobalSystem globalSystem = null;

        // global id
        int globalId;

        // first search it by activation_code
        if (activationCode != null) {

            // filter for gathering vip system
            String filter = String.format("%s=?", "activation_code");
            // The code is bound as an argument, so its text is never parsed as SQL.
            String[] filterArgs = {activationCode};

            // retrieves vip system
            Cursor vipSystemCursor =
            SQLiteInstrumentation.query(moduleDatabase,
                                        "vip_system",
                                        null,
                                        filter,
                                        filterArgs,
                                        null,
                                        null,
                                        null);

            // search globalSystem
            if (vipSystemCursor != null) {

                // columns
                int vipGlobalIdColumn = vipSystemCursor.getColumnIndex("global_id");

                // If several vip systems share the code, only the first row in cursor order is
                // followed.
                if (vipSystemCursor.moveToFirst()) {

                    // builds global system object
                    globalId = vipSystemCursor.getInt(vipGlobalIdColumn);
                    // getGlobalSystemWithId reloads the owning global system and marks it as the
                    // only selected one, so a successful match also switches the current system.
                    globalSystem = getGlobalSystemWithId(globalId);
                }

                // closes cursor
                vipSystemCursor.close();
            }
        }
        // search using remote ip and port as key to identify vip system
        else if ((remoteIp != null) && (remotePort != -1)) {

            // filter for gathering vip system
            String filter = String.format("%s=? AND %s=?", "remote_ip", "remote_tcp_port");
            // This branch runs only with a non-null ip and a port other than -1; otherwise the
            // method returns null. Both values are bound as text arguments.
            String[] filterArgs = {remoteIp, Integer.toString(remotePort)};

            // retrieves vip connection data
            Cursor vipConnectionDataCursor =
            SQLiteInstrumentation.query(moduleDatabase,
                                        "vip_system_connection_data",
                                        null,
                                        filter,
                                        filterArgs,
                                        null,
                                        null,
                                        null);

            if (vipConnectionDataCursor != null) {

                // columns
                int vipVipIdColumn = vipConnectionDataCursor.getColumnIndex("vip_id");

                // Only the first connection row with this ip and port is followed.
                if (vipConnectionDataCursor.moveToFirst()) {
                    int vipId = vipConnectionDataCursor.getInt(vipVipIdColumn);
                    // Loaded to confirm that the vip_system row named by the connection data still
                    // exists before its global_id is looked up.
                    VipSystem vipSystem = getVipSystemWithVipSystemId(vipId);

                    if (vipSystem != null) {

                        // filter for gathering globalId connected to vip system
                        String filter2 = String.format("%s='%s'", "id", vipId);

                        // retrieves vip system
                        Cursor vipSystemCursor =
                                SQLiteInstrumentation.query(moduleDatabase,
                                        "vip_system",
                                        null,
                                        filter2,
                                        null,
                                        null,
                                        null,
                                        null);

                        // search globalSystem
                        if (vipSystemCursor != null) {

                            // columns
                            int vipGlobalIdColumn = vipSystemCursor.getColumnIndex("global_id");

                            // The vip_system row is queried again here to read global_id, then the
                            // owning global system is reloaded and selected exactly as in the
                            // activation code path.
                            if (vipSystemCursor.moveToFirst()) {

                                // builds global system object
                                globalId = vipSystemCursor.getInt(vipGlobalIdColumn);
                                globalSystem = getGlobalSystemWithId(globalId);
                            }

                            // closes cursor
                            vipSystemCursor.close();
                        }
                    }
                }

                // closes cursor
                vipConnectionDataCursor.close();
            }
        }

        // Null when nothing matched in the chosen path, or when the code is null and the ip or
        // port is missing.
        return globalSystem;
    }


    /**
     * Deletes every GlobalSystem.
     * @return number of rows affected
     */
    private int deleteAllGlobalSystems() {
        // Has no closed check or lock of its own; its only caller in this class,
        // createGlobalSystem, is synchronized and has tested isClosed. A null where clause removes
        // every row, and the result is the count removed.
        return SQLiteInstrumentation.delete(moduleDatabase,
                                            "global_system",
                                            null,
                                            null);
    }


    /**
     * Deletes GlobalSystem instance.
     * @return number of rows affected
     */
    public synchronized int deleteGlobalSystem(int id) {
        // Returns 0 when closed. This method issues a delete on global_system only; it runs no
        // delete on vip_system or any other table.
        if (isClosed()) return 0;

        // filter expression for deleting the only desired global system
        String filter = String.format("%s=%d", "id", id);

        return SQLiteInstrumentation.delete(moduleDatabase,
                "global_system",
                filter,
                null);
    }


    /*******************
     * GlobalSystem - END *
     *******************/


    /*************
     *  VipSystem *
     *************/


    /**
     * Creates VipSystem instance
     * @return VipSystem id saved into database
     */
    public synchronized long createVipSystem(VipSystem vipSystem) {
        // Returns -1 when closed or when no global system is selected, so createGlobalSystem, or a
        // selection, must come before this call.
        if (isClosed()) return -1;

        // a global system must exist before related vip system
        int globalSystemId = getGlobalSystemIdForSelectedSystem();

        // if there isn't any global system selected
        if (globalSystemId == -1) return -1;

        // vip system member temps
        ContentValues values = new ContentValues();

        // values pairs: key -> value
        values.put("activation_code", vipSystem.getActivationCode());
        // Booleans are stored as 1 or 0 and turned back by convertIntegerToBoolean when read.
        values.put("addr_books_forced", convertBooleanToInteger(vipSystem.isAddrBooksForced()));
        values.put("fw_version", vipSystem.getFwVersion());
        // Links the new row to the currently selected global system; no global id carried by the
        // argument is used.
        values.put("global_id", globalSystemId);
        values.put("model", vipSystem.getModel());
        values.put("name", vipSystem.getName());
        values.put("user_enabled", convertBooleanToInteger(vipSystem.isUserEnabled()));
        values.put("user_token", vipSystem.getUserToken());

        // insert into database
        return SQLiteInstrumentation.insert(moduleDatabase, "vip_system", null, values);
    }


    /**
     * Gets VipSystem instance saved into database. This method should have to retrieve
     * only one VipSystem.
     * @return VipSystem which has been saved before, null otherwise
     */
    public synchronized VipSystem getVipSystemWithGlobalSystemId(int globalId) {
        // Returns null when closed, and also when no vip system has this global_id.
        if (isClosed()) return null;

        // member for storing current vip system
        VipSystem currentSystem = null;

        // filter expression for gathering the only desired vip system
        String filter = String.format("%s=%d", "global_id", globalId);

        // retrieves vip system
        Cursor cursor =
                SQLiteInstrumentation.query(moduleDatabase,
                                            "vip_system",
                                            null,
                                            filter,
                                            null,
                                            null,
                                            null,
                                            null);

        // check if result is not null
        if (cursor != null) {

            // columns
            int vipIdColumn = cursor.getColumnIndex("id");
            int vipAddressBooksForcedColumn = cursor.getColumnIndex("addr_books_forced");
            int vipActivationCodeColumn = cursor.getColumnIndex("activation_code");
            int vipUserEnabledColumn = cursor.getColumnIndex("user_enabled");
            int vipFirmwareVersionColumn = cursor.getColumnIndex("fw_version");
            int vipUserTokenColumn = cursor.getColumnIndex("user_token");
            int vipModelColumn = cursor.getColumnIndex("model");
            int vipNameColumn = cursor.getColumnIndex("name");

            // builds vip system object
            if (cursor.moveToFirst()) {
                // Only the first row is used; the globalId argument is passed on instead of
                // reading the global_id column, since the filter makes them equal.
                currentSystem = new VipSystem(convertIntegerToBoolean(cursor.getInt(vipAddressBooksForcedColumn)),
                                              cursor.getString(vipActivationCodeColumn),
                                              convertIntegerToBoolean(cursor.getInt(vipUserEnabledColumn)),
                                              cursor.getString(vipFirmwareVersionColumn),
                                              cursor.getString(vipUserTokenColumn),
                                              cursor.getString(vipModelColumn),
                                              globalId,
                                              cursor.getString(vipNameColumn),
                                              cursor.getInt(vipIdColumn));
            }

            // closes cursor
            cursor.close();
        }

        return currentSystem;
    }


    /**
     * Gets VipSystem instance saved into database by vipSystemId. This method should have to retrieve
     * only one VipSystem.
     * @return VipSystem which has been saved before, null otherwise
     */
    private VipSystem getVipSystemWithVipSystemId(int vipSystemId) {

        // member for storing current vip system
        VipSystem currentSystem = null;

        // filter expression for gathering the only desired vip system
        String filter = String.format("%s=%d", "id", vipSystemId);

        // retrieves vip system
        Cursor cursor =
                SQLiteInstrumentation.query(moduleDatabase,
                        "vip_system",
                        null,
                        filter,
                        null,
                        null,
                        null,
                        null);

        // check if result is not null
        if (cursor != null) {

            // columns
            int vipGlobalIdColumn = cursor.getColumnIndex("global_id");
            // Not synchronized and without its own closed check; its callers getVipSystem and
            // findAndSelectGlobalSystem are synchronized and test isClosed before calling it.
            int vipAddressBooksForcedColumn = cursor.getColumnIndex("addr_books_forced");
            int vipActivationCodeColumn = cursor.getColumnIndex("activation_code");
            int vipUserEnabledColumn = cursor.getColumnIndex("user_enabled");
            int vipFirmwareVersionColumn = cursor.getColumnIndex("fw_version");
            int vipUserTokenColumn = cursor.getColumnIndex("user_token");
            int vipModelColumn = cursor.getColumnIndex("model");
            int vipNameColumn = cursor.getColumnIndex("name");

            // builds vip system object
            if (cursor.moveToFirst()) {
                // Same construction as the lookup by global id, except global_id is read from the
                // row and the id comes from the argument.
                currentSystem = new VipSystem(convertIntegerToBoolean(cursor.getInt(vipAddressBooksForcedColumn)),
                        cursor.getString(vipActivationCodeColumn),
                        convertIntegerToBoolean(cursor.getInt(vipUserEnabledColumn)),
                        cursor.getString(vipFirmwareVersionColumn),
                        cursor.getString(vipUserTokenColumn),
                        cursor.getString(vipModelColumn),
                        cursor.getInt(vipGlobalIdColumn),
                        cursor.getString(vipNameColumn),
                        vipSystemId);
            }

            // closes cursor
            cursor.close();
        }

        return currentSystem;
    }

    /**
     * Gets VipSystem associated to selected GlobalSystem instance saved into database.
     * This method should have to retrieve only one VipSystem.
     * @return VipSystem which has been saved before, null otherwise
     */
    public synchronized VipSystem getVipSystem() {
        if (isClosed()) return null;

        // With nothing selected the helper gives -1, the filter becomes id=-1, no row matches and
        // null is returned.
        return getVipSystemWithVipSystemId(getVipIdForSelectedSystem());
    }


    /**
     * Updates VipSystem instance
     * @return number of rows affected
     */
    public synchronized int updateVipSystem(VipSystem vipSystem) {
        // Returns 0 when closed, otherwise the number of rows matched by id.
        if (isClosed()) return 0;

        // member temps
        ContentValues values = new ContentValues();

        // value pairs: key -> value
        values.put("name", vipSystem.getName());
        // Every column except id and global_id is overwritten from the argument, so a vip system
        // cannot be moved to another global system through this method.
        values.put("fw_version", vipSystem.getFwVersion());
        values.put("model", vipSystem.getModel());
        values.put("activation_code", vipSystem.getActivationCode());
        values.put("user_token", vipSystem.getUserToken());
        values.put("user_enabled", convertBooleanToInteger(vipSystem.isUserEnabled()));
        values.put("addr_books_forced", convertBooleanToInteger(vipSystem.isAddrBooksForced()));

        // filter expression for accessing to a specific vip system
        String filter = String.format("%s=%d", "id", vipSystem.getId());

        // update
        return SQLiteInstrumentation.update(moduleDatabase,
                "vip_system",
                values,
                filter,
                null);
    }


    /**
     * Deletes VipSystem instance.
     * @return number of rows affected
     */
    public synchronized int deleteVipSystem(int id) {
        // Returns 0 when closed; removes only the vip_system row with this id, for example id=3.
        if (isClosed()) return 0;

        // filter expression for deleting the only desired vip system
        String filter = String.format("%s=%d", "id", id);

        return SQLiteInstrumentation.delete(moduleDatabase,
                "vip_system",
                filter,
                null);
    }


    /******************
     * VipSystem - END *
     *******************/


    /********************************
     *  VipSystemConnectionDatabase *
     *******************************/


    /**
     * Insert VipSystemConnectionData
     * @return row number
     */
    public synchronized long insertSystemConnectionData (ConnectionData connectionData) {
        // Returns 0 when closed, but -1 when the argument is null or no vip system is selected.
        if (isClosed()) return 0;

        long result = -1;

        if(connectionData != null) {

            // Connection data always hangs off the vip system of the selected global system.
            int vip_id = getVipIdForSelectedSystem();
            if(vip_id > -1) {

                ContentValues values = new ContentValues();

                values.put("vip_id", vip_id);
                values.put("remote_ip", connectionData.getRemoteIp());
                values.put("remote_tcp_port", connectionData.getRemoteTcpPort());
                values.put("remote_udp_port", connectionData.getRemoteUdpPort());
                values.put("local_ip", connectionData.getLocalIp());
                values.put("local_tcp_port", connectionData.getLocalTcpPort());
                values.put("local_udp_port", connectionData.getLocalUdpPort());
                values.put("apt_address", connectionData.getAptAddress());
                values.put("apt_subaddress", connectionData.getAptSubAddress());
                values.put("mqtt_base", connectionData.getMqttBase());
                values.put("mqtt_role", connectionData.getMqttRole());
                values.put("mqtt_server", connectionData.getMqttServer());
                values.put("turn_server", connectionData.getTurnServer());

                // replace inserts the row or overwrites one clashing on a unique key; the row id
                // it returns becomes id_conn_data, the parent key of the three child tables
                // written next.
                long idConnData = SQLiteInstrumentation.replace(moduleDatabase, "vip_system_connection_data", null, values);
                result = idConnData;

                // Each child step runs only if the previous result is not -1 and replaces result.
                // Example: replace gives 7, two MQTT methods give their last row id, say 12, a
                // null STUN list gives 0, and the TURN list gives its last id, say 15, so 15 is
                // returned; with null or empty lists 0 can come back although the parent row was
                // written.
                if (result != -1)
                    result = insertMqttAuthMethods(connectionData.getMqttAuthMethods(), connectionData.getMqttCredential(), idConnData);

                if (result != -1)
                    result = insertStunServers(connectionData.getStunServers(), idConnData);

                if (result != -1)
                    result = insertTurnAuthMethods(connectionData.getTurnAuthMethods(), connectionData.getTurnCredential(), idConnData);
            }
        }

        return result;
    }


    /**
     * Get connection data saved into database
     * @return connection data struct
     */
    public synchronized ConnectionData getSystemConnectionData () {
        // Returns null when closed.
        if (isClosed()) return null;

        ConnectionData connectionData = null;

        // The selected vip id is resolved inside SQL; with no selected global system the subquery
        // yields NULL, vip_id=(NULL) matches nothing, and null is returned.
        String query = String.format (
                "SELECT * FROM %s WHERE %s=(%s)",
                "vip_system_connection_data",
                "vip_id",
                QUERY_SELECT_VIP_ID);
        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // columns
            int vipSystemConnectionDataRemoteIpColumn = cursor.getColumnIndex("remote_ip");
            // Row id of the connection data, used below as id_conn_data to fetch its child rows.
            int id = cursor.getColumnIndex("id");
            int vipSystemConnectionDataRemoteTcpPortColumn = cursor.getColumnIndex("remote_tcp_port");
            int vipSystemConnectionDataRemoteUdpPortColumn = cursor.getColumnIndex("remote_udp_port");
            int vipSystemConnectionDataLocalIpColumn = cursor.getColumnIndex("local_ip");
            int vipSystemConnectionDataLocalTcpPortColumn = cursor.getColumnIndex("local_tcp_port");
            int vipSystemConnectionDataLocalUdpPortColumn = cursor.getColumnIndex("local_udp_port");
            int vipSystemConnectionDataAptAddressColumn = cursor.getColumnIndex("apt_address");
            int vipSystemConnectionDataAptSubaddressColumn = cursor.getColumnIndex("apt_subaddress");
            int vipSystemConnectionDataMqttBaseColumn = cursor.getColumnIndex("mqtt_base");
            int vipSystemConnectionDataMqttRoleColumn = cursor.getColumnIndex("mqtt_role");
            int vipSystemConnectionDataMqttServerColumn = cursor.getColumnIndex("mqtt_server");
            int vipSystemConnectionDataTurnServerColumn = cursor.getColumnIndex("turn_server");

            // Only the first connection row of the selected vip system is read.
            if (cursor.moveToFirst()) {
                int idConnData = cursor.getInt(id);
                connectionData = new ConnectionData();

                connectionData.setRemoteIp(cursor.getString(vipSystemConnectionDataRemoteIpColumn));
                connectionData.setRemoteTcpPort(cursor.getInt(vipSystemConnectionDataRemoteTcpPortColumn));
                connectionData.setRemoteUdpPort(cursor.getInt(vipSystemConnectionDataRemoteUdpPortColumn));
                connectionData.setLocalIp(cursor.getString(vipSystemConnectionDataLocalIpColumn));
                connectionData.setLocalTcpPort(cursor.getInt(vipSystemConnectionDataLocalTcpPortColumn));
                connectionData.setLocalUdpPort(cursor.getInt(vipSystemConnectionDataLocalUdpPortColumn));

                connectionData.setAptAddress(cursor.getString(vipSystemConnectionDataAptAddressColumn));
                connectionData.setAptSubAddress(cursor.getString(vipSystemConnectionDataAptSubaddressColumn));
                connectionData.setMqttBase(cursor.getString(vipSystemConnectionDataMqttBaseColumn));
                connectionData.setMqttRole(cursor.getString(vipSystemConnectionDataMqttRoleColumn));
                connectionData.setMqttServer(cursor.getString(vipSystemConnectionDataMqttServerColumn));
                connectionData.setTurnServer(cursor.getString(vipSystemConnectionDataTurnServerColumn));

                // The int is formatted straight into the text, for example 7 gives
                // id_conn_data=(7); it comes from the database, not from a caller.
                query = String.format (
                        "SELECT * FROM %s WHERE %s=(%s)",
                        "vip_mqtt_authorization",
                        "id_conn_data",
                        idConnData);

                Cursor mqttCursor =
                SQLiteInstrumentation.rawQuery(moduleDatabase,
                                               query,
                                               null);

                if(mqttCursor != null) {
                    ArrayList<AuthMethod> mqttAuthMethods = new ArrayList<>();
                    // A credential object is always set, even with no CREDENTIALS row, so callers
                    // get an empty credential rather than null.
                    CredentialAuth mqttCredentialAuth = new CredentialAuth();

                    int vipSystemConnectionDataMqttAuthMethodsColumn = mqttCursor.getColumnIndex("method");
                    int vipSystemConnectionDataMqttAuthMethodsUserColumn = mqttCursor.getColumnIndex("user");
                    int vipSystemConnectionDataMqttAuthMethodsPwdColumn = mqttCursor.getColumnIndex("password");

                    // moveToFirst on an empty cursor leaves it after the last row, so the loop
                    // body is skipped and the method list stays empty.
                    mqttCursor.moveToFirst();
                    while (!mqttCursor.isAfterLast()) {
                        AuthMethod authMethod = AuthMethod.getFromString(mqttCursor.getString(vipSystemConnectionDataMqttAuthMethodsColumn));
                        mqttAuthMethods.add (authMethod);
                        // User and password come only from CREDENTIALS rows; with several such
                        // rows the last one read wins. Other methods were stored with empty
                        // strings by insertMqttAuthMethods.
                        if(authMethod.equals(AuthMethod.CREDENTIALS)) {
                            mqttCredentialAuth.setUser(mqttCursor.getString(vipSystemConnectionDataMqttAuthMethodsUserColumn));
                            mqttCredentialAuth.setPwd(mqttCursor.getString(vipSystemConnectionDataMqttAuthMethodsPwdColumn));
                        }

                        mqttCursor.moveToNext();
                    }

                    connectionData.setMqttAuthMethods(mqttAuthMethods);
                    connectionData.setMqttCredential(mqttCredentialAuth);
                    mqttCursor.close();

                }

                // STUN servers for the same id_conn_data, read in cursor order without sorting.
                query = String.format (
                        "SELECT * FROM %s WHERE %s=(%s)",
                        "vip_stun_server",
                        "id_conn_data",
                        idConnData);

                Cursor stunCursor =
                SQLiteInstrumentation.rawQuery(moduleDatabase,
                                               query,
                                               null);

                if(stunCursor != null) {
                    ArrayList<String> stunServers = new ArrayList<>();

                    int vipSystemConnectionDataStunServerColumn = stunCursor.getColumnIndex("server");

                    stunCursor.moveToFirst();
                    while (!stunCursor.isAfterLast()) {
                        String server = stunCursor.getString(vipSystemConnectionDataStunServerColumn);
                        stunServers.add (server);

                        stunCursor.moveToNext();
                    }

                    connectionData.setStunServers(stunServers);
                    stunCursor.close();

                }

                // TURN authorizations are read with the same pattern as the MQTT ones, including
                // the rule that only CREDENTIALS rows fill the credential.
                query = String.format (
                        "SELECT * FROM %s WHERE %s=(%s)",
                        "vip_turn_authorization",
                        "id_conn_data",
                        idConnData);

                Cursor turnCursor =
                SQLiteInstrumentation.rawQuery(moduleDatabase,
                                               query,
                                               null);

                if(turnCursor != null) {
                    ArrayList<AuthMethod> turnAuthMethods = new ArrayList<>();
                    CredentialAuth turnCredentialAuth = new CredentialAuth();

                    int vipSystemConnectionDataTurnAuthMethodsColumn = turnCursor.getColumnIndex("method");
                    int vipSystemConnectionDataTurnAuthMethodsUserColumn = turnCursor.getColumnIndex("user");
                    int vipSystemConnectionDataTurnAuthMethodsPwdColumn = turnCursor.getColumnIndex("password");

                    turnCursor.moveToFirst();
                    while (!turnCursor.isAfterLast()) {
                        AuthMethod authMethod = AuthMethod.getFromString(turnCursor.getString(vipSystemConnectionDataTurnAuthMethodsColumn));
                        turnAuthMethods.add(authMethod);

                        if (authMethod.equals(AuthMethod.CREDENTIALS)) {
                            turnCredentialAuth.setUser(turnCursor.getString(vipSystemConnectionDataTurnAuthMethodsUserColumn));
                            turnCredentialAuth.setPwd(turnCursor.getString(vipSystemConnectionDataTurnAuthMethodsPwdColumn));

                        }

                        turnCursor.moveToNext();
                    }

                    connectionData.setTurnAuthMethods(turnAuthMethods);
                    connectionData.setTurnCredential(turnCredentialAuth);
                    turnCursor.close();
                }
            }

            // closes cursor
            cursor.close();
        }

        // Null when closed, when no vip system is selected, or when it has no connection row.
        return connectionData;
    }


    /**
     * Update connection data of the selected system
     * @return result of the last write performed
     */
    public synchronized long updateConnectionData(ConnectionData connectionData) {
        // Returns 0 when closed, and stays 0 when the argument is null or the selected vip system
        // has no connection row; nothing is inserted then, so insertSystemConnectionData must
        // create the row first.
        if (isClosed()) return 0;

        long result = 0;

        String query = String.format (
                "SELECT * FROM %s WHERE %s = (%s)",
                "vip_system_connection_data",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        Cursor selectCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if(selectCursor != null) {
            // The null check sits inside the cursor branch, so the select still runs and its
            // cursor is closed even for a null argument.
            if (connectionData != null && selectCursor.moveToFirst()) {
                ContentValues values = new ContentValues();

                values.put("remote_ip", connectionData.getRemoteIp());
                values.put("remote_tcp_port", connectionData.getRemoteTcpPort());
                values.put("remote_udp_port", connectionData.getRemoteUdpPort());
                values.put("local_ip", connectionData.getLocalIp());
                values.put("local_tcp_port", connectionData.getLocalTcpPort());
                values.put("local_udp_port", connectionData.getLocalUdpPort());
                values.put("apt_address", connectionData.getAptAddress());
                values.put("apt_subaddress", connectionData.getAptSubAddress());
                values.put("mqtt_base", connectionData.getMqttBase());
                values.put("mqtt_role", connectionData.getMqttRole());
                values.put("mqtt_server", connectionData.getMqttServer());
                values.put("turn_server", connectionData.getTurnServer());

                // The update targets the row by the vip_id just read, for example vip_id=4; vip_id
                // itself is not among the written values.
                String whereClause = String.format("%s=%d",
                        "vip_id",
                        selectCursor.getInt(selectCursor.getColumnIndex("vip_id")));

                // id of the connection data row the authorizations and servers belong to
                long idConnData = selectCursor.getLong(selectCursor.getColumnIndex("id"));

                // update returns the number of rows changed, so result holds a count here, not a
                // row id.
                result =
                SQLiteInstrumentation.update(moduleDatabase,
                                             "vip_system_connection_data",
                                             values,
                                             whereClause,
                                             null);

                // Child rows are replaced wholesale: every row for this id_conn_data is deleted
                // and the new list inserted, so an entry absent from the argument disappears. Each
                // step runs only if the previous result is not -1.
                if (result != -1) {
                    String where = String.format("%s=%d",
                            "id_conn_data",
                            idConnData);

                    // The delete count is ignored; only the insert result feeds the next check.
                    SQLiteInstrumentation.delete(moduleDatabase, "vip_mqtt_authorization", where, null);
                    result = insertMqttAuthMethods(connectionData.getMqttAuthMethods(), connectionData.getMqttCredential(), idConnData);
                }

                if (result != -1) {
                    String where = String.format("%s=%d",
                            "id_conn_data",
                            idConnData);

                    SQLiteInstrumentation.delete(moduleDatabase, "vip_stun_server", where, null);
                    result = insertStunServers(connectionData.getStunServers(), idConnData);
                }

                if (result != -1) {
                    String where = String.format("%s=%d",
                            "id_conn_data",
                            idConnData);

                    SQLiteInstrumentation.delete(moduleDatabase, "vip_turn_authorization", where, null);
                    result = insertTurnAuthMethods(connectionData.getTurnAuthMethods(), connectionData.getTurnCredential(), idConnData);
                }
            }

            selectCursor.close();
        }

        // The last step's value: a row id, 0 for a null or empty list, or -1 when a replace
        // failed.
        return result;
    }


    /**
     * Deletes VipSystemConnectionData instance
     * @return number of rows affected
     */
    public synchronized int deleteConnectionData() {
        // Returns 0 when closed, otherwise the number of connection rows removed for the selected
        // vip system.
        if (isClosed()) return 0;

        // With no selected system the subquery gives NULL and no row is removed. Child
        // authorization and STUN rows are not deleted by this method.
        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete (moduleDatabase, "vip_system_connection_data", whereClause, null);
    }


    /***************************
     * VipSystemConnectionData *
     ***************************/


    /**************
     * Actuator *
     **************/

    public synchronized long insertActuators (HashMap<String, Actuator> actuators) {
        // Returns -1 when closed, when no vip system is selected, or when the map is empty;
        // otherwise the id of the last row written.
        if (isClosed()) return -1;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            // Map keys are not used; each row takes its id from the Actuator itself.
            Set<Map.Entry<String, Actuator>> set = actuators.entrySet();
            for (Map.Entry<String, Actuator> me : set) {
                Actuator actuator = me.getValue();

                ContentValues values = new ContentValues();
                // Each row is tagged with the selected vip id, which is how the vip-scoped getters
                // and deletes find it.
                values.put("vip_id", vipId);
                values.put("id", actuator.getId());
                values.put("name", actuator.getName());
                values.put("vipaddr", actuator.getVipaddr());
                values.put("expansion_idx", actuator.getExpansionIdx());
                values.put("rele", actuator.getRele());
                values.put("virtual", convertBooleanToInteger(actuator.isVirtual()));

                // replace overwrites a row clashing on a unique key instead of failing; result
                // keeps only the last row id, so an earlier failed entry is hidden when a later
                // one succeeds.
                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_actuator", null, values);
            }
        }

        return result;
    }


    /**
     * Returns id and name pairs for the selected vip system's actuators, or an empty list, never
     * null, when closed or when none exist.
     */
    public synchronized LinkedList<CGAddrBookElement> getActuators() {
        LinkedList<CGAddrBookElement> list = new LinkedList<>();

        if (isClosed()) return list;

        // Only %s placeholders are used, so the default locale does not change the text. ORDER BY
        // name uses SQLite's default binary collation, so uppercase names sort before lowercase
        // ones.
        String query = String.format(Locale.getDefault(), "SELECT %s, %s FROM %s WHERE %s = (%s) ORDER BY %s ASC",
                "id",
                "name",
                "vip_actuator",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "name");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");

            // On an empty result the cursor starts after the last row and the loop never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                list.add(new CGAddrBookElement(id, name));
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }

    public synchronized Actuator getActuatorById (String id) {
        if (isClosed()) return null;

        Actuator actuator = null;

        // The table and subquery are formatted in while the id is bound as the only argument; rows
        // of other vip systems never match.
        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_actuator",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor actuatorCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (actuatorCursor != null) {

            // columns
            int actuatorNameColumn = actuatorCursor.getColumnIndex("name");
            int actuatorVipaddrColumn = actuatorCursor.getColumnIndex("vipaddr");
            int actuatorExpansionIdxColumn = actuatorCursor.getColumnIndex("expansion_idx");
            int actuatorReleColumn = actuatorCursor.getColumnIndex("rele");
            int actuatorVirtualColumn = actuatorCursor.getColumnIndex("virtual");

            // builds actuator object
            if (actuatorCursor.moveToFirst()) {
                // setData takes name, vipaddr, rele and expansion index in that order, unlike the
                // order the columns are looked up above; virtual is set separately.
                actuator = new Actuator();
                actuator.setData(actuatorCursor.getString(actuatorNameColumn),
                        actuatorCursor.getString(actuatorVipaddrColumn),
                        actuatorCursor.getInt(actuatorReleColumn),
                        actuatorCursor.getInt(actuatorExpansionIdxColumn));

                actuator.setVirtual(convertIntegerToBoolean(actuatorCursor.getInt(actuatorVirtualColumn)));
            }

            // close cursor
            actuatorCursor.close();
        }

        // Null when closed, when the cursor is null, or when the selected system has no actuator
        // with this id.
        return actuator;
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's actuators and leaves those of
     * other vip systems.
     */
    public synchronized int deleteActuators () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_actuator", whereClause, null);
    }


    /*******************
     * Actuator - END *
     *******************/

    /**************************
     *  AdditionalActuator *
     **************************/

    public synchronized long insertAdditionalActuators (AdditionalActuator additionalActuator) {
        // Returns 0 when closed but -1 when the argument is null or no vip system is selected.
        if (isClosed()) return 0;

        long result = -1;

        if(additionalActuator != null) {

            int vipId = getVipIdForSelectedSystem();

            if(vipId > -1) {

                ContentValues values = new ContentValues();

                values.put("vip_id", vipId);
                values.put("element_id", additionalActuator.getIdElement());
                // The boolean goes in as is; getAdditionalActuatorById reads it back as an int,
                // any value above 0 meaning true.
                values.put("enabled", additionalActuator.isEnabled());


                // result is the row id from replace, or -1 if it failed.
                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_additional_actuator", null, values);

                }
            }

        return result;
    }


    /**
     * Returns the id column of the selected vip system's first additional actuator row, or null
     * when closed or when there is none.
     */
    public synchronized String getAdditionalActuators() {

        if (isClosed()) return null;
        String idElement = null;
        String query = String.format(Locale.US, "SELECT %s FROM %s WHERE %s = (%s)",
                "id",
                "vip_additional_actuator",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");

            cursor.moveToFirst();

            // Only the first row is read; on an empty cursor isAfterLast is true straight away and
            // null is returned.
            if (!cursor.isAfterLast()) {
                idElement = cursor.getString(idColumn);
            }
            cursor.close();
        }
        return idElement;
    }

    public synchronized AdditionalActuator getAdditionalActuatorById (String id) {
        if (isClosed()) return null;

        AdditionalActuator additionalActuator = null;

        // Looks the row up by its id column, while the returned object carries element_id.
        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_additional_actuator",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor additionalActuatorCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (additionalActuatorCursor != null) {

            // columns
            int additionalActuatorIdColumn = additionalActuatorCursor.getColumnIndex("element_id");
            int additionalActuatorEnableColumn = additionalActuatorCursor.getColumnIndex("enabled");

            // builds additional actuator object
            if (additionalActuatorCursor.moveToFirst()) {
                additionalActuator = new AdditionalActuator();

                additionalActuator.setIdElement(additionalActuatorCursor.getString(additionalActuatorIdColumn));
                additionalActuator.setEnabled(convertIntegerToBoolean(additionalActuatorCursor.getInt(additionalActuatorEnableColumn)));
            }

            // close cursor
            additionalActuatorCursor.close();
        }

        return additionalActuator;
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's additional actuator rows.
     */
    public synchronized int deleteAdditionalActuators () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_additional_actuator", whereClause, null);
    }


    /*******************
     * AdditionalActuator - END *
     *******************/

    /*********
     * Cps *
     *********/

    public synchronized long insertCpses (HashMap<String, Cps> cpses) {
        // Returns -1 when closed, when no vip system is selected, or when the map is empty;
        // otherwise the id of the last row written.
        if (isClosed()) return -1;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            Set<Map.Entry<String, Cps>> set = cpses.entrySet();
            for (Map.Entry<String, Cps> me : set) {
                Cps cps = me.getValue();

                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                values.put("id", cps.getId());
                values.put("name", cps.getName());
                values.put("vipaddr", cps.getVipaddr());
                // emergency_call and virtual are stored as 1 or 0 and read back with
                // convertIntegerToBoolean.
                values.put("emergency_call", convertBooleanToInteger(cps.isEmergencyCall()));
                values.put("virtual", convertBooleanToInteger(cps.isVirtual()));

                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_cps", null, values);
            }
        }

        return result;
    }


    /**
     * Same name-ordered id and name listing as getActuators, against the CPS table, with an empty
     * list as fallback.
     */
    public synchronized LinkedList<CGAddrBookElement> getCpses() {
        LinkedList<CGAddrBookElement> list = new LinkedList<>();

        if (isClosed()) return list;

        String query = String.format(Locale.getDefault(), "SELECT %s, %s FROM %s WHERE %s = (%s) ORDER BY %s ASC",
                "id",
                "name",
                "vip_cps",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "name");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                list.add(new CGAddrBookElement(id, name));
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }


    /**
     * Returns null when closed or when the selected vip system has no CPS with this id.
     */
    public synchronized Cps getCpsById (String id) {
        if (isClosed()) return null;

        Cps cps = null;

        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_cps",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor cpsCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (cpsCursor != null) {

            // columns
            int cpsNameColumn = cpsCursor.getColumnIndex("name");
            int cpsVipaddrColumn = cpsCursor.getColumnIndex("vipaddr");
            int cpsEmergencyCallColumn = cpsCursor.getColumnIndex("emergency_call");
            int cpsVirtualColumn = cpsCursor.getColumnIndex("virtual");

            // builds cps object
            if (cpsCursor.moveToFirst()) {
                cps = new Cps();

                // setData takes name, vipaddr and the emergency flag; the virtual flag is applied
                // after it.
                cps.setData(cpsCursor.getString(cpsNameColumn),
                        cpsCursor.getString(cpsVipaddrColumn),
                        convertIntegerToBoolean(cpsCursor.getInt(cpsEmergencyCallColumn)));

                cps.setVirtual(convertIntegerToBoolean(cpsCursor.getInt(cpsVirtualColumn)));

            }

            // close cursor
            cpsCursor.close();
        }

        return cps;
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's CPS rows.
     */
    public synchronized int deleteCpses () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_cps", whereClause, null);
    }


    /*******************
     * Cps - END *
     *******************/


    /*****************
     * ExternalUnit *
     *****************/

    public synchronized long insertExternalUnits (HashMap<String, ExternalUnit> externalUnits) {
        // Returns 0 when closed, but -1 when no vip system is selected or the map is empty.
        if (isClosed()) return 0;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            Set<Map.Entry<String, ExternalUnit>> set = externalUnits.entrySet();
            for (Map.Entry<String, ExternalUnit> me : set) {
                ExternalUnit externalUnit = me.getValue();

                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                values.put("id", externalUnit.getId());
                values.put("name", externalUnit.getName());
                values.put("vipaddr", externalUnit.getVipaddr());
                values.put("virtual", convertBooleanToInteger(externalUnit.isVirtual()));
                // The open-door status is stored as given; updateExternalUnitDoorStatus later
                // rewrites it by vipaddr.
                values.put("status", externalUnit.getOpendoorStatus());


                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_external_unit", null, values);
            }
        }

        return result;
    }


    /**
     * Same name-ordered id and name listing as getActuators, against the external unit table.
     */
    public synchronized LinkedList<CGAddrBookElement> getExternalUnits() {
        LinkedList<CGAddrBookElement> list = new LinkedList<>();

        if (isClosed()) return list;

        String query = String.format(Locale.getDefault(), "SELECT %s, %s FROM %s WHERE %s = (%s) ORDER BY %s ASC",
                "id",
                "name",
                "vip_external_unit",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "name");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                list.add(new CGAddrBookElement(id, name));
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }


    /**
     * Returns null when closed or when the selected vip system has no external unit with this id.
     */
    public synchronized ExternalUnit getExternalUnitById (String id) {
        if (isClosed()) return null;

        ExternalUnit externalUnit = null;

        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_external_unit",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor eutCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (eutCursor != null) {

            // columns
            int eutNameColumn = eutCursor.getColumnIndex("name");
            int eutVipaddrColumn = eutCursor.getColumnIndex("vipaddr");
            int eutVirtualColumn = eutCursor.getColumnIndex("virtual");
            int eutStatusColumn = eutCursor.getColumnIndex("status");

            // builds external unit object
            if (eutCursor.moveToFirst()) {
                // Rebuilds name and vipaddr through setData, then the virtual flag and the stored
                // door status.
                externalUnit = new ExternalUnit();
                externalUnit.setData(eutCursor.getString(eutNameColumn), eutCursor.getString(eutVipaddrColumn));
                externalUnit.setVirtual(convertIntegerToBoolean(eutCursor.getInt(eutVirtualColumn)));
                externalUnit.setOpendoorStatus(eutCursor.getString(eutStatusColumn));
            }

            // close cursor
            eutCursor.close();
        }

        return externalUnit;
    }

    /**
     * Matches on vipaddr alone, so every external unit row with that address is updated whatever
     * vip system it belongs to; the result is that row count.
     */
    public int updateExternalUnitDoorStatus (String vipaddr, String status) {

        String[] whereArgs = {vipaddr};

        ContentValues values = new ContentValues();
        values.put("status", status);
        String where = "vipaddr = ?";

        return SQLiteInstrumentation.update(moduleDatabase, "vip_external_unit", values, where, whereArgs);
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's external units.
     */
    public synchronized int deleteExternalUnits () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_external_unit", whereClause, null);
    }


    /*******************
     * ExternalUnit - END *
     *******************/


    /***************
     * InternalUnit *
     ***************/


    public synchronized long insertInternalUnits (HashMap<String, InternalUnit> internalUnits) {
        // Returns -1 when closed, when no vip system is selected, or when the map is empty.
        if (isClosed()) return -1;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            Set<Map.Entry<String, InternalUnit>> set = internalUnits.entrySet();
            for (Map.Entry<String, InternalUnit> me : set) {
                InternalUnit internalUnit = me.getValue();

                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                values.put("id", internalUnit.getId());
                values.put("name", internalUnit.getName());
                values.put("vipaddr", internalUnit.getVipaddr());
                // subaddr is stored beside vipaddr and both return through setData in
                // getInternalUnitById.
                values.put("subaddr", internalUnit.getSubaddr());
                values.put("emergency_call", convertBooleanToInteger(internalUnit.isEmergencyCall()));
                values.put("virtual", convertBooleanToInteger(internalUnit.isVirtual()));

                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_internal_unit", null, values);
            }
        }

        return result;
    }


    /**
     * Same name-ordered id and name listing as getActuators, against the internal unit table.
     */
    public synchronized LinkedList<CGAddrBookElement> getInternalUnits() {
        LinkedList<CGAddrBookElement> list = new LinkedList<>();

        if (isClosed()) return list;

        String query = String.format(Locale.getDefault(), "SELECT %s, %s FROM %s WHERE %s = (%s) ORDER BY %s ASC",
                "id",
                "name",
                "vip_internal_unit",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "name");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                list.add(new CGAddrBookElement(id, name));
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }


    /**
     * Returns null when closed or when the selected vip system has no internal unit with this id.
     */
    public synchronized InternalUnit getInternalUnitById (String id) {
        if (isClosed()) return null;

        InternalUnit internalUnit = null;

        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_internal_unit",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor iutCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (iutCursor != null) {

            // columns
            int iutNameColumn = iutCursor.getColumnIndex("name");
            int iutVipaddrColumn = iutCursor.getColumnIndex("vipaddr");
            int iutSubaddrColumn = iutCursor.getColumnIndex("subaddr");
            int iutEmergencyCallColumn = iutCursor.getColumnIndex("emergency_call");
            int iutVirtualColumn = iutCursor.getColumnIndex("virtual");

            // builds internal unit object
            if (iutCursor.moveToFirst()) {
                internalUnit = new InternalUnit();

                // setData takes name, vipaddr, subaddr and the emergency flag in that order;
                // virtual is set afterwards.
                internalUnit.setData(iutCursor.getString(iutNameColumn),
                        iutCursor.getString(iutVipaddrColumn),
                        iutCursor.getString(iutSubaddrColumn),
                        convertIntegerToBoolean(iutCursor.getInt(iutEmergencyCallColumn)));

                internalUnit.setVirtual(convertIntegerToBoolean(iutCursor.getInt(iutVirtualColumn)));
            }

            // close cursor
            iutCursor.close();
        }

        return internalUnit;
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's internal units.
     */
    public synchronized int deleteInternalUnits () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_internal_unit", whereClause, null);
    }


    /*******************
     * InternalUnit - END
     *******************/


    /************
     * Opendoor *
     ************/


    public synchronized long insertOpendoors (HashMap<String, Opendoor> opendoors) {
        // Returns -1 when closed, when no vip system is selected, or when the map is empty.
        if (isClosed()) return -1;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            Set<Map.Entry<String, Opendoor>> set = opendoors.entrySet();
            for (Map.Entry<String, Opendoor> me : set) {
                Opendoor opendoor = me.getValue();

                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                values.put("id", opendoor.getId());
                values.put("name", opendoor.getName());
                values.put("vipaddr", opendoor.getVipaddr());
                // rele is stored as an integer and passed back unchanged to setData by both door
                // getters.
                values.put("rele", opendoor.getRele());
                values.put("virtual", convertBooleanToInteger(opendoor.isVirtual()));

                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_opendoor", null, values);
            }
        }

        return result;
    }


    /**
     * Same name-ordered id and name listing as getActuators, against the door table.
     */
    public synchronized LinkedList<CGAddrBookElement> getOpendoors() {
        LinkedList<CGAddrBookElement> list = new LinkedList<>();

        if (isClosed()) return list;

        String query = String.format(Locale.getDefault(), "SELECT %s, %s FROM %s WHERE %s = (%s) ORDER BY %s ASC",
                "id",
                "name",
                "vip_opendoor",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "name");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                list.add(new CGAddrBookElement(id, name));
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }


    /**
     * Has no vip_id filter, so it returns door rows of every vip system in cursor order, built
     * from name, vipaddr and rele only; the virtual column is not read.
     */
    public synchronized ArrayList<Opendoor> getOpendoorList() {
        ArrayList<Opendoor> list = new ArrayList<>();

        if (isClosed()) return list;

        String query = String.format (Locale.getDefault(), "SELECT * FROM %s", "vip_opendoor");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");
            int vipAddrColumn = cursor.getColumnIndex("vipaddr");
            int releColumn = cursor.getColumnIndex("rele");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                Opendoor opendoor = new Opendoor();
                opendoor.setData(cursor.getString(nameColumn), cursor.getString(vipAddrColumn), cursor.getInt(releColumn));
                list.add(opendoor);
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }


    /**
     * Returns null when closed or when the selected vip system has no door with this id.
     */
    public synchronized Opendoor getOpendoorById (String id) {
        if (isClosed()) return null;

        Opendoor opendoor = null;

        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_opendoor",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor opendoorCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (opendoorCursor != null) {

            // columns
            int opendoorNameColumn = opendoorCursor.getColumnIndex("name");
            int opendoorVipaddrColumn = opendoorCursor.getColumnIndex("vipaddr");
            int opendoorReleColumn = opendoorCursor.getColumnIndex("rele");
            int opendoorVirtualColumn = opendoorCursor.getColumnIndex("virtual");

            // builds opendoor object
            if (opendoorCursor.moveToFirst()) {
                opendoor = new Opendoor();
                // Rebuilds name, vipaddr and rele through setData, then applies the stored virtual
                // flag.
                opendoor.setData(opendoorCursor.getString(opendoorNameColumn),
                        opendoorCursor.getString(opendoorVipaddrColumn),
                        opendoorCursor.getInt(opendoorReleColumn));

                opendoor.setVirtual(convertIntegerToBoolean(opendoorCursor.getInt(opendoorVirtualColumn)));
            }

            // close cursor
            opendoorCursor.close();
        }

        return opendoor;
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's doors.
     */
    public synchronized int deleteOpendoors () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_opendoor", whereClause, null);
    }


    /*******************
     * Opendoor - END *
     *******************/


    /***********************
     * OpendoorAction *
     ***********************/

    public synchronized long insertOpendoorActions (ArrayList<OpenDoorAction> opendoorActions) {
        // Returns -1 when closed, when no vip system is selected, or when the list is empty;
        // otherwise the id of the last row written.
        if (isClosed()) return -1;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            for (OpenDoorAction openDoorAction : opendoorActions) {
                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                // The action is stored by enum ordinal, so reordering or inserting ODAction
                // constants changes what saved rows mean; the getters map the number back through
                // ODAction.values(). Example: the constant at position 2 is stored as 2.
                values.put("action", openDoorAction.getAction().ordinal());
                values.put("element_id", openDoorAction.getElementId());
                values.put("rele", openDoorAction.getRele());

                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_opendoor_action", null, values);
            }
        }

        return result;
    }


    /**
     * Returns the selected vip system's actions in cursor order, or an empty list when closed or
     * when none exist.
     */
    public synchronized ArrayList<OpenDoorAction> getOpendoorActions() {
        ArrayList<OpenDoorAction> list = new ArrayList<>();

        if (isClosed()) return list;

        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s = (%s)",
                "vip_opendoor_action",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        Cursor cursor =
            SQLiteInstrumentation.rawQuery(moduleDatabase,
                                           query,
                                           null);

        if (cursor != null) {

            // column
            int actionColumn = cursor.getColumnIndex("action");
            int elementIdColumn = cursor.getColumnIndex("element_id");
            int releColumn = cursor.getColumnIndex("rele");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                OpenDoorAction opendoorAction = new OpenDoorAction();
                // A stored ordinal outside the current enum length throws
                // ArrayIndexOutOfBoundsException, which is not caught here.
                opendoorAction.setAction(ODAction.values()[cursor.getInt(actionColumn)]);
                opendoorAction.setElementId(cursor.getString(elementIdColumn));
                opendoorAction.setRele(cursor.getInt(releColumn));

                list.add(opendoorAction);
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }


    public synchronized OpenDoorAction getOpenDoorActionById (String id) {
        if (isClosed()) return null;

        OpenDoorAction openDoorAction = null;

        // Looks the row up by its id column, a value insertOpendoorActions does not put in itself.
        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_opendoor_action",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor openDoorActionCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (openDoorActionCursor != null) {

            // columns
            int actionColumn = openDoorActionCursor.getColumnIndex("action");
            int elementIdColumn = openDoorActionCursor.getColumnIndex("element_id");
            int releColumn = openDoorActionCursor.getColumnIndex("rele");

            // builds opendoor action object
            if (openDoorActionCursor.moveToFirst()) {
                openDoorAction = new OpenDoorAction();

                openDoorAction.setAction(ODAction.values()[openDoorActionCursor.getInt(actionColumn)]);
                openDoorAction.setElementId(openDoorActionCursor.getString(elementIdColumn));
                openDoorAction.setRele(openDoorActionCursor.getInt(releColumn));
            }

            // close cursor
            openDoorActionCursor.close();
        }

        return openDoorAction;
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's door actions.
     */
    public synchronized int deleteOpendoorActions () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_opendoor_action", whereClause, null);
    }


    /*******************************
     * OpendoorAction - END *
     *******************************/


    /*************
     * PalIp *
     *************/


    public synchronized long insertPalIps (HashMap<String, PalIp> palIps) {
        // Returns -1 when closed, when no vip system is selected, or when the map is empty;
        // otherwise the id of the last row written.
        if (isClosed()) return -1;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            Set<Map.Entry<String, PalIp>> set = palIps.entrySet();
            for (Map.Entry<String, PalIp> me : set) {
                PalIp palIp = me.getValue();

                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                values.put("id", palIp.getId());
                values.put("name", palIp.getName());
                values.put("vipaddr", palIp.getVipaddr());
                values.put("subaddr", palIp.getSubaddr());

                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_palip", null, values);
            }
        }

        return result;
    }

    /**
     * Same pattern as the other element inserts, for the rtsp_camera table; username and password
     * are written as given, alongside both URLs.
     */
    public synchronized long insertRtspCameras (HashMap<String, RtspCamera> rtspCameras) {
        if (isClosed()) return -1;

        long result = -1;

        int vipId = getVipIdForSelectedSystem();

        if(vipId > -1) {

            Set<Map.Entry<String, RtspCamera>> set = rtspCameras.entrySet();
            for (Map.Entry<String, RtspCamera> me : set) {
                RtspCamera rtspCamera = me.getValue();

                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                values.put("id", rtspCamera.getId());
                values.put("name", rtspCamera.getName());
                values.put("remote_url", rtspCamera.getRemoteUrl());
                values.put("local_url", rtspCamera.getLocalUrl());
                values.put("username", rtspCamera.getUsername());
                values.put("password", rtspCamera.getPassword());

                result = SQLiteInstrumentation.replace(moduleDatabase, "rtsp_camera", null, values);
            }
        }

        return result;
    }


    /**
     * Same name-ordered id and name listing as getActuators, against the vip_palip table.
     */
    public synchronized LinkedList<CGAddrBookElement> getPalIps() {
        LinkedList<CGAddrBookElement> list = new LinkedList<>();

        if (isClosed()) return list;

        String query = String.format(Locale.getDefault(), "SELECT %s, %s FROM %s WHERE %s = (%s) ORDER BY %s ASC",
                "id",
                "name",
                "vip_palip",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "name");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                list.add(new CGAddrBookElement(id, name));
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }

    /**
     * Same name-ordered id and name listing as getActuators, against the rtsp_camera table.
     */
    public synchronized LinkedList<CGAddrBookElement> getRtspCameras() {
        LinkedList<CGAddrBookElement> list = new LinkedList<>();

        if (isClosed()) return list;

        String query = String.format(Locale.getDefault(), "SELECT %s, %s FROM %s WHERE %s = (%s) ORDER BY %s ASC",
                "id",
                "name",
                "rtsp_camera",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "name");

        Cursor cursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       null);

        if (cursor != null) {

            // column
            int idColumn = cursor.getColumnIndex("id");
            int nameColumn = cursor.getColumnIndex("name");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);

                list.add(new CGAddrBookElement(id, name));
                cursor.moveToNext();
            }

            cursor.close();
        }

        return list;
    }


    /**
     * Returns null when closed or when the selected vip system has no vip_palip row with this id.
     */
    public synchronized PalIp getPalIpById (String id) {
        if (isClosed()) return null;

        PalIp palIp = null;

        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "vip_palip",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor palIpCursor =
        SQLiteInstrumentation.rawQuery(moduleDatabase,
                                       query,
                                       new String[]{String.valueOf(id)});

        if (palIpCursor != null) {

            // columns
            int palIpNameColumn = palIpCursor.getColumnIndex("name");
            int palIpVipaddrColumn = palIpCursor.getColumnIndex("vipaddr");
            int palIpSubaddrColumn = palIpCursor.getColumnIndex("subaddr");

            // builds pal ip object
            if (palIpCursor.moveToFirst()) {
                palIp = new PalIp();

                // setData takes name, vipaddr and subaddr in that order.
                palIp.setData(palIpCursor.getString(palIpNameColumn),
                        palIpCursor.getString(palIpVipaddrColumn),
                        palIpCursor.getString(palIpSubaddrColumn));

            }

            // close cursor
            palIpCursor.close();
        }

        return palIp;
    }


    /**
     * Returns null when closed or when the selected vip system has no camera with this id.
     */
    public synchronized RtspCamera getRtspCameraById(String id) {
        if (isClosed()) return null;

        RtspCamera rtspCamera = null;

        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (%s = (%s) AND %s = ?)",
                "rtsp_camera",
                "vip_id",
                QUERY_SELECT_VIP_ID,
                "id");

        Cursor rtspCameraCursor =
                SQLiteInstrumentation.rawQuery(moduleDatabase,
                                               query,
                                               new String[]{String.valueOf(id)});

        if (rtspCameraCursor != null) {

            // columns
            int rtspCameraNameColumn = rtspCameraCursor.getColumnIndex("name");
            int rtspCameraRemoteUrlColumn = rtspCameraCursor.getColumnIndex("remote_url");
            int rtspCameraLocalUrlColumn = rtspCameraCursor.getColumnIndex("local_url");
            int rtspCameraUsernameColumn = rtspCameraCursor.getColumnIndex("username");
            int rtspCameraPasswordColumn = rtspCameraCursor.getColumnIndex("password");

            // builds rtsp camera object
            if (rtspCameraCursor.moveToFirst()) {

                // Built through the constructor from name, remote URL, local URL, username and
                // password; the row id is not passed in.
                rtspCamera = new RtspCamera(rtspCameraCursor.getString(rtspCameraNameColumn),
                        rtspCameraCursor.getString(rtspCameraRemoteUrlColumn),
                        rtspCameraCursor.getString(rtspCameraLocalUrlColumn),
                        rtspCameraCursor.getString(rtspCameraUsernameColumn),
                        rtspCameraCursor.getString(rtspCameraPasswordColumn));

            }

            // close cursor
            rtspCameraCursor.close();
        }

        return rtspCamera;
    }


    /**
     * Returns 0 when closed; removes only the selected vip system's vip_palip rows.
     */
    public synchronized int deletePalIps () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "vip_palip", whereClause, null);
    }


    /*******************
     * PalIp - END *
     *******************/

    public synchronized int deleteRtspCameras () {
        if (isClosed()) return 0;

        String whereClause = String.format(Locale.US,
                "%s=(%s)",
                "vip_id",
                QUERY_SELECT_VIP_ID);

        return SQLiteInstrumentation.delete(moduleDatabase, "rtsp_camera", whereClause, null);
    }


    /*****************
     * AudioSettings *
     *****************/


    public synchronized long insertAudioSettings (int nativeEchoLevel,
                                    int nativeEchoDelay,
                                    boolean nativeEchoCancellation,
                                    boolean androidEchoCancellation,
                                    boolean noiseSuppressor,
                                    int limitAmplification,
                                    float gainMic,
                                    float gainSpk) {

        // Returns -1 when closed. The table is not scoped to a vip system.
        if (isClosed()) return -1;

        long result;

        // removes old settings
        deleteAudioSettings();

        // The old rows were deleted just before, so the table holds at most one settings row and
        // getAudioSettings reads the first. Booleans go in as booleans and are read back as
        // integers, non-zero meaning true.
        ContentValues values = new ContentValues();
        values.put("echo_level", nativeEchoLevel);
        values.put("echo_delay", nativeEchoDelay);
        values.put("echo_cancellation", nativeEchoCancellation);
        values.put("android_echo_cancellation", androidEchoCancellation);
        values.put("noise_suppressor", noiseSuppressor);
        values.put("limit_amplification", limitAmplification);
        values.put("gain_mic", gainMic);
        values.put("gain_spk", gainSpk);

        // Row id of the new settings row, or -1 if the insert failed; the earlier delete is not
        // undone then, leaving no settings at all.
        result = SQLiteInstrumentation.insert(moduleDatabase, "audio_settings", null, values);

        return result;
    }


    public synchronized int deleteAudioSettings () {
        if (isClosed()) return 0;

        // A null where clause removes every row; the result is the count removed.
        return SQLiteInstrumentation.delete(moduleDatabase, "audio_settings", null, null);
    }


    public synchronized CGAudioSettings getAudioSettings () {
        if(isClosed()) return null;

        CGAudioSettings cgAudioSettings = null;

        Cursor cursor =
        SQLiteInstrumentation.query(moduleDatabase,
                                    "audio_settings",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null);

        if (cursor != null) {

            // Only the first row is read; null is returned when the table is empty.
            if (cursor.moveToFirst()) {
                // Columns are looked up by name inline. The flags test against 0 rather than using
                // convertIntegerToBoolean, so a stored -1 counts as true here although that helper
                // would give false.
                cgAudioSettings = new CGAudioSettings.CGAudioSettingsBuilder()
                        .setNativeEchoLevel(cursor.getInt(cursor.getColumnIndex("echo_level")))
                        .setNativeEchoDelay(cursor.getInt(cursor.getColumnIndex("echo_delay")))
                        .setNativeEchoCancellation(cursor.getInt(cursor.getColumnIndex("echo_cancellation")) != 0)
                        .setAndroidEchoCancellation(cursor.getInt(cursor.getColumnIndex("android_echo_cancellation")) != 0)
                        .setNoiseSuppressor(cursor.getInt(cursor.getColumnIndex("noise_suppressor")) != 0)
                        .setLimitAmplification(cursor.getInt(cursor.getColumnIndex("limit_amplification")))
                        .setGainMicrophone(cursor.getFloat(cursor.getColumnIndex("gain_mic")))
                        .setGainSpeaker(cursor.getFloat(cursor.getColumnIndex("gain_spk"))).build();
            }

            // closes cursor
            cursor.close();
        }

        return cgAudioSettings;
    }


    /******************************
     * AudioSettings - END *
     ******************************/

    /******************************
     * CallTime *
     ******************************/

    public synchronized long insertCallTimes (int alert, int outInitiated, int connected, int icConnected, int slConnected, int close, int proceeding) {

        // Returns -1 when closed. Same delete-then-insert pattern as the audio settings, so the
        // table keeps one row.
        if (isClosed()) return -1;

        long result;

        // removes old call times
        deleteCallTime();

        // One integer column per argument, read back in getCallTimes in the same argument order.
        ContentValues values = new ContentValues();
        values.put("alert", alert);
        values.put("out_initiated", outInitiated);
        values.put("connected", connected);
        values.put("ic_connected", icConnected);
        values.put("sl_connected", slConnected);
        values.put("close", close);
        values.put("proceeding", proceeding);

        result = SQLiteInstrumentation.insert(moduleDatabase, "call_time", null, values);

        return result;
    }

    public synchronized int deleteCallTime () {
        if (isClosed()) return 0;

        return SQLiteInstrumentation.delete(moduleDatabase, "call_time", null, null);
    }

    public synchronized CallTime getCallTimes () {
        if(isClosed()) return null;

        CallTime callTime = null;

        Cursor cursor =
        SQLiteInstrumentation.query(moduleDatabase,
                                    "call_time",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null);

        if (cursor != null) {

            // Null when the table is empty; otherwise the first row becomes the CallTime.
            if (cursor.moveToFirst()) {
                callTime = new CallTime(cursor.getInt(cursor.getColumnIndex("alert")),
                                        cursor.getInt(cursor.getColumnIndex("out_initiated")),
                                        cursor.getInt(cursor.getColumnIndex("connected")),
                                        cursor.getInt(cursor.getColumnIndex("ic_connected")),
                                        cursor.getInt(cursor.getColumnIndex("sl_connected")),
                                        cursor.getInt(cursor.getColumnIndex("close")),
                                        cursor.getInt(cursor.getColumnIndex("proceeding")));
            }

            // closes cursor
            cursor.close();
        }

        return callTime;
    }

    /******************************
     *  CallTime - END            *
     ******************************/


    public synchronized int getGlobalSystemIdForSelectedSystem() {
        // Returns -1 when closed or when no row has selected=1; if several rows were selected, the
        // first in cursor order is used.
        if (isClosed()) return -1;

        int result = -1;

        String filter = String.format(Locale.US, "%s=1",
                "selected");

        Cursor cursor =
        SQLiteInstrumentation.query(moduleDatabase,
                                    "global_system",
                                    null,
                                    filter,
                                    null,
                                    null,
                                    null,
                                    null);

        if (cursor != null) {

            if (cursor.moveToFirst()) {
                result = cursor.getInt(cursor.getColumnIndex("id"));
            }

            // closes cursor
            cursor.close();
        }

        return result;
    }


    /**
     * Gets VipElementType by id of element to search within vip system
     */
    public synchronized VipElementType getElementTypeById(String id) {
        // Returns NONE when closed or when the id is in no table. Tables are probed in a fixed
        // order, so an id present in more than one resolves to the first: actuator, CPS, external
        // unit, internal unit, door, vip_palip, then camera.
        if (isClosed()) return VipElementType.NONE;

        VipElementType type = VipElementType.NONE;

        if(existsElementInTables("vip_actuator", id))
            type = VipElementType.ACTUATOR;
        else if(existsElementInTables("vip_cps", id))
            type = VipElementType.CPS;
        else if(existsElementInTables("vip_external_unit", id))
            type = VipElementType.EXTERNAL_UNIT;
        else if(existsElementInTables("vip_internal_unit", id))
            type = VipElementType.INTERNAL_UNIT;
        else if(existsElementInTables("vip_opendoor", id))
            type = VipElementType.OPENDOOR;
        else if(existsElementInTables("vip_palip", id))
            type = VipElementType.PALIP;
        else if(existsElementInTables("rtsp_camera", id))
            type = VipElementType.RTSP_CAMERA;

        return type;
    }


    /**
     * Checks if there is the element id within a specific table
     */
    private boolean existsElementInTables (String table, String id) {
        // Not synchronized; both callers in this class, getElementTypeById and getElementById, are
        // synchronized and test isClosed first.
        boolean exists = false;
        Cursor cursor = null;

        // The table name is formatted into the SQL while the id is bound; rows belonging to other
        // vip systems never match.
        String query = String.format(Locale.US, "SELECT * FROM %s WHERE (vip_id = (%s) AND id = ?)",
                                     table,
                                     QUERY_SELECT_VIP_ID);

        cursor = SQLiteInstrumentation.rawQuery(moduleDatabase, query, new String[]{String.valueOf(id)});

        if (cursor != null) {
            // moveToFirst is true only when at least one row came back.
            exists = cursor.moveToFirst();

            cursor.close();
        }

        return exists;
    }


    /**
     * Gets Element by id
     */
    public synchronized Element getElementById(String id) {
        // Each branch runs two queries, one to test the table and one inside the getter. The
        // getters are synchronized too, which works because Java monitors are reentrant and this
        // thread already holds the lock.
        if (isClosed()) return null;

        Element element = null;

        if(existsElementInTables("vip_actuator", id))
            element = this.getActuatorById(id);

        else if(existsElementInTables("vip_cps", id))
            element = this.getCpsById(id);

        else if(existsElementInTables("vip_external_unit", id))
            element = this.getExternalUnitById(id);

        else if(existsElementInTables("vip_internal_unit", id))
            element = this.getInternalUnitById(id);

        else if(existsElementInTables("vip_opendoor", id))
            element = this.getOpendoorById(id);

        else if(existsElementInTables("vip_palip", id))
            element = this.getPalIpById(id);

        else if(existsElementInTables("rtsp_camera", id))
            element = this.getRtspCameraById(id);

        // Null when closed or when the id is in none of the tables, probed in the same order as
        // getElementTypeById.
        return element;
    }


    /**
     * Checks whether is a GlobalSystem selected
     */
    public synchronized boolean existsSelectedGlobalSystem() {
        // Same selected=1 test as getGlobalSystemIdForSelectedSystem, reduced to whether any such
        // row exists; false when closed.
        if (isClosed()) return false;

        boolean exists = false;
        Cursor cursor = null;

        String query = String.format(Locale.US, "SELECT %s FROM %s WHERE %s=1",
                                     "id",
                                     "global_system",
                                     "selected");

        cursor = SQLiteInstrumentation.rawQuery(moduleDatabase, query, null);

        if (cursor != null) {
            exists = cursor.moveToFirst();

            cursor.close();
        }

        return exists;
    }


    /**
     * Gets id of the selected GlobalSystem
     * @return id of the selected global system, -1 otherwise
     */
    public synchronized int getSelectedGlobalSystem() {
        // Gives the same id as getGlobalSystemIdForSelectedSystem through a raw query; -1 means
        // closed or nothing selected.
        if (isClosed()) return -1;

        int id = -1;
        Cursor cursor = null;

        String query = String.format(Locale.US, "SELECT %s FROM %s WHERE %s=1",
                                     "id",
                                     "global_system",
                                     "selected");

        cursor = SQLiteInstrumentation.rawQuery(moduleDatabase, query, null);

        if (cursor != null) {

            if(cursor.moveToFirst()) {
                id = cursor.getInt(cursor.getColumnIndex("id"));
            }

            cursor.close();
        }

        return id;
    }


    /**
     * Deselect all global system saved into database
     */
    public synchronized void deselectAllGlobalSystem() {
        // Clearing every flag leaves no selected system, so vip-scoped queries match nothing and
        // vip-scoped inserts return -1 until a system is selected again.
        if (isClosed()) return;

        ContentValues values = new ContentValues();

        // value pair: key -> value
        values.put("selected", 0);

        // updates every global system as deselected
        SQLiteInstrumentation.update(moduleDatabase,
                                     "global_system",
                                     values,
                                     null,
                                     null);

        values.clear();
    }


    /**********************
     * PRIVATE UTILITIES  *
     **********************/


    /**
     * Gets id of vipSystem for selected globalSystem
     * @return vip system id, -1 otherwise
     */
    private int getVipIdForSelectedSystem() {
        // Has no closed check or lock of its own. Returns -1 when no global system is selected or
        // the selected one has no vip system; if several match, the first in cursor order wins.
        int vipId = -1;

        Cursor cursor = SQLiteInstrumentation.rawQuery(moduleDatabase, QUERY_SELECT_VIP_ID, null);

        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int vipIdColumn = cursor.getColumnIndex("id");
                vipId = cursor.getInt(vipIdColumn);
            }

            // closes cursor
            cursor.close();
        }

        return vipId;
    }


    /**
     * Gets GlobalSystem reloaded from database
     */
    private GlobalSystem getGlobalSystemWithId(int id) {
        // getGlobalSystem already marks the system as the only selected one and loads its vip
        // system; the update and reload below repeat that, so the result is the same either way.
        GlobalSystem globalSystem = this.getGlobalSystem(id);

        if (globalSystem != null) {

            globalSystem.setSelected(true);
            this.updateGlobalSystem(globalSystem);

            // gets vip system
            globalSystem.setVipSystem(getVipSystemWithGlobalSystemId(id));
        }

        return globalSystem;
    }


    /**
     * Insert list auth method for mqtt
     * @return row number
     */
    private long insertMqttAuthMethods (ArrayList<AuthMethod> mqttAuthMethods, CredentialAuth mqttCredentialAuth, long idConnData) {
        long result = 0;

        if(mqttAuthMethods != null) {
            for (AuthMethod authMethod : mqttAuthMethods) {

                String user = "";
                String pwd = "";

                // Only a CREDENTIALS entry stores user and password; other methods, and a null
                // credential, get empty strings.
                if (mqttCredentialAuth != null && authMethod.equals(AuthMethod.CREDENTIALS)) {
                    user = mqttCredentialAuth.getUser();
                    pwd = mqttCredentialAuth.getPwd();
                }

                ContentValues values = new ContentValues();
                values.put("id_conn_data", idConnData);
                // Stored as its toString form; getSystemConnectionData turns it back with
                // AuthMethod.getFromString.
                values.put("method", authMethod.toString());
                values.put("user", user);
                values.put("password", pwd);

                // Returns the id of the last row written, 0 for a null or empty list, or -1 if the
                // last replace failed; an earlier failed entry is not reported.
                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_mqtt_authorization", null, values);
            }
        }

        return result;
    }


    /**
     * Insert stun servers lists for vip system
     * @return row number
     */
    private long insertStunServers (ArrayList<String> stunServers, long idConnData) {
        long result = 0;

        if(stunServers != null) {

            for (String server: stunServers) {

                ContentValues values = new ContentValues();
                values.put("id_conn_data", idConnData);
                values.put("server", server);

                // Each server becomes its own row under id_conn_data; the return follows the same
                // rule as insertMqttAuthMethods.
                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_stun_server", null, values);
            }
        }

        return result;
    }


    /**
     * Insert list auth method for turn
     * @return row number
     */
    private long insertTurnAuthMethods (ArrayList<AuthMethod> turnAuthMethods, CredentialAuth turnCredentialAuth, long idConnData) {
        long result = 0;

        if(turnAuthMethods != null) {
            for (AuthMethod authMethod : turnAuthMethods) {

                String user = "";
                String pwd = "";

                // Same credential rule as for MQTT: only CREDENTIALS rows carry user and password.
                if (turnCredentialAuth != null && authMethod.equals(AuthMethod.CREDENTIALS)) {
                    user = turnCredentialAuth.getUser();
                    pwd = turnCredentialAuth.getPwd();
                }

                ContentValues values = new ContentValues();
                values.put("id_conn_data", idConnData);
                values.put("method", authMethod.toString());
                values.put("user", user);
                values.put("password", pwd);

                // Returns the id of the last row written, 0 for a null or empty list, or -1 if the
                // last replace failed.
                result = SQLiteInstrumentation.replace(moduleDatabase, "vip_turn_authorization", null, values);
            }
        }

        return result;
    }

    public long insertMemo (String name, String path, String timestamp) {
        long result = -1;

        int vipId;
        // Runs only when a vip system is selected; otherwise -1 is returned and nothing is
        // written.
        if((vipId = getVipIdForSelectedSystem()) > -1) {

            Cursor cursor = null;

            try {

                // Queries memos of every vip system, as there is no filter, ordered by id so the
                // first row is the one inserted earliest.
                cursor =
                        SQLiteInstrumentation.query(
                                moduleDatabase,
                                "memo",
                                null,
                                null,
                                null,
                                null,
                                null,
                                "id ASC");

                int count = cursor.getCount();

                // Example: with 20 memos stored, the lowest-id row and its file are removed and
                // the insert below brings the count back to 20. Only one row is evicted per call,
                // so a table already holding 25 stays at 25.
                if(count >= 20) {

                    // take the first row, the oldest one
                    cursor.moveToFirst();
                    // The id is turned into text so it can be bound in the delete.
                    String id = cursor.getInt(cursor.getColumnIndex("id")) + "";
                    String[] whereArgs = {id};
                    SQLiteInstrumentation.delete(moduleDatabase, "memo", "id = ?", whereArgs);

                    // The path comes from the cursor filled before the delete; the file is removed
                    // only if it exists, and the delete result is not checked.
                    String mPath = cursor.getString(cursor.getColumnIndex("path"));
                    File file = new File(mPath);
                    if(file.exists()) {
                        file.delete();
                    }
                }

                // A new memo starts with duration 0 and isRead false; updateDurationMemo and
                // updateIsReadMemo fill them in later.
                ContentValues values = new ContentValues();
                values.put("vip_id", vipId);
                values.put("name", name);
                values.put("path", path);
                values.put("timestamp", timestamp);
                values.put("duration", 0);
                values.put("isRead", false);

                // replace returns the new row id, or -1 on failure.
                result = SQLiteInstrumentation.replace(moduleDatabase, "memo", null, values);

            } catch (Exception e) {
                // Any exception, including a null cursor from the query, is printed and reported
                // as -1; the cursor is still closed in finally.
                result = -1;
                e.printStackTrace();
            } finally {

                if (cursor != null) {
                    cursor.close();
                }

            }

        }

        return result;
    }


    public long updateDurationMemo (String path) {
        long result = -1;

        // Returns -1 without writing when no vip system is selected.
        if(getVipIdForSelectedSystem() > -1) {
            Date currentDate = new Date();
            long timestamp = getMemoTimestamp(path);
            // Whole seconds since the memo's timestamp: now 1,045,500 ms and timestamp 1,000,000
            // ms give 45500 / 1000 = 45, the remainder dropped. When getMemoTimestamp returns -1,
            // that -1 is used as the start time.
            long duration = (currentDate.getTime() - timestamp) / 1000;

            ContentValues values = new ContentValues();
            values.put("duration", duration);

            String where = "path = ? ";
            String[] whereArgs = {path};

            // Every memo row with this path is updated; the result is the count of rows changed.
            result =
            SQLiteInstrumentation.update(moduleDatabase, "memo",
                                         values,
                                         where,
                                         whereArgs);
        }

        return result;
    }


    private long getMemoTimestamp (String path) {
        // Returns -1 when no vip system is selected, when no row has this path, or when parsing
        // fails.
        long timestamp = -1;
        Cursor cursor = null;

        if(getVipIdForSelectedSystem() > -1) {

            try {

                String whereClause = "path = ? ";
                String[] whereArgs = {path};

                cursor =
                SQLiteInstrumentation.query(moduleDatabase, "memo", null, whereClause, whereArgs, null, null, null);

                String date = "";
                int dateColumn = cursor.getColumnIndex("timestamp");
                // Walks every matching row, so with several rows for one path the timestamp of the
                // last one in cursor order is used.
                while (cursor.moveToNext()) {
                    date = cursor.getString(dateColumn);
                }

                // The stored text must follow yyyyMMdd_HHmmss and is read in the default time
                // zone; an empty string from a missing row makes parse throw, leaving timestamp at
                // -1.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                Date mDate = sdf.parse(date);
                timestamp = mDate.getTime();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                if(cursor != null) {
                    cursor.close();
                }

            }

        }

        return timestamp;
    }


    public long updateIsReadMemo (String path) {

        String where;
        String[] whereArgs;
        long result = -1;

        // Sets isRead to 1 on every row with this path; the result is the row count, or -1 when no
        // vip system is selected.
        if(getVipIdForSelectedSystem() > -1) {

            ContentValues values = new ContentValues();
            values.put("isRead", 1);

            where = "path = ? ";
            whereArgs = new String[]{path};

            result =
            SQLiteInstrumentation.update(moduleDatabase, "memo",
                                         values,
                                         where,
                                         whereArgs);
        }

        return result;
    }


    public long updateMemoEvent (String path, String event) {

        String where;
        String[] whereArgs;
        long result = -1;

        // Stores the event text on every memo with this path; same return rule as
        // updateIsReadMemo.
        if(getVipIdForSelectedSystem() > -1) {

            ContentValues values = new ContentValues();
            values.put("event", event);

            where = "path = ? ";
            whereArgs = new String[]{path};

            result =
            SQLiteInstrumentation.update(moduleDatabase, "memo",
                                         values,
                                         where,
                                         whereArgs);
        }

        return result;
    }


    public long deleteMemo (String path) {

        long result = -1;

        // Deletes the memo rows with this path but, unlike the eviction in insertMemo, leaves the
        // file on disk; returns the row count, or -1 when no vip system is selected.
        if(getVipIdForSelectedSystem() > -1) {

            String whereClause = "path = ?";
            String[] whereArgs = {path};

            result =
            SQLiteInstrumentation.delete(moduleDatabase, "memo", whereClause, whereArgs);
        }

        return result;
    }

    /************************************
     * PRIVATE UTILITIES - END         *
     ************************************/


    /**
     * Boolean flag which indicates whether database is closed
     */
    synchronized public boolean isClosed() {
        // True until open succeeds and again after close.
        return (moduleDatabase == null);
    }


    /**
     * Converts boolean value into integer value to fit with SQLite table format
     */
    private int convertBooleanToInteger (boolean value) {
        // Example: true gives 1 and false gives 0, matching the selected=1 filters.
        return (value) ? 1 : 0;
    }


    /**
     * Converts integer value into boolean value to fit with app class format
     */
    private boolean convertIntegerToBoolean (int value) {
        // Any positive value is true; 0 and negatives are false. Example: 2 gives true, -1 gives
        // false.
        return (value > 0);
    }

}
