package com.zaldevex.residentportal.modules.entratamation.common

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.accessibility.AccessibilityManager

fun String?.setDeviceNickName(deviceNameByProprty: String):String {
    // Falls back to deviceNameByProprty when the receiver is null or empty.
    return if (this.isNullOrEmpty()) {
        EntratamationUtils.capitalizeName(deviceNameByProprty)
    } else {
        EntratamationUtils.capitalizeName(this)
    }
}

fun Context.isScreenReaderOn(): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val isAccessibilityEnabled = am.isEnabled
    // Requires at least one enabled spoken-feedback service, as well as accessibility being on.
    val isExploreByTouchEnabled = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()

    return isAccessibilityEnabled && isExploreByTouchEnabled
}

fun View.setHapticFeedback(isSecondaryDevice: Boolean=false){
    // Secondary devices vibrate only while isSetForSecondaryHeptic is true.
    // FLAG_IGNORE_GLOBAL_SETTING vibrates even when system haptics are off.
    if (isSecondaryDevice && isSetForSecondaryHeptic){
        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    } else if(!isSecondaryDevice){
        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }
}

@SuppressLint("MissingPermission")
fun checkIfBLEHeadSetConnected(): Boolean {
    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    // Returns false on devices without a Bluetooth adapter.
    return if (mBluetoothAdapter != null) {
        val headsetProfile = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
        if (BluetoothProfile.STATE_CONNECTED == headsetProfile) true else false
    } else false
}

// Ignores further clicks until skipDurationMillis has passed since the last handled click.
fun View.onSingleClicked(skipDurationMillis:Long = 750, action: () -> Unit){
    // Each call replaces the view's click listener and starts with its own fresh flag.
    var isEnabled = true
    setOnClickListener {
        if (isEnabled){
            action()
            isEnabled = false
            // Handler() binds to the calling thread's Looper, so the click must arrive on a looper
            // thread.
            Handler().postDelayed({
                isEnabled = true
            }, skipDurationMillis)
        }
    }
}

fun View.isViewShowing():Boolean{
    return this.visibility == View.VISIBLE
}
