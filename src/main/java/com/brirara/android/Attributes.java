/*
 * Collects device, OS, settings, telephony, Wi-Fi, Bluetooth, display, storage and package facts,
 * with one private static method per fact. Each of these methods takes only a Context and returns
 * a String, Boolean, Integer, int or List of strings. Each is tagged with AttrGatheringMethod,
 * which gives an attribute name, a threeDsIndex code and, where needed, a return type, an OS range
 * and a permission. No method in the class calls a tagged method, so, being private, they can be
 * reached only through reflection. Small helpers look up the system services again on every call,
 * so no state lives in the class beyond the lock of its static synchronized methods. Many bodies
 * call an API from the tag's minOSVersion without testing the level themselves, so they must only
 * be run on devices inside that range.
 */
package com.brirara.android;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.media.AudioManager;
import android.net.wifi.WifiAvailableChannel;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import java.lang.reflect.Field;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Holds no fields, so every value is read fresh from the system on each call. The class object is
 * the monitor shared by tmDeviceId, cellularNetworkIpAddress and displayScaledDensity, because
 * those three are static synchronized.
 */
final class Attributes {
    /**
     * Reports Build.FINGERPRINT only as the hex SHA-256 that StringHelper.sha256HexOf produces, so
     * the raw build string is not part of this attribute.
     */
    @AttrGatheringMethod(attrName = "build_fingerprint_hash", threeDsIndex = "A047")
    private static String buildFingerprintHash(Context context) {
        return StringHelper.sha256HexOf(Build.FINGERPRINT);
    }

