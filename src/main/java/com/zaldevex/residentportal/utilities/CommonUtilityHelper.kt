package com.zaldevex.residentportal.utilities

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDialogButtonClickListener
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CardType
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object CommonUtilityHelper {

    private const val IS_NOTIFICATION_DISABLED = "Disable"
    private const val IS_NOTIFICATION_ENABLED = "Enable"

    /*
    * Check is phone is tablet or not
    * */
    fun checkIsDeviceTablet(activity: Context, rootView: View): Boolean {
        // tag is nullable, and null.toString() yields "null", so a missing tag returns false
        // instead of throwing.
        return rootView.tag.toString() == ("tablet")
    }

    /**
     * Checks for 7 inch or 10 inch tablet dimensions
     */
    fun checkIs7InchOr10InchTablet(activity: Context, rootView: View?): Int {
        // Returns -1 when the view is null or its tag matches neither tablet tag.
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
        // A null bundle throws NullPointerException here. A missing key returns false.
        val keyValue = argument!!.getString(argumentKeyName)
        return keyValue != null && keyValue.isNotEmpty() && keyValue == argumentValue
    }

    /*
     * Hides keyboard
     * */
    fun hideKeyboard(context: Context, view: View?) {
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        // The safe cast skips the call when the service is unavailable. A null view passes a null
        // token.
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /*
     * Hides keyboard
     * */
    fun hideKeyBoard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /*
    * Displays keyboard
    * */
    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /*
     * Get dimension floating point value according to dp
     * */
    fun getFloatDimensionDisplayMatrix(mContext: Context?, dimensionDisplayMatrix: Float): Float {
        // Converts dp to pixels, for example 16dp at density 2.0 gives 32px. A null context throws
        // here.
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
        var isInBackground = true
        val am = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        val runningProcesses = am.getRunningAppProcesses()
        // A null or empty process list leaves the result true, so the app is treated as in
        // background.
        if (runningProcesses != null && runningProcesses.isNotEmpty()) {
            for (processInfo in runningProcesses) {
                // Only the app's own package inside a foreground process marks it as foreground. A
                // foreground process of another app does not count.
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
        if (isSelected) {
            // The view is made visible and given the check drawable before the scale-up animation
            // starts. Hiding on deselect is left to AnimationManager via shouldInvisible.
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
        return when (type) {
            4 -> if (!shouldReturnEcheckInsteadAch) "ACH" else "eCheck"
            5 -> "Visa"
            6 -> "Master Card"
            // Type 7 falls back to "Discover" when the card type id gives no name. Type 20 falls
            // back to "" instead.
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
        // 4 is the same id that getPaymentType names ACH or eCheck. Every other id, including
        // unknown ones, counts as credit.
        return if (type == 4) AppConstants.PAYMENT_TYPE_SAVING else AppConstants.PAYMENT_TYPE_CREDIT
    }

    /*
     * Gets card label for the card type
     * */
    fun getCardTypeImage(cardType: CardType): String {
        // This when is used as a value over the enum, so adding a CardType constant fails
        // compilation until it is mapped here.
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
        // "12345" gives "2345". Four characters or fewer gives "", not the input.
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
        // An empty value returns "" without parsing.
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
        // The value's string form must parse as a double, otherwise this throws. For example,
        // 1234.5 gives "1,234.50" when the default locale groups with commas.
        return DecimalFormat("#,##0.00").format(value.toString().toDouble())
    }

    /*
     * Formats number with thousand separators, empty on failure
     * */
    fun formatNumberByAddingThousandSeparators(value: Int): String {
        return try {
            // For example, 1234567 gives "1,234,567" when the default locale groups with commas.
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
        // A null context shows nothing and gives no callback.
        if (context == null) {
            return
        }
        val themeResId = if (ThemeHelper.isDarkThemeEnabled()) {
            androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
        } else {
            androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
        }
        val builder = AlertDialog.Builder(context, themeResId)
        if (title != null) {
            builder.setTitle(title)
        }
        if (message != null) {
            builder.setMessage(message)
        }
        if (positiveButtonId != null) {
            // Each button dismisses first, then reports which button was pressed together with
            // viewTag, so one listener can tell several alerts apart.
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
        // With no button text given, an OK button is still added. Otherwise this non-cancelable
        // dialog could never be closed.
        if (positiveButtonId == null && negativeButtonId == null && neutralButtonId == null) {
            builder.setPositiveButton(context.getString(R.string.okLabel)) { dialog, _ ->
                dialog.dismiss()
                listener?.onDialogButtonClickListener(
                    AppConstants.AlertDialogButtons.POSITIVE_BTN_CLICKED.value, viewTag
                )
            }
        }
        // Back and outside taps do not close the dialog, so only the buttons can dismiss it.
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
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        return numberFormat.format(balance)
    }

    /**
     * For validation of credit card using LUHN
     */
    fun isCreditCardValid(str: String): Boolean {
        // Luhn check. A non-digit character makes toInt throw NumberFormatException. An empty
        // string sums to 0 and so passes.
        val cardNoLength = str.length
        val cardNo = IntArray(cardNoLength)

        for (i in str.indices) {
            val digit = str.substring(i, i + 1).toInt()
            cardNo[i] = digit

        }


        // Doubles every second digit, starting from the one before the last and moving left, so
        // the check digit itself is never doubled.
        var j: Int = cardNoLength - 2
        while (j >= 0) {
            cardNo[j] = cardNo[j] * 2
            if (cardNo[j] > 9) {

                // For a doubled value of 10..18, %10 + 1 equals the sum of its two digits. For
                // example, 7 * 2 = 14 becomes 4 + 1 = 5.
                cardNo[j] = cardNo[j] % 10 + 1
            }
            j -= 2
        }

        var sumDigits = 0
        for (i in 0 until cardNoLength) {
            sumDigits += cardNo[i]
        }


        // Worked example: "18" doubles 1 to 2, and 2 + 8 = 10, so it is valid.
        return sumDigits % 10 == 0

    }

    /*
    * function to get maxColum cout
    * */
    fun getMaxColumnsCountInRow(layoutMargin: Int, item_layout: Int, context: Context): Int {
        // Measuring with UNSPECIFIED gives the item's natural width, not constrained by any
        // parent.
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
        val deviceWidth: Int = displayMetrics.widthPixels

        // Subtracting margin of grid view from device width.
        val maxColumns: Int = (deviceWidth - layoutMargin) / width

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

        return maxColumns
        // after this we can add views according to maxColumns.
    }

    /*
    * For appending zero before single digit month to get two digit format
    * */
    fun getExpiryMonth(strMonth: String): String {
        // Only "1".."9" get a leading zero. "10".."12", an already padded "01" and any other text
        // are returned as given.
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
        var newStrYear: String?
        newStrYear = strYear
        if (!TextUtils.isEmpty(strYear)) {
            if (strYear != null) {
                val tempStrYear: String = strYear.trim()
                // Only a value that is four characters long after trimming is shortened to its
                // last two characters. Null, empty and other lengths come back unchanged.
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
        var cardNumberLastFourDigit = ""
        if (!TextUtils.isEmpty(strCardNumber)) {
            val tempStrCardNumber =
                strCardNumber.trim()
            // Unlike getLastFourDigitCardNumber, a number of four characters or fewer is returned
            // whole here rather than as "".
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
        val gridSpacingItemDecoration: GridSpacingItemDecoration

        // Matches the same "tablet7Inch" tag string used above. Phones and every other value get
        // the 48 spacing.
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
            daySuffix = "$intValue${AppConstants.VALUE_TH}"
        } else {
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
        val daysSuffixList = ArrayList<String>()
        for (day in arraylist) {
            // A non-numeric entry makes toInt throw, and no partial list is returned.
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
            // 0 and 1 are markers, not timestamps, and map to the two "until cancel" strings.
            // Every other value is formatted as month and year.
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

}
