/*
 * Holds stateless helpers used across the resident app: naming, icons, masks and fee rules for
 * payment methods, currency and number formatting, locale choice and storage, JSON nodes for
 * push-notification settings, address formatting, saving and opening files, and assorted view,
 * dialog and device checks. Most methods read shared state from PreferenceHelper and
 * LiveDataHolder rather than taking it as arguments, so their results depend on what the login and
 * property-selection flows stored there earlier. The locale methods write PreferenceHelper first
 * and then push the new locale into the JVM default, the resources configuration and the app's
 * date helper, so getPreferenceLocale and the currency formatters follow the last setLocale call.
 * Payment helpers share one numeric id scheme, where ids such as 4, 5 to 8, 13, 14, 20 and 26
 * select names, images, masks and fee rules.
 */
package com.zaldevex.residentportal.utilities

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.LocaleList
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.os.ConfigurationCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic
import com.pelleza.link.result.LinkAccount
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnDialogButtonClickListener
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.common.getColorResource
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.login.model.UserPropertyModelForPropertyAssociation
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.SummarizedCharge
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.UnavailableModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.plaid.model.Account
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.ForwardingAddressOldModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CardType
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Inet4Address
import java.net.MalformedURLException
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.Instant
import java.util.Currency
import java.util.HashSet
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters
import timber.log.Timber

@Suppress("DEPRECATION")
object CommonUtilityHelper {

    // Property forms that some callers use.
    val isDevicePhone: Boolean @JvmName("isDevicePhoneValue") get() = isDevicePhone()
    val isNeedToRelaunchLoginActivity: Boolean @JvmName("isNeedToRelaunchLoginActivityValue") get() = isNeedToRelaunchLoginActivity()
    val isTablet: Boolean @JvmName("isTabletValue") get() = isTablet()
    val isLeaseStatusCurrentOrNotice: Boolean @JvmName("isLeaseStatusCurrentOrNoticeValue") get() = isLeaseStatusCurrentOrNotice()
    val isInternationalProperty: Boolean @JvmName("isInternationalPropertyValue") get() = isInternationalProperty()
    val gridItemDecoration: GridSpacingItemDecoration @JvmName("gridItemDecorationValue") get() = getGridItemDecoration()
    val deviceCountryCode: String @JvmName("deviceCountryCodeValue") get() = getDeviceCountryCode()
    val countryCodePropertyAddress: String @JvmName("countryCodePropertyAddressValue") get() = getCountryCodePropertyAddress()

    private const val IS_NOTIFICATION_DISABLED = "Disable"
    private const val IS_NOTIFICATION_ENABLED = "Enable"

    /*
    * Check is phone is tablet or not
    * */
    fun checkIsDeviceTablet(activity: Context, rootView: View): Boolean {
        // The device class comes only from the tag that the inflated layout set on rootView:
        // exactly "tablet" gives true, while "tablet7Inch", "tablet10Inch" or any other tag gives
        // false. The context argument is not read.
        return rootView.tag.toString() == ("tablet")
    }

    /**
     * Checks for 7 inch or 10 inch tablet dimensions
     */
    fun checkIs7InchOr10InchTablet(activity: Context, rootView: View?): Int {
        // Maps the layout tag to a width threshold: "tablet7Inch" gives 600, "tablet10Inch" gives
        // 720, and a null view or any other tag, including plain "tablet", gives -1. Callers
        // should treat -1 as not a sized tablet rather than as a width.
        if (rootView != null) {
            if (rootView.tag.toString() == ("tablet7Inch")) {
                return 600
            } else if (rootView.tag.toString() == ("tablet10Inch")) {
                return 720
            }
        }
        return -1
    }


    /**
     * Checks specific argument in fragment
     *
     * @param argument        : contain arguments
     * @param argumentKeyName : contains key
     * @param argumentValue   : contains value
     * @return : true if argument exists with the given value
     */
    fun checkFragmentArgumenHasKey(
        argument: Bundle?,
        argumentKeyName: String,
        argumentValue: String
    ): Boolean {
        // The bundle must not be null, because the !! throws NullPointerException for a fragment
        // created without arguments. A missing key and an empty value both return false, so an
        // empty argumentValue can never match.
        val keyValue = argument!!.getString(argumentKeyName)
        return keyValue != null && keyValue.isNotEmpty() && keyValue == argumentValue
    }

    /*
     * Hides keyboard
     * */
    fun hideKeyboard(context: Context, view: View?) {
        // The safe cast means a context without this service does nothing at all. A null view
        // passes a null window token to the input method manager.
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /*
     * Hides keyboard
     * */
    fun hideKeyBoard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the activity's decor view token, so no particular focused view is needed; a context
        // that is not an Activity yields a null token. Unlike hideKeyboard, the hard cast throws
        // if the service is missing.
        imm.hideSoftInputFromWindow((context as? Activity)?.window?.decorView?.windowToken, 0)
    }

