/*
 * Byte codes written into the operation/command area of a message header, grouped by protocol
 * phase: authentication, lock control, calibration, key presence and shared secret, firmware
 * upload, RSSI test and server handshake. Because each code is a Java byte, values above 0x7f are
 * negative, so compare a byte read unsigned as (b & 0xff) against (constant & 0xff). The class is
 * final with a private constructor and holds only constants.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

public final class Commands {

    // Commands (in the operation/command area of the message header)
    public static final byte UNIKEY_COMMAND_NONE								=	((byte) 	0);
    /**
     * 0xff is stored as -1. UNIKEY_COMMAND_MOTION_BLOCK has the same value, so the byte alone
     * can't tell them apart, and one switch can't have case labels for both.
     */
    public static final byte UNIKEY_COMMAND_SLEEPING							=	((byte) 	0xff);

    // ----  Authentication
    public static final byte UNIKEY_COMMAND_CERTIFICATE_REQUEST					=	((byte) 	23);
    /**
     * 0xb0 is stored as -80.
     */
    public static final byte UNIKEY_COMMAND_DEVICE_SETTINGS						=	((byte) 	0xb0);

    public static final byte UNIKEY_COMMAND_SERVERCERT							=	((byte) 	40);
    public static final byte UNIKEY_COMMAND_HARDWARECERT						=	((byte) 	33);
    public static final byte UNIKEY_COMMAND_MANUFACTURERCERT					=	((byte) 	34);
    public static final byte UNIKEY_COMMAND_CERTVALIDITY						=	((byte) 	36);
    public static final byte UNIKEY_COMMAND_DEVICECERT                          =   ((byte)41);
    public static final byte UNIKEY_COMMAND_SESSIONCERT                         =   ((byte)96);

    /**
     * Values 1 to 4 and 6 are used here; 5 has no constant in this class.
     */
    public static final byte UNIKEY_COMMAND_CHALLENGEUUID						=	((byte) 	1);
    public static final byte UNIKEY_COMMAND_CHALLENGENONCE						=	((byte) 	2);
    public static final byte UNIKEY_COMMAND_CHALLENGEHMAC						=	((byte) 	3);
    public static final byte UNIKEY_COMMAND_CHALLENGERESPONSE					=	((byte) 	4);
    public static final byte UNIKEY_COMMAND_CLIENT_CHALLENGE_HMAC				=	((byte) 	6);

    public static final byte UNIKEY_COMMAND_SENDHMAC                            =   ((byte)42);
    public static final byte UNIKEY_COMMAND_VALIDCERT                           =   ((byte)49);

    // ----  Lock and unlock
    public static final byte UNIKEY_COMMAND_LOCKUNLOCK							=	((byte) 	16);
    public static final byte UNIKEY_COMMAND_GET_LOCK_STATUS						=   ((byte)18);
    public static final byte UNIKEY_COMMAND_LOCK				                =   ((byte)19);
    public static final byte UNIKEY_COMMAND_UNLOCK			                    =   ((byte)20);
    public static final byte UNIKEY_COMMAND_LOCK_HISTORY				        =   ((byte)25);
    public static final byte UNIKEY_COMMAND_TIME_SYNC_RESULT                    =   ((byte)24);
    public static final byte UNIKEY_COMMAND_SET_SESSION_TIMEOUT                 =   ((byte)23);
    public static final byte UNIKEY_COMMAND_SET_DOOR_POSITION                   =   ((byte)26);

    // ---- Motion
    public static final byte UNIKEY_COMMAND_MOTION_BLOCK						=	((byte) 	0xff);

    // ----  Calibration
    public static final byte UNIKEY_COMMAND_CALIBRATION							=	((byte) 	92);
    public static final byte UNIKEY_COMMAND_CALIBRATION_COMPLETE				=	((byte) 	93);



    //------------------------ MagField calibration commands -----------------------------
    public static final byte UNIKEY_COMMAND_MAG_CALIBRATION_START				=	((byte) 	0xa0);
    public static final byte UNIKEY_COMMAND_MAG_CALIBRATION_CLOSED				=	((byte) 	0xa1);
    public static final byte UNIKEY_COMMAND_MAG_CALIBRATION_OPEN				=	((byte) 	0xa2);
    public static final byte UNIKEY_COMMAND_MAG_CALIBRATION_WAIT				=	((byte) 	0xa3);

    //======================== Key presence, nonce and shared secret
    public static final byte UNIKEY_COMMAND_KEYPRESENTBEGIN						=	((byte) 	48);
    public static final byte UNIKEY_COMMAND_NEWNONCE							=	((byte) 	64);
    public static final byte UNIKEY_COMMAND_NEWNONCEDBU							=	((byte) 	65);
    public static final byte UNIKEY_COMMAND_SHAREDSECRETCOMMIT					=	((byte) 	66);
    public static final byte UNIKEY_COMMAND_SHAREDSECRETDEFER					=	((byte) 	67);
    public static final byte UNIKEY_COMMAND_USESHAREDSECRET						=	((byte) 	68);

    /**
     * 0x9a (-102) falls inside the firmware upload range 0x97 to 0x9f below.
     */
    public static final byte UNIKEY_COMMAND_DBUFIRMWAREVERSION					=	((byte) 	0x9a);

    //------------------------- Firmware Upload commands ------------------------------
    public static final byte UNIKEY_COMMAND_FIRMWARE_START						=	((byte) 	0x9b);
    public static final byte UNIKEY_COMMAND_FIRMWARENEXT						=	((byte) 	0x9d);
    public static final byte UNIKEY_COMMAND_FIRMWARESTATUS						=	((byte) 	0x9e);
    public static final byte UNIKEY_COMMAND_FIRMWARE_FINISHED					=	((byte) 	0x9f);
    public static final byte UNIKEY_COMMAND_WAIT								=	((byte) 	0x99);
    public static final byte UNIKEY_COMMAND_FIRMWARECRCREQUEST					=	((byte) 	0x98);
    public static final byte UNIKEY_COMMAND_FIRMWAREHEADER						=	((byte) 	0x97);

    //-----------------------Rssi test----------------------
    public static final byte UNIKEY_COMMAND_RSSI								=	((byte)54);

    //--- Server session handshake
    public static final byte UNIKEY_COMMAND_SERVERAUTH							=	((byte) 	56);
    public static final byte UNIKEY_COMMAND_SERVERVERIFIED						=	((byte) 	57);
    public static final byte UNIKEY_COMMAND_SERVERWAIT							=	((byte) 	58);
    public static final byte UNIKEY_COMMAND_SERVERDONE							=	((byte) 	59);

    private Commands(){}
}
