/*
 * Exposes the module's SQLite tables through a content provider in which each URI path maps, via a
 * UriMatcher, to one table, and a "/#" form of most paths targets a single row by rowid. Queries
 * go through a SQLiteQueryBuilder. Inserts first zero-pad vipaddr, then let prepareForDbInsert
 * build the matching element object to derive its id and stamp the selected system's vip_id, then
 * drop any stored row with that id before inserting. Updates to element tables re-read each
 * matching row, merge in the new values and rerun the same preparation, writing each row back
 * keyed by its old id. The shared db field is set at the start of query, insert, delete and
 * update, and prepareForDbInsert and getVipId read it, so one of those must run first.
 */
package com.bratetix.module.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.bratetix.module.database.ModuleDatabaseHelper;
import com.bratetix.module.element.rtsp.RtspCamera;
import com.bratetix.module.element.vip.Actuator;
import com.bratetix.module.element.vip.Cps;
import com.bratetix.module.element.vip.ExternalUnit;
import com.bratetix.module.element.vip.InternalUnit;
import com.bratetix.module.element.vip.Opendoor;
import com.bratetix.module.element.vip.PalIp;
import com.bratetix.module.element.vip.action.ODAction;
import com.bratetix.module.element.vip.action.OpenDoorAction;

public class ContentVipProvider extends ContentProvider {

	/**
	 * URIs that match nothing yield NO_MATCH, so the switch in query, prepareForDbInsert, delete
	 * and update reaches default and throws IllegalArgumentException, while getType returns null.
	 */
	private static final UriMatcher sUriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	/**
	 * Every path below is registered under this authority, and the MIME strings in getType repeat
	 * it as literal text, so a change here has to be mirrored there.
	 */
	private static final String AUTHORITY = "com.bratetix.app_6803w.vip.provider";

	/**
	 * Match codes come in pairs where the item code is the directory code plus one, for example
	 * VIP_CPS_DIR 5 and VIP_CPS_ITEM 6; update subtracts one to turn an item code into a directory
	 * code, so new pairs must keep this numbering.
	 */
	private static final int VIP_EXTERNAL_UNIT_DIR = 1;
	private static final int VIP_EXTERNAL_UNIT_ITEM = 2;
	private static final int VIP_INTERNAL_UNIT_DIR = 3;
	private static final int VIP_INTERNAL_UNIT_ITEM = 4;
	private static final int VIP_CPS_DIR = 5;
	private static final int VIP_CPS_ITEM = 6;
	private static final int VIP_PAL_IP_DIR = 7;
	private static final int VIP_PAL_IP_ITEM = 8;
	private static final int VIP_OPENDOOR_DIR = 9;
	private static final int VIP_OPENDOOR_ITEM = 10;
	private static final int VIP_OPENDOOR_ACTION_DIR = 11;
	private static final int VIP_OPENDOOR_ACTION_ITEM = 12;
	private static final int VIP_ACTUATOR_DIR = 13;
	private static final int VIP_ACTUATOR_ITEM = 14;
	/**
	 * The connection data code and the two system codes below have no item form, so these tables
	 * are only reachable as whole directories.
	 */
	private static final int VIP_SYSTEM_CONNECTION_DATA_DIR = 15;
	private static final int VIP_SYSTEM_MEMO_DIR = 16;
	private static final int VIP_SYSTEM_MEMO_ITEM = 17;
	private static final int RTSP_CAM_DIR = 18;
	private static final int RTSP_CAM_ITEM = 19;
    private static final int GLOBAL_SYSTEM_DIR = 20;
    private static final int VIP_SYSTEM_DIR = 21;