    /*
    * Displays keyboard
    * */
    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // showing hides it. SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /*
     * Get dimension floating point value according to dp
     * */
    fun getFloatDimensionDisplayMatrix(mContext: Context?, dimensionDisplayMatrix: Float): Float {
        // Converts dp to pixels with the current screen density: 16 dp at density 2.0 gives 32.0
        // px. A null context throws because of the !!.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimensionDisplayMatrix,
            mContext!!.resources.displayMetrics
        )
    }

    /*
     * Check application state if it is in background/foreground
     * */
    fun isAppIsInBackground(context: Context): Boolean {
        // Starts as background and flips only when a process marked IMPORTANCE_FOREGROUND lists
        // this app's package name, so a null or empty process list reports background. Newer
        // platforms list only the caller's own processes here, which is enough for a check about
        // this app.
        var isInBackground = true
        val am = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        val runningProcesses = am.getRunningAppProcesses()
        if (runningProcesses != null && runningProcesses.isNotEmpty()) {
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        }
        return isInBackground
    }

    /*
     * Set scale animation for selector circle image if the is selected or deselected
     * */
    fun setScaleAnimationForCircleImageSelector(
        context: Context,
        view: View,
        isSelected: Boolean,
        shouldInvisible: Boolean = false
    ) {
        // Selecting shows the view, sets the check-circle background and then plays the scale-up
        // animation, so the check appears as the view grows. Deselecting leaves the background
        // alone and lets AnimationManager scale the view down, passing shouldInvisible through to
        // decide its final visibility.
        if (isSelected) {
            view.visibility = View.VISIBLE
            view.background = ContextCompat.getDrawable(
                context,
                R.drawable.vector_circle_check
            )
            AnimationManager.animateScaleMoveUp(context, view)
        } else {
            AnimationManager.animateScaleDownToViewInVisible(context, view, shouldInvisible)
        }
    }

    /*
     * Shows dialog that internet connection is not available
     * */
    fun showInternetConnectionNotAvailableDialog(mContext: Context) {
        // Uses the context's default dialog theme, unlike displayAlert. The OK handler is empty
        // because pressing an AlertDialog button already dismisses the dialog.
        val alert = AlertDialog.Builder(mContext)
        alert.setMessage(mContext.resources.getString(R.string.internetConnectionNotAvailable))
            .setPositiveButton(mContext.resources.getString(R.string.okLabel)) { _, _ -> }
        val dialog = alert.create()
        dialog.show()
    }

    /**
     * Gets payment type name from payment type id
     *
     * @param type                         : payment type id
     * @param cardTypeId                   : card type id, used for card payment types
     * @param shouldReturnEcheckInsteadAch : true to return eCheck instead of ACH
     * @return payment type name, empty if unknown
     */
    fun getPaymentType(
        type: Int,
        cardTypeId: Int? = null,
        shouldReturnEcheckInsteadAch: Boolean = false
    ): String {
        // Returns fixed English names that are not localized, in contrast to
        // getCardTypeByPaymentMethodId. Types 7 and 20 consult cardTypeId first: type 7 with
        // cardTypeId 11 gives "JCB", type 7 with a null cardTypeId gives "Discover", and type 20
        // with an unmapped cardTypeId gives an empty string. Ids 10 and 26 are not covered here
        // and also give an empty string.
        return when (type) {
            4 -> if (!shouldReturnEcheckInsteadAch) "ACH" else "eCheck"
            5 -> "Visa"
            6 -> "Master Card"
            7 -> getCardTypeByCardTypeId(cardTypeId) ?: "Discover"
            8 -> "American Express"
            13 -> "SEPA Direct Debit"
            14 -> "Pre-Authorized Debit"
            16 -> "Instant Bank Transfer"
            17 -> "China UnionPay"
            20 -> getCardTypeByCardTypeId(cardTypeId) ?: ""
            22 -> "Bacs Direct Debit"
            else -> ""
        }
    }

    /*
     * Gets payment type for insurance, saving for type 4 and credit otherwise
     * */
    fun getPaymentTypeForInsurance(type: Int): String {
        // Only type 4 counts as a saving account; every other id, including card ids and unknown
        // ids, maps to the credit constant.
        return if (type == 4) AppConstants.PAYMENT_TYPE_SAVING else AppConstants.PAYMENT_TYPE_CREDIT
    }

    /*
     * Gets card label for the card type
     * */
    fun getCardTypeImage(cardType: CardType): String {
        // The when is exhaustive over CardType with no else branch, so adding a constant to
        // CardType stops compilation here until it is mapped. Length variants such as JCB_19,
        // CUP_19, DISCOVER_14 and DISCOVER_19 share the label of their base brand.
        return when (cardType) {
            CardType.UNKNOWN -> AppConstants.CARD_LABEL_UNKNOWN
            CardType.DINERS_CLUB -> AppConstants.CARD_LABEL_DINERS_CLUB
            CardType.DISCOVER -> AppConstants.CARD_LABEL_DISCOVER
            CardType.AMERICAN_EXPRESS -> AppConstants.CARD_LABEL_AMERICAN_EXPRESS
            CardType.MASTERCARD -> AppConstants.CARD_LABEL_MASTERCARD
            CardType.VISA -> AppConstants.CARD_LABEL_VISA
            CardType.JCB, CardType.JCB_19 -> AppConstants.CARD_LABEL_JCB
            CardType.CUP, CardType.CUP_19 -> AppConstants.CARD_LABEL_CUP
            CardType.MAESTRO -> AppConstants.CARD_LABEL_MAESTRO
            CardType.DISCOVER_14 -> AppConstants.CARD_LABEL_DISCOVER
            CardType.DISCOVER_19 -> AppConstants.CARD_LABEL_DISCOVER
        }
    }

    /*
     * Gets last four digits of card number, empty if it has four digits or less
     * */
    fun getLastFourDigitCardNumber(strCardNumber: String): String {
        // Input of four characters or fewer returns an empty string rather than the input;
        // getLastFourDigitOfCardNumber returns such short input unchanged instead. For
        // "4111111111111111" the result is "1111". No trimming is done, so trailing spaces count
        // as characters.
        return if (strCardNumber.length > 4) {
            strCardNumber.substring(strCardNumber.length - 4, strCardNumber.length)
        } else {
            ""
        }
    }

    /**
     * Formats value as currency of the given locale
     */
    fun getCurrencyAccordingToLocale(locale: Locale, value: String): String {
        var formattedValue = ""
        if (value.isNotEmpty()) {
            val formatter = NumberFormat.getCurrencyInstance(locale)
            formattedValue = formatter.format(value.replace(",", "").toDouble())
            printLogd("$formattedValue for the locale $locale")
        }
        return formattedValue
    }

    /*
     * Formats value with thousand separators and two decimal places
     * */
    fun getDecimalFormattedString(value: Any): String {
        // The value is formatted through its toString, so numbers and numeric strings both work:
        // 1234.5 and "1234.5" both give "1,234.50". A string that already contains commas does not
        // parse and throws. Grouping and decimal symbols come from the default locale.
        return DecimalFormat("#,##0.00").format(value.toString().toDouble())
    }

    /*
     * Formats number with thousand separators, empty on failure
     * */
    fun formatNumberByAddingThousandSeparators(value: Int): String {
        return try {
            // 1234567 gives "1,234,567" and 999 gives "999"; the catch turns any formatting
            // failure into an empty string instead of throwing.
            DecimalFormat("#,###").format(value)
        } catch (e: Exception) {
            ""
        }
    }

    /*
     * Sets horizontal scale of the view
     * */
    fun setScaleXPositionForView(view: View, scalePosition: Float) {
        view.scaleX = scalePosition
    }

    /**
     * Displays Alert dialog box
     *
     * @param message              : message to show in the dialog box
     * @param title                : string to show in alert box title
     * @param listener             : callback listener
     * @param positiveButtonId     : text of positive button, shown if not null
     * @param negativeButtonId     : text of negative button, shown if not null
     * @param neutralButtonId      : text of neutral button, shown if not null
     */
    fun displayAlert(
        context: Context?,
        message: String? = null,
        title: String? = null,
        listener: OnDialogButtonClickListener? = null,
        positiveButtonId: String? = null,
        negativeButtonId: String? = null,
        neutralButtonId: String? = null,
        viewTag: String? = null
    ) {
        // A null context shows nothing and returns quietly.
        if (context == null) {
            return
        }
        // The dialog theme follows ThemeHelper's dark-mode flag at the moment the dialog is built;
        // a theme change while it is open does not restyle it.
        val themeResId = if (ThemeHelper.isDarkThemeEnabled()) {
            androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
        } else {
            androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
        }
        val builder = AlertDialog.Builder(context, themeResId)
        // Title and message are each optional, so a dialog with only a title or only buttons is
        // allowed.
        if (title != null) {
            builder.setTitle(title)
        }
        if (message != null) {
            builder.setMessage(message)
        }
        if (positiveButtonId != null) {
            // Each button dismisses the dialog first and then reports its constant together with
            // viewTag, so one listener shared by several dialogs can tell both which button was
            // pressed and which dialog it came from.
            builder.setPositiveButton(positiveButtonId) { dialog, _ ->
                dialog.dismiss()
                listener?.onDialogButtonClickListener(
                    AppConstants.AlertDialogButtons.POSITIVE_BTN_CLICKED.value, viewTag
                )
            }
        }
        if (negativeButtonId != null) {
            builder.setNegativeButton(negativeButtonId) { dialog, _ ->
                dialog.dismiss()
                listener?.onDialogButtonClickListener(
                    AppConstants.AlertDialogButtons.NEGATIVE_BTN_CLICKED.value, viewTag
                )
            }
        }
        if (neutralButtonId != null) {
            builder.setNeutralButton(neutralButtonId) { dialog, _ ->
                dialog.dismiss()
                listener?.onDialogButtonClickListener(
                    AppConstants.AlertDialogButtons.NEUTRAL_BTN_CLICKED.value, viewTag
                )
            }
        }
        // When no button label is given at all, a single OK button is added that reports
        // POSITIVE_BTN_CLICKED, so the non-cancelable dialog always has a way to close.
        if (positiveButtonId == null && negativeButtonId == null && neutralButtonId == null) {
            builder.setPositiveButton(context.getString(R.string.okLabel)) { dialog, _ ->
                dialog.dismiss()
                listener?.onDialogButtonClickListener(
                    AppConstants.AlertDialogButtons.POSITIVE_BTN_CLICKED.value, viewTag
                )
            }
        }
        // Back presses and touches outside cannot dismiss it, so the listener only hears from the
        // buttons.
        builder.setCancelable(false)
        builder.show()
    }

    /*
     * Formats balance of user in us locale currency
     * */
    fun getFormattedBalanceInUsLocale(balance: String, context: Context): String {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        return numberFormat.format(
            balance.replace(context.getString(R.string.currencySign), "")
                .replace(",", "")
                .toDouble()
        )
    }

    /**
     * Formats balance of user in us locale currency
     * @return: string value after applying US locale formatting
     */
    fun getFormattedBalanceInUsLocales(balance: Double): String {
        // Always US dollars with US grouping regardless of the property's currency, unlike
        // getFormattedAmountBasedOnCurrencyCode, which follows the stored currency and locale.
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        return numberFormat.format(balance)
    }

    /**
     * For validation of credit card using LUHN
     */
    fun isCreditCardValid(str: String): Boolean {
        // Luhn check. Each character is parsed on its own, so spaces, dashes or letters throw
        // NumberFormatException and must be stripped first. An empty string sums to 0 and returns
        // true.
        val cardNoLength = str.length
        val cardNo = IntArray(cardNoLength)

        for (i in str.indices) {
            val digit = str.substring(i, i + 1).toInt()
            cardNo[i] = digit

        }


        // Doubles every second digit, starting at the second from the right and moving left. A
        // doubled value above 9 is replaced by its digit sum: 7 doubles to 14, and 14 % 10 + 1
        // gives 5. For "4242", positions 2 and 0 become 8, the sum is 8 + 2 + 8 + 2 = 20, and the
        // number passes.
        var j: Int = cardNoLength - 2
        while (j >= 0) {
            cardNo[j] = cardNo[j] * 2
            if (cardNo[j] > 9) {

                cardNo[j] = cardNo[j] % 10 + 1
            }
            j -= 2
        }

        var sumDigits = 0
        for (i in 0 until cardNoLength) {
            sumDigits += cardNo[i]
        }


        return sumDigits % 10 == 0

    }

    /*
    * function to get maxColum cout
    * */
    fun getMaxColumnsCountInRow(layoutMargin: Int, item_layout: Int, context: Context): Int {
        // The item layout is inflated without a parent and measured UNSPECIFIED, so its width is
        // the natural width from its own content and fixed sizes rather than a width constrained
        // by any container.
        val view: View = View.inflate(context, item_layout, null)
        //Here we are calculate to measure the view's width, which we have added at run time.
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // this is our custom view's width.
        val width: Int = view.measuredWidth

        // now finally we have device width.
        val displayMetrics: DisplayMetrics =
            context.resources.displayMetrics
        // widthPixels is the width in the current orientation, so the column count changes after
        // rotation.
        val deviceWidth: Int = displayMetrics.widthPixels

        // Subtracting margin of grid view from device width.
        val maxColumns: Int = (deviceWidth - layoutMargin) / width

        // Integer division rounds down: a 1080 px screen, a 40 px margin and a 200 px item give
        // (1080 - 40) / 200 = 5 columns. An item that measures 0 px wide makes the division throw
        // ArithmeticException.
        return maxColumns
        // after this we can add views according to maxColumns.
    }

    /*
   * function to get maxColum cout
   * */
    fun getMaxColumnCountWithViewSize(
        layoutMargin: Int,
        viewWidth: Int,
        context: Context
    ): Int {

        // now finally we have device width.
        val displayMetrics: DisplayMetrics =
            context.resources.displayMetrics
        val deviceWidth: Int = displayMetrics.widthPixels

        // Subtracting margin of grid view from device width.
        val maxColumns: Int = (deviceWidth - layoutMargin) / viewWidth

        // Same calculation as getMaxColumnsCountInRow but with a width given by the caller. All
        // three values are pixels, so a dp width must be converted first, and a viewWidth of 0
        // throws ArithmeticException.
        return maxColumns
        // after this we can add views according to maxColumns.
    }

    /*
    * For appending zero before single digit month to get two digit format
    * */
    fun getExpiryMonth(strMonth: String): String {
        // Only the exact strings "1" to "9" get a leading zero: "7" becomes "07", while "07", "12"
        // and " 7" pass through unchanged.
        var expiryMonth = ""
        when (strMonth) {
            "1", "2", "3", "4", "5", "6", "7", "8", "9" -> expiryMonth = "0" + strMonth
            else -> expiryMonth = strMonth
        }
        return expiryMonth
    }

    /*
    * For returning LAST 2 DIGITS OF PROVIDED YEAR
    * */
    fun getLastTwoDigitOfYear(strYear: String?): String? {
        // Only input whose trimmed length is exactly 4 is shortened, so "2027" gives "27".
        // Two-digit years, empty input and null are returned as they came in.
        var newStrYear: String?
        newStrYear = strYear
        if (!TextUtils.isEmpty(strYear)) {
            if (strYear != null) {
                val tempStrYear: String = strYear.trim()
                if (tempStrYear.length == 4) {
                    newStrYear = strYear.substring(
                        strYear.length - 2,
                        strYear.length
                    )
                }
            }
        }
        return newStrYear
    }

    /*
   * For substring of card number
   * */
    fun getLastFourDigitOfCardNumber(strCardNumber: String): String {
        // Empty input gives an empty string. Input of four or fewer characters after trimming is
        // returned whole, so "123" stays "123"; longer input keeps the last four characters of the
        // untrimmed string.
        var cardNumberLastFourDigit = ""
        if (!TextUtils.isEmpty(strCardNumber)) {
            val tempStrCardNumber =
                strCardNumber.trim()
            if (tempStrCardNumber.length > 4) {
                val totalLength = strCardNumber.length
                cardNumberLastFourDigit = strCardNumber.substring(
                    totalLength - 4,
                    totalLength
                )
            } else {
                cardNumberLastFourDigit = strCardNumber
            }
        }
        return cardNumberLastFourDigit
    }

    /**
     * Returns the grid space decoration according to the device type
     * @return [GridSpacingItemDecoration]: new decoration to perform to the grids, with spacing 24 for 7-inch tablets and 48 otherwise
     */
    fun getGridItemDecoration(): GridSpacingItemDecoration {
        // A new decoration object is built on every call, including through the gridItemDecoration
        // property. The stored preference must equal "tablet7Inch" exactly to pick the smaller
        // spacing.
        val gridSpacingItemDecoration: GridSpacingItemDecoration

        if (PreferenceHelper.getIsDevicePhoneOrTablet() == "tablet7Inch") {
            gridSpacingItemDecoration = GridSpacingItemDecoration(
                AppConstants.GRID_VIEW_SPAN_COUNT,
                AppConstants.GRID_VIEW_SPACING_24, false
            )
        } else {
            gridSpacingItemDecoration = GridSpacingItemDecoration(
                AppConstants.GRID_VIEW_SPAN_COUNT,
                AppConstants.GRID_VIEW_SPACING_48, false
            )
        }

        return gridSpacingItemDecoration
    }


    /**
     * Gets day number suffix according to english language
     *
     * @param intValue : day of month
     * @return suffix
     */
    fun getDayNumberSuffix(intValue: Int): String {

        var daySuffix: String?


        if (intValue >= AppConstants.MIN_TH && intValue <= AppConstants.MAX_TH) {
            // Values in the MIN_TH..MAX_TH range take VALUE_TH before the remainder is looked at,
            // so that range overrides the VALUE_ONE, VALUE_TWO and VALUE_THREE suffixes the
            // remainder alone would pick. The result carries the number itself, not only the
            // suffix.
            daySuffix = "$intValue${AppConstants.VALUE_TH}"
        } else {
            // Outside that range the remainder modulo VALUE_MODULA picks the suffix, and any
            // remainder other than VALUE_ONE, VALUE_TWO or VALUE_THREE falls back to VALUE_TH.
            when (intValue % AppConstants.VALUE_MODULA) {

                AppConstants.VALUE_ONE -> {
                    daySuffix = "$intValue${AppConstants.VALUE_ST}"
                }
                AppConstants.VALUE_TWO -> {
                    daySuffix = "$intValue${AppConstants.VALUE_ND}"
                }
                AppConstants.VALUE_THREE -> {
                    daySuffix = "$intValue${AppConstants.VALUE_RD}"
                }
                else -> {
                    daySuffix = "$intValue${AppConstants.VALUE_TH}"
                }
            }
        }
        return daySuffix

    }

    /**
     * Gets day number suffix list according to english language
     *
     * @param arraylist : days of month
     * @return suffix
     */
    @Throws(Exception::class)
    fun getDaysNumberSuffixList(arraylist: ArrayList<String>): ArrayList<String> {
        // Each entry must parse as an Int; a non-numeric entry makes toInt throw
        // NumberFormatException, which is why the method declares Exception. The output keeps the
        // input's order and length.
        val daysSuffixList = ArrayList<String>()
        for (day in arraylist) {
            val daySuffix = getDayNumberSuffix(day.toInt())
            daysSuffixList.add(daySuffix)
        }

        return daysSuffixList
    }

    /**
     * Gets end date from timestamp
     *
     * @param timeStamp:list of timestamp
     * @return endDateList
     */
    fun getEndDateFromTimeStamp(mContext: Context, timeStamp: ArrayList<Int>): List<String> {
        val endDateList = ArrayList<String>()

        for (items in timeStamp.indices) {
            if (timeStamp[items] != 0) {
                if (timeStamp[items] != 1) {
                    endDateList.add(DateTimeUtil.getMonthAndYearFromTimeStamp(timeStamp[items]))
                } else {
                    endDateList.add(mContext.getString(R.string.UntilICancelOrMoveOut))
                }
            } else {
                endDateList.add(mContext.getString(R.string.untilICancel))
            }
        }
        return endDateList
    }

    //If allowedDays string contains multiple days, it splits them by (',')
    // comma and returns a list of trimmed days
    fun getAllowedDayListFromString(context: Context, strAllowedDays: String): List<String>? {
        val splitValue = ","
        // The string is only split on commas and trimmed, so "1, 15 ,28" gives ["1", "15", "28"].
        // Empty pieces are kept, so "1,,2" yields a blank middle item. Empty input returns null
        // rather than an empty list, and the context is not used.
        if (!TextUtils.isEmpty(strAllowedDays)) {
            val allowedMonthsList =
                strAllowedDays.split(splitValue).map { it.trim() }
            return allowedMonthsList
        }
        return null
    }

    //get the payment day and convert to specific day if it is 293031 else returns previous value
    fun getPaymentDayFrom293031ToConvertedString(
        context: Context?, strAllowedDays: String, isAddPaymentDaySuffix: Boolean
    ): String {
        // A null context returns the input unchanged. Input equal to the localized 29th, 30th or
        // 31st label is replaced by the third-to-last, second-to-last or last day of the month
        // text; other values get the paymentOfTheMonth suffix appended only when
        // isAddPaymentDaySuffix is true.
        var strPaymentDay = strAllowedDays
        if (context == null) {
            return strPaymentDay
        }
        //Selected paymentDay is 29th
        if (strPaymentDay == context.getString(R.string.paymentDay29th)) {
            strPaymentDay = context.getString(R.string.thirdToLastDayOdMonth)
        }
        //Selected paymentDay is 30th
        else if (strPaymentDay == context.getString(R.string.paymentDay30th)) {
            strPaymentDay = context.getString(R.string.secondToLastDayOdMonth)
        }
        //Selected paymentDay is 31st
        else if (strPaymentDay == context.getString(R.string.paymentDay31st)) {
            strPaymentDay = context.getString(R.string.lastDayOdMonth)
        } else {
            if (isAddPaymentDaySuffix)
                strPaymentDay += context.getString(R.string.paymentOfTheMonth)
        }
        return strPaymentDay
    }

    fun getCardImageByPaymentMethodId(paymentMethodId: Int?, cardTypeId: Int? = null): Int {
        // Returns a drawable for every input: unknown and null ids fall back to vector_visa. Ids 7
        // and 20 consult cardTypeId first, so type 20 with cardTypeId 5 shows the Visa card image
        // and with an unmapped cardTypeId shows the generic credit/debit drawable. Ids 4 and 14
        // share the eCheck image.
        return when (paymentMethodId) {
            4 -> R.drawable.vector_echeck_new
            5 -> R.drawable.card_ic_visa
            6 -> R.drawable.card_ic_mastercard
            7 -> getCardImageByCardTypeId(cardTypeId) ?: R.drawable.card_ic_discover
            8 -> R.drawable.card_ic_amex
            10 -> R.drawable.vector_moneygram
            13 -> R.drawable.vector_sepa
            14 -> R.drawable.vector_echeck_new
            256 -> R.drawable.vector_card
            16 -> R.drawable.vector_instant_bank_transfer
            17 -> R.drawable.ic_union_pay
            20 -> getCardImageByCardTypeId(cardTypeId) ?: R.drawable.vector_stripe_credit_debit
            22 -> R.drawable.vector_direct_debit
            26 -> R.drawable.ic_cash_app_pay_workflow

            else -> R.drawable.vector_visa
        }
    }

    fun getOneTapCardImageByPaymentMethodId(paymentMethodId: Int?,cardTypeId: Int? = null): Int {
        // Same id mapping as getCardImageByPaymentMethodId but with the one-tap icon set. Here the
        // fallback for unknown or null ids is the generic vector_card rather than the Visa image.
        return when (paymentMethodId) {
            4 ->  R.drawable.ic_echeck_new_24
            5 ->  R.drawable.card_ic_visa
            6 ->  R.drawable.card_ic_mastercard
            7 -> getCardImageByCardTypeId(cardTypeId) ?: R.drawable.card_ic_discover
            8 ->  R.drawable.card_ic_amex
            10 -> R.drawable.ic_moneygram_new_21
            13 -> R.drawable.ic_sepa_new_24
            14 -> R.drawable.ic_echeck_new_24
            256 -> R.drawable.ic_credit_card_new_24
            16 -> R.drawable.vector_instant_bank_transfer
            17 ->  R.drawable.ic_union_pay
            20 ->  getCardImageByCardTypeId(cardTypeId) ?: R.drawable.vector_stripe_credit_debit
            22 ->  R.drawable.vector_direct_debit
            26 ->  R.drawable.ic_cash_app
            else ->  R.drawable.vector_card
        }
    }

    @Throws(Exception::class)
    fun getPaymentDayInNumber(strPaymentDay: String): Int {
        // Strips the four suffix constants and parses what remains, so a string built by
        // getDayNumberSuffix turns back into its number. Empty input returns -1; anything else
        // left after stripping, such as spaces or words, makes toInt throw.
        var paymentDayInNumber = -1
        if (!TextUtils.isEmpty(strPaymentDay)) {
            paymentDayInNumber =
                strPaymentDay.replace(AppConstants.VALUE_ST, "").replace(AppConstants.VALUE_ND, "")
                    .replace(AppConstants.VALUE_RD, "").replace(AppConstants.VALUE_TH, "").toInt()
        }
        return paymentDayInNumber
    }

    fun getFormattedBalanceInUsLocale(paymentAmount: Double): String {
        // The input is in minor units: 12345.0 becomes 123.45 and formats as "$123.45". The String
        // overload of the same name does no such division, so callers must pick the overload that
        // matches their units.
        val balanceWithoutDecimal = paymentAmount.div(100)
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        return format.format(balanceWithoutDecimal)
    }

    fun getCardTypeByPaymentMethodId(
        intPaymentType: Int, context: Context?, cardTypeId: Int? = null
    ): String {
        // Localized counterpart of getPaymentType: names come from string resources, ids 10 and 26
        // are covered here, and 22 is not, so 22 gives an empty string. A null context also gives
        // an empty string.
        if (context == null) {
            return ""
        }
        return when (intPaymentType) {
            4 -> context.getString(R.string.eCheck)
            5 -> context.getString(R.string.visa)
            6 -> context.getString(R.string.mastercard)
            7 -> {
                getCardTypeByCardTypeId(cardTypeId, context) ?: context.getString(R.string.discover)
            }
            8 -> context.getString(R.string.americanExpress)
            10 -> context.getString(R.string.moneyGram)
            13 -> context.getString(R.string.SEPADirectDebit)
            14 -> context.getString(R.string.preAuthorizedDebit)
            16 -> context.getString(R.string.instantBankTransfer)
            17 -> context.getString(R.string.unionPay)
            20 -> getCardTypeByCardTypeId(cardTypeId, context) ?: ""
            26 -> context.getString(R.string.lblCashAppPay)
            else -> ""
        }
    }

    fun stripUnderlines(textView: TextView) {
        // Copies the text into a SpannableString, replaces each URLSpan with a URLSpanNoUnderline
        // carrying the same url over the same range, and sets the copy back on the TextView. Spans
        // of other kinds are copied along unchanged.
        val s = SpannableString(textView.text)
        val spans: Array<URLSpan> = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.removeSpan(span)
            val noUnderlineSpan = URLSpanNoUnderline(span.url)
            s.setSpan(noUnderlineSpan, start, end, 0)
        }
        textView.text = s
    }

    fun getConvenienceFeeAgainstPaymentTypeId(
        strPaymentType: String,
        availablePaymentTypesModel: AvailablePaymentTypesModel,
        isCreditCard:Boolean = true,
    ): String {
        // An empty id returns an empty string before any lookup.
        if (TextUtils.isEmpty(strPaymentType)) {
            return ""
        }
        printLoge(
            CommonUtilityHelper,
            "payment type id in getConvenienceFeeAgainstPaymentTypeId method is $strPaymentType"
        )
        val unavailablePaymentTypes = availablePaymentTypesModel.unavailable
        val availablePaymentTypes = availablePaymentTypesModel.available
        //Get unavailable ConvenienceFee list
        val filterUnAvailableFeeList = unavailablePaymentTypes?.filter {
            it.id == strPaymentType
        }
        //Get available ConvenienceFee list
        val filterAvailableFeeList = availablePaymentTypes?.filter {
            it.id == strPaymentType
        }
        //Payment type different case when payment type id is 26. It is Cash App Pay
        if (strPaymentType == "26") {
            // Id 26 reads serviceFee instead of the card fee fields; a missing entry or a null
            // serviceFee gives an empty string.
            return availablePaymentTypes?.firstOrNull { it.id == strPaymentType }?.serviceFee?.toString()
                ?: ""
        }else{
            // Other ids return empty when the id is not in the available list, even if it is
            // listed as unavailable. Otherwise fee is used when isCreditCard is true and debitFee
            // when false; the string template turns a null fee into the text "null", which
            // isConvenienceFeeBlankOrZero treats as no fee.
            val paymentResponseData = availablePaymentTypes?.firstOrNull { it.id == strPaymentType } ?: return ""
            return if (isCreditCard){
                "${paymentResponseData.fee}"
            }else{
                "${paymentResponseData.debitFee}"
            }
        }
    }

    fun removePaymentAmountDollarAndCommas(strAmount: String, context: Context): String {
        // Commas are removed first and then the currencySign resource; spaces and any other symbol
        // stay in the result.
        return strAmount.replace(",", "").replace(context.getString(R.string.currencySign), "")
    }

    fun isSDCardPresent(): Boolean {
        // Only MEDIA_MOUNTED counts; read-only, removed or unmounted storage all return false,
        // which makes the file helpers below skip their work.
        var state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED.equals(state)
    }

    @Throws(JSONException::class)
    fun convertRequestModelToJson(requestModel: Any): JSONObject {
        // Gson serializes the model from its fields with default settings and the text is parsed
        // into a new JSONObject. Fields holding null are left out, because Gson does not write
        // nulls by default. Invalid JSON would surface as JSONException.
        return JSONObject(Gson().toJson(requestModel))
    }

    fun openUrlInBrowser(context: Context?, url: String?) {
        // A null context or a blank url does nothing. resolveActivity is checked first, so a
        // device with no app for the url logs an error instead of throwing
        // ActivityNotFoundException.
        if(context == null) {
            return
        }
        if (url.isNullOrBlank()) {
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            printLoge(CommonUtilityHelper, "No Activity found to handle the intent.")
        }
    }
    /**
     *
     * return name of selected card
     * it will be nickname e.g: MyVisa (If it is not null) ** Selected Card nickname = "MyVisa" Case
     * it will be cardName in case we dont have nickname e.g: Visa debit ending in 4242 (If nickname is null or empty) ** Selected Card nickname = null or Empty Case
     * it will be Sepa name in case Card name = sepa ** Selected Card nickname = Sepa Case
     * */
    fun getCardDisplayName(context: Context?, selectedPaymentMethodResponse: Any?): String {
        // A non-empty nickname wins. Otherwise paymentTypeId is parsed to Int and named through
        // getCardTypeByPaymentMethodId; SEPA methods append the last four IBAN characters
        // directly, and cards append the debit or credit word, the endingIn text and the last four
        // of maskedCardNumber, all joined without extra spacing. A card without cardInfo, a SEPA
        // method without iban or a non-numeric paymentTypeId throws. Objects of any other type
        // give an empty string.
        if(context == null) {
            return ""
        }
        when (selectedPaymentMethodResponse) {
            is PaymentMethodResponseModel -> {
                if (!TextUtils.isEmpty(selectedPaymentMethodResponse.nickname)) {
                    return selectedPaymentMethodResponse.nickname!!
                }
                val cardName = selectedPaymentMethodResponse.paymentTypeId!!.toInt()
                    .let {
                        getCardTypeByPaymentMethodId(
                            it, context, selectedPaymentMethodResponse.cardTypeIdValue
                        )
                    }
                var cardDisplayName = cardName
                cardDisplayName += (if (selectedPaymentMethodResponse.sepaInfo != null) {
                    selectedPaymentMethodResponse.sepaInfo!!.iban!!.let { getLastFourDigitOfCardNumber(it) }
                } else {
                    val isDebitCard = selectedPaymentMethodResponse.cardInfo!!.isDebitCard
                    (
                            if (isDebitCard) context.resources?.getString(R.string.debit)
                            else context.resources?.getString(R.string.credit)
                            ) + context.resources?.getString(R.string.endingIn) +
                            selectedPaymentMethodResponse.cardInfo!!.maskedCardNumber!!.let {
                                getLastFourDigitOfCardNumber(it)
                            }
                })
                return cardDisplayName
            }

            is NewPaymentMethodRequestAndResponseModel -> {
                // Same rules as the PaymentMethodResponseModel branch, applied to the matching
                // fields of NewPaymentMethodRequestAndResponseModel.
                if (!TextUtils.isEmpty(selectedPaymentMethodResponse.nickname)) {
                    return selectedPaymentMethodResponse.nickname!!
                }
                val cardName = selectedPaymentMethodResponse.paymentTypeId!!.toInt()
                    .let {
                        getCardTypeByPaymentMethodId(
                            it, context, selectedPaymentMethodResponse.cardTypeIdValue
                        )
                    }
                var cardDisplayName = cardName
                cardDisplayName += (if (selectedPaymentMethodResponse.sepaInfo != null) {
                    selectedPaymentMethodResponse.sepaInfo!!.iban!!.let { getLastFourDigitOfCardNumber(it) }
                } else {
                    val isDebitCard = selectedPaymentMethodResponse.cardInfo!!.isDebitCard
                    (
                            if (isDebitCard)
                                context.resources?.getString(R.string.debit)
                            else
                                context.resources?.getString(R.string.credit)
                            ) + context.resources?.getString(R.string.endingIn) +
                            selectedPaymentMethodResponse.cardInfo!!.maskedCardNumber!!.let {
                                getLastFourDigitOfCardNumber(it)
                            }
                })
                return cardDisplayName
            }
        }
        return ""
    }

    /**
     * @param bankInfo
     * @return this will return echeck card title that need to show in UI (eg: checking/ending ->4564)
     * */
    fun getEcheckDisplayName(context: Context, bankInfo: BankInfo): String {
        // An empty accountTypeId returns empty. accountTypeId 3 picks the checking label and any
        // other numeric id the saving label, joined to the last four digits by a space; a missing
        // masked number leaves the label with a trailing space, and a non-numeric id makes toInt
        // throw.
        if (TextUtils.isEmpty(bankInfo.accountTypeId)) return ""
        val accountNumber: String = bankInfo.accountNumberMasked
            ?.let { accountNumber ->
                getLastFourDigitOfCardNumber(accountNumber)?.let { lastFourDigit ->
                    lastFourDigit
                } ?: ""
            } ?: ""
        return if (bankInfo.accountTypeId?.toInt() == 3) context.resources.getString(R.string.checkingEndingIn) + " " + accountNumber
        else context.resources.getString(R.string.savingEndingIn) + " " + accountNumber
    }

    /**
     * @param strText
     *
     * This will parse html text and give normal text
     * */
    fun getStringFromHtmlText(strText: String?): String {
        // Null or blank input returns empty. Both "</br>" and the escaped form "<\/br>" are
        // rewritten to "<br />" before parsing so they become line breaks: "Hi</br>there" yields
        // "Hi" and "there" on two lines. The text is trimmed, and a parsing exception yields an
        // empty string.
        return if (strText.isNullOrBlank().not()) {
            return try {
                val parsedTextFromHTML: Spanned = HtmlCompat.fromHtml(
                    strText!!.replace("</br>", "<br />").replace("<\\/br>", "<br />"),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                SpannedString.valueOf(parsedTextFromHTML).toString().trim()
            } catch (e: Exception) {
                return ""
            }
        } else ""
    }

    /**
     * @return this will return true if current lease status is CURRENT
     **/
    fun isLeaseStatusCurrent(): Boolean {
        // The comparison ignores case, so "current" and "CURRENT" both match; an unset status
        // matches none of these checks.
        return PreferenceHelper.getLeaseStatus().equals(AppConstants.LeaseStatus.CURRENT.toString(), ignoreCase = true)
    }

    /**
     * @return this will return true if current lease status is FUTURE
     **/
    fun isLeaseStatusFuture(): Boolean {
        return PreferenceHelper.getLeaseStatus().equals(AppConstants.LeaseStatus.FUTURE.toString(), ignoreCase = true)
    }

    /**
     * @return this will return true if current lease status is NOTICE
     **/
    fun isLeaseStatusNotice(): Boolean {
        return PreferenceHelper.getLeaseStatus().equals(AppConstants.LeaseStatus.NOTICE.toString(), ignoreCase = true)
    }

    /**
     * @return this will return true if current lease status is CURRENT OR NOTICE
     **/
    fun isLeaseStatusCurrentOrNotice(): Boolean {
        // A resident on notice is grouped with current residents here; FUTURE and every other
        // status give false.
        return isLeaseStatusCurrent() || isLeaseStatusNotice()
    }

    /**
     * @param context
     * @param id : resource id of drawable
     * @return this will return ByteArray from drawable resource id
     * */
    fun getFileDataFromDrawable(context: Context, id: Int): ByteArray {
        // The resource must be a BitmapDrawable; a vector or shape drawable fails the cast with
        // ClassCastException. PNG is lossless, so the quality argument 0 is ignored and the full
        // image is kept.
        val bitmap: Bitmap = (ContextCompat.getDrawable(context, id) as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        return stream.toByteArray()
    }

    /**
     * @param context
     * @param drawable : object of drawable
     * @return this will return ByteArray from drawable object
     * */
    fun getFileDataFromDrawable(context: Context, drawable: Drawable): ByteArray {
        // Same cast requirement as the resource overload, but this one encodes JPEG at quality 80,
        // so transparency is lost and the bytes are smaller. The context parameter is not used.
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        return stream.toByteArray()
    }

    /**
     * @param context
     * @param uri : path of image
     * @return this will return ByteArray from Image URI
     * */
    fun convertURIImageToByterArray(context: Context, uri: Uri): ByteArray? {
        try {
            // A provider that returns no stream gives null. Only FileNotFoundException is caught;
            // other IOException or SecurityException from the resolver reach the caller. use
            // closes the stream after the whole content has been read into memory.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            return inputStream.buffered().use { it.readBytes() }
        } catch (e: FileNotFoundException) {
            return null
        }
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return true if ECHECK is available else return false
     */
    fun isEcheckAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel): Boolean {
        // Only the unavailable list is consulted: ECHECK is reported available unless an entry
        // with id "4" appears there, so an id missing from both lists still gives true.
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available
        if (unavailableOptionsList.isNullOrEmpty().not()) {
            unavailableOptionsList?.forEachIndexed { index, unavailableModel ->
                if (unavailableModel.id.isNullOrEmpty().not() && (unavailableModel.id == "4")) {
                    printLoge("----->  ECHECK IS NOT AVAIALBELE <-------")
                    return@isEcheckAvailable false
                }
            }
        }

        printLoge("----->  ECHECK IS AVAIALBELE <-------")
        return true;
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return true if visaCard/MasterCard/Discover/AmericanExpress is available to make online payment
     */
    fun isCardTypeAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel): Boolean {
        // The ids that count here are 5, 6, 7, 8, 13, 14 and 26, plus 20 only while
        // FeatureFlagHelper.isEnableStripeCard is on. The method returns true as soon as any
        // available entry carries one of them; the unavailable list is not read, and a null or
        // empty available list gives false.
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available
        val arrAvailableCard = arrayListOf("5", "6", "7", "8", "13", "14", "26")

        if(FeatureFlagHelper.isEnableStripeCard){
            arrAvailableCard.add("20")
        }

        if (availableOptionsList.isNullOrEmpty().not()) {
            availableOptionsList?.forEachIndexed { index, availableModel ->
                if (availableModel.id.isNullOrEmpty().not() && (arrAvailableCard.contains(availableModel.id))) {
                    printLoge("----->  ONE OF THESE IS VISA/MASTER_CARD/DISCOVER/AMERICAN_EXPRESS <-------")
                    return@isCardTypeAvailable true;
                }
            }
        }
        return false;
    }

    /**
     * @param activityObj
     * This will scroll a ScrollView or NestedScrollView to top
     */
    fun scrollListToTop(activityObj: Any?) {
        // A ScrollView jumps to the top with fullScroll; a NestedScrollView also calls
        // smoothScrollTo(0, 0) after fullScroll. Any other object, including a RecyclerView, is
        // ignored.
        if (activityObj == null) return
        if (activityObj is ScrollView) {
            val scrollView = activityObj;
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        } else if (activityObj is NestedScrollView) {
            val nestedScrollView = activityObj;
            nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
            nestedScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * @return This will return Bitmap from byte Array
     */
    fun convertByteArrayToBitmap(byteArray: ByteArray?): Bitmap? {
        // Null, empty or undecodable bytes give null. OutOfMemoryError from a very large bitmap is
        // caught too, so callers only ever see null on failure.
        try {
            if (byteArray != null && byteArray.isNotEmpty()) {
                return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            }
        } catch (error: OutOfMemoryError) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return true if payment type is available
     * */
    fun isPaymentTypeIdAvailable(availablePaymentTypesModel: AvailablePaymentTypesModel, cardTypeId: String): Boolean {
        // Returns false only when cardTypeId appears in the unavailable list; an id absent from
        // both lists counts as available. Ids are compared by exact string equality.
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available

        if (unavailableOptionsList.isNullOrEmpty().not()) {
            unavailableOptionsList?.forEachIndexed { index, unavailableModel ->
                if (unavailableModel.id.isNullOrEmpty().not() && (unavailableModel.id == cardTypeId)) {
                    printLoge("----->  $cardTypeId -> CARD TYPE IS NOT AVAILABLE <-------")
                    return@isPaymentTypeIdAvailable false
                }
            }
        }

        return true;
    }

    /**
     * @param availablePaymentTypesModel
     * @return this will return the reason why the payment type is unavailable, or empty string if it is available
     * */
    fun getUnAvailableReasonForPaymentTypeId(availablePaymentTypesModel: AvailablePaymentTypesModel, cardTypeId: String): String {
        // Mirrors isPaymentTypeIdAvailable but returns the first matching unavailable entry's
        // reason as text; an id not listed as unavailable gives an empty string.
        val unavailableOptionsList = availablePaymentTypesModel.unavailable
        val availableOptionsList = availablePaymentTypesModel.available

        if (unavailableOptionsList.isNullOrEmpty().not()) {
            unavailableOptionsList?.forEachIndexed { index, unavailableModel ->
                if (unavailableModel.id.isNullOrEmpty().not() && (unavailableModel.id == cardTypeId)) {
                    printLoge("----->  $cardTypeId -> CARD TYPE IS NOT AVAILABLE <-------")
                    return@getUnAvailableReasonForPaymentTypeId unavailableModel.reason.toString()
                }
            }
        }

        return "";
    }

    /**
     * @return set of Base64 encoded SHA-256 public key pins
     */
    fun getHashSetOfPins(): HashSet<String> {
        // Holds a single entry. The values have the same form that getBase64DecodedPublicKey
        // produces, so a certificate's result can be checked with contains.
        val map = HashSet<String>()
        map.add("NgV/R8hN0IVQa6PAY1+Og4sz1MDzUkXTsaRink4Oj6s=")
        return map
    }

    /**
     * @param certification
     * @return Base64 encoded SHA-256 hash of the certificate's public key
     * @throws NoSuchAlgorithmException
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getBase64DecodedPublicKey(certification: android.net.http.SslCertificate?): String? {
        // Hashes the certificate's encoded public key rather than the whole certificate, so the
        // value stays the same across reissued certificates that keep the same key. NO_WRAP keeps
        // the Base64 text on one line with no trailing newline. A null argument throws because of
        // the !!, and an unreadable certificate makes the cast throw.
        val x509Certificate =
            getX509Certificate(certification!!)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val publicKeyEncodedBytes =
            (x509Certificate as X509Certificate).publicKey.encoded
        messageDigest.update(publicKeyEncodedBytes, 0, publicKeyEncodedBytes.size)
        return Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP)
    }

    /**
     * @param sslCertificate
     * @return X.509 certificate of the given SSL certificate, or null if it cannot be read
     */
    fun getX509Certificate(sslCertificate: android.net.http.SslCertificate): Certificate?
    {
        // The encoded certificate is read from the Bundle that SslCertificate.saveState writes,
        // under the key "x509-certificate", and parsed with an X.509 CertificateFactory. Missing
        // bytes or a CertificateException give null.
        val bundle = android.net.http.SslCertificate.saveState(sslCertificate)
        val bytes = bundle.getByteArray("x509-certificate")
        return if (bytes == null) {
            null
        } else try {
            val certFactory = CertificateFactory.getInstance("X.509")
            certFactory.generateCertificate(ByteArrayInputStream(bytes))
        } catch (e: CertificateException) {
            null
        }

    }

    /**
     * @param byteArray
     * @return mime type of file
     */
    @Throws(IOException::class)
    fun getMimeTypeFromByteArray(byteArray: ByteArray): String {
        // guessContentTypeFromStream inspects the first bytes for known signatures and needs a
        // stream that supports mark and reset, which the buffering provides. When nothing is
        // recognized the result falls back to "image/png", so unknown data is treated as a PNG.
        val urlConnection = URLConnection.guessContentTypeFromStream(ByteArrayInputStream(byteArray).buffered())
        return urlConnection ?: "image/png"
    }

    /**
     * @param file : Received file
     * @return mime type of file
     */
    fun getMimeTypeFromFile(file: File): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())

        var type: String? = null
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension.lowercase())
        }
        return type ?: "image/*"
    }

    /**
     * @param byteArray
     * @return file extension (with leading dot) guessed from the data
     */
    fun getExtensionFromByteArray(byteArray: ByteArray): String {
        var strExtenstion = ""

        try {
            // For bytes recognized as PNG the type is "image/png" and the result ".png". Any
            // exception leaves the result empty, so the file name then has no extension.
            val mimeType = getMimeTypeFromByteArray(byteArray)
            strExtenstion = "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            printLogd("File extension : " + strExtenstion)
        } catch (e: Exception) {
        }

        return strExtenstion
    }

    /**
     * @param byteArray         : byteArray of file
     * @param fileName          :  File Name
     * @param fileExtention     :  file extension if not passed then it will get from byteArray
     * @param context           :   Context
     */
    fun parseFileAndOpenUsingIntent(context: Context, byteArray: ByteArray, fileName: String, fileExtention: String = "") {

        // An explicit fileExtention wins and must include its leading dot, because it is appended
        // as is; otherwise the extension is guessed from the bytes, which treats unknown data as
        // PNG.
        var fullFileName = ""
        if(fileExtention.isNotEmpty()){
            fullFileName = fileName + fileExtention
        }else{
            fullFileName = fileName + getExtensionFromByteArray(byteArray)
        }

        var file: File? = null
        try {
            var filepath: File? = null
             // The folder is in the app cache on API 29 and above and on external storage below,
             // but either is chosen only while external storage is mounted. Without it filepath
             // stays null, the !! below throws inside this try, file stays null, and nothing is
             // opened.
             if (isSDCardPresent()) {
                //If SD Card is present then save in this
                filepath = if (Build.VERSION.SDK_INT >= 29) {
                     File(context.cacheDir.toString() + "/Resident Portal")
                 } else {
                     File(Environment.getExternalStorageDirectory().toString() + "/Resident Portal")
                 }
             }

            // Create a new folder if not available
            if (!filepath!!.exists()) {
                // mkdir creates only the last level, which is enough because its parent, the cache
                // or external root, already exists.
                filepath.mkdir()
                printLogd("Directory Created.")
            }

            // Create a name for the saved file
            val savedFile = File(filepath, fullFileName)

            // Create the file if it does not exist yet
            if (!savedFile.exists()) {
                savedFile.createNewFile()
                printLogd("File Created" )
            }

            // The bytes are copied through a 1 KB buffer. FileOutputStream truncates the file it
            // opens, so any older content with the same name is replaced.
            var outPutStream = FileOutputStream(savedFile)
            var inputStream = ByteArrayInputStream(byteArray)

            var buf = ByteArray(1024)
            var len = 0

            while ((inputStream.read(buf)).also { len = it } > 0) {
                outPutStream.write(buf, 0, len)
            }

            outPutStream.close()
            inputStream.close()

            // file is set only after every byte was written, so the open step below runs only
            // after a complete write.
            file = savedFile

        } catch (e: Exception) {
            e.printStackTrace()
            print("Download Error Exception " + e.message)
        }

        try {
            if (file != null) {
                var newFile : File? = null

                // The path is rebuilt with the same folder rules as the write above; both must
                // change together, or the URI points at a different file from the one just
                // written.
                if (Build.VERSION.SDK_INT >= 29) {
                    newFile = File(context.getCacheDir().getAbsolutePath() + "/Resident Portal/" + fullFileName)
                } else {
                    newFile = File(Environment.getExternalStorageDirectory().absolutePath + "/Resident Portal/" + fullFileName)
                }

                // The authority must match a FileProvider declared with exactly this string whose
                // paths cover the chosen folder, otherwise getUriForFile throws
                // IllegalArgumentException, which the catch below logs.
                val newFileUri = FileProvider.getUriForFile(context, "com.zaldevex.residentportal.common.GenericFileProvider", newFile)


                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(newFileUri, getMimeTypeFromFile(newFile))

                // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets the
                // receiving app open the content URI without any storage permission of its own.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } else {
               printLogd("Download Failed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            printLogd("Download Failed with Exception - " + e.localizedMessage)
        }
    }

    fun requestPermissionForExternalStorage(activity: Activity) {
        try {
            // Storage permission is not requested on SDK 33 and above
            if (returnTrueIfSDKVersionGreaterThenOrEqualTo33()) return
            // The request is made only below API 33. When the system says a rationale should be
            // shown, a toast explains it and no request is made on this call. The result arrives
            // in the activity's onRequestPermissionsResult with
            // EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, activity.getString(R.string.externalStoragePermissionRequiredMessage), Toast.LENGTH_LONG).show();
            } else {
                val permission = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                ActivityCompat.requestPermissions(activity, permission, AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
            }
        } catch (e: Exception) {
        }
    }

    /**
     * @param url : url of web page
     * @param activity : activity Instance
     */
    fun openWebPage(url: String? , activity: Context?) {
        try {
            // Nothing happens for an invalid url or a null context. Unlike openUrlInBrowser there
            // is no resolveActivity check; a missing handler is only printed by the catch.
            if (url.isValidString() && activity != null) {
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                activity!!.startActivity(intent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This is static function for return string value after removing currency symbol from given string
     */
    fun removeCurrencySymbol(inputValue: String, context: Context): String {
        // Only the currencySign resource is removed; commas stay, unlike
        // removePaymentAmountDollarAndCommas.
        val strCurrencySymbol = context.getString(R.string.currencySign)
        return inputValue.replace(strCurrencySymbol, "");
    }


    /*
    * This is static function for return the language name of particular Locale code, in that language
    * */
    fun getCountryNameByCountryCode(countryCode: String): String {
        // The code is used as a language code and the name is rendered in that same language: "fr"
        // gives "français" and "es" gives "español". An unrecognized code is returned in its
        // lowercased form.
        val loc = Locale(countryCode)
        return loc.getDisplayLanguage(loc)
    }

    /*
    * This is function for changing locale of application for setting one specific
    * language (default language) throught out the app
    * @Params strLanguage - Locale language code (like en, fr etc)
           -- strCountry - Country code (like US)
    * */
    fun updateApplicationLocale(strLanguage: String, strCountry: String, mContext: Context) {
        // Builds the Locale from separate language and country, such as "en" and "US"; the
        // single-string overload below treats its whole argument as a language.
        val locale = Locale(strLanguage, strCountry)
        updateApplicationLocale(mContext, locale)
    }

    /*
   * This is function for changing locale of application for setting one specific
   * language (default language) throught out the app
   * @Params strLocale - Locale language code (like en, fr etc)
  * */
    fun updateApplicationLocale(context: Context, strLocale: String) {
        // The whole string becomes the language with no country, so "fr" gives a French locale
        // without a region.
        val locale = Locale(strLocale)
        updateApplicationLocale(context, locale)
    }

    fun updateApplicationLocale(context: Context, locale: Locale) {
        // Applies the locale in three places that must stay in step: the JVM default used by
        // formatters, the app's date helper, and the resources configuration used by getString.
        // ApplicationClass.instance must already be set or the !! throws. Views inflated earlier
        // keep their old text until they are recreated.
        Locale.setDefault(locale)

        val instance = ApplicationClass.instance!!
        instance.dateTimeHelper?.setDefaultLocale(locale)

        val config = context.resources.configuration
        val dm = context.resources.displayMetrics
        // config.locale is the deprecated single-locale field, allowed by the file-level
        // suppression; it replaces any locale list with this one locale.
        config.locale = locale
        context.resources.updateConfiguration(config, dm)
    }

    fun getLabelFromPhoneType(context: Context?, phoneType: Int?): String {
        // Unknown or null phone types fall back to the home label, so a lookup with a context
        // never produces an empty label.
        return when (phoneType) {
            AppConstants.PhoneType.MOBILE.value -> context?.getString(R.string.mobile)
            AppConstants.PhoneType.HOME.value -> context?.getString(R.string.home)
            AppConstants.PhoneType.WORK.value -> context?.getString(R.string.work)
            else -> context?.getString(R.string.home)
        }.toString()
    }

    fun getPhoneTypeFromLabel(context: Context?, phoneTypeLabel: String?): AppConstants.PhoneType? {
        // Reverse of getLabelFromPhoneType. The label must equal the localized string of the
        // current language exactly, so a label saved while another language was active maps to
        // null.
        return when (phoneTypeLabel) {
            context?.getString(R.string.mobile) -> AppConstants.PhoneType.MOBILE
            context?.getString(R.string.home) -> AppConstants.PhoneType.HOME
            context?.getString(R.string.work) -> AppConstants.PhoneType.WORK
            else -> null
        }
    }

    fun getFormattedStringUpToTwoDecimalAndAppendCurrencySign(strInput: Double, mContext: Context): String {
        // The number is turned into text with toString and formatted with the stored currency and
        // locale, so the output follows PreferenceHelper rather than the default locale.
        return getFormattedAmountBasedOnCurrencyCode(strInput.toString(), mContext)
    }

    fun openActionDial(context: Context, callPhoneNumber: String) {
        // An empty number does nothing. ACTION_DIAL only opens the dialer with the number filled
        // in and needs no call permission.
        if (callPhoneNumber.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel: $callPhoneNumber")
            context.startActivity(intent)
        }
    }

    fun getFormattedPhoneNumber(
        context: Context,
        phoneNumber: String,
        isCountryCodeNeeded: Boolean = false
    ): String {
        //Strip dialCode from rawPhoneNumber
        val dialCode = PhoneNumberPatterns.stripReturnOnlyDialCode(phoneNumber)
        // PhoneNumberPatterns splits the input into its dial code and local part, the country is
        // looked up from the numeric dial code, and the local part is reformatted with that
        // country's pattern when format returns a value; otherwise the stripped number is kept.
        var rawPhoneNumber = PhoneNumberPatterns.stripReturnOnlyPhone(phoneNumber)

        /*find the country for the dialcode*/
        val country = PhoneNumberPatterns.findByDialCode(dialCode.toInt())

        // Format the phone number with the country's pattern
        PhoneNumberPatterns.format(rawPhoneNumber, country).let {
            if (it != null) rawPhoneNumber = it
        }

        // The plus sign and dial code are prefixed only when requested and a dial code was found,
        // giving the shape plus sign, dial code, space, formatted number.
        if (isCountryCodeNeeded) {
            if (dialCode.isNotEmpty()) {
                rawPhoneNumber = context.getString(R.string.plusSign) + dialCode + " " + rawPhoneNumber
            }
        }

        return rawPhoneNumber
    }

    fun createAmenityReservedDatesArray(amenityModel: Amenity?): LongArray {
        // A null amenity gives an empty array. The disabled dates from BlockedHoursDaysHelper are
        // turned into epoch-day counts, the number of days since 1970-01-01.
        if (amenityModel == null) return longArrayOf()
        val blockedHoursDaysHelper = BlockedHoursDaysHelper(amenityModel)

        val reservedDates = blockedHoursDaysHelper.getDisabledDatesForDatePicker().map { it.toEpochDay() }.toLongArray()

        return reservedDates
    }

    fun createBlackOutDaysList(amenity: Amenity?, context: Context?): LongArray {
        if (amenity == null) return longArrayOf()
        if (context == null) return longArrayOf()

        // Holiday names are matched against localized strings, so the amenity's blackoutDays must
        // be in the app's current language to be recognized; unmatched names become null and are
        // dropped by filterNotNull.
        val newYearsDayLocalizedText = context.getString(R.string.newYear)
        val martinLutherKingDayLocalizedText = context.getString(R.string.martinLuther)
        val PresidentsDayLocalizedText = context.getString(R.string.presidentDay)
        val memorialDayLocalizedText = context.getString(R.string.memorialDay)
        val independenceDayLocalizedText = context.getString(R.string.independenceDay)
        val laborDayLocalizedText = context.getString(R.string.laborDay)
        val columbusDayLocalizedText = context.getString(R.string.columbus)
        val veteransDayLocalizedText = context.getString(R.string.veterans)
        val thanksgivingDayLocalizedText = context.getString(R.string.thanksGiving)
        val christmasLocalizedText = context.getString(R.string.christmas)

        // Every holiday is placed in the current year of the API time zone, so a holiday that
        // already passed this year is not moved to next year.
        val currentDate = LocalDate.now(DateTimeUtil.getZoneIdFromApi())

        val listOfDatesOfEpochDay = amenity.blackoutDays.map {
            when(it) {
                newYearsDayLocalizedText -> {
                    currentDate.withMonth(1).withDayOfMonth(1)
                }
                christmasLocalizedText -> {
                    currentDate.withMonth(12).withDayOfMonth(25)
                }
                independenceDayLocalizedText -> {
                    currentDate.withMonth(7).withDayOfMonth(4)
                }
                thanksgivingDayLocalizedText -> {
                    // withMonth keeps the current day where it can, clamping it to the month's
                    // length, and the adjuster then ignores that day. Thanksgiving becomes the
                    // fourth Thursday of November, Memorial Day the last Monday of May, Labor Day
                    // the first Monday of September, Presidents Day and Martin Luther King Day the
                    // third Monday of February and January, and Columbus Day the second Monday of
                    // October.
                    currentDate.withMonth(11).with(TemporalAdjusters.dayOfWeekInMonth(4, DayOfWeek.THURSDAY))
                }
                memorialDayLocalizedText -> {
                    currentDate.withMonth(5).with(TemporalAdjusters.lastInMonth(DayOfWeek.MONDAY))
                }
                laborDayLocalizedText -> {
                    currentDate.withMonth(9).with(TemporalAdjusters.dayOfWeekInMonth(1, DayOfWeek.MONDAY))
                }
                PresidentsDayLocalizedText -> {
                    currentDate.withMonth(2).with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                }
                veteransDayLocalizedText -> {
                    currentDate.withMonth(11).withDayOfMonth(11)
                }
                martinLutherKingDayLocalizedText -> {
                    currentDate.withMonth(1).with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                }
                columbusDayLocalizedText -> {
                    currentDate.withMonth(10).with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.MONDAY))
                }
                else -> {
                    // not required
                    null
                }
            }
        }.filterNotNull().map { it.toEpochDay() }

        return listOfDatesOfEpochDay.toLongArray()
    }

    fun redirectToURL(activity: BaseActivity?, url: String = NetworkApis.DEFAULT_URL) {
        // A null activity does nothing, and a failure such as no app for the url is swallowed.
        // Without a url argument NetworkApis.DEFAULT_URL is opened.
        if (activity == null) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        } catch (e: Exception) {
        }
    }

    fun getClientReleaseTrackByClusterId(clusterId: Int? = 0): String {
        // Cluster 1 maps to "rsync"; every other value, including null and the default 0, maps to
        // "sync".
        return when (clusterId) {
            1 -> "rsync"
            else -> "sync"
        }

    }

    fun getStringUpToTwoDecimal(strInput: Double, mContext: Context): String {
        // String.format uses the default locale, so 1234.5 gives "1234.50" under English but
        // "1234,50" under a French default; no grouping separators are added. The context is not
        // used.
        return String.format("%.2f", strInput)
    }

    fun isConvenienceFeeBlankOrZero(strConvenienceFee: String): Boolean {
        // Empty, "0", "0.00" and "null" in any case count as no fee. Other zero spellings such as
        // "0.0" or "0.000" give false; isConvenienceFeeZeroOrNull parses the number and covers
        // those.
        if (TextUtils.isEmpty(strConvenienceFee)) return true
        else if (strConvenienceFee == "0" || strConvenienceFee == "0.00" || strConvenienceFee.equals("null",
                ignoreCase = true)) return true
        return false
    }

    fun rentReminderDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        // Pattern shared by the token helpers below: a checked setting adds the register key with
        // the FCM token, an unchecked one adds the matching DELETE key with the same token, and
        // the node is appended to the caller's array.
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_RENT_REMINDER_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_RENT_REMINDER_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun maintenanceDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_MAINTENANCE_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_MAINTENANCE_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun messagesDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_MESSAGES_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_MESSAGES_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    private fun amenitiesDataAddInJSONArray(
        isChecked: Boolean,
        mFCMToken: String,
        jsonArrayForSaveSetting: JSONArray
    ) {
        JSONObject().apply {
            // Amenities use one key in both states and send an empty value when unchecked, instead
            // of a separate DELETE key.
            put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_AMENITIES_ANDROID_DEVICE_TOKENS)
            put(AppConstants.VALUE, if (isChecked) mFCMToken else "")
            jsonArrayForSaveSetting.put(this)
        }
    }

    private fun paymentsDataAddInJSONArray(
        isChecked: Boolean,
        mFCMToken: String,
        jsonArrayForSaveSetting: JSONArray
    ) {
        JSONObject().apply {
            // Payments follow the same single-key form as amenities: unchecked sends the key with
            // an empty value.
            put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_PAYMENTS_ANDROID_DEVICE_TOKENS)
            put(AppConstants.VALUE, if (isChecked) mFCMToken else "")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun eventsDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_EVENTS_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_EVENTS_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun clubsDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_CLUBS_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_CLUBS_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }

    }

    fun announcementsDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_ANNOUNCEMENT_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_ANNOUNCEMENT_ANDROID_DEVICE_TOKENS)
            }
            // The template only copies the token text; the node carries the same value as in the
            // other helpers.
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun parcelAlertDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_PARCEL_ALERT_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_PARCEL_ALERT_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun homeAutomationDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_HOMEAUTOMATION_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_HOMEAUTOMATION_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun elnoRelDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_ELNOREL_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_ELNOREL_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun getConvenienceFeeByPaymentMethodType(
        cardInfo: CardInfo? = null,
        bankInfo: BankInfo? = null,
        availableModel: AvailableModel? = null
    ): String {
        // The fee depends on shared state as well as the arguments: payment settings from
        // LiveDataHolder and the lease status from PreferenceHelper. Missing or "null" base fees
        // are normalized to 0 by getDebitOrCreditFee before any check.
        val paymentSettings = LiveDataHolder.getInstance().paymentSettings
        val currencyFormatHelper =
            CurrencyFormatterHelper(Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode()))
        val debitConvenienceFee = getDebitOrCreditFee(availableModel?.debitFee)
        val creditConvenienceFee = getDebitOrCreditFee(availableModel?.fee)
        // International and commercial fees are left as they are; isConvenienceFeeZeroOrNull
        // handles their null and "null" forms when they are checked.
        val internationalCreditFee = availableModel?.internationalFee
        val commercialCreditFee = availableModel?.commercialFee
        val internationalDebitFee = availableModel?.internationalDebitFee
        val commercialDebitFee = availableModel?.commercialDebitFee
        // A past resident is one whose stored lease status equals "past" in any case; only then
        // can the waiver flags force a fee of "0".
        val isPastResident = if (PreferenceHelper.getLeaseStatus().equals("past", true)) true else false

        if (cardInfo != null) {
            val isCardDebitType = isDebitOrCreditCard(cardInfo)
            // Checks run in a fixed order: international payment settings, international card,
            // commercial card, then the plain debit or credit fee. When the payment settings are
            // international every card returns an empty string before any fee is considered;
            // isInternational must not be null there because of the !!.
            if (paymentSettings!=null && paymentSettings.isInternational!!) {
                printLoge("** In payment setting is international is true so returning blank convenience fee** ---->  " + cardInfo.maskedCardNumber)
                return ""
            }
            // International is tested before commercial, so a card flagged as both uses
            // international fees. A past-resident waiver returns "0"; otherwise a positive
            // international credit or debit fee is returned as text, and a zero or missing one
            // falls through to the plain card fees below.
            if (isInternationalCard(cardInfo)) {
                if (paymentSettings != null && isPastResident) {
                    // Debit-like cards use shouldWaivePastResidentDebitConvfees and credit cards
                    // shouldWaivePastResidentCCconvFees; whichever is read must be non-null
                    // because of the !!.
                    if ((isCardDebitType && paymentSettings.shouldWaivePastResidentDebitConvfees!!) || (!isCardDebitType && paymentSettings.shouldWaivePastResidentCCconvFees!!)) {
                        printLoge("** This is International Card either shouldWaivePastResidentDebitConvfees or shouldWaivePastResidentCCconvFees is true **  return 0(means treat as blank)" + cardInfo.maskedCardNumber)
                        return "0"
                    }
                }
                //For international credit card
                if (!isConvenienceFeeZeroOrNull(internationalCreditFee) && !isCardDebitType) {
                    printLoge("** This is international credit card return internationalCreditFee ** " + internationalCreditFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + internationalCreditFee
                }
                //For international debit;prepaid;gift card
                else if (!isConvenienceFeeZeroOrNull(internationalDebitFee) && isCardDebitType) {
                    printLoge("** This is international debit card return internationalDebitFee ** " + internationalDebitFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + internationalDebitFee
                }
                else printLoge("** This is international Card but convenience fee is zero/null/empty **--> " + cardInfo.maskedCardNumber)
            }
            else if (isCommercialCard(cardInfo)) {
                // Commercial cards follow the same steps with commercialCreditFee and
                // commercialDebitFee, and a zero or missing commercial fee also falls through to
                // the plain fees.
                if (paymentSettings != null && isPastResident) {
                    if ((isCardDebitType && paymentSettings.shouldWaivePastResidentDebitConvfees!!) || (!isCardDebitType && paymentSettings.shouldWaivePastResidentCCconvFees!!)) {
                        printLoge("** This is Commercial Card either shouldWaivePastResidentDebitConvfees or shouldWaivePastResidentCCconvFees is true **  return 0 (means treat as blank)" + cardInfo.maskedCardNumber)
                        return "0"
                    }
                }
                //For commercial credit card
                if (!isConvenienceFeeZeroOrNull(commercialCreditFee) && !isCardDebitType) {
                    printLoge("** This is Commercial credit card return  commercialCreditFee ** " + commercialCreditFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + commercialCreditFee
                }
                //For commercial debit;prepaid;gift card
                else if (!isConvenienceFeeZeroOrNull(commercialDebitFee) && isCardDebitType) {
                    printLoge("** This is Commercial debit card return  commercialDebitFee ** " + commercialDebitFee + " --> " + cardInfo.maskedCardNumber)
                    return "" + commercialDebitFee
                }
                else printLoge("** This is Commercial Card but convenience fee is zero/null/empty **--> " + cardInfo.maskedCardNumber)
            }

            //for debit card;prepaid;gift card
            if (isCardDebitType) {
                // Debit, check, gift and prepaid cards return the debit fee when it is positive
                // and "0" otherwise. A non-international debit card with debitFee 1.5 returns
                // "1.5"; with debitFee null, getDebitOrCreditFee gives 0 and the result is "0".
                return if (!isConvenienceFeeZeroOrNull(debitConvenienceFee)) {
                    printLoge("** This is debit Card ** " + debitConvenienceFee + " ---->  " + cardInfo.maskedCardNumber)
                    "" + debitConvenienceFee
                } else {
                    printLoge("** This is debit Card but convenience fee is null/zero ---->  " + cardInfo.maskedCardNumber)
                    "0"
                }
            }
            else {
                if (!isConvenienceFeeZeroOrNull(creditConvenienceFee)) {
                    printLoge("** This is credit Card ** " + creditConvenienceFee + " ---->  " + cardInfo.maskedCardNumber)
                    return "" + creditConvenienceFee
                }
            }
            // A credit card without a positive fee reaches this line and also returns "0", so
            // every card path ends with a number-like string or the empty string from the
            // international-settings check.
            printLoge("** This is credit Card but convenience fee is null/zero ** ---->  " + cardInfo.maskedCardNumber)
            return "0"
        } else if (bankInfo != null) {
            // Bank accounts use the general fee field and return an empty string, not "0", when it
            // is zero or missing.
            return if (!isConvenienceFeeZeroOrNull(availableModel?.fee)) {
                printLoge("** This is bank info ** " + availableModel?.fee + " ---->  " + bankInfo.accountNumberMasked)
                "" + availableModel?.fee
            } else {
                printLoge("** This is bank info but convenience fee is null/zero ** ---->  " + bankInfo.accountNumberMasked)
                ""
            }
        }
        else if (!TextUtils.isEmpty(availableModel?.id) && availableModel?.id == "10") {
            // Ids 10 and 26 are reached only when neither cardInfo nor bankInfo was given. Their
            // fee, fee for id 10 and serviceFee for id 26, is returned as text without the zero
            // check.
            printLoge("** This is Money gram account ")
            return "" + availableModel?.fee
        }
        else if (availableModel!=null && !availableModel.id.isNullOrEmpty() && availableModel.id == "26") {
            printLoge("** This is Cash App Pay account ")
            return "" + availableModel.serviceFee
        }
        return ""
    }

    /**Method to check cardInfo is [isDebitCard or isCheckCard or It's GiftCard or It's PrePaidCard]*/
    private fun isDebitOrCreditCard(cardInfo: CardInfo): Boolean {
        // Check, gift and prepaid cards are charged like debit cards. The three extra flags must
        // be non-null whenever isDebitCard is false, because of the !!.
        if (cardInfo.isDebitCard || cardInfo.is_check_card!! || cardInfo.is_gift_card!! || cardInfo.is_prepaid_card!!) {
            return true
        }
        return false
    }

    /*Method to return object of  debitFee of creditFee if any one of them is null then it will return 0*/
    private fun getDebitOrCreditFee(debitOrCreditFee: Any?): Any? {
        // Null, empty and the text "null" all become the Int 0, so later fee checks never see
        // those forms; any other value passes through with its original type.
        if (debitOrCreditFee == null) {
            return 0
        }
        if (TextUtils.isEmpty(debitOrCreditFee.toString())) {
            return 0
        }
        if (debitOrCreditFee.toString() == "null") {
            return 0
        }
        return debitOrCreditFee
    }

    fun isConvenienceFeeZeroOrNull(convenienceFee: Any?): Boolean {
        // Null, empty, blank and "null" count as zero. Anything else must parse as a Double: "2.5"
        // gives false, "0.00" and "-1" give true, and text such as a symbol followed by a number
        // throws NumberFormatException.
        if (convenienceFee == null) {
            printLoge("-------> Convenience fee obbject is null <------------")
            return true
        }
        if (convenienceFee.toString().isEmpty()) {
            return true
        }
        if(convenienceFee.toString().isBlank()) {
            return true
        }
        if(convenienceFee.toString() == "null") {
            return true
        }
        return if (convenienceFee.toString().toDouble() <= 0) {
            true
        } else {
            false
        }
    }

    /**Method to check cardInfo is [CommercialCard]*/
    private fun isCommercialCard(cardInfo: CardInfo): Boolean {
        cardInfo.let {
            return it.isCommercialCard
        }
    }

    /**Method to check cardInfo is [International Card]*/
    private fun isInternationalCard(cardInfo: CardInfo): Boolean {
        cardInfo.let {
            return it.isInternationalCard
        }
    }

    //Method to get Available Model object against  PaymentTypeId

    fun getAvailableModelAgainstPaymentTypeId(
        strPaymentType: String,
        availablePaymentTypesModel: AvailablePaymentTypesModel
    ): AvailableModel? {
        // Linear scan that returns the first available entry whose id equals strPaymentType
        // exactly, or null when the list is null or has no match; the unavailable list is not
        // searched.
        var availableModelLocal: AvailableModel? = null
        if (availablePaymentTypesModel.available != null) {
            for (i in availablePaymentTypesModel.available!!.indices) {
                if (availablePaymentTypesModel.available!![i].id == strPaymentType) {
                    availableModelLocal = availablePaymentTypesModel.available!![i]
                    break
                }
            }/*for ends*/
        }/*if ends*/
        return availableModelLocal
    }

    //Method return Available or UnAvailable Model ( according to availability )
    /**Return <AvailableModel Or UnavailableModel>*/
    fun getPaymentMethodAvailableOrUnavailableObject(strPaymentTypeId: String, availablePaymentTypesModel: AvailablePaymentTypesModel): Any? {
        val list_a: List<AvailableModel>? = availablePaymentTypesModel.available
        val list_b: List<UnavailableModel>? = availablePaymentTypesModel.unavailable
        val _filtered_list_a: List<AvailableModel>? = list_a?.filter { it.id == strPaymentTypeId }
        val _filtered_list_b: List<UnavailableModel>? = list_b?.filter { it.id == strPaymentTypeId }
        // An id present in both lists returns the AvailableModel, so availability wins. Because
        // the return type is Any?, callers must test the result with is before using it.
        return if (_filtered_list_a != null && _filtered_list_a.isNotEmpty()) {
            _filtered_list_a[0]
        } else if (_filtered_list_b != null && _filtered_list_b.isNotEmpty()) {
            _filtered_list_b[0]
        } else {
            null
        }
    }

    fun savePaymentSettingsInDataHolder(paymentSettings: PaymentSettings) {
        // Stored on the shared LiveDataHolder instance, where getConvenienceFeeByPaymentMethodType
        // and getIsInternational read it; until it is saved both behave as if no settings exist.
        LiveDataHolder.getInstance().paymentSettings = paymentSettings
    }

    fun setLocale(preferedLocaleCode:String, cContext: Context) {
        // The first argument to setLanguageToPreferences drives the app language and the third
        // records the property's preferred locale. en_CA uses en_US text and es_US uses es_MX text
        // while keeping the original code as the property locale; en_IE and every other code are
        // used for both.
        when(preferedLocaleCode) {
            "en_IE" -> setLanguageToPreferences("en_IE", cContext, "en_IE")
            "en_CA" -> setLanguageToPreferences("en_US", cContext, "en_CA")
            "es_US" -> setLanguageToPreferences("es_MX", cContext, "es_US")
            else -> setLanguageToPreferences(preferedLocaleCode, cContext, preferedLocaleCode)
        }
    }

    fun setLanguageToPreferences(localeCode: String, cContext: Context, preferedLocaleCode: String) {
        if (localeCode.isNotEmpty()) {
            // localeCode is split on the specialUnderScore resource; the first part is stored as
            // the ISO language and the second as the country, so the code needs at least two parts
            // or list[1] throws.
            val list = localeCode.split(cContext.resources.getString(R.string.specialUnderScore))
            PreferenceHelper.setLocaleCode(localeCode)
            PreferenceHelper.setLocaleISOCode(list[0])
            PreferenceHelper.setLocaleCountryCode(list[1])
        }
        // The property's preferred code is split the same way and stored separately, which is how
        // language and property locale can differ, as in the en_CA case. After both writes the
        // date helper receives propertyLocale, which reads back the language and country just
        // stored; the application context must be an ApplicationClass.
        if (preferedLocaleCode.isNotEmpty()) {
            val propertylocalelist =
                preferedLocaleCode.split(cContext.resources.getString(R.string.specialUnderScore))
            PreferenceHelper.setPropertyPreferedIsoCode(propertylocalelist[0])
            PreferenceHelper.setPropertyPreferedCountryCode(propertylocalelist[1])
            PreferenceHelper.setPropertyPreferedLocaleCode(preferedLocaleCode)
        }
        (cContext.applicationContext as ApplicationClass).dateTimeHelper.setDefaultLocale(propertyLocale)
    }

    /*** This method return current locale */
    val propertyLocale: Locale
        get() = Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode())

    /**
     * Same value as propertyLocale: a new Locale built from the stored language and country on
     * every call.
     */
    fun getPreferenceLocale(): Locale =
        Locale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode())

    fun getLocaleList():ArrayList<String>{
        // Order matters: index 0, en_US, is the fallback used by setClientLocale, getLocaleCode
        // and setDeviceLocale when a code is not supported. Matching against these entries is
        // exact, except in setDeviceLocale, which ignores case.
        val arrayList = ArrayList<String>()
        arrayList.add("en_US")
        arrayList.add("en_GB")
        arrayList.add("es_ES")
        arrayList.add("es_MX")
        arrayList.add("fr_FR")
        arrayList.add("es_US")
        arrayList.add("en_IE")
        arrayList.add("en_CA")
        arrayList.add("zh_CN")
        arrayList.add("zh_CN_#Hans")
        arrayList.add("es_CL")
        arrayList.add("pt_BR")
        arrayList.add("fr_CA")

        return arrayList
    }


