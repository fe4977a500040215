/*
 * Top-level Kotlin extension helpers shared across the app. They cover RecyclerView dividers, view
 * visibility and text setting, and lenient conversion of untyped values (such as Gson-decoded
 * maps) into primitives. They also cover Gson element accessors, conversions between ThreeTen
 * dates and Calendar, Glide image loading, a LiveData-based API call wrapper for fragments, click
 * throttling and debug-only logging. No mutable state lives at file level; what little state
 * exists sits in closures (the throttle job, the click flag) or in the views themselves. Several
 * helpers lean on each other: the text and image setters go through the Boolean setVisibility, and
 * parseIntValueTrim funnels into parseIntValue. The TabLayout and image helpers report through
 * printLogd and printLoge, which write only in debug builds.
 */
package com.zaldevex.residentportal.common

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.zaldevex.residentportal.BuildConfig
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.ConditionalItemDecoration
import com.zaldevex.residentportal.common.components.DividerItemDecorator
import com.zaldevex.residentportal.common.components.SingleClickListener
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.common.components.entratamation.CustomTypefaceSpan
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

const val TAG_RPM = "RPM_5.0"

/**
 * The background is cast without a check, so this precondition applies: the view's background must
 * be a GradientDrawable. Any other drawable throws ClassCastException, and a null background
 * throws NullPointerException. The width is in pixels, as GradientDrawable.setStroke expects.
 */
fun setGradientDrawableStrokeColorAndWidth(view: View, width: Int, color: Int) {
    (view.background as GradientDrawable).setStroke(width, color)
}

fun RecyclerView.setItemDecorationByDeviceTypeWithoutBottomDivider(
    listOrientation: Int
) {
    // Phones get a drawn divider line; other devices get ConditionalItemDecoration instead. In
    // both branches the decoration is added only while the list has none, so calling this again on
    // each bind or view recreation does not stack dividers.
    if (CommonUtilityHelper.isDevicePhone()) {
        val drawableDecorator: Drawable? =
            ContextCompat.getDrawable(
                this.context,
                R.drawable.shape_recycler_view_divider
            )
        // If the divider drawable cannot be loaded, itemDecorator stays null and a phone list ends
        // up with no decoration at all.
        val itemDecorator = drawableDecorator?.let { DividerItemDecorator(it) }
        if (itemDecorator != null && itemDecorationCount == 0) {
            addItemDecoration(
                itemDecorator
            )
        }
    } else {
        if (itemDecorationCount == 0)
            addItemDecoration(
                ConditionalItemDecoration()
            )
    }
}

fun RecyclerView.setItemDecorationByDeviceType(
    listOrientation: Int
) {
    // Same device split as above, but this version uses the platform DividerItemDecoration, which
    // draws between items along listOrientation.
    if (CommonUtilityHelper.isDevicePhone()) {
        val itemDecorator = DividerItemDecoration(
            context,
            listOrientation
        )
        // If the drawable fails to load, the decoration keeps the platform default divider taken
        // from the theme rather than being dropped.
        ContextCompat.getDrawable(
            context,
            R.drawable.shape_recycler_view_divider
        )?.let {
            itemDecorator.setDrawable(it)
        }
        if (itemDecorationCount == 0) {
            addItemDecoration(
                itemDecorator
            )
        }
    } else {
        if (itemDecorationCount == 0)
            addItemDecoration(
                ConditionalItemDecoration()
            )
    }
}

fun RecyclerView.setLinearSpaceItemDecoration(
    decoratorDrawable: Int,
    listOrientation: Int
) {
    val itemDecorator =
        DividerItemDecoration(context, listOrientation)
    // The `!!` makes a valid drawable resource id a precondition; an unresolvable id throws before
    // anything is added.
    itemDecorator.setDrawable(
        ContextCompat.getDrawable(
            context,
            decoratorDrawable
        )!!
    )
    if (itemDecorationCount == 0)
        this.addItemDecoration(itemDecorator)
}

fun View.setVisibility(visibility: Boolean) {
    // true gives VISIBLE and false gives GONE, so a hidden view also gives up its layout space;
    // use setInvisibility to keep the space.
    this.visibility =
        if (visibility)
            View.VISIBLE
        else
            View.GONE
}

fun TextView.setMontserratTypeFace(typefaceType: Int) {
    // NORMAL, and any style not listed such as BOLD_ITALIC, maps to inter_medium; BOLD maps to
    // inter_bold and ITALIC to inter_italic.
    val typeface: Int = when (typefaceType) {
        Typeface.NORMAL -> R.font.inter_medium
        Typeface.BOLD -> R.font.inter_bold
        Typeface.ITALIC -> R.font.inter_italic
        else -> {
            R.font.inter_medium
        }
    }
    // The style is still passed along, so for BOLD_ITALIC the platform may synthesize bold and
    // italic on the medium face. postInvalidate queues a redraw and may be called from any thread.
    setTypeface(ResourcesCompat.getFont(this.context, typeface), typefaceType)
    postInvalidate()
}

fun AppCompatImageView.setColorFilter(color: Int = Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary())) {
    try {
        // Inside the extension, a call with an Int argument resolves to ImageView's member
        // setColorFilter(int), because members win over extensions, so this line does not recurse.
        // For the same reason, outside callers reach this extension only when they omit the color.
        setColorFilter(color)
    } catch (_: Exception) {
        // Falls back to a fixed color if applying the requested filter throws.
        setColorFilter(Color.parseColor("#641083"))
    }
}

fun TextView.setTextOrHide(
    dataText: String?,
    resourceInt: Int? = null,
    extraCondition: ((input: String) -> Boolean)? = null
) {
    // Inside run, the receiver is the String? itself, so isNullOrBlank tests dataText, and
    // `this@setTextOrHide` is needed to reach the TextView.
    dataText.run {
        text =
            if (isNullOrBlank() || (extraCondition != null && extraCondition(dataText!!))) {
                this@setTextOrHide.setVisibility(false)
                ""
            } else {
                resourceInt?.let {
                    this@setTextOrHide.setVisibility(true)
                    // The resource is formatted with dataText as its single argument; for a
                    // resource "Unit %1$s" and the text "4B", the view shows "Unit 4B".
                    this@setTextOrHide.context.getString(resourceInt, dataText)
                } ?: run {
                    this@setTextOrHide.setVisibility(true)
                    dataText
                }
            }
    }
}

fun String?.isStringNullOrEmpty(): Boolean {
    // True for null, empty, whitespace-only, or the word null in any letter case, such as "Null".
    return this.isNullOrEmpty() || this.isNullOrBlank() || equals("NULL", true)
}

fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercaseChar) }

inline fun EditText.afterTextChangedListener(crossinline callback: (text: Editable?) -> Unit) {
    // Each call adds another watcher and none can be removed later, since no handle is returned;
    // use afterTextChangedRemovableListener when detaching matters.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            callback.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

inline fun EditText.onTextChanged(
    crossinline callback: (
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // As TextWatcher defines it, `count` characters starting at `start` have just replaced
            // `before` old characters in s.
            callback.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    })
}

inline fun EditText.afterTextChangedRemovableListener(crossinline callback: (text: Editable?) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            callback.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    // Keep the returned watcher and pass it to removeTextChangedListener, for example around
    // programmatic setText calls that should not trigger the callback.
    addTextChangedListener(watcher)
    return watcher
}

fun View.setVisibilityDelayedHide(visibility: Boolean) {
    if (visibility) {
        this.visibility = View.VISIBLE
        // Each call posts its own hide to the main thread and earlier posts are not removed. After
        // several quick calls, the view therefore goes GONE five seconds after the first of them.
        Handler(Looper.getMainLooper()).postDelayed({
            this.visibility =
                View.GONE
        }, 5000)
    } else {
        this.visibility =
            View.GONE
    }
}

fun View.afterFocusRequestedListener(callback: () -> Unit) {
    // A view holds only one focus listener, so this replaces any existing one; the callback fires
    // only on gaining focus, never on losing it.
    this.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        run {
            if (hasFocus) {
                callback.invoke()
            }
        }
    }
}

fun BottomNavigationView.deselectAllItems() {
    val menu: Menu = this.menu
    var index = 0
    val size = menu.size()
    while (index < size) {
        val item = menu.getItem(index)
        // An exclusive-checkable MenuItemImpl routes setChecked to its group, which checks that
        // item instead of clearing it. Exclusivity is therefore switched off while unchecking and
        // restored afterwards; items of other types are skipped.
        if (item is MenuItemImpl) {
            item.setExclusiveCheckable(false)
            item.isChecked = false
            item.setExclusiveCheckable(true)
        }
        index += 1
    }
}

fun <T> List<T>?.toArrayList(): ArrayList<T> =
    ArrayList(this ?: emptyList<T>())

fun TextView.setTextOrInvisible(
    dataText: String?,
    resourceInt: Int? = null,
    extraCondition: ((input: String) -> Boolean)? = null
) {
    // Works like setTextOrHide, except that a rejected value makes the view INVISIBLE, so the
    // layout around it keeps its place.
    dataText.run {
        text =
            if (isNullOrBlank() || (extraCondition != null && extraCondition(dataText!!))) {
                this@setTextOrInvisible.setInvisibility(true)
                ""
            } else {
                resourceInt?.let {
                    this@setTextOrInvisible.setInvisibility(false)
                    this@setTextOrInvisible.context.getString(resourceInt, dataText)
                } ?: run {
                    this@setTextOrInvisible.setInvisibility(false)
                    dataText
                }
            }
    }
}

fun View.setInvisibility(invisibility: Boolean) {
    // true gives INVISIBLE, which keeps the layout space; false gives VISIBLE.
    this.visibility =
        if (invisibility)
            View.INVISIBLE
        else
            View.VISIBLE
}

fun String.toUtf8(): String {
    // Round-trips through UTF-8 bytes: a well-formed string comes back unchanged, while an
    // unpaired surrogate is replaced during encoding.
    return String(this.toByteArray(Charsets.UTF_8), StandardCharsets.UTF_8)
}

fun Int.toPx(context: Context): Int {
    return this.toFloat().toPx(context)
}

fun Int.toDip(context: Context): Int {
    return this.toFloat().toDip(context)
}

fun Float.toPx(context: Context): Int {
    // Converts dp to pixels and truncates toward zero: 16 at density 2.75 gives 44.0, then 44, and
    // 1.5 at the same density gives 4.125, then 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()
}

fun Float.toDip(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        this,
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Builds a cURL command string from a Volley request, including its body and headers
 */
fun Request<*>.toCurlRequestString(): String {
    // The string starts with an environment label ahead of the curl text, so log readers can tell
    // which backend a request targeted.
    val cURLCommand = StringBuilder()

    cURLCommand.append("Environment: ${AppConstants.CURRENT_ENVIRONMENT} -> ") // Environment
    cURLCommand.append("curl -X \"") // Command and method
    // Only these four methods are named. PATCH, HEAD and the others leave `-X ""` with empty
    // quotes.
    when (method) {
        Request.Method.GET -> cURLCommand.append("GET") // GET
        Request.Method.POST -> cURLCommand.append("POST") // POST
        Request.Method.PUT -> cURLCommand.append("PUT") // PUT
        Request.Method.DELETE -> cURLCommand.append("DELETE") // Delete
        else -> {
            // No action
        }
    }
    cURLCommand.append("\"")

    // The body and headers getters may throw AuthFailureError; the catch then returns only what
    // was built so far, with the method but no URL.
    try {
        if (body != null) {// Add request body
            cURLCommand.append(" -d ")
            // The body bytes are decoded as UTF-8 by Kotlin's String(ByteArray). Only double
            // quotes are escaped before the body is wrapped in single quotes.
            cURLCommand.append("'" + String(body!!).replace("\"".toRegex(), "\\\"") + "'")
        }
        // Add request headers
        for (key in headers.keys) {
            cURLCommand.append(" -H '").append(key).append(": ").append(headers[key])
                .append("'")
        }

        cURLCommand.append(" \"")
        cURLCommand.append(url)
        cURLCommand.append("\"")

        return cURLCommand.toString()
    } catch (e: AuthFailureError) {
        return cURLCommand.toString()
    }
}

fun Any?.parseStringValue(): String {
    var value = ""
    // Built for values from Gson-decoded maps, where JSON numbers arrive as Double. A String is
    // returned as is, except the text null in any case, which becomes "". A Double is truncated,
    // so 12.9 gives "12". An Int prints as is. Long, Boolean and other types give "".
    if (this != null) {
        if (this is String) {
            value = if (this.equals(other = "null", ignoreCase = true)) {
                ""
            } else {
                this
            }
        } else if (this is Double && this != "null") {
            // Double.toInt clamps out-of-range values and maps NaN to 0, so 1e12 gives
            // "2147483647".
            value = "${this.toInt()}"
        } else if (this is Int && this != "null") {
            value = "$this"
        }
    }
    return value
}

fun Any?.parseIntValue(shouldReturnMinusValue: Boolean = false): Int {
    var value: Int = 0
    if (this != null) {
        // An Int is returned as is. A Double is truncated toward zero and clamped to the Int
        // range, so 7.8 gives 7 and -7.8 gives -7.
        if (this is Int && this != "null") {
            value = this
        } else if (this is Double && this != "null") {
            value = this.toInt()
        }
    } else if (shouldReturnMinusValue) {
        value = -1
    }
    return value
}

fun Any?.parseBooleanReturnDefaultValueAsFalse(): Boolean {
    // A String counts as true only when it equals true ignoring case, so "1" and numbers give
    // false; parseBooleanAsBinary accepts 1 as well.
    var value: Boolean = false
    if (this != null) {
        if (this is Boolean && this != "null") {
            value = this
        } else if (this is String && this != "null") {
            value = this.equals("true", true)
        }
    }
    return value
}

fun Any?.parseBooleanReturnDefaultValueAsTrue(): Boolean {
    // The default of true survives only for null or unsupported types such as Int 0. Any String
    // other than true gives false, so "yes" returns false.
    var value: Boolean = true
    if (this != null) {
        if (this is Boolean && this != "null") {
            value = this
        } else if (this is String && this != "null") {
            value = this.equals("true", true)
        }
    }
    return value
}

fun Any?.parseDoubleValue(): Double {
    // Only Double and Int are read; a String such as "3.5", or a Long, returns 0.0.
    var value: Double = 0.0
    if (this != null) {
        if (this is Double && this != "null") {
            value = this
        } else if (this is Int && this != "null") {
            value = this.toDouble()
        }
    }
    return value
}

fun Any?.parseListValue(): List<*> {
    var list: List<*> = ArrayList<Any>()
    // The receiver itself is returned when it is a List; anything else yields a new empty list.
    if (this != null && this is List<*> && this != "null") {
        list = this
    }
    return list
}

fun JSONObject.getStringOrDefaultValue(key: String, defaultValue: String) =
    runCatching { getString(key) }.getOrDefault(defaultValue)

fun TextView.setTextColor(
    color: Int = Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary())
) {
    // With an argument, callers reach TextView's member setTextColor(int). Only the no-argument
    // form lands here and applies the branding secondary color.
    this.setTextColor(color)
}