    static {
        // The "#" wildcard accepts only a numeric segment, so "vip_cps/12" matches VIP_CPS_ITEM
        // while "vip_cps/abc" matches nothing.
        sUriMatcher.addURI(AUTHORITY, "vip_external_unit", VIP_EXTERNAL_UNIT_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_external_unit/#", VIP_EXTERNAL_UNIT_ITEM);

        sUriMatcher.addURI(AUTHORITY, "vip_internal_unit", VIP_INTERNAL_UNIT_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_internal_unit/#", VIP_INTERNAL_UNIT_ITEM);

        sUriMatcher.addURI(AUTHORITY, "vip_cps", VIP_CPS_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_cps/#", VIP_CPS_ITEM);

        sUriMatcher.addURI(AUTHORITY, "vip_palip", VIP_PAL_IP_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_palip/#", VIP_PAL_IP_ITEM);

        sUriMatcher.addURI(AUTHORITY, "vip_opendoor", VIP_OPENDOOR_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_opendoor/#", VIP_OPENDOOR_ITEM);

        sUriMatcher.addURI(AUTHORITY, "vip_opendoor_action", VIP_OPENDOOR_ACTION_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_opendoor_action/#", VIP_OPENDOOR_ACTION_ITEM);

        sUriMatcher.addURI(AUTHORITY, "vip_actuator", VIP_ACTUATOR_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_actuator/#", VIP_ACTUATOR_ITEM);

        sUriMatcher.addURI(AUTHORITY, "vip_system_connection_data", VIP_SYSTEM_CONNECTION_DATA_DIR);

        // The memo path carries no vip_ prefix and maps to the table named memo.
        sUriMatcher.addURI(AUTHORITY, "memo", VIP_SYSTEM_MEMO_DIR);
        sUriMatcher.addURI(AUTHORITY, "memo/#", VIP_SYSTEM_MEMO_ITEM);

        sUriMatcher.addURI(AUTHORITY, "rtsp_camera", RTSP_CAM_DIR);
        sUriMatcher.addURI(AUTHORITY, "rtsp_camera/#", RTSP_CAM_ITEM);

        sUriMatcher.addURI(AUTHORITY, "global_system", GLOBAL_SYSTEM_DIR);
        sUriMatcher.addURI(AUTHORITY, "vip_system", VIP_SYSTEM_DIR);
    }

	/**
	 * Created once in onCreate; each public method asks it for a database instead of keeping one
	 * open across calls.
	 */
	private ModuleDatabaseHelper mOpenHelper;
	/**
	 * Holds whichever database the latest query, insert, delete or update opened;
	 * prepareForDbInsert and getVipId run their raw queries on it.
	 */
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// Only the helper is built here, so no database is opened until the first call that needs
		// one.
		mOpenHelper = new ModuleDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String where,
			String[] whereArgs, String sortOrder) {

		Cursor c = null;
		// The read-only handle replaces db, which the insert and update paths also write.
		db = mOpenHelper.getReadableDatabase();
		String tableToQuery = null;
		SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();

		switch (sUriMatcher.match(uri)) {
		// Item cases add a rowid filter and then fall through without break into their directory
		// case, which picks the table; for ".../vip_cps/7" the builder filters rowid=7 on vip_cps,
		// ANDed with the caller's where.
		case VIP_EXTERNAL_UNIT_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_EXTERNAL_UNIT_DIR:
			tableToQuery = "vip_external_unit";
			break;
		case VIP_INTERNAL_UNIT_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_INTERNAL_UNIT_DIR:
			tableToQuery = "vip_internal_unit";
			break;
		case VIP_CPS_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_CPS_DIR:
			tableToQuery = "vip_cps";
			break;
		case VIP_PAL_IP_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_PAL_IP_DIR:
			tableToQuery = "vip_palip";
			break;
		case VIP_OPENDOOR_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_OPENDOOR_DIR:
			tableToQuery = "vip_opendoor";
			break;
		case VIP_OPENDOOR_ACTION_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_OPENDOOR_ACTION_DIR:
			tableToQuery = "vip_opendoor_action";
			break;
		case VIP_ACTUATOR_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_ACTUATOR_DIR:
			tableToQuery = "vip_actuator";
			break;
		case VIP_SYSTEM_CONNECTION_DATA_DIR:
			tableToQuery = "vip_system_connection_data";
			break;
		case VIP_SYSTEM_MEMO_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_SYSTEM_MEMO_DIR:
			tableToQuery = "memo";
			break;
		case RTSP_CAM_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case RTSP_CAM_DIR:
			tableToQuery = "rtsp_camera";
			break;
		case GLOBAL_SYSTEM_DIR:
			tableToQuery = "global_system";
			break;
		case VIP_SYSTEM_DIR:
			tableToQuery = "vip_system";
			break;
		default:
			throw new IllegalArgumentException();
		}

        sqLiteQueryBuilder.setTables(tableToQuery);

		// No grouping or having clause is used; projection, where, whereArgs and sortOrder are
		// passed through unchanged.
		c = sqLiteQueryBuilder.query(db, projection, where, whereArgs,
                null, null, sortOrder);
		// Registers the cursor on the request URI so the notifyChange calls in insert, delete and
		// update let observers reload.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public String getType(Uri uri) {

		// Stays null for unmatched URIs, which isItemUri treats as not being an item.
		String type = null;

		switch (sUriMatcher.match(uri)) {
		case VIP_EXTERNAL_UNIT_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_external_unit";
			break;
		case VIP_EXTERNAL_UNIT_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.vip_external_unit";
			break;
		case VIP_INTERNAL_UNIT_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_internal_unit";
			break;
		case VIP_INTERNAL_UNIT_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.vip_internal_unit";
			break;
		case VIP_CPS_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_cps";
			break;
		case VIP_CPS_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.vip_cps";
			break;
		case VIP_PAL_IP_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_palip";
			break;
		case VIP_PAL_IP_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.vip_palip";
			break;
		case VIP_OPENDOOR_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_opendoor";
			break;
		case VIP_OPENDOOR_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.vip_opendoor";
			break;
		case VIP_OPENDOOR_ACTION_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_opendoor_action";
			break;
		case VIP_OPENDOOR_ACTION_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.vip_opendoor_action";
			break;
		case VIP_ACTUATOR_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_actuator";
			break;
		case VIP_ACTUATOR_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.vip_actuator";
			break;
		case VIP_SYSTEM_CONNECTION_DATA_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_system_connection_data";
			break;
		case VIP_SYSTEM_MEMO_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.memo";
			break;
		case VIP_SYSTEM_MEMO_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.memo";
			break;
		case RTSP_CAM_DIR:
			type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.rtsp_camera";
			break;
		case RTSP_CAM_ITEM:
			type = "vnd.android.cursor.item/vnd.com.bratetix.app_6803w.vip.provider.rtsp_camera";
			break;
        case GLOBAL_SYSTEM_DIR:
            type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.global_system";
            break;
        case VIP_SYSTEM_DIR:
            type = "vnd.android.cursor.dir/vnd.com.bratetix.app_6803w.vip.provider.vip_system";
            break;
		}

		return type;
	}
	
	/**
	 * Case-insensitive match on "1", "yes", "true" or "on"; null and anything else, such as "0",
	 * "y" or " true" with a leading space, give false.
	 */
	private boolean convertToBoolean(final String val) {
		if (val != null && 
			("1".equalsIgnoreCase(val) || "yes".equalsIgnoreCase(val) || 
			"true".equalsIgnoreCase(val) || "on".equalsIgnoreCase(val))) {
			return true;
		} else {
			return false;
		}
		
	}

	/**
	 * Takes a directory match code, chooses the table and, for element tables, builds the element
	 * from values to get its id, then writes id and vip_id into the caller's ContentValues.
	 * Returns {table, id}, where id is null for memo, global_system and vip_system; item codes
	 * reach default and throw, so callers must pass directory codes.
	 */
	public String[] prepareForDbInsert(int code, ContentValues values) {
		String tableToQuery = null;
		String id = null;
		Cps cps;
		// Looked up before the switch for every code, using the db field, so that field must
		// already be open; when no system is selected the stamped vip_id is -1.
		int vipId = getVipId();

		switch (code) {
		case VIP_EXTERNAL_UNIT_DIR:
			tableToQuery = "vip_external_unit";
			ExternalUnit externalUnit = new ExternalUnit();
			externalUnit.setData(values.getAsString("name"),
					values.getAsString("vipaddr"));
			// The id comes from the element after setData; how it is derived lives in that class,
			// and update relies on getting the same derivation from merged values.
			id = externalUnit.getId();
			values.put("id", id);
			values.put("vip_id", vipId);
			break;
		case VIP_INTERNAL_UNIT_DIR:
			tableToQuery = "vip_internal_unit";
			InternalUnit internalUnit = new InternalUnit();
			// The emergency flag is stored as text and turned into a boolean here, so "yes" and
			// "1" both give true.
			internalUnit.setData(values.getAsString("name"),
					values.getAsString("vipaddr"),
					values.getAsString("subaddr"),
					convertToBoolean(values.getAsString("emergency_call")));
			id = internalUnit.getId();
			values.put("id", id);
			values.put("vip_id", vipId);
			break;
		case VIP_CPS_DIR:
			tableToQuery = "vip_cps";
			cps = new Cps();
			cps.setData(values.getAsString("name"),
					values.getAsString("vipaddr"), 
					convertToBoolean(values.getAsString("emergency_call")));
			id = cps.getId();
			values.put("id", id);
			values.put("vip_id", vipId);
			break;		
		case VIP_PAL_IP_DIR:
			tableToQuery = "vip_palip";
			PalIp palip = new PalIp();
			palip.setData(values.getAsString("name"),
					values.getAsString("vipaddr"), 
					values.getAsString("subaddr"));
			id = palip.getId();
			values.put("id", id);
			values.put("vip_id", vipId);
			break;
		case VIP_OPENDOOR_DIR:
			tableToQuery = "vip_opendoor";
			Opendoor opendoor = new Opendoor();
			opendoor.setData(values.getAsString("name"),
					values.getAsString("vipaddr"), 
					values.getAsInteger("rele"));
			id = opendoor.getId();
			values.put("id", id);
			values.put("vip_id", vipId);
			break;
		case VIP_OPENDOOR_ACTION_DIR:
			tableToQuery = "vip_opendoor_action";
			OpenDoorAction openDoorAction = new OpenDoorAction();
			// values must carry an action; it is compared case-insensitively with the PEER
			// constant's string form, and any other action takes the fixed-address branch.
			if (values.getAsString("action").equalsIgnoreCase(ODAction.PEER.toString())) {
				openDoorAction.setAction(ODAction.PEER);
				openDoorAction.setElementId(values.getAsString("rele"));
				// In the peer branch no id is computed, so the returned id is null and the stored
				// element_id is an empty string.
				values.put("element_id", "");
			} else {
				// fixed address actions point to a virtual opendoor built from address and relay
				Opendoor od = new Opendoor();
				od.setData("", values.getAsString("vipaddr"), 
						values.getAsInteger("rele"));
				od.setVirtual(true);
				// Here the returned id is the virtual opendoor's id, and it is written to
				// element_id rather than to id.
				id = od.getId();
				values.put("element_id", id);
				openDoorAction.setElementId(id);
				openDoorAction.setAction(ODAction.FIXED_ADDR);
			}
			values.put("vip_id", vipId);
			break;
		case VIP_ACTUATOR_DIR:
			tableToQuery = "vip_actuator";
			Actuator actuator = new Actuator();
			actuator.setData(values.getAsString("name"),
					values.getAsString("vipaddr"), 
					values.getAsInteger("rele"), 
					values.getAsInteger("expansion_idx"));
			id = actuator.getId();
			values.put("id", id);
			values.put("vip_id", vipId);
			break;
		case VIP_SYSTEM_CONNECTION_DATA_DIR:
			tableToQuery = "vip_system_connection_data";
			values.put("vip_id", vipId);
	        // When the table is empty the loop never runs and the returned id stays null; no id is
	        // put into values, so insert does not replace an existing row for this table.
	        Cursor c = db.rawQuery("SELECT * FROM vip_system_connection_data", null);
	        // keeps the id of the last stored row
	        while (c.moveToNext()) {
	        	long _id = c.getInt(c.getColumnIndex("id"));
	        	id = "" + _id;
	        }
	        c.close();
			break;
		case VIP_SYSTEM_MEMO_DIR:
			// Memo rows only receive the vip_id, and their returned id is null.
			values.put("vip_id", vipId);
			tableToQuery = "memo";
			break;
		case RTSP_CAM_DIR:
		    RtspCamera rtspCamera = new RtspCamera(values.getAsString("name"),
                    values.getAsString("remote_url"),
                    values.getAsString("local_url"),
                    values.getAsString("username"),
                    values.getAsString("password"));
            // The camera derives its own id from the five strings passed to its constructor.
            id = rtspCamera.getId();
            values.put("id", id);
            values.put("vip_id", vipId);
            tableToQuery = "rtsp_camera";
			break;
        case GLOBAL_SYSTEM_DIR:
            // The system tables get neither an id nor a vip_id; their values are inserted as
            // given.
            tableToQuery = "global_system";
            break;
        case VIP_SYSTEM_DIR:
            tableToQuery = "vip_system";
            break;
		default:
			throw new IllegalArgumentException();
		}

		return new String[] { tableToQuery, id };
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		long id = 0;

		// Opened before prepareForDbInsert so that getVipId and the connection data scan have a
		// writable handle in db.
		db = mOpenHelper.getWritableDatabase();

		// Padding happens before preparation so element ids are derived from the padded address,
		// for example "123" becomes "00000123".
		if (values.containsKey("vipaddr")) {
			values.put("vipaddr",
                    padding(values.getAsString("vipaddr")));
		}

		// The raw match code is passed, so inserting on an item URI reaches prepareForDbInsert's
		// default and throws.
		String[] result = prepareForDbInsert(
				sUriMatcher.match(uri), values);

		String tableToQuery = result[0];
		String elementId = result[1];

		// an element with the same id replaces the stored one
		if (values.containsKey("id") && values.getAsString("id") != null) {
			// For element tables prepareForDbInsert has just put id, and elementId holds that same
			// string.
			String sql = "SELECT * FROM " + tableToQuery + " WHERE id = ?";
			Cursor c = db.rawQuery(sql, new String[]{elementId});
			if (c != null && c.getCount() > 0) {
				db.delete(tableToQuery, "id = ?", new String[] {elementId});
			}
			if (c != null) {				
				c.close();
			}
		}
 
		// SQLiteDatabase.insert returns -1 when the row cannot be written, which getUriForId turns
		// into an exception.
		id = db.insert(tableToQuery, null, values);
		Uri itemUri = getUriForId(id, uri);
		getContext().getContentResolver().notifyChange(itemUri, null);
		return itemUri;
	}
	
	/**
	 * Left-pads with zeros to eight characters based on the trimmed length: "4521" gives
	 * "00004521" and "12345678" is unchanged. The input must not be null and must be at most eight
	 * characters long after trimming, or substring throws.
	 */
	private String padding(final String num) {
	    return "00000000".substring(0, 8 - num.trim().length()) + num;
	}
	
	/**
	 * Returns the id of the vip_system row whose global_system row has selected = 1, the first one
	 * if several match, or -1 when none match or the cursor is null.
	 */
	private int getVipId() {
    	int id = -1;
        String sql = "SELECT vip_system.id FROM vip_system JOIN global_system ON vip_system.global_id = global_system.id WHERE global_system.selected = 1";
        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
        	if (c.moveToFirst()) {
        		id = c.getInt(c.getColumnIndex("id"));
        	}
           	c.close();
        }
    	return id;
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {

		int delete = 0;
        uri.getLastPathSegment();
		db = mOpenHelper.getWritableDatabase();
		String tableToQuery = null;

		// Item URIs also restrict the delete to their rowid, together with selection and
		// selectionArgs.
		switch (sUriMatcher.match(uri)) {
		// Item and directory URIs share a table here; the rowid restriction for items is added
		// after the switch.
		case VIP_EXTERNAL_UNIT_ITEM:
		case VIP_EXTERNAL_UNIT_DIR:
			tableToQuery = "vip_external_unit";
			break;
		case VIP_INTERNAL_UNIT_ITEM:
		case VIP_INTERNAL_UNIT_DIR:
			tableToQuery = "vip_internal_unit";
			break;
		case VIP_CPS_ITEM:
		case VIP_CPS_DIR:
			tableToQuery = "vip_cps";
			break;
		case VIP_PAL_IP_ITEM:
		case VIP_PAL_IP_DIR:
			tableToQuery = "vip_palip";
			break;
		case VIP_OPENDOOR_ITEM:
		case VIP_OPENDOOR_DIR:
			tableToQuery = "vip_opendoor";
			break;
		case VIP_OPENDOOR_ACTION_ITEM:
		case VIP_OPENDOOR_ACTION_DIR:
			tableToQuery = "vip_opendoor_action";
			break;
		case VIP_ACTUATOR_ITEM:
		case VIP_ACTUATOR_DIR:
			tableToQuery = "vip_actuator";
			break;
		case VIP_SYSTEM_CONNECTION_DATA_DIR:
			tableToQuery = "vip_system_connection_data";
			break;
		case VIP_SYSTEM_MEMO_ITEM:
		case VIP_SYSTEM_MEMO_DIR:
			tableToQuery = "memo";
			break;
		case RTSP_CAM_ITEM:
		case RTSP_CAM_DIR:
			tableToQuery = "rtsp_camera";
			break;
        case GLOBAL_SYSTEM_DIR:
            tableToQuery = "global_system";
            break;
        case VIP_SYSTEM_DIR:
            tableToQuery = "vip_system";
            break;
		default:
			throw new IllegalArgumentException();
		}

		if (isItemUri(uri)) {
			// For ".../memo/4" with selection "vip_id=?" and args {"2"}, the result is "rowid=?
			// AND (vip_id=?)" with args {"4", "2"}; wrapping the caller's selection in parentheses
			// keeps an OR inside it from escaping the rowid filter.
			selection = "rowid=?"
					+ (selection == null || selection.isEmpty() ? "" : " AND (" + selection + ")");
			String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
			args[0] = uri.getLastPathSegment();
			if (selectionArgs != null) {
				System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
			}
			selectionArgs = args;
		}
		// A null selection on a directory URI deletes every row of the table and returns how many
		// were removed.
		delete = db.delete(tableToQuery, selection, selectionArgs);

		// Observers are only told when at least one row was removed.
		if (delete > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return delete;
	}

    @Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

        boolean forceUpdate = false;


        // Carries the rowid filter for item URIs; it is only used when the matching element rows
        // are read.
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();

		// Remains -1 when the element branch writes no row; otherwise it holds the count from the
		// last db.update call.
		int update = -1;

		db = mOpenHelper.getWritableDatabase();
		String tableToQuery = null;
		
		// Padded the same way as in insert so that the stored address and the recomputed id stay
		// in the same form.
		if (values.containsKey("vipaddr")) {
			values.put("vipaddr", 
                    padding(values.getAsString("vipaddr")));
		}

		switch (sUriMatcher.match(uri)) {
		case VIP_EXTERNAL_UNIT_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_EXTERNAL_UNIT_DIR:
			tableToQuery = "vip_external_unit";
			break;
		case VIP_INTERNAL_UNIT_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_INTERNAL_UNIT_DIR:
			tableToQuery = "vip_internal_unit";
			break;
		case VIP_CPS_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_CPS_DIR:
			tableToQuery = "vip_cps";
			break;
		case VIP_PAL_IP_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_PAL_IP_DIR:
			tableToQuery = "vip_palip";
			break;
		case VIP_OPENDOOR_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_OPENDOOR_DIR:
			tableToQuery = "vip_opendoor";
			break;
		case VIP_OPENDOOR_ACTION_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_OPENDOOR_ACTION_DIR:
			tableToQuery = "vip_opendoor_action";
			break;
		case VIP_ACTUATOR_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_ACTUATOR_DIR:
			tableToQuery = "vip_actuator";
			break;
		case VIP_SYSTEM_CONNECTION_DATA_DIR:
			tableToQuery = "vip_system_connection_data";
			break;
		case VIP_SYSTEM_MEMO_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case VIP_SYSTEM_MEMO_DIR:
			tableToQuery = "memo";
			break;
		case RTSP_CAM_ITEM:
			sqLiteQueryBuilder.appendWhere("rowid="
					+ uri.getLastPathSegment());
		case RTSP_CAM_DIR:
			tableToQuery = "rtsp_camera";
			break;
        case GLOBAL_SYSTEM_DIR:
            tableToQuery = "global_system";
            break;
        case VIP_SYSTEM_DIR:
            tableToQuery = "vip_system";
            break;
		default:
			throw new IllegalArgumentException();
		}

        // The three system tables are updated directly with the caller's selection, without
        // re-reading rows or recomputing ids.
        if (tableToQuery.equals("vip_system")
                || tableToQuery.equals("global_system")
                || tableToQuery.equals("vip_system_connection_data")) {
            update = db.update(tableToQuery, values, selection, selectionArgs);
        } else {
            // each matching row is merged with the new values so its element id is recomputed
            Cursor cursor = null;
            try {
                sqLiteQueryBuilder.setTables(tableToQuery);
                // Reads every column of the rows matching the caller's selection, ANDed with the
                // rowid filter for item URIs.
                cursor = sqLiteQueryBuilder.query(db, null, selection, selectionArgs, null, null, null);
                while(cursor.moveToNext()) {
                    ContentValues retrievedValues = new ContentValues();
                    String[] cols = cursor.getColumnNames();
                    for(int i=0; i < cols.length; i++){
                        int colIdx = cursor.getColumnIndex(cols[i]);
                        // Null columns match none of the cases and are left out of the copy, and
                        // integer columns are read through getInt as 32-bit values.
                        switch(cursor.getType(colIdx)){
                            case Cursor.FIELD_TYPE_BLOB:
                                // blobs are not copied
                                break;
                            case Cursor.FIELD_TYPE_FLOAT:
                                retrievedValues.put(cols[i], cursor.getFloat(colIdx));
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                retrievedValues.put(cols[i], cursor.getInt(colIdx));
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                retrievedValues.put(cols[i], cursor.getString(colIdx));
                                break;
                        }
                    }

                    // Rows with no id value are skipped, since the write-back is keyed on the old
                    // id.
                    String idToUpdate = retrievedValues.getAsString("id");
                    if (idToUpdate != null) {
                        // putAll lets the new values override the stored ones before the id is
                        // derived again from the merged fields.
                        retrievedValues.putAll(values);
                        // each item code is one above its directory code
                        prepareForDbInsert(isItemUri(uri) ? sUriMatcher.match(uri) - 1
                                : sUriMatcher.match(uri), retrievedValues);
                        // Only the recomputed id and element_id are carried into a per-row copy of
                        // values. The vip_id that the preparation writes stays in the merged copy
                        // and is not written back. Because the old id is the key, a row can change
                        // its id in place.
                        ContentValues rowValues = new ContentValues(values);
                        rowValues.put("id", retrievedValues.getAsString("id"));
                        if (retrievedValues.containsKey("element_id")) {
                            rowValues.put("element_id", retrievedValues.getAsString("element_id"));
                        }

                        // Matches on the old id, so the row is found even when the recomputed id
                        // differs from it.
                        update = db.update(tableToQuery, rowValues, "id=?", new String[] { idToUpdate });
                    }

                }
            } catch (Exception ex) {
                // Any failure, including an IllegalArgumentException from preparation, is printed
                // and dropped; rows already written stay written and update keeps its last value.
                ex.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

		// Observers are notified on the request URI only after a positive count.
		if (update > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}

		return update;
	}

	private boolean isItemUri(Uri uri) {
		// Relies on getType returning an item MIME type, so a new "/#" path also needs an item
		// entry there to get rowid filtering on delete or an item code on update.
		String type = getType(uri);
		return type != null && type.startsWith("vnd.android.cursor.item/");
	}

	private Uri getUriForId(long id, Uri uri) {
		if (id > 0) {
			// Appends the new rowid to the request URI, so ".../vip_cps" with id 12 becomes
			// ".../vip_cps/12"; ids of zero or less, including the -1 from a failed insert, throw
			// SQLException instead.
			Uri itemUri = ContentUris.withAppendedId(uri, id);
			getContext().getContentResolver()
					.notifyChange(itemUri, null);
			return itemUri;
		}
		throw new SQLException("Problem while inserting into uri: " + uri);
	}

}