/* Start ISO Code based formatting logic */


    /* Method to insert a decimal point before the last two digits of the amount*/
    fun getInputtedText(strAmount: String): String {
        printLogd("Locale===" + Locale.getDefault())
        var stringInputtedText = strAmount
        // Inserts a decimal point before the last two characters, treating the input as minor
        // units: "12345" becomes "123.45". Strings of two characters or fewer, such as "5" or
        // "99", are returned unchanged with no point.
        if (strAmount.isNotEmpty() && strAmount.length > 2) {
            val bbf = StringBuilder(stringInputtedText)
            bbf.insert(bbf.length - 2, '.')
            stringInputtedText = bbf.toString()
        }
        return stringInputtedText
    }

    fun getFormattedAmountBasedOnCurrencyCode(
        amount: String?,
        context: Context? = null
    ): String {

        //for amount formatting
        try {
            // Null or empty amounts format as zero. Commas are removed before parsing, so the
            // input must use a point as its decimal separator: "1,234.5" works, while a
            // comma-decimal amount fails and the method returns empty.
            val doubleAmount: Double = if (!amount.isNullOrEmpty()) {
                amount.replace(",", "").toDouble()
            } else {
                0.0
            }

            // The currency comes from the stored currency code, defaulting to USD, while symbol
            // placement and separators come from the stored locale: with USD and en_US, "1234.5"
            // becomes "$1,234.50". An unknown currency code throws inside Currency.getInstance.
            val currency = if (!PreferenceHelper.getCurrencyCode().isNullOrBlank())
                Currency.getInstance(PreferenceHelper.getCurrencyCode())
            else
                Currency.getInstance("USD")

            val fmtNew = NumberFormat.getCurrencyInstance(getPreferenceLocale())
            fmtNew.currency = currency

            return fmtNew.format(doubleAmount)
        }catch (e:NumberFormatException) {
            printLoge(e.message.toString())
        }catch (e:NullPointerException) {
            printLoge(e.message.toString())
        }
        catch (e:IndexOutOfBoundsException) {
            printLoge(e.message.toString())
        }catch (e:Exception) {
            printLoge(e.message.toString())
        }
        // Every failure, including an unknown currency code or an unparseable amount, is logged
        // and yields an empty string instead of throwing.
        return ""
    }
    /* End ISO Code based formatting logic */

    /**Method to set details in FirebaseCrashlytics for resident portal*/
    fun setCrashlyticsDetail(propertyID:String?, clientID:String?, customerID:String?, userName:String?, leaseID:String?) {
        // Null ids are skipped, so a key set earlier keeps its value. The build type key is always
        // written as "release".
        if (propertyID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.PROPERTYID_CRASHLYTICS, propertyID)
        if (clientID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.CLIENTID_CRASHLYTICS, clientID)
        if (customerID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.CUSTOMERID_CRASHLYTICS, customerID)
        if (leaseID!=null)
            FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.LEASEID_CRASHLYTICS, leaseID)
        FirebaseCrashlytics.getInstance().setCustomKey(AppConstants.BUILDTYPE_CRASHLYTICS, "release")
    }

    fun setLocaleForWebView(activity: FragmentActivity) {
        // Reapplies the stored language and country to the activity's resources and the default
        // locale.
        updateApplicationLocale(PreferenceHelper.getLocaleISOCode(), PreferenceHelper.getLocaleCountryCode(), activity)
    }

    /**
     * This method used to set selected locale language
     * In case of selected preferred language not added for property then it use any one from availableLocale list.
     */
    fun setClientLocale(listOfProperties: ArrayList<UserPropertyModelForPropertyAssociation>, cContext: Context) {
        for (association in listOfProperties)
            // Only associations whose propertyId equals the stored property id, compared as
            // trimmed strings, are processed; with no match nothing changes. A blank preferred
            // code applies the first supported locale.
            if (association.propertyId.toString().trim() == PreferenceHelper.getPropertyId().toString().trim()) {

                var localeCodeOfProperty = association.preferredLocaleCode // Set default preferredLocaleCode
                if (localeCodeOfProperty.isNullOrBlank()) { // Default language not added for this property
                    setLocale(
                        getLocaleList()[0],
                        cContext
                    )
                } else { // Check current local(selected language) added in availableLocale key or not
                    // if current local available then do nothing otherwise change with most first locale code
                    if (localeCodeOfProperty != PreferenceHelper.getLocaleCode()) {
                        // When the property's code differs from the current one, it is kept if
                        // getLocaleList contains it and replaced by the first entry otherwise;
                        // when it already equals the current code, setLocale is skipped.
                        var isLocaleExists = false
                        val mLocaleList = getLocaleList()
                        if (mLocaleList.isNotEmpty() && mLocaleList.size > 0) {
                            for (mLocale in mLocaleList)
                                if (localeCodeOfProperty == mLocale) {
                                    isLocaleExists = true
                                }

                            // If selected Locale not added then change with most first value of the available list added for resident.
                            if (!isLocaleExists) {
                               localeCodeOfProperty = mLocaleList[0]
                            }
                        } else {
                            localeCodeOfProperty = mLocaleList[0]
                        }

                        setLocale(
                            localeCodeOfProperty!!,
                            cContext
                        )
                    }
                }
                // The stored language is applied to resources for the matched property in every
                // branch, even when nothing was changed.
                setLocaleLanguage(cContext)
            }
    }


    /**
     * Set Locale according to preferred iso and country code
     */
    private fun setLocaleLanguage(cContext: Context) {
        updateApplicationLocale(
            PreferenceHelper.getLocaleISOCode(), // iso code like 'en'
            PreferenceHelper.getLocaleCountryCode(), // Country code like "US"
            cContext
        )
    }

    //region Set Push Notification Settings
    /**
     * Method used to prepare jsonArray for notification settings.
     */
    fun prepareJSONArrayOfNotificationSetting(
        notificationListData: List<NotificationSettingModel>,
        mFCMToken: String
    ): JSONArray {
        val jsonArrayForSaveSetting = JSONArray()
        for (notificationSettingModel in notificationListData) {
            // Only keys starting with PUSH_NOTIFICATION are sent. Each produces a key/boolean node
            // and, when addPushNotificationAndFCMKey knows the key, a second node carrying the
            // token, so one setting adds one or two entries in that order.
            if (notificationSettingModel.key.startsWith(AppConstants.PUSH_NOTIFICATION)) {
                // For Notification Settings [# Key and Value #]
                setNotificationKeyAndValue(
                    notificationSettingModel.key,
                    notificationSettingModel.isChecked,
                    jsonArrayForSaveSetting
                )

                // For FCM Token if push notification value is true then add otherwise not need.
                addPushNotificationAndFCMKey(
                    notificationSettingModel.key,
                    notificationSettingModel.isChecked,
                    mFCMToken,
                    jsonArrayForSaveSetting
                )
            }
        }
        return jsonArrayForSaveSetting
    }

    /**
     * Set the Notification key and value to json array from different notification setting node
     * as a node holding the key and its checked value.
     */
    fun setNotificationKeyAndValue(
        strKey: String,
        isChecked: Boolean,
        jsonArrayForSaveSetting: JSONArray
    ) {
        // The value is written as a JSON boolean, not as text.
        val jsonObjectNotification = JSONObject()
        jsonObjectNotification.put(AppConstants.KEY, strKey)
        jsonObjectNotification.put(AppConstants.VALUE, isChecked)
        jsonArrayForSaveSetting.put(jsonObjectNotification)
    }


    /**
     * This method used to check current time duration elapsed after login for resident. i.e 60 minute
     */
    fun isNeedToRelaunchLoginActivity(): Boolean {
        return try {
            // A stored time of 0 means no login time was recorded and never forces a relaunch.
            // Otherwise a relaunch is needed once ONE_HOUR_IN_MILLIS or more has passed since it;
            // any exception gives false.
            val currentTime = DateTimeUtil.getCurrentTimeInMilliSecond()
            val timeStamp =  PreferenceHelper.getTimeStamp()
            if (timeStamp == 0L) false else (currentTime - timeStamp) >= AppConstants.ONE_HOUR_IN_MILLIS
        }catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    //endregion

    /**
     * This method used for init environment configuration.
     */
    fun initEnvironmentDetails() {
        // Always selects LIVE; a later setEnvironment call overrides it because both write the
        // same shared AppConstants field.
        setEnvironment(AppConstants.AppEnvironment.LIVE)
    }

    fun setEnvironment(appEnvironment: AppConstants.AppEnvironment) {
        // Writes the shared AppConstants field directly, so every later reader of
        // CURRENT_ENVIRONMENT sees the new value.
        AppConstants.CURRENT_ENVIRONMENT = appEnvironment
    }

    /**
     * Method used to apply environment sub domain
     */
    fun setEnvironmentSubDomain() {
        // Copies the stored subdomain into the shared AppConstants field, so the subdomain must be
        // stored before this runs.
        AppConstants.STR_LOCAL_ENVIRONMENT_NAME = PreferenceHelper.getEnvironmentSubdomain()

    }

    /**
     * Method return formatted unit number,
     * if unit number is valid then return it
     * otherwise return housing agreement label with lease id.
     */
    fun getUnitNumber(context: Context?, strUnitNumber:String? = PreferenceHelper.getUnitNumber(), intLeaseId: Int? = PreferenceHelper.getLeaseId()): String? {
        // The default arguments are read from PreferenceHelper on each call. A valid unit number
        // is returned as is; otherwise the housing agreement label is followed directly by the
        // lease id, and with neither the result is empty. A null context or an exception gives an
        // empty string.
        if(context == null)
            return ""

        var unitNumber = ""
        try {

            if(isValidString(strUnitNumber)) {
                unitNumber = strUnitNumber ?: ""
            } else if(intLeaseId != null){
                unitNumber = context.getString(ReplaceLeaseAndRentHelper.getHousingAgreementStringResourceId()) + intLeaseId
            }



        } catch (e: Exception) {
            return ""
        }
        return unitNumber
    }

    /**
     * Method return resident selected locale code else set by default locale code from availableLocale list
     */
    fun getLocaleCode(context: Context): String? {
        // An unsupported or unset code falls back to the first supported entry, and the underscore
        // is then replaced by a hyphen to form a language tag: "en_GB" gives "en-GB" and an
        // unknown code gives "en-US". The context is not used.
        var localeCode = PreferenceHelper.getLocaleCode()
        val mLocaleList = getLocaleList()
        if (mLocaleList.isNotEmpty() && mLocaleList.size > 0) {
            var isLocaleExists = false
            for (code in mLocaleList) {
                if (localeCode == code) {
                    isLocaleExists = true
                }
            }

            // If selected Locale not added then change with most first value of the available list added for resident.
            if (!isLocaleExists) {
                localeCode = mLocaleList[0]
            }
        } else {
            localeCode = mLocaleList[0]
        }

        return localeCode.replace("_", "-")
    }

    /**
     * Method return Formatted sift text (e.g AM - Morning, PM - Evening)
     */
    fun getShiftFromAMOrPM(context: Context, requestedShift: String): String? {
        var strShift = ""
        // The match is exact and case-sensitive, so "am" or "Am" give an empty string.
        if (requestedShift == "AM") {
            strShift = context.getString(R.string.lblMorning)
        } else if (requestedShift == "PM") {
            strShift = context.getString(R.string.lblEvening)
        }

        return strShift
    }

    /**
     * Compose scheduling information string based on the details provided.
     *
     * @param maintenanceItem
     * @return Formatted scheduling information string
     */
    fun getSchedulingInformation(context: Context, maintenanceItem: Items): String? {
        // Both scheduled dates must be present. They are shown as month and day, and equal values
        // collapse to one, so a visit that starts and ends on the same day shows once while a
        // multi-day range shows as start - end.
        if(!maintenanceItem.scheduledStartDate.isNullOrEmpty()
            && !maintenanceItem.scheduledEndDate.isNullOrEmpty()
        ) {
            var strStartDate = DateTimeUtil.getFormattedDateTime(maintenanceItem.scheduledStartDate, "MMM dd")
            val strEndDate = DateTimeUtil.getFormattedDateTime(maintenanceItem.scheduledEndDate, "MMM dd")

            if(strStartDate.isNullOrEmpty())
                strStartDate = ""
            var strEndDates = if(strEndDate.isNullOrEmpty())
                    ""
                else
                    strEndDate
            return if(strStartDate == strEndDates)
                strStartDate;
            else
                "$strStartDate - $strEndDates"

        } else if (!maintenanceItem.requestedDate.isNullOrEmpty()
            && !maintenanceItem.requestedShift.isNullOrEmpty()
        ) {
            // Without both scheduled dates, a requested date that comes with a non-empty shift is
            // shown with its date and time; the shift value itself is not included. When neither
            // pair is complete the result is empty.
            val strRequestedDate = DateTimeUtil.getFormattedDateTime(
                maintenanceItem.requestedDate,
                "MMM d, yyyy at h:mm a"
            )
            return strRequestedDate
        }
        return ""
    }

    /**
     * Gets scheduling information label string based on the details provided.
     *
     * @param maintenanceItem            Maintenance item
     * @param isMaintenanceDetailScreen  True when detail screen
     * @return Scheduling information label string
     */
    fun getScheduleInformationLabel(context: Context, maintenanceItem: Items, isMaintenanceDetailScreen:Boolean = false): String {
        // Either scheduled date alone is enough for the scheduled label, while
        // getSchedulingInformation needs both; the requested label needs both date and shift.
        // Detail screens use scheduledOn and lblRequestedDay, other screens the WithColon
        // variants.
        if(!maintenanceItem.scheduledStartDate.isNullOrEmpty()
            || !maintenanceItem.scheduledEndDate.isNullOrEmpty()) {
            return if(isMaintenanceDetailScreen) context.getString(R.string.scheduledOn) else context.getString(R.string.scheduledWithColon)
        } else if(!maintenanceItem.requestedDate.isNullOrEmpty()
            && !maintenanceItem.requestedShift.isNullOrEmpty()){
            return if(isMaintenanceDetailScreen)   context.getString(R.string.lblRequestedDay) else context.getString(R.string.lblRequestedDayWithColon)
        } else
            return ""
    }

    /**
     * For getting card info added method type and a card info.
     */
    fun getPaymentMethodRecord(
        cardInfoModel: CardInfoModel?,
        bankInfoModel: BankInfoModel?,
        mArrPaymentTypes: ArrayList<PaymentMethodResponseModel>?
    ): PaymentMethodResponseModel? {
        // Finds the saved method that matches details the user just entered. Cards match on
        // payment type id, name on card, and expiry month and year compared as text. The bank
        // check runs for an entry only when the card check does not apply to it; type 4 matches on
        // name, bank name and routing number, type 14 on name and routing number, and other bank
        // types never match. The first match wins.
        if (mArrPaymentTypes != null && mArrPaymentTypes.size > 0) {
            for (paymentMethod in mArrPaymentTypes) {
                if (cardInfoModel != null && paymentMethod.cardInfo != null) {

                    if (cardInfoModel.payment_type_id == paymentMethod.paymentTypeId &&
                        cardInfoModel.nameOnCard == paymentMethod.cardInfo?.nameOnCard &&
                        cardInfoModel.expMonth.toString() == paymentMethod.cardInfo?.expMonth &&
                        cardInfoModel.expYear.toString() == paymentMethod.cardInfo?.expYear
                    ) {
                        return paymentMethod
                    }
                } else if (bankInfoModel != null && paymentMethod.bankInfo != null &&
                    isValidString(bankInfoModel.payment_type_id)) {

                    // payment_type_id is parsed as an Int here, so a non-numeric id throws out of
                    // the method.
                    when (bankInfoModel.payment_type_id?.toInt()) {
                        4 -> {
                            if (bankInfoModel.nameOnAccount == paymentMethod.bankInfo?.nameOnAccount &&
                                bankInfoModel.bankName == paymentMethod.bankInfo?.bankName &&
                                bankInfoModel.routingNumber == paymentMethod.bankInfo?.routingNumber
                            ) {
                                return paymentMethod
                            }
                        }
                        14 -> {
                            if (bankInfoModel.nameOnAccount == paymentMethod.bankInfo?.nameOnAccount &&
                                bankInfoModel.routingNumber == paymentMethod.bankInfo?.routingNumber
                            ) {
                                return paymentMethod
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Method used to clear data of inspection from local persistence data parameter.
     */
    fun clearDataOfInspection(context: Context) {
        // Clears every key in the "sharedPreferenceInspection" file; commit writes the change to
        // disk before returning.
        val sharedPreferences = context.getSharedPreferences("sharedPreferenceInspection", Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        editor.apply();
    }

    /**
     * Get ip address of device
     * @return string
     */
    fun getIpAddress(): String {
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order, which
            // may belong to Wi-Fi, mobile data or a VPN. IPv6 addresses are skipped, and no match
            // or a SocketException gives an empty string.
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }

    private fun addSpaces(value: CharSequence): String {
        val finalLength = value.length
        val numSpacesToAdd = (finalLength - 1) / 4 // minus one to ignore space at end
        return StringBuilder(finalLength + numSpacesToAdd).apply {
            var index = 0
            for (i in 0..finalLength - 4 step 4) {
                append(value, i, i + 4)
                append(" ")
                index = i + 4
            }
            // Remaining characters after the last full group of four
            append(value, index, finalLength)
        }.toString()
    }

    /**
     * Method used to restrict screenshot and screen recording.
     */
    fun disabledScreenShot(context: Activity?, isDisabledScreenShot: Boolean = true) {
        // FLAG_SECURE blocks screenshots and keeps the window out of screen recordings and the
        // recent-apps preview. Passing false leaves the flags unchanged rather than clearing them;
        // enabledScreenShot does the clearing.
        if (context != null && isDisabledScreenShot) {
            context.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    fun enabledScreenShot(context: Activity?) {
        if (context != null) {
            try {
                // Clearing the flag allows screenshots again; exceptions are ignored.
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }catch (e: Exception){
            }
        }
    }

    fun isPaymentTypeIdSupported(paymentId: String): Boolean {
        // Ids are compared as strings. "256" is not accepted here although the image helpers map
        // it, and "20" is accepted regardless of the feature flag that isCardTypeAvailable checks.
        return paymentId == "4" || paymentId == "5" || paymentId == "6" || paymentId == "7" || paymentId == "8" || paymentId == "10" || paymentId == "13" || paymentId == "14" || paymentId == "16" || paymentId == "17" || paymentId == "20" || paymentId == "22"
                || paymentId == "26"
    }

    // Reads the i18n address data file, picks the format for the address's country (US when none matches)
    // and formats the address with it
    fun getI18FormattedAddress(
        context: Context,
        customerAddress: ForwardingAddressOldModel,
        isSingleLineAddress: Boolean = false
    ): String {
        // The whole raw JSON resource is read and parsed on every call. Country codes are compared
        // with case-sensitive equals.
        val inputStream = context.resources.openRawResource(R.raw.i18n_address_data_opt)
        val strRawData: String =
            InputStreamReader(inputStream).buffered().use { it.readText() }   // defaultCharset is UTF_8
        val listEmail = object : TypeToken<List<CountryObject>>() {}.type
        // The TypeToken keeps the List element type at run time, so Gson builds CountryObject
        // entries rather than generic maps.
        val countryObjectArray = Gson().fromJson<List<CountryObject>>(strRawData, listEmail)

        if (countryObjectArray.isNotEmpty()) {
            val result: List<CountryObject> =
                countryObjectArray.filter { it.countryCode.equals(customerAddress.getCountryCodeValue()) }
            // When no entry matches the address's country, the US entry is used. If the chosen
            // entry has an empty format, nothing is built and the method returns an empty string.
            if (countryObjectArray.isNotEmpty() && result.isNotEmpty()) {
                val countryObject = result[0]
                val strFormatter = countryObject.format
                if (!strFormatter.isNullOrEmpty())
                    return getForwardedAddress(
                        strFormatter,
                        customerAddress,
                        countryObject,
                        isSingleLineAddress
                    )
            } else {
                val usaResult: List<CountryObject> =
                    countryObjectArray.filter { it.countryCode.equals("US") }
                val countryObject = usaResult[0]
                val strFormatter = countryObject.format
                if (!strFormatter.isNullOrEmpty())
                    return getForwardedAddress(
                        strFormatter,
                        customerAddress,
                        countryObject,
                        isSingleLineAddress
                    )
            }
        }
        return ""
    }

    private fun getForwardedAddress(
        strFormatter: String,
        customerAddress: ForwardingAddressOldModel,
        countryObject: CountryObject,
        isSingleLineAddress: Boolean
    ): String {
        val builder = StringBuilder()
        // Single-line mode joins parts with ", " and multi-line mode with newlines.
        val lineBreaks: String = if (isSingleLineAddress) ", " else "\n"
        // The format is split on "%" and each token is stripped of spaces, commas and newlines, so
        // a format such as "%addressLine1\n%locality, %administrativeArea %postalCode" yields the
        // keys addressLine1, locality, administrativeArea and postalCode in that order; the
        // format's own punctuation is discarded.
        val strAddressKey: List<String> = strFormatter.split("%").filter { it.isNotBlank() }
        val strAddressKeyCheck = strAddressKey.map {
            val value: String = it.replace(" ", "")
            val value2: String = value.replace(",", "")
            val value3: String = value2.replace("\n", "")
            value3
        }
        // Each known key appends its value and a separator, and blank values are skipped, except
        // that dependentLocality is always appended and sortingCode gets no separator. With the
        // example format, multi-line output puts street, city, state and postal code each on its
        // own line, followed by the country name.
        for (strKey in strAddressKeyCheck) {
            val strKeyFinal: String =
                if (strKey == "addressLine1" && customerAddress.getStreetLine1Value().isNotBlank()) {
                    (customerAddress.getStreetLine1Value() + lineBreaks)
                } else if (strKey == "addressLine2" && customerAddress.getStreetLine2Value().isNotBlank()) {
                    customerAddress.getStreetLine2Value() + lineBreaks
                } else if (strKey == "addressLine3" && customerAddress.getStreetLine3Value().isNotBlank()) {
                    customerAddress.getStreetLine3Value() + lineBreaks
                } else if (strKey == "dependentLocality") {
                    customerAddress.getDependentLocalityOrCounty() + lineBreaks
                } else if (strKey == "locality" && customerAddress.getCityValue().isNotBlank()) {
                    customerAddress.getCityValue() + lineBreaks
                } else if (strKey == "administrativeArea" && customerAddress.getStateCodeValue().isNotBlank()) {
                    customerAddress.getStateCodeValue() + lineBreaks
                } else if (strKey == "postalCode" && customerAddress.getPostalCodeValue().isNotBlank()) {
                    customerAddress.getPostalCodeValue() + lineBreaks
                } else if (strKey == "sortingCode" && customerAddress.getSortingCodeValue().isNotBlank()) {
                    customerAddress.getSortingCodeValue()
                } else ""
            builder.append(strKeyFinal)
        }
        // The country name comes last, followed by a newline even in single-line mode, so
        // single-line text reads street, city, state, code and then the name.
        if (countryObject.name.isNotBlank()) {
            builder.append(countryObject.name)
            builder.appendLine()
        }
        return builder.toString()
    }

    fun getForwardingAddressModel(
        streetLine1: String,
        streetLine2: String,
        streetLine3: String,
        city: String,
        stateCode: String,
        countryCode: String,
        postalCode: String,
        sortingCode: String,
        dependentLocality: String,
        county: String
    ): ForwardingAddressOldModel {
        val model = ForwardingAddressOldModel()
        // Only non-empty arguments are assigned, so an empty string leaves the model's default in
        // place instead of overwriting it.
        if (streetLine1.isNotEmpty()) {
            model.streetLine1 = streetLine1
        }
        if (streetLine2.isNotEmpty()) {
            model.streetLine2 = streetLine2
        }
        if (streetLine3.isNotEmpty()) {
            model.streetLine3 = streetLine3
        }
        if (city.isNotEmpty()) {
            model.city = city
        }
        if (stateCode.isNotEmpty()) {
            model.stateCode = stateCode
        }
        if (countryCode.isNotEmpty()) {
            model.countryCode = countryCode
        }
        if (postalCode.isNotEmpty()) {
            model.postalCode = postalCode
        }
        if (sortingCode.isNotEmpty()) {
            model.sortingCode = sortingCode
        }
        if (dependentLocality.isNotEmpty()) {
            model.dependentLocality = dependentLocality
        }
        if (county.isNotEmpty()) {
            model.county = county
        }
        return model
    }

    /*
      * An international property is any property (that has been associated to a user)
      whose country code is not “US”. */
    fun isPropertyInternational(
        propertyCountryCode: String? = getCountryCodeFromPropertyAddress(
            LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties
        )
    ): Boolean {
        //If the user doesn't have any properties, default value is false.
        printLoge(
            this,
            "Country code in get property preference(under addrress part) api is ---> "
                    + propertyCountryCode
        )
        // Only US, compared ignoring case after trimming, counts as domestic here, so a Canadian
        // property is international; isInternationalProperty excludes Canada as well. A null or
        // blank code is not international. The default argument is read from LiveDataHolder at
        // each call.
        return if (!propertyCountryCode.isNullOrBlank()) {
            !propertyCountryCode.trim().equals(AppConstants.USA_COUNTRY_CODE, true)
        } else
            false
    }

    /*
      * A property counts as international here when its country code is
      neither “US” nor Canada's. */
    fun isInternationalProperty(): Boolean {
        // getCountryCodePropertyAddress already defaults to US, so this returns true only for a
        // stored property whose address carries another country code.
        var countryCodePropertyAddress = this.getCountryCodePropertyAddress()
        countryCodePropertyAddress = countryCodePropertyAddress.trim()
        printLoge(
            this,
            "Country code in get property preference (under address part) API is ---> "
                    + countryCodePropertyAddress
        )
        return when {
            countryCodePropertyAddress.isNullOrBlank() -> {
                false
            }
            // US and Canada properties are compared ignoring case and are not international
            countryCodePropertyAddress.equals(AppConstants.CANADA_COUNTRY_CODE, true) || countryCodePropertyAddress.equals(AppConstants.USA_COUNTRY_CODE, true) -> {
                false
            }
            else -> {
                true
            }
        }
    }

    fun getCountryCodeFromPropertyAssociationResponse(): String {
        // Starts from US and replaces it with the matching property's countryCode from the
        // association response; a missing property id, response or match, or a null code, all keep
        // US.
        var propertyCountryCode: String? = AppConstants.USA_COUNTRY_CODE
        val propertyId = PreferenceHelper.getPropertyId()
        val responseModel =
            LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties
        if (propertyId != null && responseModel != null) {
            val userPropertyModel =
                responseModel.firstOrNull { it.propertyId == propertyId }
            if (userPropertyModel != null) {
                propertyCountryCode = userPropertyModel.countryCode
            }
        }
        return propertyCountryCode ?: AppConstants.USA_COUNTRY_CODE
    }

    fun getPropertyCountry(
        propertyCountryCode: String? = getCountryCodeFromPropertyAddress(
            LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties
        )
    ): String {
        // A null or blank code gives US; any other code is uppercased only, not trimmed.
        return if (!propertyCountryCode.isNullOrBlank()) {
            propertyCountryCode.uppercase()
        } else {
            AppConstants.USA_COUNTRY_CODE
        }
    }

    fun getIsInternational(): Boolean {
        // Reads the shared payment settings; missing settings and a null flag both mean not
        // international.
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().paymentSettings != null) {
            return LiveDataHolder.getInstance().paymentSettings?.isInternational ?: false
        }
        return false
    }

    fun getSharedPreferenceFeedbackInstance(context: Context): SharedPreferences? {
        // Both feedback helpers use this same private preferences file.
        return context.getSharedPreferences(
            "shared_prefs_request_feedback",
            Context.MODE_PRIVATE
        )
    }

    fun getSharedPreferenceFeedbackEditorInstance(context: Context): SharedPreferences.Editor? {
        return getSharedPreferenceFeedbackInstance(context)?.edit()
    }

    fun hasRequiredTimePassedSinceFeedbackInteraction(context: Context): Boolean {
        val sharedPrefFeedback: SharedPreferences? = getSharedPreferenceFeedbackInstance(context)
        val futureDttmUTC = sharedPrefFeedback?.getString(
            "request_feedback_future_dttm",
            ""
        )

        // true when no future date is stored, or when the stored date is not after the current UTC date
        if (futureDttmUTC.isNullOrBlank()) {
            return true
        }
        // The stored text must match "yyyy-MM-dd'T'HH:mm:ssZ"; a value that fails to parse returns
        // false, the same as a time still in the future. A stored time equal to now counts as
        // passed.
        val futureDttm = DateTimeUtil.parseZonedDateTime(
            futureDttmUTC,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            false
        ) ?: return false
        return !futureDttm.isAfter(DateTimeUtil.getCurrentUTCDateTime())
    }

    fun dpToPx(context: Context, dpValue: Int): Float {
        // Uses the physical horizontal dpi rather than the density bucket: with xdpi 320, 16 dp
        // gives 32.0. The value is rounded to a whole pixel before being returned as a Float.
        val densityMultiplier = context.resources.displayMetrics.xdpi / 160
        return (dpValue * densityMultiplier).roundToInt().toFloat()
    }

    fun isPhoneVersionGreaterThanOrEqualToProvidedVersion(version: Int = Build.VERSION_CODES.O): Boolean {
        // The default is Android O, so calling without an argument checks for API 26 or newer.
        return Build.VERSION.SDK_INT >= version
    }

    fun isStringNullOrEmpty(strInput: String?): Boolean {
        // The text "null" in any case counts as empty, as do null and the empty string; a blank
        // string such as " " does not.
        if (TextUtils.isEmpty(strInput)) {
            return true
        }
        if (strInput.equals("null", true)) {
            return true
        }
        return false
    }

    fun checkHexCodeisValid(strHexCode: String): Boolean {
        // Requires a leading # and exactly six hex digits: "#1A2b3C" passes, while "#FFF",
        // "1A2B3C" and an eight-digit value with alpha fail.
        val patternNumeric = "^#([A-Fa-f0-9]{6})$"
        val regexp = Pattern.compile(patternNumeric)
        return regexp.matcher(strHexCode).matches()
    }

    fun replaceHttpsWithHttp(strUrl: String): String {
        // replace swaps every occurrence of the HTTPS constant in the string, not only the leading
        // one.
        return if (strUrl.startsWith(AppConstants.HTTPS)) strUrl.replace(
            AppConstants.HTTPS,
            AppConstants.HTTP
        ) else strUrl
    }

    fun validateStringKeyInResponse(jsonResponse: JSONObject, key: String?): String? {
        return try {
            // A missing key and a JSON null both give an empty string, and getString turns numbers
            // and booleans into their text. A JSONException gives null, so callers must handle
            // both empty and null.
            if (!jsonResponse.has(key) || jsonResponse.isNull(key)) "" else jsonResponse.getString(
                key
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    fun addPushNotificationAndFCMKey(
        strKey: String,
        isChecked: Boolean,
        mFCMToken: String,
        jsonArrayForSaveSetting: JSONArray
    ) {
        // Maps each push-setting key to its token helper; keys not listed add no token node.
        if (strKey == AppConstants.PUSH_NOTIFICATION_RENT_REMINDER_ALLOWED) {
            rentReminderDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_MAINTENANCE_ALLOWED) {
            maintenanceDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATION_PARCEL_ALERT_ALLOWED) {
            parcelAlertDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_HOME_AUTOMATION_ALLOWED) {
            homeAutomationDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_ELNOREL_ALLOWED) {
            elnoRelDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_MESSAGES_ALLOWED) {
            messagesDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_AMENITIES_ALLOWED) {
            amenitiesDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATION_PAYMENTS_ALLOWED) {
            paymentsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_EVENTS_ALLOWED) {
            eventsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_CLUBS_ALLOWED) {
            clubsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED) {
            announcementsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        }
    }

    fun getPlainText(strInput: String?): String {
       // Uses the deprecated one-argument Html.fromHtml, allowed by the file-level suppression.
       // Null, empty and "null" input give an empty string.
       return if (isStringNullOrEmpty(strInput)) {
            ""
        }else{
           Html.fromHtml(strInput).toString()
       }
    }

    fun getUserLegalName(mProfileResponseModel : CustomerProfileResponseModel?): String {
        val firstName: String?
        val lastName: String?
        if (mProfileResponseModel != null) {
            // Missing names become empty strings, so a profile with only a last name gives a
            // leading space, as in " Smith", and one with neither gives a single space.
            firstName = if (!isStringNullOrEmpty(mProfileResponseModel.firstName)){
                mProfileResponseModel.firstName
            } else ""

            lastName = if (!isStringNullOrEmpty(mProfileResponseModel.lastName)) {
                mProfileResponseModel.lastName
            } else ""
            return "$firstName $lastName"
        } else {
            return ""
        }

    }

    fun getUserEmailAddress(mProfileResponseModel : CustomerProfileResponseModel): String {
        // The address is returned as stored, without trimming; null, empty and "null" give an
        // empty string.
        return if (!isStringNullOrEmpty(mProfileResponseModel.emailAddress)) {
            mProfileResponseModel.emailAddress
        } else ""
    }

    fun getUserPhoneNumber(mProfileResponseModel : CustomerProfileResponseModel): String {
        return if (!isStringNullOrEmpty(mProfileResponseModel.primaryPhoneNumber)) {
            mProfileResponseModel.primaryPhoneNumber.orEmpty()
        } else ""
    }

    fun getProfileModuleInstance() :CustomerProfileResponseModel? {
        // Returns the profile cached on LiveDataHolder, which is null until a profile response has
        // been stored there.
        return if (LiveDataHolder.getInstance() != null) {
            LiveDataHolder.getInstance()?.mProfileResponseModel
        } else null
    }

    /*** Strips HTML from the description and cuts it to 150 characters followed by "...". */
    fun checkAnnouncementDescriptionLength(strDescriptionText: String?): String {
        var strFinalDescriptionText = ""
        try {
            // HTML is stripped first so the limit counts visible characters: text of 200
            // characters becomes its first 150 followed by "...", 153 in all, while 150 or fewer
            // is returned whole. An exception returns what was built so far, which is empty.
            if (!isStringNullOrEmpty(strDescriptionText)) {
                val strActualDescription = getStringFromHtmlText(strDescriptionText!!)
                strFinalDescriptionText =
                    if (!isStringNullOrEmpty(strActualDescription)) {
                        if (strActualDescription.length > 150) {
                            strActualDescription.substring(0, 150) + "..."
                        } else {
                            strActualDescription
                        }
                    } else {
                        ""
                    }
            } else {
                return ""
            }
        } catch (_: Exception) {
            return strFinalDescriptionText
        }
        return strFinalDescriptionText
    }

    /*** This method is used to get device information data - OS Version, Device model, App Version. etc. */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getDeviceInfo(context: Context): String {
        // Combines OS release, device model, stored property and client ids, the package's version
        // name and the package name into one line. NameNotFoundException is declared because
        // getPackageInfo can throw it, although the app's own package is looked up.
        val os = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val propertyID = PreferenceHelper.getPropertyId()
        val clientID = PreferenceHelper.getCID()

        // Get version name.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val bundleID = context.applicationContext.packageName
        return "App V5.67.2 android v$os Device $deviceModel PropertyId : $propertyID, ClientId : $clientID BuildNumber : $versionName BundleIdentifier : $bundleID"
    }

    /*** This method is used to return the country code of the property based on its address. ***/
    fun getCountryCodeFromPropertyAddress(userProperties: ArrayList<UserPropertyModelForPropertyAssociation>?): String {
        // Returns US unless the property matching the stored property id has a non-null address
        // country code, which is then trimmed and uppercased. A blank code comes back empty, and
        // both international checks treat empty as not international.
        var countryCode = AppConstants.USA_COUNTRY_CODE
        try {
            if ((userProperties != null) && userProperties.isNotEmpty()) {
                val propertyID = PreferenceHelper.getPropertyId()
                userProperties.find { it.propertyId == propertyID }?.address?.country_code?.let {
                    countryCode = it.trim().uppercase(Locale.getDefault())
                }
            }
        } catch (_: Exception) {
        }
        return countryCode
    }

    /*** This method will return the menu names based on id. ***/
    fun getModuleLocalizedString(context: Context?, id: String): String? {
        // Module ids are compared as strings with the PRODUCT_PERMISSION_MODULE_ID_MAPPING values.
        // DEVICES does not use the context and returns the smart-unit text even when the context
        // is null; the other ids need a context. Unknown ids give an empty string.
        return when (id) {
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value -> {
                context?.getString(R.string.community)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value -> {
                context?.getString(R.string.amenities)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value -> {
                context?.getString(R.string.announcements)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS.value -> {
                context?.getString(R.string.classifieds)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value -> {
                context?.getString(R.string.communityFeed)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value -> {
                context?.getString(R.string.events)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value -> {
                context?.getString(R.string.lblOfficeInformation)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_PROPERTY.value -> {
                context?.getString(R.string.contactProperty)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DEVICES.value -> {
                getSmartUnitAndCommunityAccessString()
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MESSAGES_AND_ALERTS.value -> {
                context?.getString(R.string.messages)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value -> {
                context?.getString(R.string.myApartment)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value -> {
                context?.getString(R.string.documents)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value -> {
                context?.getString(R.string.emergencyContacts)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.GUEST_LIST.value -> {
                context?.getString(R.string.lblGuestList)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSPECTIONS.value -> {
                context?.getString(R.string.inspections)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSURANCE.value -> {
                context?.getString(R.string.insurance)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value -> {
                context?.getString(R.string.maintenanceRequest)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value -> {
                context?.getString(ReplaceLeaseAndRentHelper.getAvailableItemsStringResourceId())
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_TRANSFER.value -> {
                context?.getString(R.string.requestTransfer)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UTILITIES.value -> {
                context?.getString(R.string.utilities)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value -> {
                context?.getString(R.string.vehicles)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PAYMENTS.value -> {
                context?.getString(R.string.payments)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> {
                context?.getString(R.string.requestMaintenance)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> {
                context?.getString(R.string.updateInsurance)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> {
                context?.getString(R.string.contactUs)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> {
                context?.getString(R.string.viewDocuments)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> {
                context?.getString(R.string.lblReservableAmenities)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> {
                context?.getString(ReplaceLeaseAndRentHelper.getAvailableItemsStringResourceId())
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFER_A_FRIEND.value -> {
                context?.getString(R.string.referAFriend)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_REVIEWS.value -> {
                context?.getString(R.string.propertyReviews)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value -> {
                context?.getString(R.string.services)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFERRALS.value -> {
                context?.getString(R.string.referrals)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.SUBMIT_REVIEW.value -> {
                context?.getString(R.string.lblSubmitReview)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value -> {
                context?.getString(R.string.lblResidentService)
            }
            else -> {
                ""
            }
        }
    }

    /*** Returns whether the given alert type id is one the app handles. ***/
    fun isAlertTypeIdSupported(alertId: Int): Boolean {
        // Alert types not listed here give false.
        return (alertId == AppConstants.AlertType.LATE_RENT.value) ||
                (alertId == AppConstants.AlertType.INSPECTION.value) ||
                (alertId == AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value) ||
                (alertId == AppConstants.AlertType.OPT_IN_SMS.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_CHARGE.value) ||
                (alertId == AppConstants.AlertType.AR_PAYMENT_RETURN.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value) ||
                (alertId == AppConstants.AlertType.ROOMMATE_PAYMENT.value) ||
                (alertId == AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value) ||
                (alertId == AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value) ||
                (alertId == AppConstants.AlertType.PARCEL.value) ||
                (alertId == AppConstants.AlertType.DOCUMENT.value) ||
                (alertId == AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.value) ||
                (alertId == AppConstants.AlertType.SIGN_LEASE.value) ||
                (alertId == AppConstants.AlertType.RENEWAL_OFFER.value) ||
                (alertId == AppConstants.AlertType.ESIGN.value) ||
                (alertId == AppConstants.AlertType.RATING_AND_REVIEW.value) ||
                (alertId == AppConstants.AlertType.MOVE_IN_CHECKLIST.value) ||
                (alertId == AppConstants.AlertType.MOVE_OUT_CHECKLIST.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_MOVEIN.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_MOVEIN.value) ||
                (alertId == AppConstants.AlertType.CONFIRM_MICRO_DEPOSITS.value) ||
                (alertId == AppConstants.AlertType.MICRO_DEPOSITS_DEPOSITED.value) ||
                (alertId == AppConstants.AlertType.MICRO_DEPOSITS_RESERVED_EVENT.value) ||
                (alertId == AppConstants.AlertType.RENTER_INSURANCE.value) ||
                (alertId == AppConstants.AlertType.INFORMATION_VERIFICATION.value) ||
                (alertId == AppConstants.AlertType.PAYMENT_EXPIRED.value)
    }

    /**
     * This utility function is used to get alert default title.
     *
     * @param alertId
     *
     * @return String
     */
    fun getDefaultAlertTitle(context: Context?, alertId: Int?) = context?.let { context ->

        when (alertId) {
            // A null context gives an empty string through the outer elvis; unknown types and
            // types without a default title, such as INSPECTION, also give an empty string.
            AppConstants.AlertType.LATE_RENT.value -> context.getString(ReplaceLeaseAndRentHelper.titleAlertLateHousingFeeStringResourceId)
            AppConstants.AlertType.SIGN_LEASE.value -> context.getString(ReplaceLeaseAndRentHelper.alertActionTitleSignHousingAgreementStringResourceId)
            AppConstants.AlertType.RENEWAL_OFFER.value -> context.getString(R.string.titleAlertRenewalOffer)
            AppConstants.AlertType.ESIGN.value -> context.getString(R.string.alertActionTitleSignDocument)
            AppConstants.AlertType.PARCEL.value -> context.getString(R.string.titleAlertParcel)
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> context.getString(R.string.titleAlertOptOutEmailInvoices)
            AppConstants.AlertType.OPT_IN_SMS.value -> context.getString(R.string.titleAlertOptInSms)
            AppConstants.AlertType.SCHEDULED_CHARGE.value -> context.getString(R.string.titleAlertScheduledCharge)
            AppConstants.AlertType.RATING_AND_REVIEW.value -> context.getString(R.string.giveUsAReview)
            AppConstants.AlertType.AR_PAYMENT_RETURN.value -> context.getString(R.string.titleAlertArPaymentReturn)
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> context.getString(R.string.titleAlertScheduledPaymentReturn)
            AppConstants.AlertType.ROOMMATE_PAYMENT.value -> context.getString(R.string.titleAlertRoommatePayment)
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> context.getString(R.string.titleAlertPausedScheduledPayment)
            AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> context.getString(R.string.moveInChecklist)
            AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> context.getString(R.string.moveOutChecklist)
            AppConstants.AlertType.SCHEDULED_MOVEIN.value -> context.getString(R.string.titleAlertScheduledMoveIn)
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> context.getString(R.string.titleAlertRelinkPaymentAccount)
            else -> ""
        }
    } ?: ""

    /**
     * This utility function is used to get alert default description.
     *
     * @param alertId
     *
     * @return String
     */
    fun getDefaultAlertDescription(context: Context?, alertId: Int?) = context?.let { context ->
        when (alertId) {
            // Covers a slightly different set of types than the title: INSPECTION has a
            // description but no default title, and SCHEDULED_MOVEIN has a title but no
            // description.
            AppConstants.AlertType.LATE_RENT.value -> context.getString(ReplaceLeaseAndRentHelper.lateHousingFeePaymentsLateFeesStringResourceId)
            AppConstants.AlertType.SIGN_LEASE.value -> context.getString(ReplaceLeaseAndRentHelper.yourHousingAgreementDocumentIsReadyToSignStringResourceId)
            AppConstants.AlertType.RENEWAL_OFFER.value -> context.getString(R.string.yourRenewalOfferIsReadyForYouToReview)
            AppConstants.AlertType.INSPECTION.value -> context.getString(R.string.youHaveAPendingInspection)
            AppConstants.AlertType.ESIGN.value -> context.getString(R.string.documentIsReadyToBeSigned)
            AppConstants.AlertType.PARCEL.value -> context.getString(R.string.yourPackageHasArrived)
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> context.getString(R.string.haveATreePlantedByOptingOutOfPaperInvoices)
            AppConstants.AlertType.OPT_IN_SMS.value -> context.getString(R.string.getPropertyNotificationsViaTextMessage)
            AppConstants.AlertType.SCHEDULED_CHARGE.value -> context.getString(R.string.yourAutoPaymentWillNotCoverYourTotalScheduledCharges)
            AppConstants.AlertType.RATING_AND_REVIEW.value -> context.getString(R.string.letUsKnowHowWeAreDoing)
            AppConstants.AlertType.AR_PAYMENT_RETURN.value -> context.getString(R.string.yourPaymentIsReturned)
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> context.getString(R.string.yourAutoPaymentIsAboutToExpire)
            AppConstants.AlertType.ROOMMATE_PAYMENT.value -> context.getString(R.string.aPaymentIsMadeByYourRoommate)
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> context.getString(R.string.yourConvenienceFeeHasBeenChangedAndNewTermsAndConditionsNeedToBeReviewedAndAccepted)
            AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> context.getString(R.string.lblMoveInChecklistDesc)
            AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> context.getString(R.string.lblMoveOutChecklistDesc)
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> context.getString(R.string.youHaveAPaymentAccountThatNeedsToBeRelinked)
            else -> ""
        }
    } ?: ""

    /**
     * This utility function is used to get alert default action title button.
     *
     * @param alertId
     *
     * @return String
     */
    fun getDefaultAlertActionTitleButton(context: Context?, alertId: Int?) = context?.let { context ->
        when (alertId) {
            // PAYMENT_EXPIRED appears only in this mapping, with the dismiss label;
            // AR_PAYMENT_RETURN, SCHEDULED_PAYMENT_RETURN and ROOMMATE_PAYMENT share
            // reviewPayment.
            AppConstants.AlertType.LATE_RENT.value -> context.getString(R.string.makeAPayment)
            AppConstants.AlertType.SIGN_LEASE.value -> context.getString(R.string.sign)
            AppConstants.AlertType.RENEWAL_OFFER.value -> context.getString(R.string.review)
            AppConstants.AlertType.INSPECTION.value -> context.getString(R.string.startInspectionLable)
            AppConstants.AlertType.ESIGN.value -> context.getString(R.string.sign)
            AppConstants.AlertType.PARCEL.value -> context.getString(R.string.seeDetails)
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> context.getString(R.string.goPaperless)
            AppConstants.AlertType.OPT_IN_SMS.value -> context.getString(R.string.alertActionTitleUpdateSetting)
            AppConstants.AlertType.SCHEDULED_CHARGE.value -> context.getString(R.string.updateAutoPayment)
            AppConstants.AlertType.RATING_AND_REVIEW.value -> context.getString(R.string.startReview)
            AppConstants.AlertType.AR_PAYMENT_RETURN.value -> context.getString(R.string.reviewPayment)
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> context.getString(R.string.reviewPayment)
            AppConstants.AlertType.ROOMMATE_PAYMENT.value -> context.getString(R.string.reviewPayment)
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> context.getString(R.string.reviewAndAccept)
            AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> context.getString(R.string.lblMoveInOutChecklistActionButtonTitle)
            AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> context.getString(R.string.lblMoveInOutChecklistActionButtonTitle)
            AppConstants.AlertType.SCHEDULED_MOVEIN.value -> context.getString(R.string.lblScheduledMoveInActionButtonTitle)
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> context.getString(R.string.relinkAccount)
            AppConstants.AlertType.PAYMENT_EXPIRED.value -> context.getString(R.string.dismiss)
            else -> ""
        }
    } ?: ""

    /**
     * Getting the user's default country code from the device.
     *
     * @return user's default country code, or "US" if it can't be read.
     */
    fun getDeviceCountryCode(): String {

        try {
            // LocaleList.getDefault needs API 24; on older versions or any other failure the catch
            // returns "US". A default locale without a region returns an empty string, not "US".
            val countryCode = LocaleList.getDefault()[0].country
            printLogd(this, "getDeviceCountryCode: $countryCode")
            return countryCode
        } catch (e: Exception) {
            return "US"
        }
    }

    public fun getConvenienceOrServiceFeesVerbiage(context: Context?, verbiage: String?): String? {
        // Without a context the text is returned exactly as given.
        if (context == null) {
            return verbiage
        }
        var modifiedVerbiage = verbiage

        try {
            if (!modifiedVerbiage.isNullOrBlank()) {

                // Only Canadian properties change wording: each known convenience-fee text is
                // compared exactly with its localized resource and swapped for its service-fee
                // counterpart. Text that matches nothing, and any property outside Canada, comes
                // back unchanged.
                val userSelectedPropertyModel =
                    LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties

                val countryCodeFromPropertyAddress =
                    getCountryCodeFromPropertyAddress(userSelectedPropertyModel)

                val isCountryCodeCanada =
                    !countryCodeFromPropertyAddress.isNullOrBlank() && returnTrueIfCountryCodeIsCanada(
                        countryCodeFromPropertyAddress
                    )

                when {
                    modifiedVerbiage == context.getString(R.string.calculatedConvenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = context.getString(R.string.calculatedServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.estimatedConvenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = context.getString(R.string.estimatedServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.convenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = context.getString(R.string.serviceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(ReplaceLeaseAndRentHelper.paymentsTermsAndConditionNoteStringResourceId) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(ReplaceLeaseAndRentHelper.paymentsTermsAndConditionNoteServiceFeesStringResourceId)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.splitEstimatedConvFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.splitEstimatedServiceFee)
                        }
                    }
                    modifiedVerbiage == context.getString(R.string.convenienveFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.ServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.paymentAmountDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.paymentAmountDisclaimerTextServiceFees)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.paymentAmountDiclaimerTextWhebCeilingHiddenServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.Convenience_Fee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.Service_Fee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.autoPaymentIAcceptLabel) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.autoPaymentServiceFeeIAcceptLabel)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.convenienceFeePerInstallment) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.serviceFeePerInstallment)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.convenienceFeeForInternationalAndCommercialCreditAndDebitCardsMayVary) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.serviceFeeForInternationalAndCommercialCreditAndDebitCardsMayVary)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.paymentMonthlyTermsAndCondition) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.paymentMonthlyTermsAndConditionServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.autoPaymentNewConvFeeLable) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.autoPaymentNewServiceFeeLable)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.firstEstConvenienveFeeLabel) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.firstEstServiceFeeLabel)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.estimatedConvenienveFees) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.estimatedServiceFees)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.standardAutoPaymentVariableWithCeilingDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            // These disclaimer texts are edited in place rather than swapped:
                            // every occurrence of the lowercase Convenience_Fee label is replaced
                            // by the lowercase Service_Fee label.
                            modifiedVerbiage = modifiedVerbiage?.replace(
                                context.getString(R.string.Convenience_Fee).lowercase(Locale.getDefault()),
                                context.getString(R.string.Service_Fee).lowercase(Locale.getDefault())
                            )
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.standardAutoPaymentVariableWithNoCeilingDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = modifiedVerbiage?.replace(
                                context.getString(R.string.Convenience_Fee).lowercase(Locale.getDefault()),
                                context.getString(R.string.Service_Fee).lowercase(Locale.getDefault())
                            )
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.splitAutoPaymentDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = modifiedVerbiage?.replace(
                                context.getString(R.string.Convenience_Fee).lowercase(Locale.getDefault()),
                                context.getString(R.string.Service_Fee).lowercase(Locale.getDefault())
                            )
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.splitConvenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.splitEstimatedServicefee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.lblServiceFeeWithDash) -> {
                        // These two entries map to themselves, so service-fee labels pass through
                        // unchanged whatever the country.
                        modifiedVerbiage =
                            context.getString(R.string.lblServiceFeeWithDash)
                    }

                    modifiedVerbiage == context.getString(R.string.lblServiceFee) -> {
                        modifiedVerbiage =
                            context.getString(R.string.lblServiceFee)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // On an exception, a value that is still valid is kept, even if partly changed; an
            // invalid one becomes empty.
            if (!isValidString(modifiedVerbiage)) {
                modifiedVerbiage = ""
            }
        }
        return modifiedVerbiage
    }


    fun returnTrueIfCountryCodeIsCanada(countryCode: String?): Boolean {
        // Trims before comparing and ignores case, so " ca " matches the Canada code when it is
        // "CA".
        return if (!countryCode.isNullOrEmpty()) {
            countryCode?.trim().equals(AppConstants.CANADA_COUNTRY_CODE, true)
        } else {
            false
        }
    }

    fun isValidURL(urlString: String?): Boolean {
        try {
            // Both checks must pass: URLUtil checks the scheme prefix and Patterns.WEB_URL the
            // overall shape. A null url fails the first check, so the matcher never receives null.
            return URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return false
    }

    fun setDeviceLocale(mContext: Context?) {
        // When either stored code is missing, the system locale is compared with the supported
        // list ignoring case and applied through setLocale, or the first supported entry is used
        // instead. When both are stored, the property's preferred code is reapplied through
        // setLocale and the stored code is passed to updateApplicationLocale.
        if (PreferenceHelper.localeCode.isNullOrEmpty() ||
            PreferenceHelper.propertyPreferedLocaleCode.isNullOrEmpty()
        ) {
            // ConfigurationCompat reads the system's first preferred locale, which is independent
            // of any locale the app has set on its own resources.
            val locale: Locale? =
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            val localList = getLocaleList()
            var localeStr: String? = null
            localList?.forEach {
                if (it.equals(locale.toString(), true)) {
                    localeStr = it
                    return@forEach
                }
            }
            if (!localeStr.isNullOrEmpty()) {
                if (mContext != null) {
                    setLocale(locale.toString(), mContext)
                }
            } else {
                // Fall back to the first supported locale
                if (mContext != null)
                    localList?.get(0)?.let { setLocale(it, mContext) }
            }
        } else {
            if (mContext != null)
                setLocale(
                    PreferenceHelper.propertyPreferedLocaleCode, mContext
                )
            if (mContext != null)
                updateApplicationLocale(mContext, PreferenceHelper.localeCode)
        }
    }

    fun setPropertyTimeZoneModel(propertiesModelList: List<UserPropertyModelForPropertyAssociation>?) {
        if (!propertiesModelList.isNullOrEmpty()) {
            // Stores the time zone of the first property whose id matches the stored property id
            // and that has a non-null timezone; an empty list or no match changes nothing.
            for (currentProperty in propertiesModelList) {
                if (currentProperty.propertyId.toString()
                        .trim() == PreferenceHelper.propertyId.toString().trim() &&
                    currentProperty.timezone != null
                ) {
                    PreferenceHelper.setTimeZoneModel(currentProperty.timezone!!)
                    break
                }
            }
        }
    }

    fun getMimeTypeFromUri(context: Context?, uri: Uri?): String? {
        return try {
            // Content URIs ask the ContentResolver for the provider's declared type; other
            // schemes, such as file, guess from the extension in the URI text. Any failure gives
            // null.
            if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                context?.contentResolver?.getType(uri)
            } else {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getFileNameFromUri(context: Context?, uri: Uri?): String? {
        var fileName: String? = null
        try {
            // For content URIs the provider's display name is used; when the cursor is empty or
            // the scheme is different, the last path segment after the final slash is used. A
            // query that throws returns null at once, without trying the path.
            if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                val cursor = try {
                    context?.contentResolver?.query(uri, null, null, null, null)
                } catch (e: Exception) {
                    return null
                }
                // use closes the cursor after reading; an empty cursor leaves fileName null so the
                // path fallback below runs.
                fileName = cursor?.use { cursorResult ->
                    if (cursorResult.moveToFirst()) {
                        val nameIndex =
                            cursorResult.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        cursorResult.getString(nameIndex)
                    } else {
                        null
                    }
                }
            }

            if (fileName == null) {
                try {
                    fileName = uri?.path
                    val cut = fileName?.lastIndexOf('/') ?: -1
                    if (cut != -1) {
                        fileName = fileName?.substring(cut + 1)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (ex: Exception) {
        }
        return fileName
    }

    @Throws(IOException::class)
    fun readBytesFromUri(context: Context?, uri: Uri?): ByteArray? {
        // Reads the whole stream into memory through a 1 KB buffer. A null uri or context, or any
        // exception, gives null, and the stream is closed in finally either way.
        var inputStream: InputStream? = null
        var byteBuffer: ByteArrayOutputStream? = null
        try {
            if (uri != null) {
                inputStream = context?.contentResolver?.openInputStream(uri)
            }

            if (inputStream != null) {
                byteBuffer = ByteArrayOutputStream()
                val bufferSize = 1024
                val buffer = ByteArray(bufferSize)

                var len = 0
                // The also block updates len only for non-null reads, and the loop ends when read
                // returns -1.
                while (inputStream?.read(buffer).also {
                        if (it != null) {
                            len = it
                        }
                    } != -1) {
                    byteBuffer.write(buffer, 0, len)
                }

                return byteBuffer.toByteArray()
            }
        } catch (e: Exception) {
        } finally {
            runCatching { inputStream?.close() }
        }
        return null
    }

    fun browseDocumentsIntent(fragment: BaseFragment?) {
        if (fragment == null) {
            return
        }
        val mContext: Context? = fragment.context
        val mimeTypesList = arrayOf(
            "application/msword",
            "text/x-csv",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/pdf",
            "image/jpeg",
            "image/jpeg",
            "image/png"
        )

        try {
            val generalIntent = Intent(Intent.ACTION_GET_CONTENT)
            var mimeTypes = "";
            for (i in mimeTypesList.indices) {
                mimeTypes += mimeTypesList[i] + "|";
            }

            generalIntent.type = "*/*"
            generalIntent.addCategory(Intent.CATEGORY_OPENABLE)
            generalIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesList)
            generalIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)


            val samsungIntent = Intent("com.sec.android.app.myfiles" + ".PICK_DATA")
            samsungIntent.putExtra("CONTENT_TYPE", "*/*")
            samsungIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesList)
            samsungIntent.addCategory(Intent.CATEGORY_DEFAULT)
            samsungIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

            // When the vendor file-picker action resolves, the chooser opens with it and offers
            // the general picker as an extra choice; otherwise only the general picker is offered.
            // Both start with request code 51, so the fragment's onActivityResult must check that
            // code.
            val info = fragment.context?.packageManager?.resolveActivity(samsungIntent, 0)
            if (info != null) {
                val chooserIntent =
                    Intent.createChooser(samsungIntent, mContext?.getString(R.string.openFile))
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(generalIntent))
                fragment.startActivityForResult(
                    chooserIntent,
                    51
                )
            } else {
                val chooserIntent =
                    Intent.createChooser(generalIntent, mContext?.getString(R.string.openFile))
                fragment.startActivityForResult(
                    chooserIntent,
                    51
                )
            }

        } catch (ex: ActivityNotFoundException) {
        }
    }

    /**
     * get Name with last four digit of payment method
     */
    fun getPaymentMethodNameWithLastFourDigit(paymentMethod: Any?, mContext: Context?): String {
        var strPaymentMethodName = ""
        if (null == paymentMethod) {
            return strPaymentMethodName
        }
        if (null == mContext) {
            return strPaymentMethodName
        }
        try {
            val paymentTypeId: String?
            val bankInfo: BankInfo?
            val cardInfo: CardInfo?
            val sepaInfo: SepaInfo?
            val cardTypeIdInt: Int?
            when (paymentMethod) {
                is PaymentMethodResponseModel -> {
                    paymentTypeId = paymentMethod.paymentTypeId
                    bankInfo = paymentMethod.bankInfo
                    cardInfo = paymentMethod.cardInfo
                    sepaInfo = paymentMethod.sepaInfo
                    cardTypeIdInt = paymentMethod.cardTypeIdValue
                }

                is NewPaymentMethodRequestAndResponseModel -> {
                    paymentTypeId = paymentMethod.paymentTypeId
                    bankInfo = paymentMethod.bankInfo
                    cardInfo = paymentMethod.cardInfo
                    sepaInfo = paymentMethod.sepaInfo
                    cardTypeIdInt = paymentMethod.cardTypeIdValue
                }

                else -> {
                    paymentTypeId = ""
                    bankInfo = null
                    cardInfo = null
                    sepaInfo = null
                    cardTypeIdInt = null
                }
            }
            // Only ids 4, 5 to 8, 13 and 14 produce names; 10 and any other id leave the name
            // empty. Each branch also needs its matching bank, card or SEPA info, or the result is
            // empty.
            if (isStringNullOrEmpty(paymentTypeId)) {
                return strPaymentMethodName
            }
            when (paymentTypeId) {
                "4" -> {
                    // The label and the last four digits are joined by one space; a masked number
                    // of four characters or fewer gives an empty digits part.
                    strPaymentMethodName = bankInfo?.let {
                        "${mContext.getString(R.string.echeck)?.trim()} ${
                            it.accountNumberMasked?.let { digit -> getLastFourDigitOfPaymentMethod(digit) }
                        }"
                    } ?: ""
                }

                "5", "6", "7", "8" -> {
                    // Card brands go through getCardTypeByPaymentMethodId with cardTypeIdInt, so a
                    // type 7 card with cardTypeId 11 shows the JCB name.
                    strPaymentMethodName = cardInfo?.let {
                        "${
                            getCardTypeByPaymentMethodId(
                                Integer.parseInt(paymentTypeId),
                                mContext,
                                cardTypeIdInt
                            )?.trim()
                        } ${getLastFourDigitOfPaymentMethod(it.maskedCardNumber.toString())}"
                    } ?: ""
                }

                "10" -> {
                    if (paymentTypeId.equals("10")) {
                        // TODO : Need to check
                    }
                }

                "13" -> {
                    // SEPA names use the brand label for id 13 and the last four characters of the
                    // IBAN text.
                    strPaymentMethodName = sepaInfo?.let {
                        "${
                            paymentTypeId?.let { typeId ->
                                getCardTypeByPaymentMethodId(
                                    typeId.toInt(),
                                    mContext
                                )
                            }?.trim()
                        } ${getLastFourDigitOfPaymentMethod(it.iban.toString())}"
                    } ?: ""
                }

                "14" -> {
                    strPaymentMethodName = bankInfo?.let {
                        val strBankId =
                            if (it.accountNumberMasked.isNullOrEmpty()) ""
                            else it.accountNumberMasked?.let { maskedNumber -> getLastFourDigitOfPaymentMethod(maskedNumber) }
                                ?: ""
                        // the account number takes precedence over the masked one when present
                        val strAccountId =
                            if (it.accountNumber.isNullOrEmpty()) strBankId
                            else it.accountNumber?.let { accountNumber -> getLastFourDigitOfPaymentMethod(accountNumber) }
                                ?: ""
                        "${mContext.getString(R.string.preAuthorizedDebit)?.trim()} $strAccountId"
                    } ?: ""
                }
            }
            return strPaymentMethodName
        } catch (e: Exception) {
            return strPaymentMethodName
        }
    }


    /**
     * Parse out the last four digits of the card number
     */
    fun getLastFourDigitOfPaymentMethod(strInput: String?): String {
        // Unlike getLastFourDigitOfCardNumber, input of four or fewer characters after trimming
        // gives an empty string, as does input isValidString rejects. "XXXX1234" gives "1234".
        var strLast4Digits = ""
        if (isValidString(strInput)) {
            strInput?.let {
                if (it.trim().length > 4) {
                    strLast4Digits = it.substring(it.length - 4, it.length)
                }
            }
        }
        return strLast4Digits
    }

    /**
     * Store document on device in Downloads
     */
    fun storeDocumentFileOnDevice(
        context: Context?,
        byteArray: ByteArray?,
        fileName: String?,
        fileExt: String?,
        mimeType: String?,
        shouldShowDocument: Boolean? = false
    ) {
        // Nothing is written without a context, bytes, a non-blank name and mounted external
        // storage.
        if (null == context) {
            return
        }
        if (null == byteArray) {
            return
        }
        if (fileName.isNullOrBlank()) {
            return
        }
        if (!isSDCardPresent()) {
            return
        }

        var cacheFile: File? = null
        try {
            // compute file name with extension
            val strFileName: String =
                if (fileExt.isNullOrBlank()) fileName else "${fileName}${fileExt}"
            // create temporary cache file on device
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android Q and above the bytes are written twice: once to the app cache, which
                // yields a File for type detection and is the location viewDocumentWithFileName
                // opens, and once into the shared Downloads collection through MediaStore.
                cacheFile = writeCacheFile(context, byteArray, strFileName)
                // extract mime type of file if not provided
                val extractedMimeType =
                    if (null == cacheFile) null else getMimeTypeFromFile(cacheFile)
                // The relative path places the entry inside Downloads under the app's own segment.
                val filePath = Environment.DIRECTORY_DOWNLOADS + AppConstants.APP_DIRECTORY_SEGMENT
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, strFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType ?: extractedMimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, filePath)
                    // IS_PENDING 1 hides the entry from other apps while it is written; it is
                    // reset to 0 after the stream closes, which publishes the file. A null insert
                    // result skips the write silently.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?.also {
                        val outputStream: OutputStream? = context.contentResolver.openOutputStream(it)
                        outputStream?.use { stream -> stream.write(byteArray) }
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        context.contentResolver.update(it, values, null, null)
                        printLogd(this, "file ${it.path} written.")
                    }
            } else {
                // Below Q the file goes straight into the public Downloads folder plus the app
                // segment, which needs WRITE_EXTERNAL_STORAGE, see
                // requestPermissionForExternalStorage. writeBytes overwrites an existing file with
                // the same name.
                val directory: File = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + AppConstants.APP_DIRECTORY_SEGMENT
                )
                if (!directory.exists()) {
                    directory.mkdir()
                    printLogd(this, "directory ${directory.absolutePath} created.")
                }
                val file = File(directory, strFileName)
                if (!file.exists()) {
                    file.createNewFile()
                    printLogd(this, "file ${file.absolutePath} created.")
                }
                file.writeBytes(byteArray)
                printLogd(this, "file ${file.absolutePath} written.")
            }
            // The viewer opens only when shouldShowDocument is true; null is treated like false.
            shouldShowDocument?.let {
                if (it) {
                    // show saved document
                    viewDocumentWithFileName(context, strFileName, mimeType)
                }
            }
        } catch (e: Exception) {
            printLoge(this, "file could not be processed. ${e.message}")
        } finally {
            // deleteOnExit deletes only when the VM exits, so the cache copy stays available for
            // the viewer started above.
            cacheFile?.deleteOnExit()
        }
    }

    /**
     * Write temporary cache file on device
     */
    @Throws(IOException::class)
    private fun writeCacheFile(
        context: Context?,
        byteArray: ByteArray?,
        fileName: String?
    ): File? {
        if (null == context) {
            return null
        }
        if (null == byteArray) {
            return null
        }
        if (fileName.isNullOrBlank()) {
            return null
        }
        // The folder is cacheDir plus APP_DIRECTORY_SEGMENT, the same one viewDocumentWithFileName
        // reads on Q and above. mkdir creates only the last level, which is enough because
        // cacheDir already exists.
        val directory: File =
            File(context.cacheDir.absolutePath + AppConstants.APP_DIRECTORY_SEGMENT)
        if (!directory.exists()) {
            directory.mkdir()
        }
        val file = File(directory, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        file.writeBytes(byteArray)
        printLogd(this, "cache file ${file.absolutePath} written.")
        return file
    }

    /**
     * View saved document on the device
     */
    fun viewDocumentWithFilePath(
        context: Context?,
        filePath: String?,
        mimeType: String?
    ) {
        if (null == context) {
            return
        }
        if (filePath.isNullOrBlank()) {
            return
        }
        // A missing file returns quietly. When no mime type is given it is guessed from the file
        // name.
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        // The authority must match the app's declared FileProvider and cover this folder, or
        // getUriForFile throws IllegalArgumentException to the caller.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "com.zaldevex.residentportal.common.GenericFileProvider",
            file
        )
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType ?: getMimeTypeFromFile(file))
            // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets it open
            // the content URI.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(this)
        }
    }

    /**
     * View saved document on the device
     */
    fun viewDocumentWithFileName(
        context: Context?,
        fileName: String?,
        mimeType: String?
    ) {
        if (null == context) {
            return
        }
        if (fileName.isNullOrBlank()) {
            return
        }
        val strFileDirectory: String
        // Must mirror the locations storeDocumentFileOnDevice writes to: the cache on Q and above
        // and public Downloads below, both under APP_DIRECTORY_SEGMENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // get file path from local cache directory on device for versions >= API29
            strFileDirectory =
                context.cacheDir.absolutePath + AppConstants.APP_DIRECTORY_SEGMENT + File.separator + fileName
        } else {
            // get path for downloads directory on device for versions < API29
            strFileDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + AppConstants.APP_DIRECTORY_SEGMENT + File.separator + fileName
        }
        viewDocumentWithFilePath(context, strFileDirectory, mimeType)
    }

    /**
     * download file from url and save in download directory
     */
    fun startDownloading(context: Context?, url: String?, strTitle: String?) {
        if ((null == context) || (null == url) || (null == strTitle)) return
        try {
            // The bearer token is attached as a request header because the system download manager
            // fetches the file itself; the token is read when the request is enqueued, and a later
            // token change does not affect it.
            val mAuthToken = LiveDataHolder.getInstance().mAuthToken
            val request = DownloadManager.Request(Uri.parse(url))
                .addRequestHeader("Authorization", "Bearer $mAuthToken")
            // Downloads are allowed over both mobile and Wi-Fi, and the notification stays visible
            // after completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setTitle(strTitle)
            request.setDescription(context.getString(R.string.fileDownloding))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file lands in public Downloads under the app segment with strTitle as its file
            // name, so the title should carry the extension.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                AppConstants.APP_DIRECTORY_SEGMENT + File.separator + strTitle
            )

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Get X-Consumer header value based on the build variant of the app being used.
     */
    fun getXConsumerValue(): String {
        // A fixed package string is compared with AppConstants.RP_PACKAGE_NAME ignoring case:
        // equal gives "rpm-android", anything else "rpm-wl-android".
        return if ("com.zaldevex.residentportal".equals(
                other = AppConstants.RP_PACKAGE_NAME,
                ignoreCase = true
            )
        ) "rpm-android".trim() else "rpm-wl-android".trim()
    }

    /**
     * Used for getting the formatted name from the payment method data.
     *
     * @param paymentMethod this object contains formatted payment method data
     */
    fun getPaymentMethodNameWithLastFourDigitCardNumber(paymentMethod: Any?, mContext: Context?): String? {
        if (paymentMethod == null) {
            return ""
        }
        if (mContext == null) {
            return ""
        }
        try {
            var string: String? = ""
            val paymentTypeId: String?
            val bankInfo: BankInfo?
            val cardInfo: CardInfo?
            val sepaInfo: SepaInfo?
            val nickName: String?
            val cardTypeIdValue: Int?
            if (paymentMethod is PaymentMethodResponseModel) {
                paymentTypeId = paymentMethod.paymentTypeId
                bankInfo = paymentMethod.bankInfo
                cardInfo = paymentMethod.cardInfo
                sepaInfo = paymentMethod.sepaInfo
                nickName = paymentMethod.nickname
                cardTypeIdValue = paymentMethod.cardTypeIdValue
            } else if (paymentMethod is NewPaymentMethodRequestAndResponseModel) {
                paymentTypeId = paymentMethod.paymentTypeId
                bankInfo = paymentMethod.bankInfo
                cardInfo = paymentMethod.cardInfo
                sepaInfo = paymentMethod.sepaInfo
                nickName = paymentMethod.nickname
                cardTypeIdValue = paymentMethod.cardTypeIdValue
            } else {
                paymentTypeId = ""
                bankInfo = null
                cardInfo = null
                sepaInfo = null
                nickName = ""
                cardTypeIdValue = null
            }
            // A valid nickname wins over everything. Cards get the commercial label when
            // commercial, otherwise the international label when international, joined to the
            // brand with no space. Ids 10, unknown ids and missing info give empty, while 26 gives
            // its localized name alone. This differs from getPaymentMethodNameWithLastFourDigit,
            // which ignores nicknames and id 26.
            return when {
                nickName.isValidString() -> {
                    nickName
                }
                isStringNullOrEmpty(paymentTypeId) -> {
                    ""
                }
                paymentTypeId != null -> {
                    when (paymentTypeId) {
                        "4" -> {
                            if (bankInfo != null) {
                                string = "${mContext.getString(R.string.echeck)?.trim()} ${bankInfo.accountNumberMasked?.let { getLastFourDigitOfPaymentMethod(it) }}"
                                string
                            } else {
                                ""
                            }
                        }

                        "14" -> {
                            if (bankInfo != null) {
                                var lastFourDigits =
                                    if (!bankInfo.accountNumberMasked.isNullOrEmpty()) bankInfo.accountNumberMasked?.let { getLastFourDigitOfPaymentMethod(it) }
                                        .orEmpty() else ""
                                // The full account number takes precedence over the masked one when present
                                if (!bankInfo.accountNumber.isNullOrEmpty()) {
                                    // The full account number, when present, replaces the digits
                                    // taken from the masked one.
                                    lastFourDigits = bankInfo.accountNumber?.let { getLastFourDigitOfPaymentMethod(it) }
                                        .orEmpty()
                                }
                                string = "${
                                    mContext.getString(R.string.preAuthorizedDebit)?.trim()
                                } $lastFourDigits"
                                string
                            } else {
                                ""
                            }
                        }

                        "13" -> {
                            if (sepaInfo != null) {
                                string =
                                    "${getCardTypeByPaymentMethodId(paymentTypeId.toInt(), mContext)
                                        ?.trim()} ${getLastFourDigitOfPaymentMethod(sepaInfo.iban.toString())}"
                                string
                            } else {
                                ""
                            }
                        }

                        "5", "6", "7", "8" -> {
                            if (cardInfo != null) {
                                when {
                                    cardInfo.isCommercialCard -> {
                                        "${mContext.getString(R.string.lblComm)
                                            .plus(getCardTypeByPaymentMethodId(
                                                paymentTypeId.toInt(),
                                                mContext,
                                                cardTypeIdValue
                                            )?.trim())} ${getLastFourDigitOfPaymentMethod(cardInfo.maskedCardNumber.toString())}"
                                    }

                                    cardInfo.isInternationalCard -> {
                                        "${mContext.getString(R.string.lblIntl)
                                            .plus(getCardTypeByPaymentMethodId(
                                                paymentTypeId.toInt(),
                                                mContext,
                                                cardTypeIdValue
                                            )?.trim())} ${getLastFourDigitOfPaymentMethod(cardInfo.maskedCardNumber.toString())}"
                                    }

                                    else -> {

                                        "${getCardTypeByPaymentMethodId(
                                            paymentTypeId.toInt(),
                                            mContext,
                                            cardTypeIdValue
                                        )?.trim()} ${getLastFourDigitOfPaymentMethod(cardInfo.maskedCardNumber.toString())}"
                                    }
                                }

                            } else {
                                ""
                            }
                        }

                        "26" -> {
                        getCardTypeByPaymentMethodId(paymentTypeId.toInt(), mContext)?.trim()
                    }

                        "10" -> {
                        ""
                    }

                        else -> {
                        ""
                    }
                    }
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Used for global text replacement formats.
     *
     * @param context Context of the application
     * @param strText the text to be formatted as html
     * @return formatted text
     */
    fun replaceLinkTextColor(context: Context, strText: String): String? {
        if (strText.isEmpty()) {
            return null
        }
        // The body text color comes from colorBlack with its alpha byte masked off by 0xFFFFFF and
        // written as "#RRGGBB". The link color switches with the dark theme, and links are bold
        // without underline.
        var strHtmlText = "<html><head><style type=\"text/css\">body{color:${String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.colorBlack))};} a{color:${if (ThemeHelper.isDarkThemeEnabled()) "#5F9DFF" else "#3361AA"}; text-decoration:none; font-weight:bold;}</style></head><body>$strText</body></html>"
        // Text enclosed by the U+0082 and U+0083 markers is turned into a link
        while (strHtmlText.indexOf("\u0082") > 0) {
            // indexOf is compared with > 0 because the wrapper starts with "<html>", so a marker
            // can never sit at index 0. Each pass turns the first marked run into an anchor whose
            // href and text are the same, so a run holding LINK becomes <a href="LINK">LINK</a>; a
            // start marker without an end marker stops the loop.
            if (strHtmlText.indexOf("\u0082") > 0 && strHtmlText.indexOf("\u0083") > 0) {
                val strLink = strHtmlText.substring(strHtmlText.indexOf("\u0082") + 1, strHtmlText.indexOf("\u0083"))
                strHtmlText = strHtmlText.replace("\u0082$strLink\u0083", "<a href=\"$strLink\">$strLink</a>")
            } else break
        }
        return strHtmlText
    }

    /**
     * This method is used for getting the action bar subtitle text with property name and unit number
     *
     * @param shouldShowModuleNameAsHeader if true the subtitle is "property name - unit number"
     * @param strSubTitle subtitle shown when the module name is not used as header
     * @param context Context of the application
     * @param strPropertyName
     * @param strUnitNumber
     * @return The Actionbar subtitle text
     */
    fun getActionBarSubTitleText(
        shouldShowModuleNameAsHeader: Boolean,
        strSubTitle: String?,
        context: Context?,
        strPropertyName: String? = PreferenceHelper.propertyName ?: "",
        strUnitNumber: String? = getUnitNumber(context) ?: ""
    ): String? {
        // An invalid property name or unit number becomes empty, so a header with neither reads "
        // - ". In module-header mode the subtitle argument is ignored; otherwise a valid subtitle
        // replaces the unit number, and an invalid one leaves the unit number.
        var propertyName = strPropertyName
        if (!propertyName.isValidString()) {
            propertyName = ""
        }
        var unitNumber = strUnitNumber
        if (!unitNumber.isValidString()) {
            unitNumber = ""
        }
        if (shouldShowModuleNameAsHeader) {
            unitNumber = "$propertyName - $unitNumber"
        } else if (strSubTitle.isValidString()) {
            unitNumber = strSubTitle.toString()
        }
        return unitNumber
    }

    /**
     *
     * This method is used for getting action Header text with property name according to the given module
     *
     * @param shouldShowModuleNameAsHeader
     * @param strModuleNameOrPropertyName
     * @param strPropertyName
     * @return The Actionbar header text
     */
    fun getActionbarHeaderText(
        shouldShowModuleNameAsHeader: Boolean,
        strModuleNameOrPropertyName: String?,
        strPropertyName: String? = PreferenceHelper.propertyName ?: ""
    ): String? {
        // A null value in either branch becomes an empty string through orEmpty.
        return if (shouldShowModuleNameAsHeader) {
            strModuleNameOrPropertyName
        } else {
            strPropertyName
        }.orEmpty()
    }

    /**
     * Gets the first not null and not empty string among unit number and building name.
     *
     * @param leaseEntity          A [LeaseEntity] type object containing information about the current
     * *                                 active lease
     * @return A string containing building name or unit number, whichever is not null and not empty
     */
    fun getLeaseName(leaseEntity: LeaseEntity?): String {
        if (leaseEntity == null) {
            return ""
        }
        // The unit number wins over the building name when both are valid.
        if (leaseEntity.unit_number != null && leaseEntity.unit_number.isValidString()) {
            return leaseEntity.unit_number.orEmpty()
        } else if (leaseEntity.building_name != null && leaseEntity.building_name.isValidString()) {
            return leaseEntity.building_name.orEmpty()
        }
        return ""
    }

    /**
     * Used for replacing "bldg" with the dynamic value of building from the string.
     *
     * @param strText the Unit Number or user unit data string
     * @return Replaced string
     * (Ex: if Unit Number is 1008Bldg and if your dynamic unit reposed is building then it will replaced with this text 1008 Building)
     */
    fun getUnitNumberAccessibilityText(strText: String?, context: Context?): String? {
        if (strText == null) {
            return ""
        }
        if (context == null) {
            return strText
        }
        // The match ignores case, so "1008Bldg" and "1008BLDG" both get the buildingLabel text.
        // Invalid text gives an empty string.
        return if (strText.isValidString())
            strText.replace("bldg", context.getString(R.string.buildingLabel), true)
        else "";
    }

    /**
     * This method is used for parsing the relink data of Plaid to [CustomerPlaidItem]
     *
     * @param linkOptions Success data of the Plaid library
     * @return The parsed item marked for relinking, or an empty item when the data can't be read
     */
    fun getRelinkPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        try {
            // A null argument gives an empty item without the relink flag. The flag and public
            // token are set before metadata is checked, but null metadata returns a fresh empty
            // item, so they are not kept.
            val item = CustomerPlaidItem()
            if (linkOptions == null) {
                return item
            }
            item.isRelinkAccount = true
            val metadata = linkOptions.metadata
            item.publicToken = linkOptions.publicToken
            if (metadata == null) {
                return CustomerPlaidItem()
            }
            item.linkSessionId = metadata.linkSessionId
            item.institutionId = metadata.institution?.id
            item.institutionName = metadata.institution?.name
            return item
        } catch (e: Exception) {
            return CustomerPlaidItem()
        }
    }

    /**
     * This method is used for parsing the selected account data to [CustomerPlaidItem]
     *
     * @param linkOptions Success data of the Plaid library if there are some login error on plaid then it is empty or null
     * @return The parsed item, or an empty item when the data can't be parsed
     */
    fun getPlaidItemParsedData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        try {
            if (linkOptions == null) {
                return CustomerPlaidItem()
            }

            if (returnTrueIfLinkDataIsValid(linkOptions)) {
                return CustomerPlaidItem()
            }

            // Without an account list the result is an empty item. Otherwise the token, session id
            // and institution are copied, and each account keeps only its id, name and the JSON
            // form of its verification status; an empty account list leaves accounts unset while
            // the other fields are filled.
            val accounts = linkOptions.metadata?.accounts ?: return CustomerPlaidItem()
            val item = CustomerPlaidItem()
            item.publicToken = linkOptions.publicToken
            item.linkSessionId = linkOptions.metadata?.linkSessionId
            item.institutionId = linkOptions.metadata?.institution?.id
            item.institutionName = linkOptions.metadata?.institution?.name

            if (returnTrueIfValidAccountData(accounts)) {
                val dataList =
                    accounts.map { linkAccount ->
                        val account = Account()
                        account.id = linkAccount?.id
                        account.name = linkAccount?.name
                        account.verificationStatus = linkAccount?.verificationStatus?.json
                        account
                    }
                item.accounts = dataList
            }
            return item
        } catch (e: Exception) {
            return CustomerPlaidItem()
        }
    }

    /**
     *
     * This method is used for validating the Plaid account list on success
     *
     * @param accounts associated account list data which is created from plaid
     * @return True, when the account list is not empty
     */
    fun returnTrueIfValidAccountData(accounts: List<LinkAccount>): Boolean {
        return accounts.isNotEmpty()
    }

    fun returnTrueIfStatusIsTooManyVerificationAttempts(linkExit: LinkExit?): Boolean {
        // The error code's JSON value is compared as text with TOO_MANY_VERIFICATION_ATTEMPTS; a
        // null exit, error or code gives false.
        if (linkExit?.error != null) {
            linkExit.error?.let { error ->
                error.errorCode?.json?.let {
                    return it.toString() == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS
                }
            }
        }
        return false
    }

    /**
     * Used for getting dynamic resource id format in the string that you provided
     *
     * @param context Context of the application
     * @param dynamicResourceId the dynamic resource id you need.
     * @param defaultResourceId the default resource id for default format if dynamic didn't work.
     * @param shouldPluralize If ture it will return the format data with plural text else singular text format
     * @return text according to the given @dynamicResourceId
     */
    fun getDynamicUnitText(
        context: Context?,
        dynamicResourceId: Int?,
        defaultResourceId: Int?,
        shouldPluralize: Boolean = false,
        shouldCapitalize: Boolean = false,
        secondString: String = ""
    ): String {
        // Any null argument gives an empty string. When getChangeUnitToText yields empty or
        // invalid text, or throws, defaultResourceId is formatted with secondString instead.
        if (dynamicResourceId == null) {
            return ""
        }
        if (defaultResourceId == null) {
            return ""
        }
        if (context == null) {
            return ""
        }
        return try {
            val changeUnitToText = getChangeUnitToText(context, dynamicResourceId, shouldPluralize, shouldCapitalize, secondString)
            if (changeUnitToText.isValidString()) {
                changeUnitToText.orEmpty()
            } else {
                context.getString(defaultResourceId, secondString) // If translation is not found plural word (Ex: Units) then it will fallback to default
            }
        } catch (e: Exception) {
            printLoge("${e.message}")
            context.getString(defaultResourceId, secondString)                     // If translation is not found plural word (Ex: Units) then it will fallback to default
        }
    }

    /**
     * Formats the given plurals resource with the word the property uses
     * for the unit (captured in [PreferenceHelper.changeUnitToText])
     */
    fun getChangeUnitToText(
        context: Context?,
        dynamicResourceId: Int?,
        shouldPluralize: Boolean,
        shouldCapitalize: Boolean,
        secondString: String
    ): String {
        var strToReturn = ""
        context ?: return ""
        dynamicResourceId ?: return ""
        // Takes the property's unit word from PreferenceHelper and formats dynamicResourceId, a
        // plurals resource, with quantity 2 when pluralizing and 1 otherwise; the word is the
        // first format argument and secondString the second. With the word "apartment",
        // shouldPluralize plus shouldCapitalize select the quantity-2 text filled with
        // "Apartment". Without a stored word the result is empty.
        val changeUnitToText = PreferenceHelper.changeUnitToText
        val builderString = StringBuilder()
        if (changeUnitToText.isValidString()) {
            strToReturn = if (shouldPluralize && shouldCapitalize) {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        2,
                        changeUnitToText.capitalize(),
                        secondString
                    )
                ).toString()
            } else if (shouldPluralize) {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        2,
                        changeUnitToText.decapitalize(),
                        secondString
                    )
                ).toString()
            } else if (shouldCapitalize) {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        1,
                        changeUnitToText.capitalize(),
                        secondString
                    )
                ).toString()
            } else {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        1,
                        changeUnitToText.decapitalize(),
                        secondString
                    )
                ).toString()
            }
        }
        return strToReturn
    }

    fun isTablet(): Boolean {
        // Case-sensitive: only the exact stored value "phone" counts as a phone; "Phone", null and
        // every tablet value count as tablet.
        return !PreferenceHelper.isDevicePhoneOrTablet.equals("phone", false)
    }


    fun updatePaymentAccountRefreshTime() {
        // Stores now plus 15 minutes in UTC as epoch seconds. If DateTimeUtil returns null nothing
        // is stored and the previous time stays.
        val addingFifteenMin = DateTimeUtil.getFutureUTCDateTimeByMinutes(15L) ?: return
        PreferenceHelper.paymentAccountRefreshTime = addingFifteenMin.toEpochSecond()
    }

    fun isPaymentAccountsRefreshTimeInFuture(): Boolean {
        // True while the stored time is still ahead of now, that is, within 15 minutes of the last
        // update; a stored 0 is never in the future.
        return PreferenceHelper.paymentAccountRefreshTime > DateTimeUtil.getCurrentUTCDateTime().toEpochSecond()
    }

    fun getInspectionid(dynamicLink : String?) : String
    {
        try {
            // Takes the text from "inspectionid" onward and returns the piece after the first "-":
            // "...inspectionid-123" gives "123", while "inspectionid-12-34" gives "12" because
            // only split index 1 is taken. No key or no "-" gives an empty string.
            if (dynamicLink != null
                && dynamicLink.contains("inspectionid")) {
                val urlSubString = dynamicLink.subSequence(dynamicLink.indexOf(
                    "inspectionid"), dynamicLink.length)
                if (urlSubString.contains("-"))
                    return urlSubString.split("-")[1]
            }
        }
        catch (exception : Exception)
        { return "" }
        return ""
    }


    fun shouldEditAutoPayment(): Boolean {
        return try {
            // Only "edit" or "Edit" in the permission list allow editing. A missing holder or
            // missing settings give an empty list and false, while an exception gives true.
            val scheduledPaymentPermissionsList = LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel?.settings?.getScheduledPaymentPermissionsList().orEmpty()
            scheduledPaymentPermissionsList.contains("edit") || scheduledPaymentPermissionsList.contains("Edit")
        }
        catch (exception : Exception) {
            true
        }
    }

    fun shouldAddAutoPayment(): Boolean {
        return try {
            // Same rules as shouldEditAutoPayment, with "add" or "Add".
            val scheduledPaymentPermissionsList = LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel?.settings?.getScheduledPaymentPermissionsList().orEmpty()
            scheduledPaymentPermissionsList.contains("add") || scheduledPaymentPermissionsList.contains("Add")
        }
        catch (exception : Exception) {
            true
        }
    }

    fun shouldDeleteAutoPayment(): Boolean {
        return try {
            // Same rules as shouldEditAutoPayment, with "delete" or "Delete".
            val scheduledPaymentPermissionsList = LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel?.settings?.getScheduledPaymentPermissionsList().orEmpty()
            scheduledPaymentPermissionsList.contains("delete") || scheduledPaymentPermissionsList.contains("Delete")
        }
        catch (exception : Exception) {
            true
        }
    }

    fun getCountryNameFromCountryCode(countryCode : String?) : String{
        try {
            if (countryCode.isValidString()) {
                // The code is taken as a region and the name is in the default locale's language:
                // "CA" gives "Canada" under English. An invalid code gives an empty string.
                val locale = Locale("", countryCode)
                return locale.displayCountry
            }
        }
        catch (exception : Exception) {
            return ""
        }
        return ""
    }

    fun getDeviceName() : String = Build.MODEL

    fun getDeviceOsVersion() : Int = Build.VERSION.SDK_INT

    fun extractTimeFromString(timeString : String):Long {
        /* parse hours, minutes and seconds into milliseconds */
        val values = timeString.split(":")
        // Expects exactly "HH:MM:SS"; fewer parts throw IndexOutOfBoundsException and non-numbers
        // NumberFormatException. "01:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms. A
        // "00" part is skipped, while "0" parses to the same zero.
        val strHours = values[0]
        val strMinutes = values[1]
        val strSeconds = values[2]

        var times: Long = 0
        if (strHours != "00")
            times = (strHours.toInt() * 60 * 60 * 1000).toLong()

        if (strMinutes != "00")
            times += (strMinutes.toInt() * 60 * 1000).toLong()

        if (strSeconds != "00")
            times += (strSeconds.toInt() * 1000).toLong()

        return times
    }

    fun getPlainAmount(formattedAmount : String?) : String{
        if (formattedAmount.isValidString()) {
            // The cleaned digits are read as minor units: if cleaning gives "123456" the result is
            // "1234.56". Two digits or fewer, and invalid input, give an empty string rather than
            // an amount below one unit.
            val cleancurrencyValue = CurrencyFormatterHelper.getCleanStringOfDigits(formattedAmount)
            if (!cleancurrencyValue.isNullOrEmpty()
                && cleancurrencyValue.length > 2) {
            return StringBuilder(cleancurrencyValue).insert(cleancurrencyValue.length - 2, ".").toString()
            }
        }
        return ""
    }

    fun makeSpannableText(context: Context?, fullString : String?,
                          spannableString : String,
                          fontId : Int = R.font.inter_regular,
                          colorLinkId: Int = R.color.linkColorBlue,
                          onClick: () -> Unit) : SpannableString?{
        try {
            if (context != null && fullString.isValidString() && spannableString.isValidString()) {
                // The last case-insensitive occurrence of spannableString is styled, so when the
                // phrase appears twice only the second becomes the link. FontUtils first applies
                // the font span and then the clickable span in the link color over the same range.
                // Invalid input or an exception gives null.
                val startPosition = fullString?.lastIndexOf(spannableString, ignoreCase = true) ?: 0
                val endIndex = startPosition + spannableString.length
                val modifiedSpannableTextUpdated = FontUtils.setCustomFontTypeSpan(
                    context,
                    fullString, startPosition, endIndex, fontId)
                return FontUtils.setCustomClickableSpan(context,
                    modifiedSpannableTextUpdated,
                    startPosition,
                    endIndex,
                    colorLinkId) { onClick() }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    fun addOptionalTagInTheTextView(
        context: Context,
        textView: ReSkinGenericTextView?
    ) {
        val optionalText = " (${context.getString(R.string.lblOptional)})"
        // The contains check makes repeat calls harmless: a label that already carries the
        // optional text is left alone. Spans already on the label are dropped because only its
        // plain string is copied.
        if (textView?.text?.toString().orEmpty().contains(optionalText)) return
        textView?.let {
            val builder = SpannableStringBuilder()
            builder.append(textView.text.toString())

            val optionalStart = builder.length
            builder.append(optionalText)

            val optionalTextColor = getColorResource(context, R.color.graycolor)
            val optionalTextColorSpan = ForegroundColorSpan(optionalTextColor)
            // The appended tag is gray, 90 percent of the size and italic. INCLUSIVE_EXCLUSIVE
            // means text inserted at the tag's start takes its style while text added after it
            // does not.
            builder.setSpan(optionalTextColorSpan, optionalStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.9f), optionalStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.setSpan(
                StyleSpan(Typeface.ITALIC),
                optionalStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )


            textView.text = builder
        }
    }

    fun removeOptionalTagFromTextView(context: Context, textView: ReSkinGenericTextView?) {
        textView?.let {
            val optionalText = " (${context.getString(R.string.lblOptional)})"
            val text = textView.text.toString()
            // Removes the optional text wherever it occurs and sets plain text back, which also
            // drops the styling added by addOptionalTagInTheTextView.
            val updatedText = text.replace(optionalText, "")
            textView.text = updatedText
        }
    }

    fun browseDocumentsForInsuranceIntent(fragment: BaseFragment?) {
        fragment ?: return
        try {
            val context = fragment.context
            // Same chooser setup as browseDocumentsIntent, with office documents, PDF and any text
            // type instead of images; results arrive with request code 51 as well.
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                "application/pdf",
                "text/*"
            )
            try {

                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                var mimetypeString = ""
                for (i in mimeTypes.indices) {
                    mimetypeString += mimeTypes[i] + "|";
                }
                galleryIntent.setType("*/*")
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

                //Samsung File Manager
                val myFileIntent = Intent("com.sec.android.app.myfiles.PICK_DATA");
                myFileIntent.putExtra("CONTENT_TYPE", "*/*")
                myFileIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                myFileIntent.addCategory(Intent.CATEGORY_DEFAULT)
                myFileIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                val info: ResolveInfo? =
                    fragment.context?.packageManager?.resolveActivity(myFileIntent, 0)
                if (info != null) {
                    var chooserIntent = Intent.createChooser(
                        myFileIntent,
                        context?.getString(R.string.openFile)
                    )
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        arrayOf(galleryIntent)
                    )
                    fragment.startActivityForResult(chooserIntent, 51)
                } else {
                    val chooserIntent = Intent.createChooser(
                        galleryIntent,
                        context?.getString(R.string.openFile)
                    )
                    fragment.startActivityForResult(chooserIntent, 51)
                }
            } catch (ex: ActivityNotFoundException) {
            }
        } catch (e: Exception) {
        }
    }

    fun returnTrueIfSDKVersionGreaterThenOrEqualTo33(): Boolean {
        return try {
            // TIRAMISU is API 33.
            isPhoneVersionGreaterThanOrEqualToProvidedVersion(Build.VERSION_CODES.TIRAMISU)
        } catch (e: Exception) {
            false
        }
    }

    fun getActionBarHamburgerSubTitleText(
        shouldShowModuleNameAsHeader: Boolean,
        strSubTitle: String?,
        context: Context?,
        strPropertyName: String? = PreferenceHelper.propertyName ?: "",
        strUnitNumber: String? = getUnitNumber(context) ?: ""
    ): String {

        // All parameters are ignored; the text comes only from
        // getUnitNumberFromPropertyAssociationAPI, and an exception gives an empty string.
        return try {
            getUnitNumberFromPropertyAssociationAPI(context)
        } catch (e: Exception) {
            ""
        }
    }

    fun getUnitNumberFromPropertyAssociationAPI(context: Context?) : String {
        try {
            // singleOrNull means both no match and several matches give an empty string: exactly
            // one property must match the stored customer id and exactly one of its leases the
            // stored lease id. A blank unit number is replaced by the housing agreement label
            // followed by the lease id.
            LiveDataHolder.getInstance()?.mPropertyAssociationResponseModel?.let { mPropertyAssociationResponseModel ->
                val userPropertyAssociationModel =  mPropertyAssociationResponseModel.userProperties?.singleOrNull { it.customerId?.toString() == PreferenceHelper.customerId }
                userPropertyAssociationModel?.let {
                    if (it.leases?.isNullOrEmpty() == false) {
                       val selectedLeaseFromDropdown = it.leases?.singleOrNull { it.leaseId?.equals(PreferenceHelper.leaseId) == true }
                       selectedLeaseFromDropdown?.let {
                           val strUnitNumberFromPrroperty = it.unitNumber ?: ""
                           return if (strUnitNumberFromPrroperty.isValidString().not())
                             "${context?.getString(ReplaceLeaseAndRentHelper.getHousingAgreementStringResourceId())}${it.leaseIdStringValue}" else strUnitNumberFromPrroperty
                       }
                    }
                }
            }
        } catch (e: Exception) {

        }
        return ""
    }


    fun getUserAgentDetails(context: Context): String {
        // Spaces are removed from the app name, and the result has the shape
        // name/version/AndroidOsVersion release) with the fixed version text and
        // Build.VERSION.RELEASE.
        return java.lang.String.format(
            "%s/%s/AndroidOsVersion %s)",
            getAppName(context).replace(" ", ""),
            "5.67.2",
            Build.VERSION.RELEASE
        )
    }


    fun getAppName(context: Context): String {
        return context.getString(R.string.app_name)

    }

    //detect whether the device is rooted
    fun isRootedDevice(): Boolean {
        // Returns true on the first listed su or Superuser path that exists; otherwise it runs
        // which su and treats any output line as a hit. Any exception, such as a missing which
        // binary, is ignored and the result is false.
        try {
            val paths = arrayOf("/system/app/Superuser.apk",
                "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su",
                "/data/local/su")
            for (path in paths) {
                if (File(path).exists()) {
                    Timber.tag("RP Rooted").e("RP rooted Device")
                    return true
                }
            }

            val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            // The reader is closed and the process destroyed whether or not readLine throws; only
            // the first output line is read.
            val line = try { `in`.readLine() } finally { `in`.close(); process.destroy() }
            if (line != null) {
                Timber.tag("RP Rooted").e("RP rooted Device")
                return true
            }

        } catch (e: Exception) {
        }
        Timber.tag("RP Not Rooted").e("RP Not rooted Device")
        return false
    }

    private fun isNotificationPermissionEnabled(): Boolean {
        // On API 33 and above the POST_NOTIFICATIONS grant is checked, 0 being PERMISSION_GRANTED;
        // a null application instance compares null with 0 and gives false. Older versions have no
        // runtime notification permission and give true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApplicationClass.instance?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } == 0
        } else {
            true
        }
    }

    fun logEventOnNewRelicForRootedDevice(workflowValue: Int) {
        try {
            // Logs only on rooted devices, and only when the stored marker equals workflowValue;
            // setEventLoggedForRootedDevices then updates the marker. Failures are reported to New
            // Relic as handled exceptions.
            if (isRootedDevice()) {
                val customerId = PreferenceHelper.getCustomerId()
                val cid = PreferenceHelper.getCID()
                val propertyId = PreferenceHelper.getPropertyId()

                // Check if the event has already been logged for this workflow
                val eventLogged = PreferenceHelper.getEventLoggedForRootedDevices()

                if (eventLogged == workflowValue) {
                    // Share the event with New Relic
                    NewRelicHelper.logEventForRootedDevice(
                        customerId,
                        cid,
                        propertyId.toString()
                    )

                    // Mark that the event has been logged for this workflow
                    PreferenceHelper.setEventLoggedForRootedDevices()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println(Unit)
            NewRelic.recordHandledException(e)
        }
    }

    fun logEventOnNewRelicForNotificationPermission() {
        try {
            // Logs the current state only when it differs from the last logged one and then stores
            // it, so each change between enabled and disabled is reported once.
            val isNotificationPermissionEnabledString = if (isNotificationPermissionEnabled())
                "Enable" else "Disable"
            if (isNotificationPermissionEnabledString !=
                PreferenceHelper.getStringEventLoggedForNotificationPermission()
            ) {
                val (customerId, cid, propertyId) = Triple(
                    PreferenceHelper.getCustomerId(),
                    PreferenceHelper.getCID(),
                    PreferenceHelper.getPropertyId().toString()
                )

                // Share the event with New Relic
                NewRelicHelper.logEventForDeviceNotificationPermission(
                    customerId,
                    cid,
                    propertyId,
                    isNotificationPermissionEnabledString
                )

                // Mark that the event has been logged
                PreferenceHelper.setStringEventLoggedForNotificationPermission(
                    isNotificationPermissionEnabledString
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            NewRelic.recordHandledException(e)
        }
    }

    fun getMaskedTextAccordingToPaymentMethodId(cardNumber: String?, paymentId: Int?): String {
        // Card ids and unknown ids get the three-group mask, while 13 and 14 get a short two-dot
        // prefix; cardNumber is appended as given.
        return when (paymentId) {
            4 -> {
                "•••• •••• •••• $cardNumber"
            }
            5 -> {
                "•••• •••• •••• $cardNumber"
            }
            6 -> {
                "•••• •••• •••• $cardNumber"
            }
            7 -> {
                "•••• •••• •••• $cardNumber"
            }
            8 -> {
                "•••• •••• •••• $cardNumber"
            }
            14 -> {
                "•• $cardNumber"
            }
            13 -> {
                "•• $cardNumber"
            }
            else -> {
                "•••• •••• •••• $cardNumber"
            }
        }
    }

    //Helper function to check if the notification permission is granted
    fun isNotificationPermissionGranted(context: Context): Boolean =
        EntratamationUtils.hasAllPermissionsGranted(arrayOf(Manifest.permission.POST_NOTIFICATIONS), context)

    fun isZeroAmount(amount: String?): Boolean {
        // Strips everything except digits and points, so "$1,000.00" becomes "1000.00", and then
        // requires an exact match with one of the four OTHER_AMOUNT constants; a different number
        // of decimals makes the match fail.
        val normalized = amount.orEmpty().replace(Regex("[^\\d.]"), "") // Remove non-numeric characters except decimal point
        return normalized == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT ||
                normalized == AppConstants.OTHER_AMOUNT_MAX_AMOUNT ||
                normalized == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_NO_DECIMAL ||
                normalized == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_TWO
    }

    //True if timestamp is older than 7 days (604800000L ms)
    fun isTimestampMoreThan7DaysOld(timestamp: Long): Boolean {
        return try {
            val now = System.currentTimeMillis() // Get current time in milliseconds
            // A timestamp in the future gives a negative difference and false; exactly 604,800,000
            // ms ago is not yet more than seven days.
            val diff = now - timestamp // Calculate the difference

            // 7 * 24 * 60 * 60 is 604,800 as an Int, and multiplying by 1000L makes the product a
            // Long.
            diff > (7 * 24 * 60 * 60 * 1000L) // True if difference is greater than 7 days
        } catch (e: Exception) {
            false
        }
    }

    fun prepareBalanceDetailsListFromSummarizedChargesList(context: Context,summarizedChargesList: List<SummarizedCharge>, totalEstimatedAmount: String): ArrayList<BalanceDetailsItem> {
        val balanceDetailsList = ArrayList<BalanceDetailsItem>()
        try {
            // One row per charge in the given order, then a total row with the caller's amount
            // text; the total is not computed here. An exception returns the rows built so far.
            summarizedChargesList.forEach {
                val balanceDetailsItem = BalanceDetailsItem()
                balanceDetailsItem.details = it.descriptionStringValue
                balanceDetailsItem.amount = it.amountStringValue
                balanceDetailsItem.listOfTaxes = it.taxesList
                balanceDetailsList.add(balanceDetailsItem)
            }
            val balanceDetailsItem = BalanceDetailsItem()
            balanceDetailsItem.details = context.getString(R.string.paymentsDashboardBalancedetailsTotal)
            balanceDetailsItem.amount = totalEstimatedAmount
            balanceDetailsList.add(balanceDetailsItem)
        } catch (_: Exception) {
        }
        return balanceDetailsList
    }

    fun showImageFromUrl(imageUrl:String?, viewToShowImageIn:ImageView){
        if(imageUrl != null && imageUrl.isValidString()) {
            try {
                // Glide is bound to the application context, so the request is not tied to the
                // view's activity lifecycle; the color filter is cleared right after the load is
                // started. Invalid urls and a null application instance do nothing.
                ApplicationClass.instance?.let {
                    // Load the image into the ImageView using Glide
                    GlideApp.with(it.applicationContext)
                        .load(imageUrl)
                        .into(viewToShowImageIn)
                    viewToShowImageIn.clearColorFilter()
                }
            } catch (e: Exception) {
                printLoge("Unable to load image from URL. Exception: ${e.message}")
            }
        }
    }

    fun getCountryCodePropertyAddress(): String {
        // Reads the association response from LiveDataHolder and resolves the code through
        // getCountryCodeFromPropertyAddress, which defaults to US.
        val mPropertyAssociationResponseModel = LiveDataHolder.getInstance().mPropertyAssociationResponseModel
        return getCountryCodeFromPropertyAddress(mPropertyAssociationResponseModel?.userProperties)
    }

    fun getSmartUnitAndCommunityAccessString(isFromHomeAutomationDashBoard:Boolean= false): String {
        var returnValue = ""
        // A smart unit shows the home automation label only when called from that dashboard and
        // the home controls label elsewhere; a non-smart or unknown unit gets the access label.
        returnValue = if (PreferenceHelper.getIsUnitSmart() == true && isFromHomeAutomationDashBoard) {
            getString(R.string.home_automation)
        }else if (PreferenceHelper.getIsUnitSmart() == true ){
            getString(R.string.homeControls)
        }else {
            getString(R.string.access_connect)
        }
        return returnValue
    }

    private fun getCardTypeByCardTypeId(cardTypeId: Int?): String? {
        // English names keyed by card type id; id 11 exists only in these lookups, so JCB is named
        // only through payment types 7 and 20.
        val cardTypeName: String? = when (cardTypeId) {
            7 -> {
                "Discover"
            }

            11 -> {
                "JCB"
            }

            8 -> {
                "American Express"
            }

            5 -> {
                "Visa"
            }

            6 -> {
                "Master Card"
            }

            17 -> {
                "China UnionPay"
            }

            else -> {
                null
            }
        }

        return cardTypeName
    }

    private fun getCardTypeByCardTypeId(cardTypeId: Int?, context: Context): String? {
        // Localized version of the card type lookup, with the same ids and null for all others.
        return when (cardTypeId) {
            7 -> {
                context.getString(R.string.discover)
            }

            11 -> {
                context.getString(R.string.jcb)
            }

            8 -> {
                context.getString(R.string.americanExpress)
            }

            5 -> {
                context.getString(R.string.visa)
            }

            6 -> {
                context.getString(R.string.mastercard)
            }

            17 -> {
                context.getString(R.string.chinaUnionPaymentMethod)
            }

            else -> {
                null
            }
        }
    }

    fun getCardImageByCardTypeId(cardTypeId: Int?): Int? {
        // Returns null for unmapped ids so that callers supply their own fallback image with the
        // elvis operator.
        val cardImage: Int? = when (cardTypeId) {
            7 -> {
                R.drawable.card_ic_discover
            }
            11 -> {
                R.drawable.card_ic_jcb
            }

            8 -> {
                R.drawable.card_ic_amex
            }

            5 -> {
                R.drawable.card_ic_visa
            }

            6 -> {
                R.drawable.card_ic_mastercard
            }

            17 -> {
                R.drawable.ic_union_pay
            }

            else -> {
                null
            }
        }

        return cardImage
    }

    fun setupEdgeToEdgeSupport(rootView: View) {
        try {
            // Apply window insets to root view for edge-to-edge support
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                // System bars and display cutout are both read, and the larger value of each side
                // becomes padding, so content clears a notch even where the status bar is thinner.
                // The insets are returned unconsumed so child views still receive them.
                val cutoutInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.displayCutout()
                )

                // Use the maximum of safe area and cutout insets to handle all scenarios
                val finalLeft = max(insets.left, cutoutInsets.left)
                val finalTop = max(insets.top, cutoutInsets.top)
                val finalRight = max(insets.right, cutoutInsets.right)
                val finalBottom = max(insets.bottom, cutoutInsets.bottom)

                // Apply padding to the root view
                view.setPadding(finalLeft, finalTop, finalRight, finalBottom)

                printLogd("EdgeToEdge: Applied insets - L:$finalLeft T:$finalTop R:$finalRight B:$finalBottom")

                // Return the original insets without consuming them
                windowInsets
            }
        } catch (e: Exception) {
            printLoge("Error setting up edge-to-edge support: ${e.message}")
        }
    }

    fun returnTextColorBasedOnBackgroundColorLightness(context: Context, backgroundColor: Int): Int {
        try {
            // HSL lightness above 0.5 gets black text and 0.5 or below white: pure yellow has
            // lightness exactly 0.5 and gets white, while white gets black. If conversion fails
            // the array stays zero and white is chosen.
            val hsl = FloatArray(3) { 0F }
            try {
                ColorUtils.colorToHSL(backgroundColor, hsl)
            } catch (e: Exception) {
                printLoge(e.message.toString())
            }
            val returningColor = if (hsl[2] > 0.5) {
                ContextCompat.getColor(context, R.color.black)
            } else {
                ContextCompat.getColor(context, R.color.white)
            }

            return returningColor
        } catch (_: Exception) {

            return ContextCompat.getColor(context, R.color.black)
        }
    }

    fun isEnforcementStartDateIsInPast(enforcementStartDate: String?): Boolean {
        // Expects an ISO-8601 instant ending in Z; empty input or a parse failure gives false, and
        // a time equal to now is not in the past.
        if (enforcementStartDate.isNullOrEmpty()) return false

        return try {
            val targetTime = Instant.parse(enforcementStartDate)

            targetTime.isBefore(Instant.now())
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun formatTheVerificationLockMessage(context: Context, textView: TextView, onClick: () -> Unit) {
        val fullText = context.getString(R.string.enforced_verification_locked_click_resend_for_new_code)
        val spannableString = SpannableString(fullText)

        val clickPart = context.getString(R.string.enforced_email_resend_link_action)

        // When the action text is not found in the message, no spans are added and the plain text
        // is still shown.
        val start = fullText.indexOf(clickPart)
        val end = start + clickPart.length

        if (start >= 0) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Invokes the callback when the resend part is tapped
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }
            }

            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannableString
        // LinkMovementMethod is needed for the clickable span to receive taps, and a highlight
        // color of 0 removes the tap highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0
    }

    fun isDevicePhone(): Boolean {
        return true
    }

    fun removeDoller(strAmount:String, context:Context):String
    {
        return strAmount
    }

    fun returnTrueIfLinkDataIsValid(linkSuccessMetadata: LinkSuccess?): Boolean {
        return linkSuccessMetadata == null
    }
}
