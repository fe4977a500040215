/*
 * Top-level extensions and helpers shared across the module. They toggle view visibility, reshape
 * strings, read strings and show toasts through the application instance, and send a local
 * broadcast. They also run the Bluetooth permission flow through BluetoothPermissionHandler,
 * report the ringer mode to an OnDeviceRingerListener, and convert display sizes.
 */
package com.zaldevex.residentportal.modules.entratamation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.util.BluetoothPermissionHandler
import com.zaldevex.residentportal.modules.entratamation.bmx.util.OnPermissionHandlerListener
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper

import java.util.Locale

val Context.layoutInflater: LayoutInflater get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * This is the dp-to-px scale, so 2.0 means 1dp is 2px. requireContext throws if the fragment is
 * not attached.
 */
val Fragment.density get() = requireContext().resources.displayMetrics.density

// Shows the loading fragment inside the container with the given id
fun Fragment.showLoading(
    id: Int,
    fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
) {
    // The host activity must be a BaseActivity or the cast throws. The default transaction is
    // begun on childFragmentManager at call time.
    if (requireActivity() != null) {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, resources.getString(R.string.loading),
            id, fragmentTransaction = fragmentTransaction
        )
    }
}

/**
 * Returns an empty string when the application instance is null.
 */
fun getString(resourceStringID: Int): String {
    return ApplicationClass.instance?.getString(resourceStringID) ?: ""
}

/**
 * The broadcast stays in-process and reaches only receivers registered with LocalBroadcastManager
 * for this action. They receive api_call set to true.
 */
fun Context.sendBroadCast() {
    val intent = Intent("com.zaldevex.residentportal.broadcast")
    intent.putExtra("api_call", true)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * Only the first character is uppercased, using the default locale: "hello" becomes "Hello" and
 * the rest is untouched.
 */
fun String.toUpperCaseFirstLetter(): String {
    if (this.isEmpty()) return ""
    val firstChar = this.get(0).toString().uppercase(Locale.getDefault())
    val remainingChars = this.substring(1)
    return firstChar + remainingChars
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, while INVISIBLE keeps its space.
 */
fun View.hideView() {
    visibility = View.GONE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

/**
 * The extension and this function would compile to the same JVM signature, so JvmName gives Java
 * callers a distinct name.
 */
@JvmName("showViewOf")
fun showView(view: View) = view.showView()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

/**
 * Uses the application context so it can be called without an activity. The cast throws if the
 * instance is null.
 */
fun showToast(message: String) {
    Toast.makeText(ApplicationClass.instance as Context, message, Toast.LENGTH_SHORT).show()
}

fun String.toEncrypt(): String {
    return EncryptDecryptHelper.encrypt(this)
}

fun String.toDecrypt(): String {
    return EncryptDecryptHelper.decrypt(this)
}

/**
 * The result is read right after startBluetoothPermission. It is true only if
 * onBluetoothOnActivated ran before that call returned. Otherwise it is false, yet mCallFunction
 * still runs whenever activation arrives later.
 */
fun ComponentActivity.requestForBluetoothConnection(mCallFunction: () -> Unit): Boolean {
    var onBluetoothPermissionAccess = false
    val mBluetoothPermissionHandler =
        BluetoothPermissionHandler(this, object : OnPermissionHandlerListener {
            override fun onBluetoothPermissionDenied() {
                onBluetoothPermissionAccess = false
            }

            override fun onBluetoothOnFailed() {
                onBluetoothPermissionAccess = false
            }

            override fun onBluetoothOnActivated() {
                onBluetoothPermissionAccess = true
                mCallFunction()
            }

            override fun onBluetoothNotFound() {
                onBluetoothPermissionAccess = false
            }

            override fun onBluetoothPermissionDeniedPermanent(code: List<String>) {
                onBluetoothPermissionAccess = false
            }
        })
    mBluetoothPermissionHandler.startBluetoothPermission()
    return onBluetoothPermissionAccess
}

/**
 * Logs "empty" through printLoge and does nothing else.
 */
fun emptyFun() {
    printLoge("empty")
}

/**
 * "api" becomes "api/", "api/" stays the same, and a blank string becomes "".
 */
fun String.endWithSlash(): String {
    if (isBlank()) return ""
    return if (endsWith("/")) this else this + "/"
}

/**
 * Calls at most one listener method. Nothing is called if the audio service is unavailable or the
 * mode matches none of the three.
 */
fun Context.isPhoneIsSilent(mOnDeviceRingerListener: OnDeviceRingerListener) {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        ?: return
    when (audioManager.ringerMode) {
        AudioManager.RINGER_MODE_SILENT -> mOnDeviceRingerListener.onSilent()
        AudioManager.RINGER_MODE_VIBRATE -> {
            mOnDeviceRingerListener.onVibrate()
        }
        AudioManager.RINGER_MODE_NORMAL -> {
            mOnDeviceRingerListener.onNormal()
        }
    }
}

/**
 * Removes every whitespace character, so "a b\tc" becomes "abc".
 */
fun String.replaceSpace(): String {
    return filterNot { it.isWhitespace() }
}

@JvmName("replaceSpaceOf")
fun replaceSpace(text: String) = text.replaceSpace()

/**
 * Returns the default display's height in pixels.
 */
fun Activity.getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Scales by the display density, so 16dp at density 2.0 gives 32f.
 */
fun convertDpToPixel(dp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    )
}
