/*
 * Creates one intercom unit in a native engine, configures it, and then tracks its registration
 * through events on the engine's event bus. createVipUnit registers this object on the bus and
 * creates the unit. It then applies call times, bitrate, payload size, echo and gain values, and
 * finally the optional string settings through setupLocalParams. handleVipSubunitStatusChange
 * turns subunit status events into a VipUnitConnectionStatus, which changeStatusTo stores and
 * posts on the same bus. The unit id from creation is shared by every later engine call, and
 * disconnect resets it to -1 and unregisters from the bus.
 */
package com.bratetix.module.managers;

import android.util.Log;

import com.bratetix.libcomelit.type.UnitCapability;
import com.bratetix.module.api.CGAudioSettings;
import com.bratetix.module.utils.CallTime;
import com.bratetix.vipcomelit.VipComelitEngineWrapper;
import com.bratetix.vipcomelit.event.vip.subunit.SubunitStatusChangeEvt;
import com.bratetix.vipcomelit.type.vip.CallTimeParam;
import com.bratetix.vipcomelit.type.vip.UnitRole;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class VipUnitManager {

    private static final String TAG = "VipUnitManager";

    /**
     * The role is passed to the engine as an enum ordinal, so reordering the UnitRole constants
     * would change the value that is sent.
     */
    private final int vipUnitRole = UnitRole.INTUNIT.ordinal();

    /**
     * Capability bit mask made by ORing four values, covering audio and video in both directions.
     * The same mask is used for the extra units created in initMultipleVipUnits.
     */
    private final int vipUnitCapab = UnitCapability.AUDIO_SRC.getValue()
            | UnitCapability.AUDIO_DST.getValue()
            | UnitCapability.VIDEO_DST.getValue()
            | UnitCapability.VIDEO_SRC.getValue();

    /**
     * Holds the ids of up to four extra units created for a master: slot k-1 belongs to
     * vip_setup__multiple_address_k. A slot stays -1 until its unit is created.
     */
    private int[] vipMultipleUnit = {-1, -1, -1, -1};

    private int systemID;
    /**
     * Stays 0 until createVipUnit succeeds, and becomes -1 after disconnect. Every engine call
     * made after creation passes this value.
     */
    private int vipUnitID;

    private String vipAddress;
    private String subAddress;

    private VipComelitEngineWrapper engineConnectionManager;

    private CallTime callTime;
    private CGAudioSettings audioSettings;

    private VipUnitType vipUnitType;

    /**
     * Raw key/value settings, parsed by setupLocalParams; when this is null, that step is skipped.
     */
    private HashMap<String, String> settings;

    private VipUnitConnectionStatus status;

    // Constructor

    public VipUnitManager(
            int systemID,
            String vipAddress,
            String subAddress,
            VipComelitEngineWrapper engineConnectionManager,
            CallTime callTime,
            CGAudioSettings audioSettings,
            HashMap<String, String> settings
    ) {
        this.systemID = systemID;
        this.vipAddress = vipAddress;
        this.subAddress = subAddress;
        this.engineConnectionManager = engineConnectionManager;
        this.callTime = callTime;
        this.audioSettings = audioSettings;
        this.settings = settings;
        // A sub address of "0" makes the unit MASTER and any other value makes it SLAVE; a null
        // subAddress throws here. Only a master creates extra units and may enable on-busy
        // forwarding.
        this.vipUnitType = subAddress.equals("0") ? VipUnitType.MASTER : VipUnitType.SLAVE;
    }

    // Public methods

    public void createVipUnit() {

        // Registering before creation lets status events raised for the new unit reach
        // handleVipSubunitStatusChange. Both failure paths below undo this through disconnect.
        this.engineConnectionManager.getComelitEventBus().register(this);

        // Call the createUnit method and pass the needed parameters.
        int id = engineConnectionManager.sysCreateVipUnit(systemID, vipAddress, this.subAddress, vipUnitRole, vipUnitCapab);

        // A negative id means the engine could not create the unit.
        if (id >= 0) {
            this.vipUnitID = id;

            if (callTime != null) {
                // The four call times from CallTime are set first, and their results are not
                // checked. setupLocalParams later overwrites any of them whose settings key
                // (call_wait_time, conversation_time, intercom_time, shutdown_delay) is present.
                this.engineConnectionManager.sysVipSetCallTimeParam(systemID, id, CallTimeParam.ALERTED.ordinal(), callTime.alert);
                this.engineConnectionManager.sysVipSetCallTimeParam(systemID, this.vipUnitID, CallTimeParam.CONNECTED.ordinal(), callTime.connected);
                this.engineConnectionManager.sysVipSetCallTimeParam(systemID, this.vipUnitID, CallTimeParam.IC_CONNECTED.ordinal(), callTime.icConnected);
                this.engineConnectionManager.sysVipSetCallTimeParam(systemID, this.vipUnitID, CallTimeParam.CLOSE.ordinal(), callTime.close);
            }

            // Default bitrate of 192 with the bitrate enabled; a bitrate__enabled setting replaces
            // it later.
            engineConnectionManager.sysVipSetBitrate(systemID, this.vipUnitID, true, 192);

            // Default payload size of 1300; the payload_rtp_setup setting replaces it later.
            engineConnectionManager.sysVipSetUnitMaxRtpPayloadSize(systemID, this.vipUnitID, 1300);

            if (audioSettings != null) {

                Log.i(TAG, audioSettings.toString());

                // When native echo cancellation is off, a fixed level of 3 and a delay of 120 are
                // still set below.
                engineConnectionManager.setUseEchoCanceller(audioSettings.isNativeEchoCancellation());

                if (this.audioSettings.isNativeEchoCancellation()) {
                    engineConnectionManager.setLevelEchoCanceller(this.audioSettings.getNativeEchoLevel());
                    engineConnectionManager.setDelayEchoCanceller(this.audioSettings.getNativeEchoDelay());
                }
                else {
                    engineConnectionManager.setLevelEchoCanceller(3);
                    engineConnectionManager.setDelayEchoCanceller(120);
                }

                engineConnectionManager.setAudioShiftVolume(this.audioSettings.getGainMicrophone(), this.audioSettings.getGainSpeaker());
            }

            // Only a negative sum from setupLocalParams counts as failure. disconnect runs before
            // the post, so this object no longer receives the VIP_ERROR status, while other
            // subscribers to that type on the bus still do.
            if (this.settings != null && this.setupLocalParams(this.settings) < 0) {
                Log.e(TAG, "Unable to setup the library, disconnect");
                disconnect();
                changeStatusTo(VipUnitConnectionStatus.VIP_ERROR);
            }
        } else {
            disconnect();
            changeStatusTo(VipUnitConnectionStatus.VIP_ERROR);
        }
    }

    /**
     * EventBus calls this for each posted SubunitStatusChangeEvt while this object is registered.
     * The event is not matched against vipUnitID, and statuses other than FAILWAIT and REGISTERED
     * leave the status unchanged.
     */
    @Subscribe
    public void handleVipSubunitStatusChange(SubunitStatusChangeEvt event) {
        switch (event.getStatus()) {
            case FAILWAIT:
                changeStatusTo(VipUnitConnectionStatus.VIP_ERROR);
                break;
            case REGISTERED:
                changeStatusTo(VipUnitConnectionStatus.VIP_REGISTERED);
                break;
        }
    }

    public void disconnect() {

        Log.i(TAG, "request disconnect started");
        // Only local state changes here: later calls such as sendDoorStatus pass -1 as the unit
        // id.
        this.vipUnitID = -1;

        this.engineConnectionManager.getComelitEventBus().unregister(this);

        Log.i(TAG, "request disconnect completed");
    }

    /**
     * Package-private accessor: it returns 0 before creation and -1 after disconnect.
     */
    int getVipUnitID() {
        return this.vipUnitID;
    }

    // Private methods

    private void changeStatusTo(VipUnitConnectionStatus status) {
        // The status enum itself is posted on the bus, so subscribers for VipUnitConnectionStatus
        // receive it.
        this.status = status;
        this.engineConnectionManager.getComelitEventBus().post(this.status);
    }

    public int sendDoorStatus(String doorId, boolean doorOpened) {
        // Returns the engine's result unchanged.
        return this.engineConnectionManager.sysVipSendDoorStatus(this.systemID, this.vipUnitID, doorId, doorOpened);
    }

    /**
     * Returns the sum of the results of the engine calls it makes here; createVipUnit treats a
     * negative sum as failure. The three connection-limit keys must be present and numeric,
     * otherwise Integer.parseInt throws, while every later key is optional.
     */
    int setupLocalParams(HashMap<String, String> settings) {
        int result = engineConnectionManager.sysVipSetCallNumberRestriction(systemID, this.vipUnitID, Integer.parseInt(settings.get("max_in_conn")), Integer.parseInt(settings.get("max_out_conn")), Integer.parseInt(settings.get("max_concurrent_conn")));
        log("sysVipSetCallNumberRestriction", result);

        if (settings.containsKey("call_wait_time")) {
            int intermediate_result = engineConnectionManager.sysVipSetCallTimeParam(systemID, this.vipUnitID, CallTimeParam.ALERTED.ordinal(), Integer.parseInt(settings.get("call_wait_time")));
            log("sysVipSetCallTimeParam:call_wait_time", intermediate_result);
            result += intermediate_result;
        }

        if (settings.containsKey("conversation_time")) {
            int intermediate_result = engineConnectionManager.sysVipSetCallTimeParam(systemID, this.vipUnitID, CallTimeParam.CONNECTED.ordinal(), Integer.parseInt(settings.get("conversation_time")));
            log("sysVipSetCallTimeParam:conversation_time", intermediate_result);
            result += intermediate_result;
        }

        if (settings.containsKey("intercom_time")) {
            int intermediate_result = engineConnectionManager.sysVipSetCallTimeParam(systemID, this.vipUnitID, CallTimeParam.IC_CONNECTED.ordinal(), Integer.parseInt(settings.get("intercom_time")));
            log("sysVipSetCallTimeParam:intercom_time", intermediate_result);
            result += intermediate_result;
        }

        if (settings.containsKey("shutdown_delay")) {
            int intermediate_result = engineConnectionManager.sysVipSetCallTimeParam(systemID, this.vipUnitID, CallTimeParam.CLOSE.ordinal(), Integer.parseInt(settings.get("shutdown_delay")));
            log("sysVipSetCallTimeParam:shutdown_delay", intermediate_result);
            result += intermediate_result;
        }

        // A master creates extra units and may use on-busy forwarding. A slave only sets
        // forwarding, with on-busy forced off.
        if (vipUnitType == VipUnitType.MASTER) {
            result += initMultipleVipUnits(settings);
            result += initCallForwarding(settings, true);
        } else
            result += initCallForwarding(settings, false);

        if (settings.containsKey("bitrate__enabled")) {
            // The value "true" applies bitrate__value. Any other value disables the bitrate and
            // passes 1000.
            if (settings.get("bitrate__enabled").equals("true"))
                result += engineConnectionManager.sysVipSetBitrate(systemID, this.vipUnitID, true, Integer.parseInt(settings.get("bitrate__value")));
            else
                result += engineConnectionManager.sysVipSetBitrate(systemID, this.vipUnitID, false, 1000);
        }

        if(settings.containsKey("resolution_setup__pref")){
            // Expects a "WIDTHxHEIGHT" string: for example "640x480" splits into width 640 and
            // height 480. A value without an "x" makes the [1] index throw.
            int intermediate_result = engineConnectionManager.sysVipSetRtpPrefVideoResolution(systemID, this.vipUnitID, Integer.parseInt(settings.get("resolution_setup__pref").split("x")[0]), Integer.parseInt(settings.get("resolution_setup__pref").split("x")[1]));
            log("sysVipSetRtpPrefVideoResolution", intermediate_result);
            result += intermediate_result;
        }

        // The maximum resolution is applied only when both the size key and the fps key are
        // present.
        if(settings.containsKey("resolution_setup__max") && settings.containsKey("resolution_setup__max_fps")){
            int intermediate_result = engineConnectionManager.sysVipSetRtpMaxVideoResolution(systemID, this.vipUnitID, Integer.parseInt(settings.get("resolution_setup__max").split("x")[0]), Integer.parseInt(settings.get("resolution_setup__max").split("x")[1]), Integer.parseInt(settings.get("resolution_setup__max_fps")));
            log("sysVipSetRtpMaxVideoResolution", intermediate_result);
            result += intermediate_result;
        }

        if(settings.containsKey("payload_rtp_setup")){
            int intermediate_result = engineConnectionManager.sysVipSetUnitMaxRtpPayloadSize(systemID, this.vipUnitID, Integer.parseInt(settings.get("payload_rtp_setup")));
            log("sysVipSetUnitMaxRtpPayloadSize", intermediate_result);
            result += intermediate_result;
        }

        // Runs whatever the earlier results were, and its own result is not added to the sum.
        engineConnectionManager.setAudioEncodeDecode(true, true, false);

        return result;
    }

    /**
     * The time flag only gates on-busy forwarding. The method returns 0 when
     * call_forwarding__enabled is absent, and the divert call still runs when that key is "false",
     * passing false as the enabled flag.
     */
    private int initCallForwarding(HashMap<String, String> settings, boolean time) {
        int result = 0;

        if (settings.containsKey("call_forwarding__enabled")) {
            int delayTime = 0;
            // A missing or non-numeric forwarding time falls back to a delay of 0.
            try { delayTime = Integer.parseInt(settings.get("call_forwarding__time")); } catch (Exception ignored) { }
            // The mode is matched by substring: "bytime,onbusy" on a master enables both
            // time-based and on-busy forwarding, while on a slave only the time-based part is set.
            // A missing mode key throws here.
            result = engineConnectionManager.sysVipSetDivertCall(systemID, vipUnitID, settings.get("call_forwarding__vipaddress"),
                    settings.get("call_forwarding__enabled").equals("true"),
                    settings.get("call_forwarding__mode").contains("bytime"),
                    delayTime,
                    (settings.get("call_forwarding__mode").contains("onbusy") && time));

            log("sysVipSetDivertCall", result);
        }

        return result;
    }

    private void log(String method_name, int result) {
        // Only negative results are logged; a success leaves no trace.
        if (result < 0)
            Log.e(TAG,"Error in " + method_name);

    }

    /**
     * The four slots are handled the same way, in order, and only when the "__enabled" key is
     * "true". The first failed creation returns -1 at once, and ids already stored stay in
     * vipMultipleUnit. For example, with slots 1 and 3 enabled, the array becomes [id1, -1, id3,
     * -1] and the method returns 0.
     */
    private int initMultipleVipUnits(HashMap<String, String> settings) {
        if (settings.containsKey("vip_setup__multiple_address_1__enabled") && settings.get("vip_setup__multiple_address_1__enabled").equals("true")) {
            // Call the createUnit method and pass the needed parameters.
            int id = engineConnectionManager.sysCreateVipUnit(systemID, settings.get("vip_setup__multiple_address_1__vip_address"), settings.get("vip_setup__multiple_address_1__vip_subaddress"), vipUnitRole, vipUnitCapab);
            if (id < 0) {
                Log.e(TAG, "vip_setup__multiple_address_1 failed");
                return -1;
            }
            vipMultipleUnit[0] = id;
        }

        if (settings.containsKey("vip_setup__multiple_address_2__enabled") && settings.get("vip_setup__multiple_address_2__enabled").equals("true")) {
            // Call the createUnit method and pass the needed parameters.
            int id = engineConnectionManager.sysCreateVipUnit(systemID, settings.get("vip_setup__multiple_address_2__vip_address"), settings.get("vip_setup__multiple_address_2__vip_subaddress"), vipUnitRole, vipUnitCapab);
            if (id < 0) {
                Log.e(TAG, "vip_setup__multiple_address_2 failed");
                return -1;
            }
            vipMultipleUnit[1] = id;
        }

        if (settings.containsKey("vip_setup__multiple_address_3__enabled") && settings.get("vip_setup__multiple_address_3__enabled").equals("true")) {
            // Call the createUnit method and pass the needed parameters.
            int id = engineConnectionManager.sysCreateVipUnit(systemID, settings.get("vip_setup__multiple_address_3__vip_address"), settings.get("vip_setup__multiple_address_3__vip_subaddress"), vipUnitRole, vipUnitCapab);
            if (id < 0) {
                Log.e(TAG, "vip_setup__multiple_address_3 failed");
                return -1;
            }
            vipMultipleUnit[2] = id;
        }

        if (settings.containsKey("vip_setup__multiple_address_4__enabled") && settings.get("vip_setup__multiple_address_4__enabled").equals("true")) {
            // Call the createUnit method and pass the needed parameters.
            int id = engineConnectionManager.sysCreateVipUnit(systemID, settings.get("vip_setup__multiple_address_4__vip_address"), settings.get("vip_setup__multiple_address_4__vip_subaddress"), vipUnitRole, vipUnitCapab);
            if (id < 0) {
                Log.e(TAG, "vip_setup__multiple_address_4 failed");
                return -1;
            }
            vipMultipleUnit[3] = id;
        }

        return 0;
    }

    // Nested types

    public enum VipUnitConnectionStatus {
        /**
         * Posted as VIP_REGISTERED when a REGISTERED subunit event arrives.
         */
        VIP_REGISTERED,
        /**
         * Posted on a FAILWAIT event, on a failed creation, or when applying the settings fails.
         */
        VIP_ERROR
    }

    /**
     * Chosen once in the constructor from the sub address.
     */
    private enum VipUnitType {
        MASTER,
        SLAVE
    }
}