/**
 * The Blank variants treat whitespace-only text as empty, while the Empty variants do not: "  "
 * passes isBlankOrNullLabel but not isEmptyOrNullLabel.
 */
fun String?.isNullOrBlankOrNullLabel() = this.isNullOrBlank() || this.equals("NULL", true)

fun String?.isNullOrEmptyOrNullLabel() = this.isNullOrEmpty() || this.equals("NULL", true)

fun String.isBlankOrNullLabel() = this.isBlank() || this.equals("NULL", true)

fun String.isEmptyOrNullLabel() = this.isEmpty() || this.equals("NULL", true)

/**
 * Strips every whitespace character, including tabs and newlines, so "12 34\n5" becomes "12345".
 */
fun String.removeSpacesFromString() = this.replace("\\s".toRegex(), "")

fun Context.scanForActivity(): Activity? {
    // Unwraps ContextWrapper layers until an AppCompatActivity turns up. A plain Activity is
    // itself a ContextWrapper whose base is not an activity, so for it the search ends in null.
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> this.baseContext.scanForActivity()
        else -> null
    }
}

fun TextView.ellipsizeWithLimit(maxLength: Int? = 70) {
    // A null limit leaves the text alone. Longer text keeps its first maxLength - 3 characters
    // plus the lblEllipsize string, so 100 characters at the default 70 become 67 plus the suffix.
    // A limit below 3 makes substring throw, and any styled spans are lost through toString.
    maxLength?.also {
        if (this.text.length > maxLength) {
            val ellipsizedText: String =
                this.text.toString().substring(0, maxLength - 3) + this.resources.getString(R.string.lblEllipsize)
            this.text = ellipsizedText
        }
    }
}

fun TextView.setTextWithLimit(input: String?, maxLength: Int? = 70) {
    this.text = input
    this.ellipsizeWithLimit(maxLength)
}

fun TextView.setTextWithLimit(input: Int?, maxLength: Int? = 70) {
    // The Int is a string resource id; null keeps the current text and only re-applies the length
    // limit to it.
    input?.let {
        this.setText(it)
    }
    this.ellipsizeWithLimit(maxLength)
}

/**
 * The exact negation of isNullOrBlankOrNullLabel.
 */
fun String?.isValidString() = (!this.isNullOrBlank()) && (!this.equals("NULL", true))

fun AppCompatCheckBox.setCheckBoxColor(tintColor: Int) {
    // A single-color list applies the tint to every state: checked, unchecked and disabled alike.
    supportButtonTintList = ColorStateList.valueOf(tintColor)
}

/**
 * True only when the whole string parses into the Int range: "12" passes, while " 12" and
 * "3000000000" fail.
 */
fun String?.isInt() = this?.toIntOrNull() != null

fun File.copyTo(file: File) {
    // Within this package, calls with a File argument resolve to this function ahead of the
    // standard library's File.copyTo. That library version refuses an existing target by default;
    // this one truncates and overwrites it.
    inputStream().use { input ->
        file.outputStream().use { output ->
            input.copyTo(output)
        }
    }
}

fun File.copyTo(outputStream: OutputStream) {
    // Both streams are closed when copying ends, including the caller's outputStream, which cannot
    // be written to afterwards.
    inputStream().use { input ->
        outputStream.use { output ->
            input.copyTo(output)
        }
    }
}

/**
 * The expression body returns the number of bytes copied. The given input stream is closed
 * afterwards, and any existing content of this file is replaced.
 */
fun File.copyFrom(inputStream: InputStream) = inputStream.use { input ->
    outputStream().use { output ->
        input.copyTo(output)
    }
}

fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    // Returns "" when the provider gives no cursor, lacks the DISPLAY_NAME column, has no row, or
    // stores null. The finally block closes the cursor even if reading throws.
    val returnCursor: Cursor? = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        try {
            val nameIndex: Int = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && returnCursor!!.moveToFirst()) {
                name = returnCursor!!.getString(nameIndex) ?: ""
            }
        } finally {
            returnCursor!!.close()
        }
    }
    return name
}