    /**
     * Compares the raw setting text with "1" from the constant side, so no null check is needed. A
     * missing setting (null), "0" or any other text gives false. The later Boolean settings
     * gatherers in this class use the same rule, whether they read System, Secure or Global
     * settings.
     */
    @AttrGatheringMethod(attrName = "is_text_auto_punctuate_enabled", threeDsIndex = "A117", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isTextAutoPunctuateEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), "auto_punctuate"));
    }

    /**
     * Counts the shared library names the package manager reports and returns the count as decimal
     * text, so a zero-length array gives "0".
     */
    @AttrGatheringMethod(attrName = "system_shared_library_names_count", threeDsIndex = "A128")
    private static String systemSharedLibraryNamesCount(Context context) {
        return String.valueOf(context.getPackageManager().getSystemSharedLibraryNames().length);
    }

    /**
     * Uses a Wi-Fi manager looked up again by wifiManager. The ACCESS_WIFI_STATE named on the tag
     * is not checked in the body, so it must already be granted when this runs.
     */
    @AttrGatheringMethod(attrName = "wifi_is_5ghz_band_supported", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A032", returnType = Attribute.ReturnType.BOOLEAN, permission = ACCESS_WIFI_STATE)
    private static Boolean isWifi5GhzBandSupported(Context context) {
        return wifiManager(context).is5GHzBandSupported();
    }

    @AttrGatheringMethod(attrName = "build_id", threeDsIndex = "A049")
    private static String buildId(Context context) {
        return Build.ID;
    }

    @AttrGatheringMethod(attrName = "is_text_auto_replace_enabled", threeDsIndex = "A118", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isTextAutoReplaceEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), "auto_replace"));
    }

    /**
     * Returns the network operator name exactly as the telephony service reports it. The tag names
     * no permission for this read.
     */
    @AttrGatheringMethod(attrName = "network_operator_name", threeDsIndex = "A010")
    private static String networkOperatorName(Context context) {
        return telephonyManager(context).getNetworkOperatorName();
    }

    @AttrGatheringMethod(attrName = "wifi_is_device_to_ap_rtt_supported", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A033", returnType = Attribute.ReturnType.BOOLEAN, permission = ACCESS_WIFI_STATE)
    private static Boolean isWifiDeviceToApRttSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 29) { // From API (Q : 29) use PackageManager FEATURE_WIFI_RTT instead
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_RTT);
        } else {
            // Because of the LOLLIPOP minimum on the tag, this branch covers API 21 through 28,
            // where the Wi-Fi manager still answers the RTT question itself.
            return wifiManager(context).isDeviceToApRttSupported();
        }
    }

    /**
     * Converts the int with String.valueOf, so a value of zero is reported as the text "0" and
     * never as null.
     */
    @AttrGatheringMethod(attrName = "build_version_preview_sdk_int", minOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A062")
    private static String buildVersionPreviewSdkInt(Context context) {
        return String.valueOf(Build.VERSION.PREVIEW_SDK_INT);
    }

    @AttrGatheringMethod(attrName = "is_text_show_password_enabled", threeDsIndex = "A119", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isTextShowPasswordEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), "show_password"));
    }

    /**
     * Looks up the telephony service on every call and casts it without a null check. Several
     * gatherers call this more than once in a single run, for example tmDeviceId on API 27 to 29.
     */
    private static TelephonyManager telephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Same pattern as the other Wi-Fi capability flags: one fresh manager lookup and one boolean
     * query, with the tag's permission assumed to be granted.
     */
    @AttrGatheringMethod(attrName = "wifi_is_enhanced_power_reporting_supported", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A034", returnType = Attribute.ReturnType.BOOLEAN, permission = ACCESS_WIFI_STATE)
    private static Boolean isWifiEnhancedPowerReportingSupported(Context context) {
        return wifiManager(context).isEnhancedPowerReportingSupported();
    }

    /**
     * Returns Build.getRadioVersion as it comes back, with no conversion or default applied here.
     */
    @AttrGatheringMethod(attrName = "build_radio", threeDsIndex = "A052")
    private static String buildRadio(Context context) {
        return Build.getRadioVersion();
    }

    /**
     * Settings.Global first appears at API 17. That is why this read, like the other Global reads
     * in this class, carries a JELLY_BEAN_MR1 minimum on its tag.
     */
    @AttrGatheringMethod(attrName = "is_usb_mass_storage_enabled", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A095", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isUsbMassStorageEnabled(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), "usb_mass_storage_enabled"));
    }

    /**
     * The tag's UPSIDE_DOWN_CAKE minimum (API 34) is the only guard, because the body calls the
     * Wi-Fi manager method directly.
     */
    @AttrGatheringMethod(attrName = "tid_to_link_mapping_nego_supported", minOSVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, threeDsIndex = "A160", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isTidToLinkMappingNegoSupported(Context context) {
        return wifiManager(context).isTidToLinkMappingNegotiationSupported();
    }

    @AttrGatheringMethod(attrName = "wifi_is_p2p_supported", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A035", returnType = Attribute.ReturnType.BOOLEAN, permission = ACCESS_WIFI_STATE)
    private static Boolean isWifiP2pSupported(Context context) {
        return wifiManager(context).isP2pSupported();
    }

    /**
     * Returns the security patch string exactly as Build.VERSION provides it. The M minimum on the
     * tag matches the level where this field first exists.
     */
    @AttrGatheringMethod(attrName = "build_version_security_patch", minOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A064")
    private static String buildVersionSecurityPatch(Context context) {
        return Build.VERSION.SECURITY_PATCH;
    }

    @AttrGatheringMethod(attrName = "is_vibrate_when_ringing_enabled", minOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A123", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isVibrateWhenRingingEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), "vibrate_when_ringing"));
    }

    /**
     * Unlike the Boolean settings gatherers, this returns the raw setting text. An unset value
     * therefore comes out as null rather than false.
     */
    @AttrGatheringMethod(attrName = "time_12_24", threeDsIndex = "A120")
    private static String time1224(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
    }

    @AttrGatheringMethod(attrName = "wifi_is_preferred_network_offload_supported", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A036", returnType = Attribute.ReturnType.BOOLEAN, permission = ACCESS_WIFI_STATE)
    private static Boolean isWifiPreferredNetworkOffloadSupported(Context context) {
        return wifiManager(context).isPreferredNetworkOffloadSupported();
    }

    /**
     * Deprecation warnings are suppressed because of Build.getSerial. That call is reached only
     * when SDK_INT is 29 or lower; any higher level returns null without touching the API.
     */
    @AttrGatheringMethod(attrName = "build_serial", threeDsIndex = "A053")
    @SuppressWarnings("deprecation")
    private static String buildSerial(Context context) {
        if (Build.VERSION.SDK_INT > 29) { // Not available from API 30 on
            return null;
        } else {
            return Build.getSerial();
        }
    }

    /**
     * Reads the Global setting with the "1" rule, so a missing key counts as false.
     */
    @AttrGatheringMethod(attrName = "is_wait_for_debugger", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A097", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isWaitForDebugger(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), "wait_for_debugger"));
    }

    /**
     * Takes the default zone's offset at the current instant, so any daylight saving in force is
     * included. It then divides milliseconds down to whole hours with integer division, which
     * truncates toward zero. For example, +05:30 is 19,800,000 ms, then 19,800 s, then "5"; and
     * −03:30 gives "-3".
     */
    @AttrGatheringMethod(attrName = "time_zone", threeDsIndex = "C006")
    private static String timeZone(Context context) {
        return String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 3600);
    }

    /**
     * Needs JELLY_BEAN_MR2 rather than LOLLIPOP like its Wi-Fi siblings, because
     * isScanAlwaysAvailable dates from API 18.
     */
    @AttrGatheringMethod(attrName = "wifi_is_scan_always_available", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR2, threeDsIndex = "A037", returnType = Attribute.ReturnType.BOOLEAN, permission = ACCESS_WIFI_STATE)
    private static Boolean isWifiScanAlwaysAvailable(Context context) {
        return wifiManager(context).isScanAlwaysAvailable();
    }

    /**
     * Arrays.asList only wraps the Build array, so copying it into a new ArrayList gives the
     * caller a list it can change freely. A device with no 32-bit ABI yields an empty list, not
     * null.
     */
    @AttrGatheringMethod(attrName = "build_supported_32_bit_abis", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A054", returnType = Attribute.ReturnType.LIST)
    private static List<String> buildSupported32BitAbis(Context context) {
        return new ArrayList<>(Arrays.asList(Build.SUPPORTED_32_BIT_ABIS));
    }

    @AttrGatheringMethod(attrName = "is_wifi_networks_available_notification_on", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A098", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isWifiNetworksAvailableNotificationOn(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), "wifi_networks_available_notification_on"));
    }

    @AttrGatheringMethod(attrName = "tls_min_vers_supported", minOSVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, threeDsIndex = "A161", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isTlsMinVersionSupported(Context context) {
        return wifiManager(context).isTlsMinimumVersionSupported();
    }

    @AttrGatheringMethod(attrName = "wifi_is_tdls_supported", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A038", returnType = Attribute.ReturnType.BOOLEAN, permission = ACCESS_WIFI_STATE)
    private static Boolean isWifiTdlsSupported(Context context) {
        return wifiManager(context).isTdlsSupported();
    }

    /**
     * Built the same way as the 32-bit list, so a 32-bit-only device reports an empty list here.
     */
    @AttrGatheringMethod(attrName = "build_supported_64_bit_abis", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A055", returnType = Attribute.ReturnType.LIST)
    private static List<String> buildSupported64BitAbis(Context context) {
        return new ArrayList<>(Arrays.asList(Build.SUPPORTED_64_BIT_ABIS));
    }

    /**
     * Builds a new SimpleDateFormat on each call, because instances of that class are not
     * thread-safe. The zone is set to UTC explicitly, so the result is the current UTC time as
     * fourteen digits: year, month, day, then 24-hour hour, minute and second. The default Locale
     * only picks the formatting symbols.
     */
    @AttrGatheringMethod(attrName = "local_date_time", threeDsIndex = "C017")
    private static String localDateTime(Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    @AttrGatheringMethod(attrName = "tls_v13_supported", minOSVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, threeDsIndex = "A162", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isTlsV13Supported2(Context context) {
        return wifiManager(context).isTlsV13Supported();
    }

    /**
     * Below API 31, reads the MAC address from the current Wi-Fi connection info. From 31 on it
     * returns null without querying the Wi-Fi manager at all. The tag names no permission for this
     * read.
     */
    @AttrGatheringMethod(attrName = "wifi_mac_address", threeDsIndex = "A028")
    @SuppressLint("HardwareIds")
    private static String wifiMacAddress(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return wifiManager(context).getConnectionInfo().getMacAddress();
        } else {
            return null;
        }
    }

    @AttrGatheringMethod(attrName = "build_tags", threeDsIndex = "A056")
    private static String buildTags(Context context) {
        return Build.TAGS;
    }

    /**
     * Returns the same literal text on every call. It does not depend on the Context or on
     * Locale.getDefault().
     */
    @AttrGatheringMethod(attrName = "locale", threeDsIndex = "C005")
    private static String locale(Context context) {
        return "locale_placeholder";
    }

    /**
     * Picks the identifier by API level. Up to 26 it uses getDeviceId. From 27 through 29 it uses
     * the MEID when the phone type is CDMA and the IMEI otherwise; for example, a GSM phone on API
     * 28 reaches getImei. From 30 up it returns null with no telephony call. Being static
     * synchronized, it never runs at the same time as the other two synchronized gatherers.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    @SuppressWarnings("deprecation")
    @AttrGatheringMethod(attrName = "tm_device_id", threeDsIndex = "A001")
    private static synchronized String tmDeviceId(Context context) {
        if (Build.VERSION.SDK_INT <= 26) {
            return telephonyManager(context).getDeviceId();
        } else if (Build.VERSION.SDK_INT <= 29) {
            if (telephonyManager(context).getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                return telephonyManager(context).getMeid();
            } else {
                return telephonyManager(context).getImei();
            }
        } else {
            return null;
        }
    }

    /**
     * Takes the Wi-Fi service from the application context rather than the passed context, which
     * is what Android lint's WifiManagerLeak check asks for. The manager is not cached, so every
     * Wi-Fi gatherer repeats the lookup.
     */
    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns a fixed numeric string built into the class rather than reading Build.TIME, so every
     * device reports the same value.
     */
    @AttrGatheringMethod(attrName = "build_time", threeDsIndex = "A057")
    private static String buildTime(Context context) {
        return "1769606664519";
    }

    /**
     * Calls getGroupIdLevel1 directly. The READ_PHONE_STATE named on the tag must already be
     * granted when this runs.
     */
    @AttrGatheringMethod(attrName = "tm_gsm_group_id_level1", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR2, permission = Manifest.permission.READ_PHONE_STATE, threeDsIndex = "A004")
    private static String tmGsmGroupIdLevel1(Context context) {
        return telephonyManager(context).getGroupIdLevel1();
    }

    /**
     * Wi-Fi capability query gated only by the VANILLA_ICE_CREAM (API 35) minimum on its tag.
     */
    @AttrGatheringMethod(attrName = "wpa_personal_supported", minOSVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM, threeDsIndex = "A166", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isWpaPersonalSupported2(Context context) {
        return wifiManager(context).isWpaPersonalSupported();
    }

    @AttrGatheringMethod(attrName = "build_type", threeDsIndex = "A058")
    private static String buildType(Context context) {
        return Build.TYPE;
    }

    /**
     * Answers whether a SIM card is present according to the telephony service. The tag names no
     * permission.
     */
    @AttrGatheringMethod(attrName = "tm_has_icc_card", threeDsIndex = "A021", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean tmHasIccCard(Context context) {
        return telephonyManager(context).hasIccCard();
    }

    /**
     * The R minimum (API 30) on the tag matches the level of is6GHzBandSupported. There is no
     * level check in the body.
     */
    @AttrGatheringMethod(attrName = "isb_6ghz_band_supported", minOSVersion = Build.VERSION_CODES.R, threeDsIndex = "A146", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isB6GhzBandSupported(Context context) {
        return wifiManager(context).is6GHzBandSupported();
    }

    @AttrGatheringMethod(attrName = "build_user", threeDsIndex = "A059")
    private static String buildUser(Context context) {
        return Build.USER;
    }

    /**
     * Returns whatever ChallengeLocationHelper.getLocationMode gives, as an Integer. The declared
     * SettingNotFoundException is not caught here, so it propagates to whoever invoked this
     * method.
     */
    @AttrGatheringMethod(attrName = "location_mode", threeDsIndex = "A077")
    private static Integer locationMode(Context context) throws Settings.SettingNotFoundException {
        return ChallengeLocationHelper.getLocationMode(context);
    }

    @AttrGatheringMethod(attrName = "tm_is_hearing_aid_compatibility_supported", minOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A022", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean tmIsHearingAidCompatibilitySupported(Context context) {
        return telephonyManager(context).isHearingAidCompatibilitySupported();
    }

    /**
     * Reflects whether a debugger is attached at the moment of the call, not at any earlier time.
     */
    @AttrGatheringMethod(attrName = "debugger", threeDsIndex = "SW04")
    private static Boolean debugger(Context context) {
        return Debug.isDebuggerConnected();
    }

    /**
     * Scans every network interface and its addresses, keeping only non-loopback addresses on
     * interfaces whose name starts with rmnet. Each match overwrites the earlier match of the same
     * family, so the last one enumerated wins. An IPv4 result is preferred over IPv6. Static
     * synchronized, so it holds the class lock for the whole scan.
     */
    @AttrGatheringMethod(attrName = "cellular_network_ip_address", threeDsIndex = "C010")
    private static synchronized String cellularNetworkIpAddress(Context context) {
        String ipv4Address = null;
        String ipv6Address = null;
        try {
            // If enumeration throws SocketException part-way, the empty catch below ends the scan.
            // Any addresses already recorded are still used.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && intf.getName().startsWith("rmnet")) {
                        if (inetAddress instanceof Inet6Address) {
                            // Cuts the host text at the first '/' and then at '%', which drops a
                            // scope id. For example, fe80::1%rmnet0 becomes fe80::1.
                            ipv6Address = inetAddress.getHostAddress().split("/")[0].split("%")[0];
                        } else {
                            ipv4Address = inetAddress.getHostAddress().split("/")[0];
                        }
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        if (ipv4Address != null) {
            return ipv4Address;
        }
        if (ipv6Address != null) {
            return ipv6Address;
        }
        // When no rmnet address was found, the result is the empty string rather than null, the
        // same convention the location gatherers use.
        return "";
    }

    @AttrGatheringMethod(attrName = "build_manufacturer", threeDsIndex = "A050")
    private static String buildManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    /**
     * Reports the roaming flag from the telephony service. No permission is named on the tag.
     */
    @AttrGatheringMethod(attrName = "tm_is_network_roaming", threeDsIndex = "A023", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean tmIsNetworkRoaming(Context context) {
        return telephonyManager(context).isNetworkRoaming();
    }

    /**
     * Reads the static field EmulatorDetector.IS_EMULATOR rather than running a check inside this
     * method.
     */
    @AttrGatheringMethod(attrName = "is_emulator", threeDsIndex = "SW03")
    private static Boolean isEmulator(Context context) {
        return EmulatorDetector.IS_EMULATOR;
    }

    /**
     * Another Wi-Fi capability flag, gated only by the API 35 minimum on its tag.
     */
    @AttrGatheringMethod(attrName = "is_d2d_supported_when_infra_sta_disabled", minOSVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM, threeDsIndex = "A164", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isD2dSupportedWhenInfraStaDisabled2(Context context) {
        return wifiManager(context).isD2dSupportedWhenInfraStaDisabled();
    }

    /**
     * Returns the manufacturer code string from the telephony service as it is, for API 29 (Q) and
     * up.
     */
    @AttrGatheringMethod(attrName = "manufacturer_code", minOSVersion = Build.VERSION_CODES.Q, threeDsIndex = "A140", returnType = Attribute.ReturnType.STRING)
    private static String manufacturerCode(Context context) {
        return telephonyManager(context).getManufacturerCode();
    }

    /**
     * At API 35 and up it asks isDeviceSmsCapable; from 21 through 34 it asks isSmsCapable. The
     * split follows the telephony API change at level 35.
     */
    @AttrGatheringMethod(attrName = "tm_is_sms_capable", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A024", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean tmIsSmsCapable(Context context) {
        if (Build.VERSION.SDK_INT >= 35) {
            return telephonyManager(context).isDeviceSmsCapable();
        } else {
            return telephonyManager(context).isSmsCapable();
        }
    }

    @AttrGatheringMethod(attrName = "invalid_os", threeDsIndex = "SW05")
    private static Boolean invalidOs(Context context) {
        // On Android, we do not check invalid OS version
        return false;
    }

    @AttrGatheringMethod(attrName = "date_format", threeDsIndex = "A102")
    private static String dateFormat(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        } else {
            return Settings.System.getString(context.getContentResolver(), Settings.System.DATE_FORMAT);
        }
    }

    /**
     * Converts the int limit to decimal text. For example, a limit of 3 yields "3".
     */
    @AttrGatheringMethod(attrName = "max_wifi_channel_number", minOSVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, threeDsIndex = "A157")
    private static String maxWifiChannelNumber(Context context) {
        return String.valueOf(wifiManager(context).getMaxNumberOfChannelsPerNetworkSpecifierRequest());
    }

    /**
     * From API 28 it asks TelecomManager.isTtySupported, casting the service without a null check.
     * For levels 23 through 27 it asks TelephonyManager instead.
     */
    @AttrGatheringMethod(attrName = "tm_is_tty_mode_supported", minOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A025", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean tmIsTtyModeSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).isTtySupported();
        } else {
            return telephonyManager(context).isTtyModeSupported();
        }
    }

    /**
     * Creates a new RootDetector on each call, so nothing is cached between calls in this method.
     */
    @AttrGatheringMethod(attrName = "rooted", threeDsIndex = "SW01")
    private static Boolean rooted(Context context) {
        return new RootDetector().isRooted();

    }

    /**
     * Returns the raw Secure setting text for the default input method, or null when it is unset.
     */
    @AttrGatheringMethod(attrName = "default_input_method", threeDsIndex = "A071")
    private static String defaultInputMethod(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    }

    /**
     * Returns the stored setting text without parsing it, so a missing value comes back as null.
     */
    @AttrGatheringMethod(attrName = "mode_ringer_streams_affected", threeDsIndex = "A108")
    private static String modeRingerStreamsAffected(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.MODE_RINGER_STREAMS_AFFECTED);
    }

    /**
     * Uses the same level split as tmIsSmsCapable: isDeviceVoiceCapable from 35 and isVoiceCapable
     * below that.
     */
    @AttrGatheringMethod(attrName = "tm_is_voice_capable", minOSVersion = Build.VERSION_CODES.LOLLIPOP_MR1, threeDsIndex = "A026", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean tmIsVoiceCapable(Context context) {
        if (Build.VERSION.SDK_INT >= 35) {
            return telephonyManager(context).isDeviceVoiceCapable();
        } else {
            return telephonyManager(context).isVoiceCapable();
        }
    }

    /**
     * Creates a new TamperDetector on each call and passes it the Context.
     */
    @AttrGatheringMethod(attrName = "tampered", threeDsIndex = "SW02")
    private static Boolean tampered(Context context) {
        return new TamperDetector().isTampered(context);
    }

    /**
     * Reads the name of the static default Bluetooth adapter, so the passed context is not used.
     * Only the SHA-256 hex of the name is returned.
     */
    @SuppressLint("HardwareIds")
    @AttrGatheringMethod(attrName = "device_name", permission = Manifest.permission.BLUETOOTH, threeDsIndex = "C009")
    private static String deviceName(Context context) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String bluetoothName = bluetoothAdapter.getName();
        return StringHelper.sha256HexOf(bluetoothName);
    }

    /**
     * Joins manufacturer and model with a double pipe; for example, manufacturer M and model X
     * give "M||X". Because it uses string concatenation, a null field would appear as the text
     * "null".
     */
    @AttrGatheringMethod(attrName = "build_model", threeDsIndex = "C002")
    private static String buildModel(Context context) {
        return Build.MANUFACTURER + "||" + Build.MODEL;
    }

    /**
     * Calls isWorldPhone directly, relying on the READ_PHONE_STATE named on the tag being granted.
     */
    @AttrGatheringMethod(attrName = "tm_is_world_phone", minOSVersion = Build.VERSION_CODES.M, permission = Manifest.permission.READ_PHONE_STATE, threeDsIndex = "A027", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean tmIsWorldPhone(Context context) {
        return telephonyManager(context).isWorldPhone();
    }

    /**
     * Reads the Global setting with the "1" rule, so an unset key reads as false.
     */
    @AttrGatheringMethod(attrName = "is_device_provisioned_1", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A072", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isDeviceProvisioned(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), "device_provisioned"));
    }

    /**
     * isMultiSimSupported returns an int status code, so the result is that code as decimal text
     * rather than "true" or "false".
     */
    @AttrGatheringMethod(attrName = "multi_sim_supported", minOSVersion = Build.VERSION_CODES.Q, threeDsIndex = "A143", returnType = Attribute.ReturnType.STRING)
    private static String multiSimSupported(Context context) {
        return String.valueOf(telephonyManager(context).isMultiSimSupported());
    }

    /**
     * Returns null instead of failing when the window service lookup gives null. screenResolution
     * checks for this null and reports -1 sizes.
     */
    private static Display defaultDisplay(Context context) {
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (window != null) {
            return window.getDefaultDisplay();
        } else {
            return null;
        }
    }

    @AttrGatheringMethod(attrName = "mute_streams_affected", threeDsIndex = "A110")
    private static String muteStreamsAffected(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.MUTE_STREAMS_AFFECTED);
    }

    /**
     * Deprecation warnings are suppressed for getMmsUAProfUrl. The URL is returned exactly as the
     * telephony service gives it.
     */
    @SuppressWarnings("deprecation")
    @AttrGatheringMethod(attrName = "tm_mms_user_agent_url", minOSVersion = Build.VERSION_CODES.KITKAT, threeDsIndex = "A006")
    private static String tmMmsUserAgentUrl(Context context) {
        return telephonyManager(context).getMmsUAProfUrl();
    }

    /**
     * density is a float scale factor, and the int cast truncates it. For example, 2.625 gives "2"
     * and 0.75 gives "0".
     */
    @AttrGatheringMethod(attrName = "display_density", threeDsIndex = "A131")
    private static String displayDensity(Context context) {
        return String.valueOf((int) displayMetrics(context).density);
    }

    /**
     * Returns the raw Global setting text, so an unset key gives null.
     */
    @AttrGatheringMethod(attrName = "network_preference", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A092")
    private static String networkPreference(Context context) {
        return Settings.Global.getString(context.getContentResolver(), "network_preference");
    }

    @SuppressWarnings("deprecation")
    @AttrGatheringMethod(attrName = "tm_mms_user_agent", minOSVersion = Build.VERSION_CODES.KITKAT, threeDsIndex = "A007")
    private static String tmMmsUserAgent(Context context) {
        return telephonyManager(context).getMmsUserAgent();
    }

    /**
     * densityDpi is already an int, so no rounding happens before it becomes text.
     */
    @AttrGatheringMethod(attrName = "display_density_dpi", threeDsIndex = "A132")
    private static String displayDensityDpi(Context context) {
        return String.valueOf(displayMetrics(context).densityDpi);
    }

    /**
     * Returns TRUE as soon as any registration entry in the current service state reports a
     * non-terrestrial network. Null entries are skipped. A null service state, or a list with no
     * such entry, gives FALSE.
     */
    @AttrGatheringMethod(attrName = "non_terrestrial_net", minOSVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM, permission = Manifest.permission.READ_PHONE_STATE, threeDsIndex = "A169", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean nonTerrestrialNet(Context context) {
        ServiceState serviceState = telephonyManager(context).getServiceState();
        if (serviceState != null) {
            for (NetworkRegistrationInfo networkRegistrationInfo : serviceState.getNetworkRegistrationInfoList()) {
                if (networkRegistrationInfo != null && networkRegistrationInfo.isNonTerrestrialNetwork()) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    @AttrGatheringMethod(attrName = "tm_network_country_iso", threeDsIndex = "A008")
    private static String tmNetworkCountryIso(Context context) {
        return telephonyManager(context).getNetworkCountryIso();
    }

    /**
     * Fills a new DisplayMetrics from the default display on every call. Each density gatherer
     * therefore queries the display on its own.
     */
    private static DisplayMetrics displayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay(context).getMetrics(metrics);
        return metrics;
    }

    /**
     * Returns the notification sound setting as stored text, typically a URI string, or null when
     * it is unset.
     */
    @AttrGatheringMethod(attrName = "notification_sound", threeDsIndex = "A109")
    private static String notificationSound(Context context) {
        return Settings.System.getString(context.getContentResolver(), "notification_sound");
    }

    @AttrGatheringMethod(attrName = "tm_network_operator", threeDsIndex = "A009")
    private static String tmNetworkOperator(Context context) {
        return telephonyManager(context).getNetworkOperator();
    }

    /**
     * scaledDensity is density multiplied by the user's font scale, truncated to an int. For
     * example, density 2.625 with font scale 1.15 gives about 3.02, reported as "3". Static
     * synchronized, so it shares the class lock.
     */
    @AttrGatheringMethod(attrName = "display_scaled_density", threeDsIndex = "A133")
    private static synchronized String displayScaledDensity(Context context) {
        return String.valueOf((int) displayMetrics(context).scaledDensity);
    }

    /**
     * Builds "Android ", then the name of the matching VERSION_CODES field if one is found, then
     * the release string and the API level.
     */
    @AttrGatheringMethod(attrName = "os_name", threeDsIndex = "C003")
    private static String osName(Context context) {
        StringBuilder osName = new StringBuilder("Android ");
        // For a static field, getInt ignores the object it is passed. A field whose value cannot
        // be read as an int throws IllegalArgumentException, and that exception is caught and
        // ignored.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // The first field, in reflection order, whose value equals SDK_INT adds its name
                // and stops the loop. If several fields share that value, the one listed first
                // wins.
                if (field.getInt(new Object()) == Build.VERSION.SDK_INT) {
                    osName.append(field.getName()).append(" ");
                    break;
                }
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException ignore) {
            }
        }
        // For example, SDK_INT 33 with RELEASE 13 and a matching field named TIRAMISU gives
        // "Android TIRAMISU 13 API 33". With no matching field the result is "Android 13 API 33".
        osName.append(Build.VERSION.RELEASE).append(" API ").append(Build.VERSION.SDK_INT);
        return osName.toString();
    }

    /**
     * Truncated to an int like the density values; for example, an xdpi of 409.43 gives "409".
     */
    @AttrGatheringMethod(attrName = "display_xdpi", threeDsIndex = "A134")
    private static String displayXdpi(Context context) {
        return String.valueOf((int) displayMetrics(context).xdpi);
    }

    /**
     * Goes through wifiConnectionInfo, so it takes its own fresh snapshot of the connection,
     * separate from the BSSID, SSID and network id gatherers.
     */
    @AttrGatheringMethod(attrName = "passpoint_fqdn", minOSVersion = Build.VERSION_CODES.Q, threeDsIndex = "A147", returnType = Attribute.ReturnType.STRING)
    private static String passpointFqdn(Context context) {
        return wifiConnectionInfo(context).getPasspointFqdn();
    }

    @AttrGatheringMethod(attrName = "tm_phone_count", minOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A012")
    private static String tmPhoneCount(Context context) {
        if (Build.VERSION.SDK_INT < 30) {  // Before Android 11 use getPhoneCount
            return String.valueOf(telephonyManager(context).getPhoneCount());
        } else { // After Android 11 use getActiveModemCount
            return String.valueOf(telephonyManager(context).getActiveModemCount());
        }
    }

    @AttrGatheringMethod(attrName = "display_ydpi", threeDsIndex = "A135")
    private static String displayYdpi(Context context) {
        return String.valueOf((int) displayMetrics(context).ydpi);
    }

    @AttrGatheringMethod(attrName = "passpoint_provider_friendly_name", minOSVersion = Build.VERSION_CODES.Q, threeDsIndex = "A148", returnType = Attribute.ReturnType.STRING)
    private static String passpointProviderFriendlyName(Context context) {
        return wifiConnectionInfo(context).getPasspointProviderFriendlyName();
    }

    /**
     * Returns the phone type int constant as decimal text. tmDeviceId compares the same value
     * against PHONE_TYPE_CDMA.
     */
    @AttrGatheringMethod(attrName = "tm_phone_type", threeDsIndex = "A013")
    private static String tmPhoneType(Context context) {
        return String.valueOf(telephonyManager(context).getPhoneType());
    }

    /**
     * Treats only the stored text "1" as true. Any other tone type, or no setting at all, gives
     * false.
     */
    @AttrGatheringMethod(attrName = "dtmf_tone_type_when_dialing", minOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A103", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean dtmfToneTypeWhenDialing(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), "dtmf_tone_type"));
    }

    /**
     * Returns a fixed string that does not depend on the Context.
     */
    @AttrGatheringMethod(attrName = "platform", threeDsIndex = "C001")
    private static String platform(Context context) {
        return "Android";
    }

    @AttrGatheringMethod(attrName = "tm_sim_country_iso", threeDsIndex = "A014")
    private static String tmSimCountryIso(Context context) {
        return telephonyManager(context).getSimCountryIso();
    }

    /**
     * Wi-Fi capability flag for API 34 and up, with no level check in the body.
     */
    @AttrGatheringMethod(attrName = "dual_band_simult_supported", minOSVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, threeDsIndex = "A159", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isDualBandSimultSupported(Context context) {
        return wifiManager(context).isDualBandSimultaneousSupported();
    }

    /**
     * Passes the literal capability value 34 as it stands. The READ_BASIC_PHONE_STATE named on the
     * tag must already be granted.
     */
    @AttrGatheringMethod(attrName = "premium_for_purchase", minOSVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, permission = Manifest.permission.READ_BASIC_PHONE_STATE, threeDsIndex = "A156", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean premiumForPurchase(Context context) {
        return telephonyManager(context).isPremiumCapabilityAvailableForPurchase(34);
    }

    @AttrGatheringMethod(attrName = "tm_sim_operator", threeDsIndex = "A015")
    private static String tmSimOperator(Context context) {
        return telephonyManager(context).getSimOperator();
    }

    /**
     * Reads the Secure setting by its literal key and applies the "1" rule to the result.
     */
    @AttrGatheringMethod(attrName = "is_accessibility_display_inversion_enabled", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A065", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAccessibilityDisplayInversionEnabled(Context context) {
        return "1".equals(Settings.Secure.getString(
                context.getContentResolver(),
                "accessibility_display_inversion_enabled"));
    }

    /**
     * Splits the colon-separated Secure setting into a list. For example, "a/.S1:b/.S2" gives two
     * entries. A null or empty setting returns null rather than an empty list.
     */
    @AttrGatheringMethod(attrName = "enabled_accessibility_services", threeDsIndex = "A073", returnType = Attribute.ReturnType.LIST)
    private static List<String> enabledAccessibilityServices(Context context) {
        String enabledAccessibilityServices = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (StringHelper.isEmpty(enabledAccessibilityServices)) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(enabledAccessibilityServices.split(":")));
    }

    @AttrGatheringMethod(attrName = "build_product", threeDsIndex = "A051")
    private static String buildProduct(Context context) {
        return Build.PRODUCT;
    }

    @AttrGatheringMethod(attrName = "tm_sim_operator_name", threeDsIndex = "A016")
    private static String tmSimOperatorName(Context context) {
        return telephonyManager(context).getSimOperatorName();
    }

    @AttrGatheringMethod(attrName = "is_accessibility_enabled", threeDsIndex = "A066", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAccessibilityEnabled(Context context) {
        return "1".equals(Settings.Secure.getString(context.getContentResolver(), "accessibility_enabled"));
    }

    /**
     * Lists the service class name of each enabled input method, in the order the manager returns
     * them, with no hashing applied. No enabled methods gives an empty list. The input method
     * service is cast without a null check.
     */
    @AttrGatheringMethod(attrName = "enabled_input_methods_hash", threeDsIndex = "A074", returnType = Attribute.ReturnType.LIST)
    private static List<String> enabledInputMethodsHash(Context context) {
        final List<String> inputMethods = new ArrayList<>();
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        final List<InputMethodInfo> inputMethodList = inputMethodManager.getEnabledInputMethodList();
        for (InputMethodInfo inputMethod : inputMethodList) {
            inputMethods.add(inputMethod.getServiceName());
        }
        return inputMethods;
    }

    /**
     * Returns the ringtone setting as stored text, or null when it is unset.
     */
    @AttrGatheringMethod(attrName = "ringtone", threeDsIndex = "A111")
    private static String ringtone(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.RINGTONE);
    }

    /**
     * Calls getSimSerialNumber only below API 29. From 29 on it returns null without any telephony
     * call.
     */
    @SuppressWarnings("deprecation")
    @AttrGatheringMethod(attrName = "tm_sim_serial_number", threeDsIndex = "A017")
    private static String tmSimSerialNumber(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return telephonyManager(context).getSimSerialNumber();
        } else {
            return null;
        }
    }

    /**
     * The tag limits this gatherer to ICE_CREAM_SANDWICH_MR1 through O. The body itself reads the
     * Secure key with no level check.
     */
    @AttrGatheringMethod(attrName = "is_accessibility_speak_password", minOSVersion = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1, maxOSVersion = Build.VERSION_CODES.O, threeDsIndex = "A067", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAccessibilitySpeakPassword(Context context) {
        return "1".equals(Settings.Secure.getString(context.getContentResolver(), "speak_password"));
    }

    /**
     * Returns the raw System setting text, so an unset key gives null.
     */
    @AttrGatheringMethod(attrName = "end_button_behavior", threeDsIndex = "A105")
    private static String endButtonBehavior(Context context) {
        return Settings.System.getString(context.getContentResolver(), "end_button_behavior");
    }

    /**
     * Reads the Secure RTT calling mode setting and applies the "1" rule, for API 28 and up.
     */
    @AttrGatheringMethod(attrName = "rtt_calling_mode", minOSVersion = Build.VERSION_CODES.P, threeDsIndex = "A150", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean rttCallingMode(Context context) {
        return "1".equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.RTT_CALLING_MODE));
    }

    /**
     * Returns the SIM state int constant as decimal text.
     */
    @AttrGatheringMethod(attrName = "tm_sim_state", threeDsIndex = "A018")
    private static String tmSimState(Context context) {
        return String.valueOf(telephonyManager(context).getSimState());
    }

    /**
     * Gathers devices connected under the GATT profile, appends those connected under GATT_SERVER
     * to that same list, and records each device's address type as decimal text. A device
     * connected under both appears twice, and no connections give an empty list.
     */
    @AttrGatheringMethod(attrName = "bt_address_type", minOSVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM, permission = Manifest.permission.BLUETOOTH_CONNECT, threeDsIndex = "A167", returnType = Attribute.ReturnType.LIST)
    private static List<String> btAddressType(Context context) {
        List<String> devices = new ArrayList<>();
        List<BluetoothDevice> gattDevices = BluetoothManagerProvider.getBluetoothManager(context).getConnectedDevices(BluetoothProfile.GATT);
        gattDevices.addAll(BluetoothManagerProvider.getBluetoothManager(context).getConnectedDevices(BluetoothProfile.GATT_SERVER));
        for (BluetoothDevice device : gattDevices) {
            devices.add(String.valueOf(device.getAddressType()));
        }
        return devices;
    }

    /**
     * Returns Environment.getExternalStorageState as it comes back, for example "mounted".
     */
    @AttrGatheringMethod(attrName = "external_storage_state", threeDsIndex = "A129")
    private static String externalStorageState(Context context) {
        return Environment.getExternalStorageState();
    }

    /**
     * getInt with a default returns 0 when the setting is missing or does not parse as an integer,
     * and the result is then turned into text. For example, a stored "128" gives "128".
     */
    @AttrGatheringMethod(attrName = "screen_brightness", threeDsIndex = "A112")
    private static String screenBrightness(Context context) {
        return String.valueOf(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    /**
     * Calls getSubscriberId only below API 29. From 29 on it returns null without calling the
     * telephony service.
     */
    @SuppressLint("HardwareIds")
    @SuppressWarnings("deprecation")
    @AttrGatheringMethod(attrName = "tm_subscriber_id", threeDsIndex = "A002")
    private static String tmSubscriberId(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return telephonyManager(context).getSubscriberId();
        } else {
            return null;
        }
    }

    @AttrGatheringMethod(attrName = "aggressive_roaming_mode_supported", minOSVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM, threeDsIndex = "A163", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAggressiveRoamingModeSupported2(Context context) {
        return wifiManager(context).isAggressiveRoamingModeSupported();
    }

    /**
     * Uses the same getInt-with-default rule as screen_brightness, so only a whole-number stored
     * value is reported as it is. Any other value, or no value, gives "0".
     */
    @AttrGatheringMethod(attrName = "font_scale", threeDsIndex = "A106")
    private static String fontScale(Context context) {
        return String.valueOf(Settings.System.getInt(context.getContentResolver(), Settings.System.FONT_SCALE, 0));
    }

    /**
     * Applies the "1" rule to the stored brightness mode.
     */
    @AttrGatheringMethod(attrName = "screen_brightness_mode", threeDsIndex = "A113", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isScreenBrightnessModeEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), "screen_brightness_mode"));
    }

    /**
     * Calls getVoiceMailAlphaTag directly, relying on the READ_PHONE_STATE named on the tag being
     * granted.
     */
    @AttrGatheringMethod(attrName = "tm_voice_mail_alpha_tag", permission = Manifest.permission.READ_PHONE_STATE, threeDsIndex = "A019")
    private static String tmVoiceMailAlphaTag(Context context) {
        return telephonyManager(context).getVoiceMailAlphaTag();
    }

    /**
     * Returns the raw Global setting text, or null when it is unset.
     */
    @AttrGatheringMethod(attrName = "airplane_mode_radios", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A085")
    private static String airplaneModeRadios(Context context) {
        return Settings.Global.getString(context.getContentResolver(), "airplane_mode_radios");
    }

    /**
     * Measures the file system holding Environment.getRootDirectory, not the user data partition.
     * StatFs.getTotalBytes first appears at API 18, which matches the JELLY_BEAN_MR2 minimum on
     * the tag.
     */
    @AttrGatheringMethod(attrName = "total_bytes", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR2, threeDsIndex = "A136")
    private static String totalBytes(Context context) {
        return String.valueOf(new StatFs(Environment.getRootDirectory().getPath()).getTotalBytes());
    }

    /**
     * Returns the screen-off timeout setting as stored text, without parsing it into a number.
     */
    @AttrGatheringMethod(attrName = "screen_off_timeout", threeDsIndex = "A114")
    private static String screenOffTimeout(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
    }

    /**
     * Returns the raw Secure setting text, or null when it is unset.
     */
    @AttrGatheringMethod(attrName = "allowed_geolocation_origins", threeDsIndex = "A068")
    private static String allowedGeolocationOrigins(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOWED_GEOLOCATION_ORIGINS);
    }

    @AttrGatheringMethod(attrName = "build_hardware", threeDsIndex = "A048")
    private static String buildHardware(Context context) {
        return Build.HARDWARE;
    }

    /**
     * Uses the same Global getInt-with-default rule as animator_duration_scale: a missing or
     * non-integer value gives "0".
     */
    @AttrGatheringMethod(attrName = "transition_animation_scale", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A094")
    private static String transitionAnimationScale(Context context) {
        return String.valueOf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE, 0));
    }

    /**
     * Returns Settings.Secure.ANDROID_ID as stored, with no hashing, unlike device_name and the
     * phone number gatherers.
     */
    @AttrGatheringMethod(attrName = "android_id", threeDsIndex = "A069")
    @SuppressLint("HardwareIds")
    private static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the raw Global proxy setting text, or null when no proxy is set.
     */
    @AttrGatheringMethod(attrName = "http_proxy", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A091")
    private static String httpProxy(Context context) {
        return Settings.Global.getString(context.getContentResolver(), "http_proxy");
    }

    /**
     * Creates a new SdkAppIdStore on each call and returns what its getOrCreateAppId gives.
     */
    @AttrGatheringMethod(attrName = "sdk_app_id", threeDsIndex = "C014")
    private static String sdkAppId(Context context) {
        return new SdkAppIdStore(context).getOrCreateAppId();
    }

    @AttrGatheringMethod(attrName = "tts_default_pitch", threeDsIndex = "A080")
    private static String ttsDefaultPitch(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.TTS_DEFAULT_PITCH);
    }

    /**
     * Passes 0 as the default, so a missing value or one that is not a whole number is reported as
     * "0".
     */
    @AttrGatheringMethod(attrName = "animator_duration_scale", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A087")
    private static String animatorDurationScale(Context context) {
        return String.valueOf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0));
    }

    /**
     * Calls getDeviceSoftwareVersion directly, relying on the READ_PHONE_STATE named on the tag
     * being granted.
     */
    @AttrGatheringMethod(attrName = "imei_sv", permission = Manifest.permission.READ_PHONE_STATE, threeDsIndex = "A003")
    private static String imeiSv(Context context) {
        return telephonyManager(context).getDeviceSoftwareVersion();
    }

    /**
     * Returns a fixed literal that does not depend on the device or the Context.
     */
    @AttrGatheringMethod(attrName = "sdk_ref_number", threeDsIndex = "C016")
    private static String sdkRefNumber(Context context) {
        return "3DS_LOA_SDK_MSIG_020301_01103";
    }

    @AttrGatheringMethod(attrName = "tts_enabled_plugins", threeDsIndex = "A083")
    private static String ttsEnabledPlugins(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.TTS_ENABLED_PLUGINS);
    }

    /**
     * Passes through the package names from installedApplicationNames unchanged. No hashing
     * happens here or in that helper.
     */
    @AttrGatheringMethod(attrName = "apk_list_hash", threeDsIndex = "A125", returnType = Attribute.ReturnType.LIST)
    private static List<String> apkListHash(Context context) {
        return installedApplicationNames(context);
    }

    @AttrGatheringMethod(attrName = "input_method_selector_visibility", threeDsIndex = "A075")
    private static String inputMethodSelectorVisibility(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.INPUT_METHOD_SELECTOR_VISIBILITY);
    }

    /**
     * Returns the same literal text on every call; nothing in this method derives it from the
     * Context.
     */
    @AttrGatheringMethod(attrName = "sdk_trans_id", threeDsIndex = "C018")
    private static String sdkTransId(Context context) {
        return "sdk_trans_id_placeholder";
    }

    @AttrGatheringMethod(attrName = "tts_default_rate", threeDsIndex = "A081")
    private static String ttsDefaultRate(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.TTS_DEFAULT_RATE);
    }

    /**
     * Looks up this app's own package name, so NameNotFoundException is unlikely. It is still
     * declared, and it propagates if thrown.
     */
    @AttrGatheringMethod(attrName = "app_archivable", minOSVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM, threeDsIndex = "A168", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean appArchivable(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().isAppArchivable(context.getPackageName());
    }

    /**
     * From R it asks getInstallSourceInfo for the installing package. Below R it uses the
     * deprecated getInstallerPackageName. Only the R path declares NameNotFoundException, which
     * propagates out of this method.
     */
    @SuppressWarnings("deprecation")
    @AttrGatheringMethod(attrName = "installer_package_name", threeDsIndex = "A126")
    private static String installerPackageName(Context context) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
        } else {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        }
    }

    /**
     * Returns a fixed version string built into the class.
     */
    @AttrGatheringMethod(attrName = "sdk_version", threeDsIndex = "C015")
    private static String sdkVersion(Context context) {
        return "6.7.60";
    }

    @AttrGatheringMethod(attrName = "tts_default_synth", threeDsIndex = "A082")
    private static String ttsDefaultSynth(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.TTS_DEFAULT_SYNTH);
    }

    /**
     * Returns whatever UsdkUtils.getPackageName gives for this Context.
     */
    @AttrGatheringMethod(attrName = "application_package_name", threeDsIndex = "C013")
    private static String applicationPackageName(Context context) {
        return UsdkUtils.getPackageName(context);
    }

    @AttrGatheringMethod(attrName = "is_accelerometer_rotation_enabled", threeDsIndex = "A099", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAccelerometerRotationEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
    }

    /**
     * From API 34 it reads the Secure setting through the public constant. From 30 through 33 it
     * reads the key by its literal name. Both branches apply the "1" rule.
     */
    @AttrGatheringMethod(attrName = "secure_frp_mode", minOSVersion = Build.VERSION_CODES.R, threeDsIndex = "A151", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean secureFrpMode(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return "1".equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.SECURE_FRP_MODE));
        } else {
            return "1".equals(Settings.Secure.getString(context.getContentResolver(), "secure_frp_mode"));
        }
    }

    /**
     * Converts each usable channel's frequency in MHz to text; for example, a 2412 MHz channel
     * gives "2412". The arguments 0 and 0 are passed as they stand. The NEARBY_WIFI_DEVICES named
     * on the tag is assumed to be granted.
     */
    @AttrGatheringMethod(attrName = "usable_channels", minOSVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, permission = Manifest.permission.NEARBY_WIFI_DEVICES, threeDsIndex = "A158", returnType = Attribute.ReturnType.LIST)
    private static List<String> usableChannels(Context context) {
        List<String> usableChannels = new ArrayList<>();
        for (WifiAvailableChannel channel : wifiManager(context).getUsableChannels(0, 0)) {
            usableChannels.add(String.valueOf(channel.getFrequencyMhz()));
        }
        return usableChannels;
    }

    /**
     * From API 33 it asks AudioManager.isRampingRingerEnabled. From 29 through 32 it reads the
     * Global setting with the "1" rule.
     */
    @AttrGatheringMethod(attrName = "apply_ramping_ringer", minOSVersion = Build.VERSION_CODES.Q, threeDsIndex = "A152", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean applyRampingRinger(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isRampingRingerEnabled();
        } else {
            return "1".equals(Settings.Global.getString(context.getContentResolver(), Settings.Global.APPLY_RAMPING_RINGER));
        }
    }

    /**
     * Applies the "1" rule to the Global ADB setting, so a missing value reads as false.
     */
    @AttrGatheringMethod(attrName = "is_adb_enabled", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A084", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAdbEnabled(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), Settings.Global.ADB_ENABLED));
    }

    /**
     * Returns the carrier id int as decimal text.
     */
    @AttrGatheringMethod(attrName = "sim_\u0441arrier_id", minOSVersion = Build.VERSION_CODES.P, threeDsIndex = "A138", returnType = Attribute.ReturnType.STRING)
    private static String simCarrierId(Context context) {
        return String.valueOf(telephonyManager(context).getSimCarrierId());
    }

    @AttrGatheringMethod(attrName = "use_google_mail", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A096")
    private static String useGoogleMail(Context context) {
        return Settings.Global.getString(context.getContentResolver(), Settings.Global.USE_GOOGLE_MAIL);
    }

    /**
     * Counts the locales the Java runtime reports as available and returns the count as decimal
     * text.
     */
    @SuppressLint("ObsoleteSdkInt")
    @AttrGatheringMethod(attrName = "available_locales_count", threeDsIndex = "A130")
    private static String availableLocalesCount(Context context) {
        return String.valueOf(Locale.getAvailableLocales().length);
    }

    /**
     * The TargetApi annotation quiets the lint level warning for Settings.Global. The tag's
     * minimum keeps this gatherer to API 17 and up.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @AttrGatheringMethod(attrName = "is_always_finish_activities", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A086", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAlwaysFinishActivities(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES));
    }

    @AttrGatheringMethod(attrName = "sim_\u0441arrier_name", minOSVersion = Build.VERSION_CODES.P, threeDsIndex = "A139", returnType = Attribute.ReturnType.STRING)
    private static String simCarrierName(Context context) {
        // A null carrier name gives null. simSpecificCarrierIdName uses String.valueOf instead,
        // which gives the text "null".
        CharSequence carrierName = telephonyManager(context).getSimCarrierIdName();
        return carrierName != null ? carrierName.toString() : null;
    }

    /**
     * Returns the user rotation setting as stored text, without parsing it.
     */
    @AttrGatheringMethod(attrName = "user_rotation", threeDsIndex = "A121")
    private static String userRotation(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.USER_ROTATION);
    }

    /**
     * Returns the raw System setting text for Bluetooth discoverability, or null when it is unset.
     */
    @AttrGatheringMethod(attrName = "bluetooth_discoverability", threeDsIndex = "A100")
    private static String bluetoothDiscoverability(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.BLUETOOTH_DISCOVERABILITY);
    }

    /**
     * Applies the "1" rule to the Global auto-time setting.
     */
    @AttrGatheringMethod(attrName = "is_auto_time_enabled", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A088", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAutoTimeEnabled(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), Settings.Global.AUTO_TIME));
    }

    /**
     * Returns the int id as decimal text.
     */
    @AttrGatheringMethod(attrName = "sim_specific_carrier_id", minOSVersion = Build.VERSION_CODES.Q, threeDsIndex = "A141", returnType = Attribute.ReturnType.STRING)
    private static String simSpecificCarrierId(Context context) {
        return String.valueOf(telephonyManager(context).getSimSpecificCarrierId());
    }

    @AttrGatheringMethod(attrName = "build_version_codename", threeDsIndex = "A060")
    private static String buildVersionCodename(Context context) {
        return Build.VERSION.CODENAME;
    }

    /**
     * Returns the raw System setting text, so a missing value gives null.
     */
    @AttrGatheringMethod(attrName = "bluetooth_discoverability_timeout", threeDsIndex = "A101")
    private static String bluetoothDiscoverabilityTimeout(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.BLUETOOTH_DISCOVERABILITY_TIMEOUT);
    }

    /**
     * Applies the "1" rule to the Global auto time zone setting.
     */
    @AttrGatheringMethod(attrName = "is_auto_time_zone_enabled", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A089", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isAutoTimeZoneEnabled(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE));
    }

    @AttrGatheringMethod(attrName = "sim_specific_carrier_id_name", minOSVersion = Build.VERSION_CODES.Q, threeDsIndex = "A142", returnType = Attribute.ReturnType.STRING)
    private static String simSpecificCarrierIdName(Context context) {
        return String.valueOf(telephonyManager(context).getSimCarrierIdName());
    }

    @AttrGatheringMethod(attrName = "build_version_incremental", threeDsIndex = "A061")
    private static String buildVersionIncremental(Context context) {
        return Build.VERSION.INCREMENTAL;
    }

    @AttrGatheringMethod(attrName = "build_board", threeDsIndex = "A042")
    private static String buildBoard(Context context) {
        return Build.BOARD;
    }

    /**
     * Applies the "1" rule to the Global data roaming setting.
     */
    @AttrGatheringMethod(attrName = "is_data_roaming_1", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A070", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isDataRoaming1(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), Settings.Global.DATA_ROAMING));
    }

    /**
     * Build.SKU first appears at API 31, which the S minimum on the tag reflects.
     */
    @AttrGatheringMethod(attrName = "sku", minOSVersion = Build.VERSION_CODES.S, threeDsIndex = "A153")
    private static String sku(Context context) {
        return Build.SKU;
    }

    @AttrGatheringMethod(attrName = "build_version_release", threeDsIndex = "C004")
    private static String buildVersionRelease(Context context) {
        return Build.VERSION.RELEASE;
    }

    /**
     * Adds the alias of each bonded device. The order follows the Set that getBondedDevices
     * returns, so it is not defined. No bonded devices give an empty list.
     */
    @AttrGatheringMethod(attrName = "bonded_devices_alias", minOSVersion = Build.VERSION_CODES.R, threeDsIndex = "A149", returnType = Attribute.ReturnType.LIST)
    private static List<String> bondedDevicesAlias(Context context) {
        List<String> deviceAlias = new ArrayList<>();
        for (BluetoothDevice device : BluetoothManagerProvider.getBluetoothManager(context).getAdapter().getBondedDevices()) {
            deviceAlias.add(device.getAlias());
        }
        return deviceAlias;
    }

    /**
     * Applies the "1" rule to the Global developer settings flag.
     */
    @AttrGatheringMethod(attrName = "is_development_settings_enabled", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A090", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isDevelopmentSettingsEnabled(Context context) {
        return "1".equals(Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED));
    }

    @AttrGatheringMethod(attrName = "soc_manufacturer", minOSVersion = Build.VERSION_CODES.S, threeDsIndex = "A154")
    private static String socManufacturer(Context context) {
        return Build.SOC_MANUFACTURER;
    }

    /**
     * Returns a primitive int, and the tag leaves the return type at its default.
     */
    @AttrGatheringMethod(attrName = "build_version_sdk", threeDsIndex = "A063")
    private static int buildVersionSdk(Context context) {
        return Build.VERSION.SDK_INT;
    }

    @AttrGatheringMethod(attrName = "build_bootloader", threeDsIndex = "A043")
    private static String buildBootloader(Context context) {
        return Build.BOOTLOADER;
    }

    /**
     * Applies the "1" rule to the stored DTMF tone setting.
     */
    @AttrGatheringMethod(attrName = "is_dtmf_tone_when_dialing_enabled", threeDsIndex = "A104", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isDtmfToneWhenDialingEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), "dtmf_tone"));
    }

    /**
     * Like sku and soc_manufacturer, this reads a Build field that exists only from API 31.
     */
    @AttrGatheringMethod(attrName = "soc_model", minOSVersion = Build.VERSION_CODES.S, threeDsIndex = "A155")
    private static String socModel(Context context) {
        return Build.SOC_MODEL;
    }

    /**
     * Returns the raw VIBRATE_ON setting text, or null when it is unset.
     */
    @AttrGatheringMethod(attrName = "vibrate_on", threeDsIndex = "A122")
    private static String vibrateOn(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.VIBRATE_ON);
    }

    @AttrGatheringMethod(attrName = "build_brand", threeDsIndex = "A044")
    private static String buildBrand(Context context) {
        return Build.BRAND;
    }

    /**
     * Applies the "1" rule to the stored haptic feedback setting.
     */
    @AttrGatheringMethod(attrName = "is_haptic_feedback_enabled", threeDsIndex = "A107", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isHapticFeedbackEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED));
    }

    /**
     * Returns the raw Global setting text. It is not parsed or converted to a Boolean.
     */
    @AttrGatheringMethod(attrName = "stay_on_while_plugged_in", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A093")
    private static String stayOnWhilePluggedIn(Context context) {
        return Settings.Global.getString(context.getContentResolver(), Settings.Global.STAY_ON_WHILE_PLUGGED_IN);
    }

    /**
     * Returns the default WebView user agent string for this Context, for API 17 and up.
     */
    @AttrGatheringMethod(attrName = "web_view_user_agent", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR1, threeDsIndex = "A137")
    private static String webViewUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    /**
     * Reads the adapter from the manager that BluetoothManagerProvider supplies and returns its
     * address text. The MissingPermission warning is suppressed.
     */
    @AttrGatheringMethod(attrName = "bt_adapter_address", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR2, threeDsIndex = "A039")
    @SuppressWarnings("MissingPermission")
    private static String btAdapterAddress(Context context) {
        BluetoothManager bluetoothManager = BluetoothManagerProvider.getBluetoothManager(context);
        return bluetoothManager.getAdapter().getAddress();
    }

    /**
     * Returns the subscription id int that the telephony service holds as decimal text.
     */
    @AttrGatheringMethod(attrName = "subscription_id", minOSVersion = Build.VERSION_CODES.R, threeDsIndex = "A145", returnType = Attribute.ReturnType.STRING)
    private static String subscriptionId(Context context) {
        return String.valueOf(telephonyManager(context).getSubscriptionId());
    }

    /**
     * Wi-Fi capability flag gated only by the API 35 minimum on its tag.
     */
    @AttrGatheringMethod(attrName = "wep_supported", minOSVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM, threeDsIndex = "A165", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isWepSupported2(Context context) {
        return wifiManager(context).isWepSupported();
    }

    /**
     * Adds the address of each bonded device in the iteration order of the returned Set. No bonded
     * devices give an empty list.
     */
    @SuppressWarnings("MissingPermission")
    @AttrGatheringMethod(attrName = "bt_bonded_devices_mac", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR2, threeDsIndex = "A040", returnType = Attribute.ReturnType.LIST)
    private static List<String> btBondedDevicesMac(Context context) {
        List<String> macAddressBtDevices = new ArrayList<>();
        BluetoothManager bluetoothManager = BluetoothManagerProvider.getBluetoothManager(context);
        Set<BluetoothDevice> bondedBtDevices = bluetoothManager.getAdapter().getBondedDevices();
        for (BluetoothDevice btDevice : bondedBtDevices) {
            macAddressBtDevices.add(btDevice.getAddress());
        }
        return macAddressBtDevices;
    }

    /**
     * Reports whether the device booted in safe mode, according to the package manager.
     */
    @AttrGatheringMethod(attrName = "is_safe_mode_enabled", threeDsIndex = "A124", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isSafeModeEnabled(Context context) {
        return context.getPackageManager().isSafeMode();
    }

    /**
     * Its only caller is tmLine1Number, on API 33 and up.
     */
    private static SubscriptionManager subscriptionManager(Context context) {
        return (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    /**
     * Calls getConnectionInfo anew each time, so the BSSID, SSID and network id gatherers each
     * read a separate snapshot.
     */
    private static WifiInfo wifiConnectionInfo(Context context) {
        return wifiManager(context).getConnectionInfo();
    }

    /**
     * Gets the adapter through BluetoothManagerProvider and returns its enabled state, with no
     * null check on the adapter.
     */
    @AttrGatheringMethod(attrName = "bt_is_enabled", minOSVersion = Build.VERSION_CODES.JELLY_BEAN_MR2, threeDsIndex = "A041", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean btIsEnabled(Context context) {
        BluetoothManager bluetoothManager = BluetoothManagerProvider.getBluetoothManager(context);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        return adapter.isEnabled();
    }

    /**
     * Applies the "1" rule to the Secure setting.
     */
    @AttrGatheringMethod(attrName = "is_skip_first_use_hints_enabled", minOSVersion = Build.VERSION_CODES.LOLLIPOP, threeDsIndex = "A078", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isSkipFirstUseHintsEnabled(Context context) {
        return "1".equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.SKIP_FIRST_USE_HINTS));
    }

    /**
     * The tag sets only a maximum, M, and no minimum. The key is read by its literal name from
     * Secure settings.
     */
    @AttrGatheringMethod(attrName = "sys_prop_setting_version", maxOSVersion = Build.VERSION_CODES.M, threeDsIndex = "A079")
    private static String sysPropSettingVersion(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "sys.settings_system_version");
    }

    /**
     * Returns the BSSID from a fresh connection snapshot, relying on the ACCESS_WIFI_STATE named
     * on the tag.
     */
    @AttrGatheringMethod(attrName = "wifi_connection_info_bssid", permission = ACCESS_WIFI_STATE, threeDsIndex = "A029")
    @SuppressLint("HardwareIds")
    private static String wifiConnectionInfoBssid(Context context) {
        return wifiConnectionInfo(context).getBSSID();
    }

    @AttrGatheringMethod(attrName = "build_device", threeDsIndex = "A045")
    private static String buildDevice(Context context) {
        return Build.DEVICE;
    }

    /**
     * Applies the "1" rule to the stored sound effects setting.
     */
    @AttrGatheringMethod(attrName = "is_sound_effects_enabled", threeDsIndex = "A115", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isSoundEffectsEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED));
    }

    /**
     * Its only caller is systemAvailableFeaturesHash, which turns this count into text.
     */
    private static int systemAvailableFeaturesCount(Context context) {
        return context.getPackageManager().getSystemAvailableFeatures().length;
    }

    /**
     * The network id int becomes decimal text; for example, a value of -1 gives "-1".
     */
    @AttrGatheringMethod(attrName = "wifi_connection_info_network_id", permission = ACCESS_WIFI_STATE, threeDsIndex = "A031")
    @SuppressLint("HardwareIds")
    private static String wifiConnectionInfoNetworkId(Context context) {
        return String.valueOf(wifiConnectionInfo(context).getNetworkId());
    }

    @AttrGatheringMethod(attrName = "build_display", threeDsIndex = "A046")
    private static String buildDisplay(Context context) {
        return Build.DISPLAY;
    }

    /**
     * Applies the "1" rule to the stored auto-caps setting.
     */
    @AttrGatheringMethod(attrName = "is_text_auto_caps_enabled", threeDsIndex = "A116", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isTextAutoCapsEnabled(Context context) {
        return "1".equals(Settings.System.getString(context.getContentResolver(), Settings.System.TEXT_AUTO_CAPS));
    }

    /**
     * Reports the number of system features, not a hash of them. For example, a device listing 150
     * features yields "150".
     */
    @AttrGatheringMethod(attrName = "system_available_features_hash", threeDsIndex = "A127")
    private static String systemAvailableFeaturesHash(Context context) {
        return String.valueOf(systemAvailableFeaturesCount(context));
    }

    /**
     * Returns the SSID exactly as WifiInfo gives it, including the surrounding double quotes it
     * adds for a UTF-8 name.
     */
    @AttrGatheringMethod(attrName = "wifi_connection_info_ssid", permission = ACCESS_WIFI_STATE, threeDsIndex = "A030")
    @SuppressLint("HardwareIds")
    private static String wifiConnectionInfoSsid(Context context) {
        return wifiConnectionInfo(context).getSSID();
    }

    /**
     * Asks ChallengeLocationHelper for its best location and formats the latitude with
     * StringHelper.formatDecimal. No location yields the empty string.
     */
    @AttrGatheringMethod(attrName = "location_latitude", permission = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, threeDsIndex = "C011")
    private static String locationLatitude(Context context) {
        Location location = ChallengeLocationHelper.getInstance().getBestLocation(context);
        if (location != null) {
            return StringHelper.formatDecimal(location.getLatitude());
        }
        return "";
    }

    /**
     * Makes its own getBestLocation call, separate from the one in locationLatitude, and formats
     * the longitude the same way. No location yields the empty string.
     */
    @AttrGatheringMethod(attrName = "location_longitude", permission = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, threeDsIndex = "C012")
    private static String locationLongitude(Context context) {
        Location location = ChallengeLocationHelper.getInstance().getBestLocation(context);
        if (location != null) {
            return StringHelper.formatDecimal(location.getLongitude());
        }
        return "";
    }

    private static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    /**
     * Only null becomes the empty string. Any other value, including an empty one, is returned as
     * its SHA-256 hex, so the number itself is not reported.
     */
    @SuppressLint("HardwareIds")
    @AttrGatheringMethod(attrName = "tm_voice_mail_number", permission = Manifest.permission.READ_PHONE_STATE, threeDsIndex = "A020")
    private static String tmVoiceMailNumber(Context context) {
        String voiceNumber = telephonyManager(context).getVoiceMailNumber();
        if (voiceNumber != null) {
            return StringHelper.sha256HexOf(voiceNumber);
        }
        return "";
    }

    /**
     * Uses the real display size and reports the longer side first, whatever the orientation. For
     * example, 1080 by 2400 gives "2400x1080". A null display sets both sides to -1 and yields
     * "-1x-1".
     */
    @AttrGatheringMethod(attrName = "screen_resolution", threeDsIndex = "C008")
    private static String screenResolution(Context context) {
        Point screenResolution = new Point();
        Display display = defaultDisplay(context);
        int width, height;
        if (display != null) {
            // getRealSize reports the full physical size of the display without subtracting system
            // bars, unlike the metrics filled by displayMetrics.
            display.getRealSize(screenResolution);
            width = screenResolution.x;
            height = screenResolution.y;
        } else {
            width = -1;
            height = -1;
        }
        // Report the longer side first, whatever the orientation
        if (width > height) {
            return width + "x" + height;
        } else {
            return height + "x" + width;
        }
    }

    /**
     * Asks the package manager whether this app may request package installs. It does not read any
     * Settings key.
     */
    @AttrGatheringMethod(attrName = "is_install_non_market_apps_enabled", threeDsIndex = "A076", returnType = Attribute.ReturnType.BOOLEAN)
    private static Boolean isInstallNonMarketAppsEnabled(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Below API 33 it reads getLine1Number. From 33 it asks SubscriptionManager for the number of
     * the default subscription. Either way, a non-empty number is returned as its SHA-256 hex. A
     * null or empty number falls through to the empty string.
     */
    @SuppressLint("HardwareIds")
    @AttrGatheringMethod(attrName = "tm_line1_number", permission = Manifest.permission.READ_PHONE_STATE, threeDsIndex = "A005")
    private static String tmLine1Number(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            String number = telephonyManager(context).getLine1Number();
            if (StringHelper.isNotEmpty(number)) {
                return StringHelper.sha256HexOf(number);
            }
        } else {
            String number = subscriptionManager(context).getPhoneNumber(SubscriptionManager.DEFAULT_SUBSCRIPTION_ID);
            if (StringHelper.isNotEmpty(number)) {
                return StringHelper.sha256HexOf(number);
            }
        }
        return "";
    }

    /**
     * Returns the data network type int as decimal text, without mapping it to a name.
     */
    @AttrGatheringMethod(attrName = "tm_network_type", threeDsIndex = "A011")
    private static String tmNetworkType(Context context) {
        return String.valueOf(telephonyManager(context).getDataNetworkType());
    }

    /**
     * Keeps the package name of each installed package whose flags lack FLAG_SYSTEM, in the order
     * the manager returns them. For example, flags 0x1 are skipped and flags 0x0 are kept. On API
     * 30 and up, package visibility rules limit which packages this app can see.
     */
    private static List<String> installedApplicationNames(Context context) {
        List<String> names = new ArrayList<>();
        List<PackageInfo> apps = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < apps.size(); i++) {
            PackageInfo p = apps.get(i);
            // Check if application is a system package
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(p.packageName);
            }
        }
        return names;
    }
}
