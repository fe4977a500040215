package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.utilities.OnTextChangedListener
import com.zaldevex.residentportal.utilities.PayerIdentificationNumberFormattingTextWatcher
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Custom EditText for managing and validating payer identification numbers based on country-specific rules.
 *
 * @constructor Constructs a PayerIdentificationEditText instance with the given context, attributes, and default style.
 */
class PayerIdentificationEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RPBaseEditText(context, attrs, defStyleAttr) {

    private var hasFocus: Boolean = false
    private var textWatcher: PayerIdentificationNumberFormattingTextWatcher? = null
    private var textChangeListener: ((String) -> Unit)? = null
    private var countryData: CountryPayerIdentification? = null

    /**
     * Initializes the UI based on the selected country's payer identification information.
     * @param countryObjSelected The selected country object.
     */
    fun initUi(countryObjSelected: CountryObject) {
        val countryPayerIdentification = getCountryPayerIdentificationFromResource(countryObjSelected)
        if (countryPayerIdentification != null) {
            countryData = countryPayerIdentification
            setComponentVisibility(true)
            updateUI()
        } else {
            setComponentVisibility(false)
        }
    }

    /**
     * Reads the payer identification rules from the raw JSON resource and returns the entry
     * for the selected country, or null if it is missing or the resource can't be parsed.
     */
    private fun getCountryPayerIdentificationFromResource(
        countryObjSelected: CountryObject
    ): CountryPayerIdentification? {
        // The resource is reread and reparsed on every initUi call. The stream is closed when the
        // reader's use block ends.
        val inputStream: InputStream = context.resources.openRawResource(R.raw.payer_identification)
        return try {
            val json = InputStreamReader(inputStream).use { reader -> reader.buffered().use { it.readText() } }
            val gson = Gson()
            val mapType = object : TypeToken<Map<String, CountryPayerIdentification>>() {}.type
            val countryMap: Map<String, CountryPayerIdentification> = gson.fromJson(json, mapType)
            // Lookup is by the country's name. A missing key, or any read or parse exception,
            // returns null, and initUi then hides the component.
            countryMap[countryObjSelected.name]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Updates the UI elements based on the selected country's payer identification rules.
     */
    private fun updateUI() {
        countryData?.let {
            // Remove the previous watcher before attaching a new one, so repeated initUi calls
            // don't stack formatters on the same field.
            textWatcher?.let {
                baseViewBinding.edtBase.removeTextChangedListener(it)
            }
            // India takes its title from a string resource, not from the entry's documentLabel.
            if ("IN" == countryData?.countryID) {
                setTitle(getString(R.string.lblPayerPan))
            } else {
                setTitle(it.documentLabel)
            }
            setDescriptionText(it.validation)
            val formattingWatcher = PayerIdentificationNumberFormattingTextWatcher(it.countryID)
            formattingWatcher.setOnTextChangedListener(object : OnTextChangedListener {
                override fun onTextChanged(text: String?) {
                    textChangeListener?.invoke(text ?: "")
                }
            })
            textWatcher = formattingWatcher
            textWatcher?.attachToEditText(this@PayerIdentificationEditText)
        }
    }

    private fun setDescriptionText(text: String?) {
        with(baseViewBinding.txtBaseHint) {
            // Countries other than BR, US and IN get an empty example string.
            val hint = context.getString(R.string.lblTransferMateDescription, text, getDescriptionTextByCountry())
            this.text = hint
            visibility = View.VISIBLE
        }
    }

    private fun setTitle(title: String?) {
        setTitleText(title)
        tag = title
    }

    private fun setComponentVisibility(show: Boolean) {
        this.setVisibility(show)
    }
    /**
     * Validates the payer identification number against the country-specific rules.
     * @return True if the number is valid, false otherwise.
     */
    fun isValidPayerIdNumber(): Boolean {
        // With no regex configured, any text is valid. The regex must match the whole raw text,
        // separators included, not the stripped number.
        val number = edtBase?.text ?: return false
        return countryData?.regex?.let {
            number.matches(Regex(it))
        } ?: true
    }

    private fun getDescriptionTextByCountry(): String? {
        return when (countryData?.countryID) {
            "BR" -> getString(R.string.txtCPFExample)
            "US" -> getString(R.string.txtSSNExample)
            "IN" -> getString(R.string.txtPANExample)
            else -> ""
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Stored so the error check can skip regex validation while the user is still typing.
        this.hasFocus = hasFocus
        if (!hasFocus) {
            showOrHidePayerIDNumberEditTextError()
        }
    }

    /**
     * Displays an error message based on the validation status of the payer identification number.
     * @param show True to show the error message, false to hide it.
     * @param specialError Optional, a specific error message to display.
     */
    fun showOrHidePayerIDNumberEditTextError(show: Boolean = true, specialError: Int? = null) {
        if (show) {
            if (getPayerIDNumber().isEmpty()) {
                showErrorMessage(getString(R.string.baseEditTextError))
            } else if (!hasFocus && !isValidPayerIdNumber()) {
                showErrorMessage(resources.getString(R.string.pleaseEnterAValidInput, baseViewBinding.txtTitle.text))
            } else {
                if (specialError != null) {
                    showErrorMessage(getString(specialError))
                } else {
                    hideErrorMessage()
                }
            }
        } else {
            hideErrorMessage()
        }
        // After every error update, the hint text is rewritten and forced visible again.
        countryData?.let {
            setDescriptionText(it.validation)
        }
    }

    fun handleErrorValidation() {
        // getPayerIDNumber already strips whitespace, so isBlank behaves the same as isEmpty here.
        if (getPayerIDNumber().isBlank()) {
            showErrorMessage(resources.getString(R.string.baseEditTextError))
        } else if (!isValidPayerIdNumber()) {
            // tag holds the title set in setTitle, and it is null until initUi finds a country
            // entry.
            showErrorMessage(resources.getString(R.string.pleaseEnterAValidInput, tag))
        } else {
            hideErrorMessage()
        }
    }

    /**
     * Returns the payer identification number after removing all non-alphanumeric characters.
     * @return The cleaned payer identification number.
     */
    fun getPayerIDNumber(): String {
        // For example, "123.456.789-09" becomes "12345678909".
        return getTextFromBaseEditText().replace("[^A-Za-z0-9]".toRegex(), "")
    }

    /**
     * Returns the payer identification number after removing all characters except letters, digits, dots and hyphens.
     * @return The payer identification number keeping its formatting separators.
     */
    fun getPayerIDNumberWithFormat(): String {
        // For example, "123.456.789-09" stays unchanged, while "123 456/789" becomes "123456789".
        return getTextFromBaseEditText().replace("[^A-Za-z0-9.-]".toRegex(), "")
    }

    /**
     * Sets a listener to execute actions when the text of the EditText changes.
     * @param listener The callback that will receive the updated text as a string.
     */
    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    /**
     * Returns a flow of text changes in the PayerIdentificationEditText.
     *
     * @return A Flow emitting the updated text as a String whenever it changes.
     */
    fun getTextChanges(): Flow<String> = callbackFlow {
        // This emits the reformatted field value, not the callback argument. Only one text
        // listener slot exists, so a second collector or a later setOnTextChangeListener call
        // replaces this one.
        val listener: (String) -> Unit = {
            trySend(getPayerIDNumberWithFormat())
            printLogd("PayerIdentificationEditTextFlowTextChange: $it")
        }
        setOnTextChangeListener(listener)

        awaitClose {
            // On close, the listener is swapped for a no-op rather than cleared, so later text
            // changes are ignored.
            setOnTextChangeListener { }
        }
    }
}