fun Any?.parseIntValueTrim(shouldReturnMinusValue: Boolean = false): Int {
    return if (this is String) {
        // Strings are trimmed and parsed, and unparsable ones become 0 before reaching
        // parseIntValue: " 42 " gives 42, "4.2" gives 0 and "" gives 0. For Strings the -1 flag
        // therefore never applies; other types go straight to parseIntValue.
        val trimmedValue = this.trim()
        (trimmedValue.toIntOrNull() ?: 0).parseIntValue(shouldReturnMinusValue)
    } else {
        this.parseIntValue(shouldReturnMinusValue)
    }
}

/**
 * Attaches the tabs to the view pager with text labels when the label count matches the adapter's item count.
 */
fun TabLayout.setupWithViewPager(
    viewPager: ViewPager2?,
    labels: ArrayList<String>?,
    isAutoRefresh: Boolean = false
) {
    try {
        // If both labels and the adapter are null, both sides are null and the check passes.
        // attach then throws because the pager has no adapter, and the catch only logs. A count
        // mismatch attaches nothing and reports nothing.
        if (viewPager != null && labels?.size == viewPager.adapter?.itemCount) {
            // The third argument lets the mediator rebuild tabs when adapter data changes; the
            // fourth turns off smooth scrolling on tab clicks.
            TabLayoutMediator(
                this@setupWithViewPager,
                viewPager,
                isAutoRefresh,
                false
            ) { tab, position ->
                tab.text = labels?.get(position)
            }.attach()
        }
    } catch (e: Exception) {
        printLogd(e.message.toString())
    }
}

/**
 * Attaches the tabs to the view pager with icons when the icon count matches the adapter's item count.
 */
fun TabLayout.setupWithViewPagerForIcons(
    viewPager: ViewPager2?,
    icons: ArrayList<Drawable>?,
    isAutoRefresh: Boolean = false
) {
    try {
        // Same rules as the label variant: the counts must match, and null icons with a null
        // adapter pass the check but then fail inside attach.
        if (viewPager != null && icons?.size == viewPager.adapter?.itemCount) {
            TabLayoutMediator(
                this@setupWithViewPagerForIcons,
                viewPager,
                isAutoRefresh,
                false
            ) { tab, position ->
                tab.icon = icons?.get(position)
            }.attach()
        }
    } catch (e: Exception) {
        printLogd(e.message.toString())
    }
}

fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // Uses the tag scheme of FragmentStateAdapter, "f" plus the item id. That id equals the
    // position only while the adapter keeps the default getItemId. A page not yet created returns
    // null.
    return fragmentManager.findFragmentByTag("f$currentItem")
}

fun ViewPager2.findFragmentAtPosition(
    fragmentManager: FragmentManager,
    position: Int
): Fragment? {
    return fragmentManager.findFragmentByTag("f$position")
}

fun JsonObject.getOrNull(key: String): JsonElement {
    // Never returns a Kotlin null: a missing key gives JsonNull.INSTANCE, so the result can be
    // chained straight into asStringOrBlank and the similar accessors below.
    return if (this.has(key)) {
        this.get(key)
    } else {
        return JsonNull.INSTANCE
    }
}

fun JsonElement?.asStringOrBlank(): String {
    return if (this == null || this.isJsonNull) {
        ""
    } else {
        // A number or boolean primitive comes back as its text, so 5 gives "5". A JSON object
        // throws, and so does an array unless it has exactly one element.
        this.asString ?: ""
    }
}

fun JsonElement?.asArrayOrEmpty(): JsonArray {
    return when {
        this == null -> JsonArray()
        this.isJsonNull -> JsonArray()
        this.isJsonArray -> this.asJsonArray
        else -> JsonArray() // if it's not an array, return empty
    }
}

fun JsonElement?.asBooleanOrFalse(): Boolean {
    return when {
        this == null -> false
        this.isJsonNull -> false
        else -> this.asBoolean ?: false
    }
}

fun <T> ClassLoader.parseRawResponse(
    filePath: String?,
    gson: Gson,
    typeToken: TypeToken<T>? = null
): T? {
    // Returns null for a null or blank path without touching the class loader.
    if (filePath.isNullOrBlank()) return null
    return filePath.parseRawResponse(this, gson, typeToken)
}

fun <T> String.parseRawResponse(
    classLoader: ClassLoader?,
    gson: Gson,
    typeToken: TypeToken<T>? = null
): T? {
    // The path is looked up as a class-loader resource, and a missing resource gives null. Because
    // T is not reified, the fallback TypeToken captures only the type variable, so pass typeToken
    // whenever a concrete or generic result type is needed.
    val inputStream = classLoader?.getResourceAsStream(this) ?: return null
    // The reader uses the platform default charset and is closed by use once parsing ends.
    return BufferedReader(InputStreamReader(inputStream)).use { reader ->
        GsonInstrumentation.fromJson<T>(
            gson,
            reader,
            typeToken?.type ?: object : TypeToken<T>() {}.type
        )
    }
}

fun TabLayout.selectTabPage(pageIndex: Int) {
    try {
        // Posting defers selection until the tabs built in the current frame exist. An
        // out-of-range index makes getTabAt return null, and nothing is selected.
        this.post {
            getTabAt(pageIndex)?.select()
        }
    } catch (ex: Exception) {
        printLogd(ex.message.toString())
    }
}

fun Any?.parseBooleanAsBinary(): Boolean {
    var value = false
    if (this != null) {
        // A String counts as true for true ignoring case or exactly "1". Int and Long must equal
        // 1, and Float and Double must equal 1.0. So "01" and 2 give false, and Short or Byte
        // always give false.
        when (this) {
            is Boolean -> value = this
            is String -> {
                if (this.equals("true", true) || this.equals("1", true)) {
                    value = true
                }
            }
            is Int, is Long -> {
                value = (this as Number).toLong() == 1L
            }
            is Float, is Double -> {
                value = (this as Number).toDouble() == 1.0
            }
        }
    }
    return value
}

