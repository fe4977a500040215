/*
 * A form-field row that lets the user pick one string from a list shown in a separate
 * ListOptionFragment. setField binds a FormField's tag, title, caption, default choice, required
 * flag and options. It also hooks the selector click to open the list fragment in the given
 * container, added to the back stack. The fragment answers through the
 * OnBaseListFragmentClickListener callbacks: a picked position stores the choice and revalidates,
 * and a back-arrow press revalidates and flags a required field that is still empty.
 * mCurrentSelection is the state shared by the display, by validation and by the request data sent
 * to the ValidationTrigger.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.FieldLayoutComboboxViewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.CustomDocumentsAccessibilityHelper

class ComboBoxView : ConstraintLayout, OnBaseListFragmentClickListener {

    private var binding: FieldLayoutComboboxViewBinding? = null
    /**
     * These options are handed to the list fragment, and the picked position indexes into this
     * list.
     */
    private var mListOptions: ArrayList<String> = ArrayList<String>()
    private var mIsRequired: Boolean = false
    private var mValidationTrigger: ValidationTrigger? = null
    private var mTitleText: String? = null
    private var mErrorText: String? = null
    private var mCaptionText: String? = null
    private var mField: FormField? = null
    /**
     * Holds the chosen option. Null or empty counts as no selection for both validation and error
     * hiding.
     */
    private var mCurrentSelection: String? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = FieldLayoutComboboxViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Sets both selector lines to truncate at the end.
        initInternalViews()
    }

    private fun initInternalViews() {
        binding?.selectorOptions?.truncateEndOfTextTitle()
        binding?.selectorOptions?.truncateEndOfTextDetails()
    }

    fun setField(
        activity: FragmentActivity?,
        field: FormField?,
        containerId: Int?,
        validationTrigger: ValidationTrigger?,
    ) {
        if (field == null) {
            return
        }

        // Without an activity no list fragment can be shown, so the field is left unbound.
        if (activity == null) {
            return
        }

        this.mField = field
        this.mValidationTrigger = validationTrigger
        // The tag is the key sent with every onValidate call, so it is set before the first
        // validation.
        this.tag = field.parseTag()
        setTitle(field.parseTitle())
        setCaptionText(field.parseComboBoxCaption())
        // A non-empty default fills the selection before validation, so a required field with a
        // default starts out valid.
        if (!isStringNullOrEmpty(field.getDefaultOptionForComboView())) {
            this.setDataText(field.getDefaultOptionForComboView())
        }
        setError(context.getString(R.string.baseEditTextError))
        setIsRequired(field.isRequireComboBoxCaption())
        setOptions(
            activity = activity,
            options = field.parseOptions(),
            containerId = containerId,
        )
        // Reports the initial state without showing the error.
        validateComponent(false)
        setAccessibility()
    }

    private fun setOptions(
        activity: FragmentActivity,
        options: List<String>?,
        containerId: Int?,
    ) {
        this.mListOptions = options.toArrayList()
        // The activity and containerId are captured here and used when a later click opens the
        // list.
        binding?.selectorOptions?.setOnClickListener {
            this.showListingFragment(activity, containerId)
        }
    }

    private fun setCaptionText(comboBoxText: String?) {
        this.mCaptionText = comboBoxText
        binding?.selectorOptions?.setHintAndTitle(comboBoxText.toString())
    }

    private fun setDataText(dataText: String?) {
        this.mCurrentSelection = dataText
        binding?.selectorOptions?.setDefaultState(dataText.toString())
        binding?.selectorOptions?.setData(dataText.toString())
    }

    private fun setTitle(titleText: String?) {
        this.mTitleText = titleText
        binding?.txtComboBoxTitle?.text = titleText
    }

    private fun setError(errorText: String?) {
        // The text is only stored here; setErrorVisibility(true) is what puts it on the selector.
        this.mErrorText = errorText
    }

    fun setErrorVisibility(visibility: Boolean?) {
        if (visibility == true) {
            binding?.selectorOptions?.setErrorState()
            binding?.selectorOptions?.setConvenienceFeeDataWithText(mErrorText.toString())
        } else {
            // With nothing selected, hiding is skipped. An error state already shown stays until a
            // choice is made.
            if (isStringNullOrEmpty(mCurrentSelection)) {
                return
            }
            binding?.selectorOptions?.setDefaultState(mCurrentSelection.toString())
            binding?.selectorOptions?.setData(mCurrentSelection.toString())
        }
    }

    private fun setIsRequired(required: Boolean?) {
        this.mIsRequired = required == true

        // Optional fields show the optional label taken from the totalAmountOptional string.
        if (mIsRequired) {
            binding?.selectorOptions?.hideOptionalText()
        } else {
            binding?.selectorOptions?.showOptionalText(context.getString(R.string.totalAmountOptional))
        }
    }

    private fun showListingFragment(
        activity: FragmentActivity?,
        containerId: Int?,
    ) {
        if (activity == null) {
            return
        }

        // A missing container, or an activity that is not a BaseActivity, makes the click do
        // nothing. The fragment receives this view as its listener and its id as the tag. With no
        // selection, the selected text is passed as "null" because of toString.
        if (containerId == null) {
            return
        }

        (activity as? BaseActivity)?.replaceFragment(
            containerId, ListOptionFragment.newInstance(
                mArrDataList = this.mListOptions,
                strTitle = mCaptionText.toString(),
                isPaymentDay = false,
                callBackListener = this,
                strTag = this.id.toString(),
                selectedText = mCurrentSelection.toString(),
            ), addToBackStack = true
        )
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        // Only the back-arrow tag is handled; other data events are ignored.
        if (strTag == "back button arrow press") {
            // The error is forced visible only when the field is required and nothing is picked.
            // Validation then reports the same result.
            setErrorVisibility(isStringNullOrEmpty(mCurrentSelection) && mIsRequired)
            this.validateComponent(true)
        }
    }

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {
        // A position that is not an integer falls back to index 0. An out-of-range index stores
        // "", for example position "7" with 3 options, and a required field rejects that.
        setDataText(mListOptions.getOrNull(strPosition.toString().toIntOrNull() ?: 0) ?: "")
        this.validateComponent(true)
    }

    private fun validateComponent(shouldShowError: Boolean) {
        var isValidated = true

        // The field is invalid only when it is required and has no selection. Otherwise it
        // validates and tries to hide the error.
        if (mIsRequired && isStringNullOrEmpty(mCurrentSelection)) {
            isValidated = false
            if (shouldShowError) {
                setErrorVisibility(true)
            }
            mValidationTrigger?.onValidate(
                this.tag.toString(),
                isValidated,
                createRequestData()
            )
        } else {
            isValidated = true
            setErrorVisibility(false)
            mValidationTrigger?.onValidate(
                this.tag.toString(),
                isValidated,
                createRequestData()
            )
        }
    }

    /**
     * The selection is sent as it is, possibly null.
     */
    private fun createRequestData(): List<FieldRequestData> {
        return listOf(
            FieldRequestData(
                mField?.parseId(),
                mField?.parseName(),
                mCurrentSelection
            )
        )
    }

    private fun setAccessibility() {
        val title = binding?.txtComboBoxTitle?.text.toString()
        // This reads the selector's data when setField runs, so it reflects the default option and
        // not later picks.
        val description = binding?.selectorOptions?.getData().toString()

        CustomDocumentsAccessibilityHelper.setComboBoxViewAccessibility(
            this, title, description, mIsRequired
        )
    }

    fun getTextViewComboBoxTitle(): TextViewBlackPrimary? {
        return binding?.txtComboBoxTitle
    }

    /**
     * This callback does nothing; selections arrive through
     * OnBaseListPositionFragmentClickListener.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }
}
