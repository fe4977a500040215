/*
 * Shows one roommate-preference question as a form row and reports whether its answer is valid.
 * `setField` reads a `RoommateInterest`, records whether an answer is required, and sets the title
 * and caption. It also seeds the selection set from the stored answer and makes a tap on the
 * selector open a single- or multi-choice list fragment in the given container. The list fragment
 * calls back with the new choice, which replaces the selection set and triggers validation,
 * reported to the `ValidationTrigger` under this view's tag. `setField` must run first, because
 * the field, the option list, the trigger and the click listener are only assigned there.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.ViewSelectOptionsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseListFragment
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest
import com.zaldevex.residentportal.modules.roommatepreferences.phone.view.ListMultiOptionsFragment

class SelectOptionsView : ConstraintLayout, OnBaseListFragmentClickListener {
    private var binding: ViewSelectOptionsBinding? = null
    private var mField: RoommateInterest? = null
    private var mIsFieldRequired: Boolean = false
    private var mListOptions = arrayListOf<String>()
    private var mTitleText: String? = null
    private var mCaptionText: String? = null
    private var mErrorText: String? = null
    /**
     * Holds option titles, not ids; `createRequestData` turns them into ids only when a valid
     * state is reported.
     */
    private var mCurrentSelectionSet = hashSetOf<String>()
    private var mValidationTrigger: ValidationTrigger? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(
        cContext, cAttrs
    ) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Inflating with `this` as parent and attach set to true makes the title and selector
        // children of this layout.
        binding = ViewSelectOptionsBinding.inflate(context.getLayoutInflater(), this, true)
        initInternalViews()
    }

    private fun initInternalViews() {
        binding?.selectorOptions?.mFromRoommatePreferences = true
        binding?.selectorOptions?.truncateEndOfTextTitle()
        binding?.selectorOptions?.truncateEndOfTextDetails()
    }

    /**
     * The click listener checks the selector's `isEnabled`, so disabling this view also stops the
     * option list from opening.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding?.selectorOptions?.isEnabled = true
            binding?.selectorOptions?.enableField()
        } else {
            binding?.selectorOptions?.isEnabled = false
            binding?.selectorOptions?.disableField()
        }
    }

    fun setField(
        activity: FragmentActivity?,
        field: RoommateInterest?,
        containerId: Int?,
        validationTrigger: ValidationTrigger?
    ) {
        // An early return leaves no click listener set, so tapping an unbound row opens nothing.
        if (field == null || activity == null) return
        mField = field
        mValidationTrigger = validationTrigger
        // The tag combines the binding class name with the field id and is the key sent to
        // `onValidate`, so several rows can report separately.
        tag = "${binding?.javaClass?.simpleName} - ${field.parseIdString()}"
        // This must run before `setTitle`, which passes `mIsFieldRequired` to `updateText`.
        setIsRequired(field.isFieldRequired())
        setTitle(field.parseQuestion())
        setCaptionText(field.isMultiSelectInput())
        setDataText(field)
        setError(context.getString(R.string.baseEditTextError))
        setOptions(activity, field.getOptionsListForSelection(), containerId)
        // Passing false keeps the error styling hidden on first bind, while the trigger is still
        // told whether the stored answer already satisfies the field.
        validateComponent(false)
        /* Accessibility */
        setAccessibility()
    }

    private fun setOptions(
        activity: FragmentActivity,
        options: List<String>,
        containerId: Int?
    ) {
        mListOptions = options.toArrayList()
        binding?.selectorOptions?.setOnClickListener {
            if (it.isEnabled) {
                showListingFragment(activity, containerId)
            }
        }
    }

    private fun setCaptionText(isMultiSelect: Boolean?) {
        mCaptionText =
            if (isMultiSelect == true) context.getString(R.string.lblSelectOptions)
            else context.getString(R.string.lblSelectOption)
        binding?.selectorOptions?.setHintAndTitle(mCaptionText.toString())
    }

    private fun setDataText(interest: RoommateInterest?) {
        // The single-select branch clears the set and keeps at most one title. The multi-select
        // branch adds to whatever the set already holds without clearing it.
        if (interest?.isSingleSelectInput() == true) {
            mCurrentSelectionSet.clear()
            val singleSelected = interest.getSelectedOption()
            if (!singleSelected.isStringNullOrEmpty()) {
                mCurrentSelectionSet.add(singleSelected!!)
                binding?.selectorOptions?.setDefaultState(singleSelected)
                binding?.selectorOptions?.setData(singleSelected)
            }
        } else if (interest?.isMultiSelectInput() == true) {
            val multiSelected = interest.getSelectedOptions()
            val explicitMultiSelected = interest.getJoinedSelectedOptions()
            if (!multiSelected.isNullOrEmpty()) {
                mCurrentSelectionSet.addAll(multiSelected)
                binding?.selectorOptions?.setDefaultState(explicitMultiSelected)
                binding?.selectorOptions?.setData(explicitMultiSelected)
            }
        }
    }

    /**
     * Called from the list callback before the set is replaced, so only the display text from here
     * survives for multi-select answers.
     */
    private fun setDataText(dataText: String?) {
        if (mField?.isSingleSelectInput() == true) mCurrentSelectionSet.clear()
        mCurrentSelectionSet.add(dataText.toString())
        binding?.selectorOptions?.setDefaultState(dataText.toString())
        binding?.selectorOptions?.setData(dataText.toString())
    }

    private fun setTitle(titleText: String) {
        mTitleText = titleText
        binding?.txtPreferenceTitle?.updateText(titleText, mIsFieldRequired)
    }

    private fun setError(error: String) {
        mErrorText = error
    }

    private fun setErrorVisibility(isVisible: Boolean?) {
        if (isVisible == true) {
            binding?.selectorOptions?.setErrorState()
            binding?.selectorOptions?.setConvenienceFeeDataWithText(mErrorText.toString())
        } else {
            // For four selected titles A, B, C and D, `joinToString(limit = 3)` shows "A, B, C,
            // ...". The order follows hash-set iteration, not the order in which the titles were
            // picked.
            if (mCurrentSelectionSet.isNotEmpty()) {
                binding?.selectorOptions?.setDefaultState(
                    mCurrentSelectionSet.joinToString(limit = 3)
                )
                binding?.selectorOptions?.setData(
                    mCurrentSelectionSet.joinToString(limit = 3))
            }
        }
    }

    private fun setIsRequired(isRequired: Boolean?) {
        mIsFieldRequired = isRequired == true
        val optionalText = context.getString(R.string.totalAmountOptional)
        if (mIsFieldRequired) binding?.selectorOptions?.hideOptionalText()
        else binding?.selectorOptions?.showOptionalText(optionalText)
    }

    private fun showListingFragment(activity: FragmentActivity?, containerId: Int?) {
        // Without a container id there is nowhere to place the list, so the tap does nothing.
        if (activity == null || containerId == null) return
        var fragment: BaseListFragment? = null
        // The current selection is handed to the list so it can open with those options already
        // marked; single-select passes only the first title, or "" when nothing is selected.
        if (mField?.isMultiSelectInput() == true) {
            fragment = ListMultiOptionsFragment.newInstance(
                id.toString(), mListOptions, mCurrentSelectionSet.toArrayList(),
                mCaptionText.toString(), true, this
            )
        } else {
            fragment = ListOptionFragment.newInstance(
                mListOptions, mCaptionText.toString(), false,
                this, id.toString(), false,
                selectedText = mCurrentSelectionSet.firstOrNull() ?: ""
            )
        }
        // The fragment is only shown when the activity is a `BaseActivity`; other activities get
        // no list.
        if (activity is BaseActivity) activity.replaceFragment(
            containerId, fragment, true
        )
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        // Only this exact tag causes validation with visible errors, so leaving the list without
        // choosing can flag a required field.
        if (strTag == "back button arrow press") {
            validateComponent(true)
        }
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        setDataText(any.toString())
        // For multi-select, `strPosition` must be a `Set` of titles; for single-select, it must be
        // an `Int` index into `mListOptions`. Any other type leaves the set empty. An index of 5
        // with three options gives a set holding "", which is non-empty for validation but maps to
        // no option id.
        mCurrentSelectionSet = if (mField?.isMultiSelectInput() == true) {
            (strPosition as? Set<String>)?.toHashSet() ?: hashSetOf()
        } else {
            (strPosition as? Int)?.let { hashSetOf(mListOptions.getOrNull(it) ?: "") } ?: hashSetOf()
        }
        validateComponent(true)
    }

    private fun validateComponent(canShowErrorComponent: Boolean) {
        // An error shows only when the field is required, nothing is selected and the caller
        // allows it. The trigger still receives false with no data either way.
        if (mIsFieldRequired && mCurrentSelectionSet.isEmpty()) {
            if (canShowErrorComponent) setErrorVisibility(true)
            mValidationTrigger?.onValidate(tag.toString(), false, emptyList())
        } else {
            setErrorVisibility(false)
            mValidationTrigger?.onValidate(tag.toString(), true, createRequestData())
        }
    }

    private fun createRequestData(): List<RoommateInterestData> {
        // Each title is matched against the field's options by exact title. Titles with no match
        // are dropped, so a selection of "Pets" with a matching option whose id is 7 yields [7].
        val requestCodes = mCurrentSelectionSet.mapNotNull { optionTitle ->
            mField?.parseOptionsList()?.find {
                it.parseOptionTitle() == optionTitle
            }?.parseOptionId()
        }
        // The result always has one element: the question id, the collected option ids and an
        // empty string.
        return listOf(RoommateInterestData(mField?.parseId(), requestCodes, ""))
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    private fun setAccessibility() {
        binding?.txtPreferenceTitle?.text.toString()
        binding?.selectorOptions?.getData().toString()
    }
}