fun Context.getThemeColor(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // If the attribute cannot be resolved, typedValue is left unchanged: a fresh one yields 0, a
    // reused one yields its previous data. When the attribute points to a color selector rather
    // than a plain color, data is not a color.
    this.theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

@ColorInt
fun Context.resolveColor(attrColor: Int): Int {
    // A new theme built from AppTheme is used instead of this context's theme, so activity themes
    // and overlays do not affect the result.
    val theme = resources.newTheme().apply {
        applyStyle(R.style.AppTheme, true)
    }
    val value = TypedValue()
    theme.resolveAttribute(attrColor, value, true)
    // When the attribute resolves through a resource, getColor loads it, which for a selector
    // yields the default color; otherwise the inline data is the color.
    return if (value.resourceId != 0) {
        ContextCompat.getColor(this, value.resourceId)
    } else {
        value.data
    }
}

fun String?.containsTimezoneOffset(): Boolean {
    // Matches Z or an offset of the form plus or minus HH:MM anywhere in the text, with hours 00
    // to 23. So "T10:00+05:30" matches and "+0530" does not; any capital Z, as in "Zone", also
    // matches.
    return this?.contains("(?:Z|[+-](?:2[0-3]|[01][0-9]):[0-5][0-9])".toRegex()) ?: false
}

fun String?.isHtmlString(): Boolean {
    // Check if the string contains an HTML table
    val htmlRegex = "<table[^>]*>[\\s\\S]*?</table>".toRegex()
    return this?.contains(htmlRegex) == true
}

fun LocalDate.toCalendar(): Calendar? {
    return try {
        // The Calendar marks midnight in UTC. Formatting its instant in a zone west of UTC
        // therefore shows the previous evening.
        DateTimeUtils.toGregorianCalendar(atStartOfDay(ZoneId.of("UTC")))
    } catch (e: Exception) {
        null
    }
}

fun Calendar.toZonedDateTime(): ZonedDateTime? {
    return try {
        // The conversion uses the Calendar's own time zone; any exception is turned into null.
        DateTimeUtils.toZonedDateTime(this)
    } catch (e: Exception) {
        null
    }
}

fun Calendar.toLocalDate(): LocalDate? {
    return try {
        // The date comes from the Calendar's own time zone, not the device zone, so near midnight
        // the two can differ by a day.
        DateTimeUtils.toZonedDateTime(this).toLocalDate()
    } catch (e: Exception) {
        null
    }
}

inline fun <reified T> Any?.tryCast(block: T.() -> Unit) {
    // The block runs only when the receiver is a T, and a null receiver never matches a non-null
    // T.
    if (this is T) block()
}

@Suppress("UNCHECKED_CAST")
fun <T> Any?.parseList(): List<T> = (this as? List<T>).orEmpty()

fun MaterialButton.setConditionalTypeFace(viewId: Int) {
    // The medium face is used only when this button's id equals viewId and the button is checked;
    // every other case gets the regular face. That suits calling it on each button in a toggle
    // group.
    typeface =
        if ((viewId == id) && isChecked)
            FontUtils.getInterMediumTypeFace(this.context)
        else
            FontUtils.getInterRegularTypeFace(this.context)
}


// ====================================  EXTENSION FUNCTIONS FOR API CALLS  ====================================

/**
 * Call Api Extension Function
 */
fun <T> Fragment.callApi(
    liveData: LiveData<T>,
    beforeConditionsMet: (() -> Unit)? = null,
    afterConditionsMet: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
) {
    // With no host activity nothing runs, not even beforeConditionsMet or onError.
    if (activity == null) {
        return
    }

    if (isRemoving) {
        return
    }

    // Before networkConditions are checked
    beforeConditionsMet?.invoke()

    // The order is: beforeConditionsMet always runs; afterConditionsMet runs only when the network
    // is up, right before observing. When offline, only onError fires, with a localized message,
    // and the LiveData is never observed.
    if (ConnectivityManager.isNetworkAvailable(activity as Context)) {
        // Only if network ready till then only call after hook
        afterConditionsMet?.invoke()
        // The fragment itself is the lifecycle owner, so the observer is removed only when the
        // fragment is destroyed. Each call adds another observer, and a value the LiveData already
        // holds is delivered to it at once.
        liveData.observe(this) { response ->

            // Disconnected from this activity
            if (activity == null) {
                return@observe
            }

            if (!isRemoving) {
                // NetworkErrorModel responses are routed to onError with their printable text;
                // every other value reaches onSuccess.
                if (response is NetworkErrorModel) {
                    onError?.invoke(Throwable(response.getPrintableText()))
                    return@observe
                }

                onSuccess?.invoke(response)
            }
        }
    } else {
        onError?.invoke(
            Throwable(
                getString(R.string.internetConnectionNotAvailable)
            )
        )
    }
}

// ====================================  COLLECTION EXTENSIONS  ====================================

/**
 * Converts nullable collection to non-null ArrayList.
 *
 * @param T Element type in collection
 * @receiver Nullable collection to convert
 * @return Non-null ArrayList (empty if receiver is null)
 */
fun <T> Collection<T>?.toArrayList(): ArrayList<T> {
    // For a List receiver the List overload above is chosen, being more specific; this one serves
    // sets and other collections the same way.
    return ArrayList(this ?: emptyList())
}

// ===================================  COROUTINES METHOD ===============================================================
fun <T> CoroutineScope.throttleFirst(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // The returned function runs the first call at once and drops further calls while that job is
    // active; the job covers the destination call plus skipMs. With no job yet or a completed one,
    // isCompleted != false is true and a new job starts. So with 300 ms and quick work, calls at
    // 0, 100 and 350 ms run, are dropped, and run.
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                delay(skipMs)
            }
        }
    }
}

fun String?.normalizeSpaces(): String {
    // Trims the ends and collapses inner whitespace runs to single spaces: " a \t b " becomes "a
    // b", and null becomes "".
    val spaceNormalized = this?.trim()?.replace("\\s+".toRegex(), " ")
    return spaceNormalized ?: ""
}

fun EditText.allowOnlyAlphaNumericCharacters(charLength: Int? = null) {
    try {
        // Each inserted chunk is checked whole, so pasting "ab-c" rejects the entire paste, not
        // just the dash. Accented letters are rejected too.
        val filter = InputFilter { source, _, _, _, _, _ ->
            val blockCharacterSet = source.toString()
            if (!blockCharacterSet.matches("[a-zA-Z 0-9]+".toRegex()))
                ""
            else
                source
        }
        // Assigning filters replaces any set earlier, including an XML maxLength; the length
        // filter runs before the character filter.
        filters = if (charLength == null) arrayOf(filter) else
            arrayOf(InputFilter.LengthFilter(charLength), filter)
    } catch (e: Exception) {
        // No Action
    }
}

fun View.setSingleClickListener(onPerformClick: ((view: View) -> Unit)) {
    // Replaces any existing click listener; how quickly clicks are accepted is decided by
    // SingleClickListener.
    setOnClickListener(SingleClickListener(onPerformClick = {
        onPerformClick.invoke(it)
    }))
}

