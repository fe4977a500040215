/*
 * A composite view for the payment terms section: it inflates a fixed layout, binds its text views
 * and two checkboxes, fills in the property-name line and fee note, and wires checkbox listeners
 * during construction. The main terms checkbox shows or clears its error on every toggle through
 * validateComponent, which depends on the required flag from setIsRequired. The Cash App Pay
 * cap-terms block is controlled by one visibility flag that only setCashAppPayCapTermsVisible
 * sets. That flag gates the cap checkbox listener, both validators and the value reported for a
 * request. Callers should toggle the block through that method rather than changing the views
 * directly.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class TermsAndConditionPayments : RelativeLayout {

    //View
    var txtPaymentsTermsAndConditionView: TextView? = null
    var txtPaymentsTermsAndConditionViewProperty: TextView? = null
    var txtPaymentsTermsAndConditionNote : TextView? = null
    var txtPaymentsTermsAndConditionTitle: TextView? = null
    var txtWorldPayLabel: TextView? = null
    var txtCheckboxErrorText : TextView? = null

    //Cash App Cap Terms
    private var llCashAppPayCapTermsBlock: LinearLayout? = null
    var txtCashAppPayCapTermsLabel: TextView? = null
    var txtCashAppPayCapTermsErrorText: TextView? = null
    /**
     * Starts false, so the cap block counts as hidden, always validates as true and reports false
     * for requests until setCashAppPayCapTermsVisible(true) is called, whatever the XML visibility
     * is.
     */
    private var isCashAppPayCapTermsSectionVisible: Boolean = false

    //Checkbox
    lateinit var chkEnablePaymentsTermsAndCondition : BaseCheckBox
    var isChecked = false
    /**
     * Defaults to false, so validateComponent only ever hides the main error until
     * setIsRequired(true) is called.
     */
    private var mIsRequired = false
    lateinit var chkEnableCashAppPayCapTerms: BaseCheckBox

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs = attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyle: Int) : super(
        cContext,
        attrs,
        defStyle
    ) {
        init(attrs = attrs, defStyleAttr = defStyle)
    }

    /**
     * All three constructors end here; only the attribute-set constructors forward attrs and
     * defStyle, and defStyleRes is never supplied.
     */
    private fun init(
        attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null
    ) {
        initUIOfTermsAndCondition(attrs, defStyleAttr)
    }

    private fun initUIOfTermsAndCondition(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with a null root, so the layout is only attached to this view by the addView
        // call further down.
        val llMainView: View =
            inflater.inflate(R.layout.layout_terms_and_condition_payments, null)

        val ta =
            context.obtainStyledAttributes(
                attrs, R.styleable.baseEditTextAttribute
            )

        txtPaymentsTermsAndConditionView = llMainView.findViewById(R.id.txtPaymentsTermsAndConditionView)
        chkEnablePaymentsTermsAndCondition = llMainView.findViewById(R.id.chkEnablePaymentsTermsAndCondition);
        txtPaymentsTermsAndConditionViewProperty = llMainView.findViewById(R.id.txtPaymentsTermsAndConditionViewProperty)
        txtPaymentsTermsAndConditionNote = llMainView.findViewById(R.id.txtPaymentsTermsAndConditionNote)
        txtWorldPayLabel = llMainView.findViewById(R.id.txtWorldPayLabel)
        txtPaymentsTermsAndConditionTitle = llMainView.findViewById(R.id.txtPaymentsTermsAndConditionTitle)
        // The `!!` requires the layout to contain this id, otherwise construction throws; the text
        // is the label string, a space, then the stored property name.
        txtPaymentsTermsAndConditionViewProperty!!.text = context.resources.getString(R.string.paymentsTermsAndConditionPropertyName) + " " + PreferenceHelper.getPropertyName()
        txtPaymentsTermsAndConditionViewProperty?.isFocusable = true
        txtPaymentsTermsAndConditionNote?.isFocusable = true

        txtCheckboxErrorText = llMainView.findViewById(R.id.txtCheckboxErrorText)

        llCashAppPayCapTermsBlock = llMainView.findViewById(R.id.llCashAppPayCapTermsBlock)
        chkEnableCashAppPayCapTerms = llMainView.findViewById(R.id.chkEnableCashAppPayCapTerms)
        txtCashAppPayCapTermsLabel = llMainView.findViewById(R.id.txtCashAppPayCapTermsLabel)
        txtCashAppPayCapTermsErrorText = llMainView.findViewById(R.id.txtCashAppPayCapTermsErrorText)
        
        ta.recycle()
        addView(llMainView)
        // Uses the title text as it is at construction; setTermsAndConditionTitleText applies this
        // again when the title changes.
        setAccessibilityInCheckbox()
        // The note string resource is chosen by the helper, then passed through the fee verbiage
        // helper before display.
        txtPaymentsTermsAndConditionNote?.text = context?.getString(ReplaceLeaseAndRentHelper.getPaymentsTermsAndConditionNoteStringResourceId())?.let { CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, it) }

        setListeners()
        setCashAppPayCapTermsListeners()
        // Only sets the error message text; whether it shows is decided later by
        // setErrorVisibility.
        setError(context.getString(R.string.baseEditTextError))
    }

    //Hide property name text
    fun disableTermsAndConditionNote() {
        txtPaymentsTermsAndConditionViewProperty!!.visibility = View.GONE
    }

    //Show property name text
    fun enableTermsAndConditionNote() {
        txtPaymentsTermsAndConditionViewProperty!!.visibility = View.VISIBLE
    }

    //Get Checkbox View
    @get:JvmName("checkBoxView") val checkBoxView get() = getCheckBoxView()
    fun getCheckBoxView() : BaseCheckBox {
        return chkEnablePaymentsTermsAndCondition
    }

    /**
     * Hides the same note view as hideDisclaimerView, but throws instead of doing nothing if the
     * view was not found.
     */
    fun disableTermsAndConditionNote2() {
        txtPaymentsTermsAndConditionNote!!.visibility = View.GONE
    }

    //disable checkbox
    fun disableCheckBoxView() {
        chkEnablePaymentsTermsAndCondition.isEnabled = false
    }

    //Disable disclaimerView
    fun hideDisclaimerView() {
        txtPaymentsTermsAndConditionNote?.visibility = View.GONE
    }

    //Show disclaimerView
    fun showDisclaimerView() {
        txtPaymentsTermsAndConditionNote?.visibility = View.VISIBLE
    }

    fun setTermsAndConditionDescriptionText(description: String) {
        txtPaymentsTermsAndConditionNote?.text = description
    }

    fun setTermsAndConditionTitleText(strTermsAndConditions: String) {
        txtPaymentsTermsAndConditionTitle?.text = strTermsAndConditions
        // Keeps the checkbox's accessibility announcement in sync with the new title text.
        AccessibilityHelper.setAccessibilityForTermsAndConditionCheckBox(
            context,
            chkEnablePaymentsTermsAndCondition,
            strTermsAndConditions
        )
    }

    //Enable World Pay
    fun enableWorldPayDisclaimer(){
        // Swaps in the World Pay label; the property line and note can be restored with
        // enableTermsAndConditionNote and showDisclaimerView.
        txtWorldPayLabel?.visibility = View.VISIBLE
        txtPaymentsTermsAndConditionViewProperty?.visibility = View.GONE
        txtPaymentsTermsAndConditionNote?.visibility = View.GONE
    }

    //  Accessibility Check box
    private fun setAccessibilityInCheckbox() {
        AccessibilityHelper.setAccessibilityForTermsAndConditionCheckBox(
            context,
            chkEnablePaymentsTermsAndCondition, txtPaymentsTermsAndConditionTitle?.text.toString()
        )
    }

    //set required
    fun setIsRequired(required: Boolean?) {
        // A null argument is treated as false.
        mIsRequired = required == true
    }

    //set error
    private fun setError(errorText: String) {
        txtCheckboxErrorText?.text = errorText
    }

    //Listener
    private fun setListeners() {
        // Every toggle, including programmatic ones, revalidates with errors shown, so unchecking
        // a required box displays the error immediately.
        chkEnablePaymentsTermsAndCondition.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            validateComponent(true)
        }
    }

    private fun setCashAppPayCapTermsListeners() {
        // While the block is flagged hidden, check changes are ignored, including the programmatic
        // uncheck done when hiding it.
        chkEnableCashAppPayCapTerms.setOnCheckedChangeListener { _, isChecked ->
            if (!isCashAppPayCapTermsSectionVisible) return@setOnCheckedChangeListener
            
            if (isChecked) {
                setCashAppPayCapTermsErrorVisibility(false)
            } else {
                setCashAppPayCapTermsErrorVisibility(true)
            }
        }
    }

    /**
     * Shows/hides the Cash App Pay Cap Terms checkbox block.
     *
     * @param visible Show or hide the whole block
     * @param confirmationText Optional dynamic confirmation text (defaults to XML label)
     */
    fun setCashAppPayCapTermsVisible(visible: Boolean, confirmationText: String = "") {
        // The flag is set before the checkbox is changed, so the listener already sees the new
        // hidden state when the box is unchecked below.
        isCashAppPayCapTermsSectionVisible = visible
        llCashAppPayCapTermsBlock?.visibility = if (visible) View.VISIBLE else View.GONE

        if (!visible) {
            // Clearing the box means the block starts unaccepted when it is shown again.
            chkEnableCashAppPayCapTerms.isChecked = false
            setCashAppPayCapTermsErrorVisibility(false)
        } else {
            // Reset error state whenever the section becomes visible again.
            setCashAppPayCapTermsErrorVisibility(false)
            // Blank text, such as the default "" or only spaces, keeps the current label.
            if (confirmationText.isNotBlank()) {
                txtCashAppPayCapTermsLabel?.text = confirmationText
            }
        }
    }

    /**
     * The click listener runs in addition to the checked-change listener set during construction,
     * not instead of it.
     */
    fun setOnCashAppPayCapTermsClickListener(listener: OnClickListener) {
        chkEnableCashAppPayCapTerms.setOnClickListener(listener)
    }

    fun isCashAppPayCapTermsSectionActive(): Boolean = isCashAppPayCapTermsSectionVisible

    /**
     * Programmatically decides if the current checkbox state satisfies the cap terms.
     */
    fun isCashAppPayCapTermsValid(): Boolean {
        // Gives the same result as validateCashAppPayCapTerms, but does not change the error view.
        return if (!isCashAppPayCapTermsSectionVisible) true else chkEnableCashAppPayCapTerms.isChecked
    }

    /**
     * Validates only the Cash App Pay cap-terms block and manages its error visibility.
     * @return true when the block is hidden or the user accepted the terms.
     */
    fun validateCashAppPayCapTerms(): Boolean {
        if (!isCashAppPayCapTermsSectionVisible) {
            return true
        }

        return if (chkEnableCashAppPayCapTerms.isChecked) {
            setCashAppPayCapTermsErrorVisibility(false)
            true
        } else {
            setCashAppPayCapTermsErrorVisibility(true)
            false
        }
    }

    /**
     * Validates default cap terms checkbox and Cash App Pay cap terms (if available)
     * @return true when all required checkboxes are checked
     */
    fun validatePaymentTermsAndCap(): Boolean {
        // Both checks always run, with no early return, so a single call updates both error views.
        // The main box is required here even when setIsRequired was never called.
        var isValid = true
        if (chkEnablePaymentsTermsAndCondition.isChecked) {
            setErrorVisibility(false)
        } else {
            setErrorVisibility(true)
            isValid = false
        }

        // For example, main box checked and the cap block visible but unchecked gives only the cap
        // error and returns false.
        if (isCashAppPayCapTermsSectionVisible) {
            if (chkEnableCashAppPayCapTerms.isChecked) {
                setCashAppPayCapTermsErrorVisibility(false)
            } else {
                setCashAppPayCapTermsErrorVisibility(true)
                isValid = false
            }
        } else {
            // Ensure any stale error is cleared if section is hidden
            setCashAppPayCapTermsErrorVisibility(false)
        }

        return isValid
    }

    private fun setCashAppPayCapTermsErrorVisibility(visible: Boolean) {
        txtCashAppPayCapTermsErrorText?.setVisibility(visible)
    }

    @get:JvmName("agreesToCapTermsForRequest") val agreesToCapTermsForRequest get() = getAgreesToCapTermsForRequest()
    /**
     * Unlike the validators, a hidden block yields false here rather than true.
     */
    fun getAgreesToCapTermsForRequest(): Boolean {
        return if (isCashAppPayCapTermsSectionVisible) {
            chkEnableCashAppPayCapTerms.isChecked
        } else {
            false
        }
    }

    //validate
    fun validateComponent(shouldShowError: Boolean) {
        // With shouldShowError false and the box required but unchecked, nothing changes, so an
        // already shown error stays visible.
        if (mIsRequired && !chkEnablePaymentsTermsAndCondition.isChecked) {
            if(shouldShowError){
                setErrorVisibility(true)
            }
        } else {
            setErrorVisibility(false)
        }
    }

    //set visibility
    fun setErrorVisibility(visibility: Boolean?) {
        // The error view is made important for accessibility and focusable on every call,
        // including calls that hide it.
        txtCheckboxErrorText?.let {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        txtCheckboxErrorText?.let {
            it.isFocusable = true
        }

        txtCheckboxErrorText?.let {
            // A null argument hides the error, the same as false.
            it.setVisibility(visibility == true)
        }
    }
}