/**
 * "MicroWave" becomes "Microwave", and any case of microwave is returned as given. Otherwise
 * spaces are inserted between an acronym and a word ("XMLParser" becomes "XML Parser"), from lower
 * to upper case, and between a letter and a non-letter ("Unit2B" becomes "Unit 2 B"). Existing
 * spaces also match, so "Air Fryer" grows extra spaces that the final collapse turns back into
 * one.
 */
fun String?.splitCamelCase(): String {
    return if (this == null) ""
    else if (this == "MicroWave") {
        "Microwave"
    } else if (this.equals("microwave", true)) {
        this
    } else this.replace(
        String.format(
            "%s|%s|%s",
            "(?<=[A-Z])(?=[A-Z][a-z])",
            "(?<=[^A-Z])(?=[A-Z])",
            "(?<=[A-Za-z])(?=[^A-Za-z])"
        ).toRegex(),
        " "
    ).replace("\\s+".toRegex(), " ")
}

/**
 *
 * Get require application to be installed or not
 *
 * @param name package name of the application
 * @return true or false
 */
fun Context.isApplicationInstalled(name: String?): Boolean {
    // A null name yields null from let, which fails the non-null check and returns false. From API
    // 30 the package manager hides most other apps unless the manifest declares visibility for
    // them, and such apps also come back false.
    return try {
        val packageManager = packageManager
        (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    name?.let {
                        packageManager.getPackageInfo(
                            it,
                            PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                        )
                    }
                else
                    name?.let {
                        packageManager.getPackageInfo(it, PackageManager.GET_ACTIVITIES)
                    }
                ) != null
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}

fun String.makeSpannable(
    appendString: String,
    boldColor: Int = R.color.grayFive,
    regularColor: Int = R.color.gray4
): SpannableStringBuilder {

    return try {
        // A blank receiver always yields an empty builder, whatever appendString holds.
        if (isBlank() && appendString.isBlank()) {
            return SpannableStringBuilder()
        }

        if (isBlank()) {
            return SpannableStringBuilder()
        }

        val builder = SpannableStringBuilder(this)
        // Without an application instance, the builder holds only the receiver text, with neither
        // the space nor appendString.
        ApplicationClass.getInstance()?.run {
            val either = FontUtils.getInterBoldTypeFace(this)
            val secondary = FontUtils.getInterRegularTypeFace(this)
            either?.apply {
                // Inside these nested blocks, length resolves to the receiver String, since
                // neither Typeface nor the application has one. The bold face therefore covers the
                // receiver: "Rent" plus "Due" gives "Rent Due", bold over 0–4 and regular over
                // 5–8.
                builder.setSpan(
                    CustomTypefaceSpan("", either),
                    0,
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            builder.append(" ")

            val start = builder.length
            builder.append(appendString)
            val end = builder.length

            secondary?.apply {
                // INCLUSIVE_INCLUSIVE spans grow when text is inserted at their edges, so later
                // appends pick up the regular face.
                builder.setSpan(
                    CustomTypefaceSpan("", secondary),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return builder
    } catch (_: Exception) {
        SpannableStringBuilder()
    }
}

inline fun <reified T : ViewDataBinding> Context.bindingInflater(@LayoutRes intLayoutRes: Int): T {
    // Inflating with no parent means the root's XML layout params are not applied until the view
    // is added somewhere. T is only inferred for the cast result.
    return DataBindingUtil.inflate(
        LayoutInflater.from(this),
        intLayoutRes,
        null,
        false
    )
}

fun Context.getColorResource(@IntegerRes intColorRes: Int): Int {
    // The argument is treated as a color resource id, and an invalid id throws
    // Resources.NotFoundException.
    return ContextCompat.getColor(this, intColorRes)
}


fun Context.getDrawableRes(@DrawableRes intDrawableRes: Int): Drawable? {
    // Resolves the resource id to a Drawable, throwing Resources.NotFoundException for an id that
    // does not exist.
    return ContextCompat.getDrawable(this, intDrawableRes)
}

fun Context.getColorRes(@ColorInt intColorRes: Int): Int {
    // Treats the argument as a color resource id, just like getColorResource.
    return ContextCompat.getColor(this, intColorRes)
}

fun Context.inflateView(@LayoutRes intLayoutRes: Int): View {
    // The view is inflated with no parent, so its root layout params from XML are dropped until it
    // is attached.
    return LayoutInflater.from(this).inflate(intLayoutRes, null, false)
}

fun <T : View> T.showHideViewBaseOnFlag(
    flag: Boolean,
    callback: ((view: T) -> Unit)? = null
): T {
    // The callback runs only when the view is shown and receives the typed view; the view is
    // returned for chaining.
    visibility = if (flag) View.VISIBLE else View.GONE
    if (flag)
        callback?.invoke(this)
    return this
}

fun String?.getSplitTextByIndex(splitBy: String, index: Int): String {
    // "A-12-B" split on "-" at index 1 gives "12"; a null receiver, or an index out of range or
    // negative, gives "".
    return this?.split(splitBy)
        ?.getOrNull(index) ?: ""
}

fun DaysCalendarModel?.isSameYear(
    daysCalendarModel: DaysCalendarModel?
): Boolean {
    // Two null models, or two models without a calendar, compare equal; if only one side is null,
    // the result is false.
    return this?.selectedCalendarInstance?.get(Calendar.YEAR) ==
            daysCalendarModel?.selectedCalendarInstance?.get(Calendar.YEAR)
}

fun DaysCalendarModel?.isSameMonth(
    daysCalendarModel: DaysCalendarModel?
): Boolean {
    // Only the month field is compared, so January of two different years matches; pair this with
    // isSameYear to test one specific month.
    return this?.selectedCalendarInstance?.get(Calendar.MONTH) ==
            daysCalendarModel?.selectedCalendarInstance?.get(Calendar.MONTH)
}

fun AppCompatImageView.setImage(
    imageUrl: String?,
    viewHideType: Int = View.GONE,
    defaultPlaceholder: Int = R.drawable.ic_placeholder,
    mOnGlideImageCallback: OnGlideImageCallback? = null
) {
    try {
        GlideImageLoader().loadAndFetchBitmapImage(
            this.context,
            imageUrl,
            object : GlideImageCallbacks {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // On success the view is made visible and shows the loaded bitmap before the
                    // caller's callback is notified.
                    this@setImage.setVisibility(true)
                    this@setImage.visibility = View.VISIBLE
                    this@setImage.setImageBitmap(resource)
                    mOnGlideImageCallback?.onResourceReady()
                }

                // A cleared load is reported to the caller as a failure, but the view's visibility
                // is left untouched.
                override fun onLoadCleared(placeholder: Drawable?) {
                    mOnGlideImageCallback?.onLoadFailed()
                }

                override fun onLoadFailed(
                    errorDrawable: Drawable?
                ) {
                    // The Int argument resolves to View's member setVisibility. GONE is the
                    // default, and callers pass INVISIBLE to keep the layout space.
                    this@setImage.setVisibility(viewHideType)
                    this@setImage.visibility = viewHideType
                    mOnGlideImageCallback?.onLoadFailed()
                }
            },
            defaultPlaceholder
        )
    } catch (e: Exception) {
        // Exceptions thrown while starting the load also hide the view and are logged in debug
        // builds.
        this.setVisibility(viewHideType)
        printLoge(e.message.toString())
    }
}

fun AppCompatImageView.setImageUsingGlideURL(
    glideUrl: GlideUrl,
    viewHideType: Int = View.GONE,
    defaultPlaceholder: Int = R.drawable.ic_placeholder,
    mOnGlideImageCallback: OnGlideImageCallback? = null
) {
    try {
        // GlideUrl can carry request headers alongside the URL. Disk and memory caching are both
        // off, so every call fetches the image again.
        GlideApp.with(this.context)
            .load(glideUrl)
            .placeholder(defaultPlaceholder)
            .error(defaultPlaceholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    this@setImageUsingGlideURL.setVisibility(viewHideType)
                    this@setImageUsingGlideURL.visibility = viewHideType
                    mOnGlideImageCallback?.onLoadFailed()
                    // Returning false lets Glide go on and show the error placeholder. With the
                    // default GONE, that placeholder is visible only if the caller passes
                    // View.VISIBLE.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    this@setImageUsingGlideURL.setVisibility(true)
                    this@setImageUsingGlideURL.visibility = View.VISIBLE
                    mOnGlideImageCallback?.onResourceReady()
                    // Returning false lets Glide place the drawable into the view itself.
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(this)
    } catch (e: Exception) {
        // Starting a load for a destroyed activity makes Glide throw; it lands here, and the view
        // is hidden.
        this.setVisibility(viewHideType)
        printLoge(e.message.toString())
    }
}

fun TextView.setCustomAccessibilityText(text: String) {
    // An empty text, or the word null, falls back to the view's current text, captured now; later
    // text changes do not update the description.
    contentDescription = if (text.isEmptyOrNullLabel()) {
        this.text
    } else {
        text
    }
    //also make it accessible
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
}

fun AppCompatImageView.setTintColorImageView(@ColorRes colorRes: Int) {
    // SRC_IN replaces the drawable's colors with the tint while keeping its alpha shape.
    this.setColorFilter(
        ContextCompat.getColor(this.context, colorRes),
        android.graphics.PorterDuff.Mode.SRC_IN
    )
}

fun Context.checkNotificationPermission(
    mCallFunction: () -> Unit
) {
    // Notification Permission
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Nothing is requested here. When the permission is missing on API 33 and above, the
        // function is skipped without any callback. Below API 33 notifications need no runtime
        // grant, so the function always runs.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mCallFunction.invoke()
        }
    } else {
        mCallFunction.invoke()
    }
}

/**
 * Change the color of the status bar.
 *
 * This method changes the color of the status bar using a color resource ID or a color integer.
 *
 * @param colorRes The color resource ID to set as the status bar color.
 *                 Pass 0 to indicate no resource ID.
 * @param colorInt The color integer value to set as the status bar color.
 *                 Pass 0 to indicate no color integer.
 */
fun Activity.changeStatusBarColor(
    @ColorRes colorRes: Int = 0,
    @ColorInt colorInt: Int = 0
) {
    // The resource wins over colorInt. With both left at 0 nothing changes, so fully transparent
    // black cannot be set through colorInt.
    try {
        // Change Status Bar color
        if (colorRes != 0) {
            window.statusBarColor = ContextCompat.getColor(this, colorRes)
        } else if (colorInt != 0) {
            window.statusBarColor = colorInt
        }
    } catch (ex: Resources.NotFoundException) {
        // A missing color resource is reported as a non-fatal event instead of crashing.
        FirebaseHelper.throwNonFatalException(ex)
    }
}

fun Any.toJsonWithoutKey(key: String): Any {
    val gson = Gson()
    // The receiver must serialize to a JSON object; a String, number or list makes asJsonObject
    // throw.
    val jsonConverted = gson.toJsonTree(this).asJsonObject
    jsonConverted.remove(key)
    // Deserializing to Any yields plain maps, lists and Doubles, so an Int field of 3 comes back
    // as 3.0.
    return GsonInstrumentation.fromJson(gson, jsonConverted, Any::class.java)
}

/**
 * Gets an array of strings from the specified resource ID.
 *
 * @param resId The resource ID of the string array.
 * @return Array of strings. Returns an empty array if the application instance is null.
 */
fun getStringArray(resId: Int): Array<String> {
    // The application's resources carry no activity theme or configuration overrides, and an
    // unknown id throws Resources.NotFoundException.
    return ApplicationClass.getInstance()?.resources?.getStringArray(resId) ?: arrayOf()
}

/**
 * Sets the font size and line spacing of a [CheckBox].
 *
 * @param fontSize The font size in SP.
 * @param add The additional line spacing in pixels.
 * @param multiply The multiplier for line spacing.
 */
fun CheckBox.setFontSizeWithLineSpacing(
    fontSize: Float, add: Float, multiply: Float
) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    // Line height becomes the font height times multiply plus add, so a 20 px line with add 4 and
    // multiply 1.2 gives 28 px.
    setLineSpacing(add, multiply)
}

fun tryCatch(block: () -> Unit) {
    // Only Exception subclasses are caught and reported as non-fatal; Errors still propagate, and
    // the caller carries on after a swallowed failure.
    try {
        block()
    } catch (e: Exception) {
        FirebaseHelper.throwNonFatalException(e)
    }
}

fun String.formatAmount(): String {
    return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(this)
}

/**
 * Extracts and returns the initials from a full name string, with optional spacing.
 *
 * Splits the input string by space and takes the first character of the first and last words,
 * converting them to uppercase. If [shouldSpace] is true, joins them with a space; otherwise, joins them without a space.
 *
 * @param shouldSpace Whether to separate the initials with a space. Defaults to false.
 * @return The initials in uppercase, separated by a space if [shouldSpace] is true, or concatenated without a space otherwise.
 */
fun String.getNameInitialsLetter(shouldSpace: Boolean = false): String {
    // Uses the first and last space-separated words: "john ronald smith" gives "JS". A single word
    // is used twice, so "Cher" gives "CC". A leading space makes the first piece empty, so " ann"
    // gives "A". With shouldSpace set, an empty name gives a lone space.
    val splitNames = this.split(" ")
    val firstNameValue = splitNames.firstOrNull()?.firstOrNull()?.uppercaseChar() ?: ""
    val lastNameValue = splitNames.lastOrNull()?.firstOrNull()?.uppercaseChar() ?: ""

    return if (shouldSpace)
        listOfNotNull(firstNameValue, lastNameValue).joinToString(" ")
    else
        listOfNotNull(firstNameValue, lastNameValue).joinToString("")
}

/**
 * Returns a [SpannableString] in which the first of [substrings] found in this string
 * (ignoring case) is set in bold.
 * @param substrings Candidates to look for, in order
 * */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun String.boldFirstMatchingSubstring(substrings: List<String>): SpannableString {
    // Candidates are tried in list order, not by position in the text, and only the first
    // occurrence of the winner is bolded. So "Pay Rent Now" with ["now", "rent"] bolds "Now".
    val spannableString = SpannableString(this)
    val matchedItem =
        substrings.firstOrNull {
            contains(it, ignoreCase = true)
        }

    matchedItem?.let {
        val startIndex = this.indexOf(it, ignoreCase = true)
        val endIndex = startIndex + it.length

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}

/**
 *  Sets a click listener on a view that prevents multiple clicks in a short period of time.
 *
 * This extension function allows you to set an onClickListener on a view while ensuring that rapid clicks are ignored.
 * The debounce interval can be modified using the [debounceTime] parameter.
 *
 * @param debounceTime The time in milliseconds for which subsequent clicks should be ignored (default is 500ms).
 * @param onClick The callback function that is invoked when the view is clicked after the debounce period.
 */
fun View.setSafeOnClickListener(debounceTime: Long = 500L, onClick: (View) -> Unit) {
    // The flag lives in this listener's closure, and the listener replaces any existing one. With
    // the 500 ms default, taps at 0, 200 and 600 ms fire, are ignored, and fire.
    var clickable = true
    setOnClickListener {
        if (clickable) {
            clickable = false
            onClick(it)
            // The re-enable is posted through the view, after the click has been handled.
            postDelayed({ clickable = true }, debounceTime)
        }
    }
}

fun <T : View> T.showHideViewBaseOnFlag(flag: Boolean): T {
    // A one-argument call resolves here rather than to the callback overload, because Kotlin
    // prefers the candidate that needs no default values.
    visibility = if (flag) View.VISIBLE else View.GONE
    return this
}

// --------------- Logger Function Start ---------------- //
fun Any.printLogi(message: String) {
    // Every logger below writes only when BuildConfig.DEBUG is true. Without a tag, they use the
    // receiver's runtime simple class name. The tag comes after the message, the reverse of Log's
    // own order, so two swapped String arguments still compile.
    if (BuildConfig.DEBUG) Log.i(this::class.java.simpleName, message)
}

fun Any.printLogi(message: String, tag: String) {
    if (BuildConfig.DEBUG) Log.i(tag, message)
}

fun Any.printLogi(message: String, tr: Throwable) {
    if (BuildConfig.DEBUG) Log.i(this::class.java.simpleName, message, tr)
}

fun Any.printLogi(message: String, tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.i(tag, message, tr)
}

fun Any.printLogw(message: String) {
    if (BuildConfig.DEBUG) Log.w(this::class.java.simpleName, message)
}

fun Any.printLogw(message: String, tag: String) {
    if (BuildConfig.DEBUG) Log.w(tag, message)
}

fun Any.printLogw(tr: Throwable) {
    if (BuildConfig.DEBUG) Log.w(this::class.java.simpleName, tr)
}

fun Any.printLogw(tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.w(tag, tr)
}

fun Any.printLogw(message: String, tr: Throwable) {
    if (BuildConfig.DEBUG) Log.w(this::class.java.simpleName, message, tr)
}

fun Any.printLogw(message: String, tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.w(tag, message, tr)
}

fun Any.printLogwtf(message: String) {
    // Log.wtf may end the process, depending on system settings, even though it only runs in debug
    // builds.
    if (BuildConfig.DEBUG) Log.wtf(this::class.java.simpleName, message)
}

fun Any.printLogwtf(message: String, tag: String) {
    if (BuildConfig.DEBUG) Log.wtf(tag, message)
}

fun Any.printLogwtf(tr: Throwable) {
    if (BuildConfig.DEBUG) Log.wtf(this::class.java.simpleName, tr)
}

fun Any.printLogwtf(tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.wtf(tag, tr)
}

fun Any.printLogwtf(message: String, tr: Throwable) {
    if (BuildConfig.DEBUG) Log.wtf(this::class.java.simpleName, message, tr)
}

fun Any.printLogwtf(message: String, tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.wtf(tag, message, tr)
}

fun Any.printLogd(message: String) {
    if (BuildConfig.DEBUG) Log.d(this::class.java.simpleName, message)
}

fun Any.printLogd(message: String, tag: String) {
    if (BuildConfig.DEBUG) Log.d(tag, message)
}

fun Any.printLogd(message: String, tr: Throwable) {
    if (BuildConfig.DEBUG) Log.d(this::class.java.simpleName, message, tr)
}

fun Any.printLogd(message: String, tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.d(tag, message, tr)
}

fun Any.printLogv(message: String) {
    if (BuildConfig.DEBUG) Log.v(this::class.java.simpleName, message)
}

fun Any.printLogv(message: String, tag: String) {
    if (BuildConfig.DEBUG) Log.v(tag, message)
}

fun Any.printLogv(message: String, tr: Throwable) {
    if (BuildConfig.DEBUG) Log.v(this::class.java.simpleName, message, tr)
}

fun Any.printLogv(message: String, tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.v(tag, message, tr)
}

fun Any.printLoge(message: String) {
    // printLoge is the logger used by the image loaders above when a load cannot start.
    if (BuildConfig.DEBUG) Log.e(this::class.java.simpleName, message)
}

fun Any.printLoge(message: String, tag: String) {
    if (BuildConfig.DEBUG) Log.e(tag, message)
}

fun Any.printLoge(message: String, tr: Throwable) {
    if (BuildConfig.DEBUG) Log.e(this::class.java.simpleName, message, tr)
}

fun Any.printLoge(message: String, tr: Throwable, tag: String) {
    if (BuildConfig.DEBUG) Log.e(tag, message, tr)
}
// --------------- Logger Function End ---------------- //
