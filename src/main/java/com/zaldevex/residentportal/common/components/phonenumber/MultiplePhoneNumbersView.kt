/*
 * Hosts a list of SinglePhoneNumberView children, each keyed by a string tag, and merges their
 * validity and phone models into one result for a host ValidationTrigger. Children come from the
 * add button or from setPhonePairList and are registered in mMapOfAddedPhoneFields. Each child
 * reports back through StateChangeCallback and ValidationTrigger, and those reports are stored in
 * two more maps under the same tag. validateComponent sends the merged state and the non-blank
 * models upward, but it reaches a host only after setValidationCallback has been called. The
 * primary choice is held as a tag in mCurrentPrimaryPhone and pushed to the children by
 * updatePrimaryCheckState.
 */
package com.zaldevex.residentportal.common.components.phonenumber

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ViewMulitplePhoneNumbersBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import java.util.SortedSet

class MultiplePhoneNumbersView : ConstraintLayout, StateChangeCallback, ValidationTrigger {
    private lateinit var binding: ViewMulitplePhoneNumbersBinding
    private var mFragmentInstance: BaseFragment? = null
    private var mValidationTrigger: ValidationTrigger? = null
    private var mIsComponentValid: Boolean = false
    private var mCurrentPrimaryPhone: String? = null
    private var mIsFieldRequired = true
    /**
     * Upper bound on children: both add paths stop at it, and the add button is hidden once it is
     * reached.
     */
    private var mTotalPhoneFieldsAllowed = 10

    /**
     * Last set given to setPhonePairList, used as the base when a blank first field is added.
     */
    private var mPhoneNumbersData: Set<PhonePair> = emptySet()
    /**
     * The child tag is the shared key of all three maps, so removing a child must clear its entry
     * in each of them.
     */
    private val mMapOfAddedPhoneFields = HashMap<String, SinglePhoneNumberView>()
    /**
     * An empty map counts as valid, because all() on no values returns true.
     */
    private val mMapOfPhoneFieldsValidity = HashMap<String, Boolean>()
    /**
     * Only the first model from each child's report is kept, and a later report replaces it.
     */
    private val mMapOfPhoneFieldsRequests = HashMap<String, PhoneNumberModel>()
    private var mShouldShowCountryCode = false

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes this view's content; binding must
        // exist before listeners are set.
        binding = ViewMulitplePhoneNumbersBinding.inflate(LayoutInflater.from(context), this, true)
        initInternalViews()
    }

    private fun initInternalViews() {
        setInternalListeners()
        validateComponent()
        setAccessibility()
    }

    private fun setInternalListeners() {
        binding.btnAddPhone.setOnClickListener {
            // The child is added first, so the button and primary checks that follow see the new
            // count.
            addAnotherPhoneNumberView(getNextChildTag())
            updateAddPhoneButtonState()
            updatePrimaryCheckState()
        }
    }

    private fun updateAddPhoneButtonState() {
        val totalChildrenAdded = mMapOfAddedPhoneFields.keys.size
        // The count cannot pass the limit because addAnotherPhoneNumberView returns once it is
        // reached, so equality is enough here.
        if (totalChildrenAdded == mTotalPhoneFieldsAllowed)
            setVisibility(binding.btnAddPhone, false)
        else
            setVisibility(binding.btnAddPhone, true)
    }

    private fun updatePrimaryCheckState() {
        mMapOfAddedPhoneFields.forEach {
            if (isPrimaryPhoneNotSelected()) {
                mCurrentPrimaryPhone = it.value.tag.toString()
                it.value.setAsPrimaryPhone(true)
            } else {
                // Only the child whose tag equals mCurrentPrimaryPhone is checked, so at most one
                // child shows as primary.
                it.value.setAsPrimaryPhone(
                    it.value.tag.toString() == mCurrentPrimaryPhone
                )
            }
        }
    }


    private fun getNextChildTag(): String {
        return if (mMapOfAddedPhoneFields.isEmpty()) {
            TAG_PRIMARY_CHILD
        } else {
            // Tags are compared as numbers so that "10" follows "9"
            val lastTag = mMapOfAddedPhoneFields.keys.mapNotNull { it.toIntOrNull() }.maxOrNull()
            // Example: with keys {"0","2"} the max is 2 and the next tag is "3", so gaps left by
            // removals are not reused; if no key parses, "0" is returned.
            lastTag?.plus(1)?.toString() ?: TAG_PRIMARY_CHILD
        }
    }

    private fun addAnotherPhoneNumberView(childTag: String) {
        val totalChildrenAdded = mMapOfAddedPhoneFields.keys.size

        if (totalChildrenAdded == mTotalPhoneFieldsAllowed) {
            return
        }

        val singleNumberView = SinglePhoneNumberView(context)
        singleNumberView.id = ViewCompat.generateViewId()
        singleNumberView.tag = childTag
        singleNumberView.setValidationCallback(this)
        singleNumberView.setStateChangeCallback(this)
        singleNumberView.setFieldRequired(mIsFieldRequired)
        // A new child starts blank with the MOBILE type; setPhonePairList fills it in afterwards.
        singleNumberView.setPhonePairData(strPhoneNumber = "", phoneType = AppConstants.PhoneType.MOBILE)

        binding.llFieldsContainer.addView(singleNumberView)
        mMapOfAddedPhoneFields[childTag] = singleNumberView
        // The first child added becomes the primary.
        if (totalChildrenAdded == 0) {
            mCurrentPrimaryPhone = childTag
        }
        // Reapplies the current enabled state, so a child added while disabled is disabled too.
        setChildrenEnabled(this.isEnabled)
    }

    private fun removeAnotherPhoneNumberView(tagFromCallback: String) {
        if (tagFromCallback.isStringNullOrEmpty()) return
        val totalChildrenAdded = mMapOfAddedPhoneFields.keys.size
        if (totalChildrenAdded == 0) return
        val phoneNumberView = mMapOfAddedPhoneFields[tagFromCallback]
        binding.llFieldsContainer.removeView(phoneNumberView)
        mMapOfAddedPhoneFields.remove(tagFromCallback)
        mMapOfPhoneFieldsValidity.remove(tagFromCallback)
        mMapOfPhoneFieldsRequests.remove(tagFromCallback)
    }

    private fun validateComponent() {
        // Only models whose parsed number is not blank are passed on; blank fields still affect
        // mIsComponentValid through their validity.
        val validityExtras = mMapOfPhoneFieldsRequests.values.filter {
            it.parsePhoneNumber().isNotBlank()
        }.toList()
        // Reports under this class's simple name, so the host can tell this component apart from
        // others.
        mValidationTrigger?.onValidate(this@MultiplePhoneNumbersView::class.java.simpleName,
            mIsComponentValid, validityExtras)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While disabled, every touch is intercepted, so the children get none.
        return !this.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setChildrenEnabled(enabled)
    }

    private fun setChildrenEnabled(enabled: Boolean?) {
        // The button is shown only when enabled and below the limit.
        setVisibility(binding.btnAddPhone,
            enabled == true && mMapOfAddedPhoneFields.keys.size != mTotalPhoneFieldsAllowed)
        // Only the disabled state is pushed to the children; enabling does not change them here.
        if (enabled == false) {
            mMapOfAddedPhoneFields.values.forEach {
                it.phoneNumberView?.setDisabledState()
            }
        }
    }

    override fun onChildTooltipLabelChange(view: View, tag: String, changedLabel: String) {
        if (view == null) return
        if (tag.isStringNullOrEmpty()) return
        if (changedLabel.isStringNullOrEmpty()) return
        // The callback applies the chosen label unless the fragment reports that it is not
        // visible, and then revalidates.
        mFragmentInstance?.showPhoneAddressLabelsTooltipDialog(
            view,
            changedLabel.toString()
        ) { newLabel, labelType ->
            if (mFragmentInstance?.isVisible != false) {
                mFragmentInstance?.dismissTooltipPopupDialog()
                mMapOfAddedPhoneFields[tag.toString()]?.setNewPhoneNumberAddressLabel(newLabel)
                validateComponent()
            }
        }
    }

    override fun onChildTextChange(tag: String, editable: Editable?) {
        mMapOfAddedPhoneFields.values.forEach {
            // Any text change refreshes the error display of every child, not only the edited one.
            it.showErrorInComponent()
        }
        validateComponent()
    }

    override fun onChildCheckChange(tag: String, isChecked: Boolean) {
        // Unchecking leaves mCurrentPrimaryPhone as it is, so the next line checks that child
        // again.
        if (isChecked) {
            mCurrentPrimaryPhone = tag
        }
        updatePrimaryCheckState()
        validateComponent()
    }

    override fun onChildRemoveClick(tag: String) {
        removeAnotherPhoneNumberView(tag)
        updateAddPhoneButtonState()
        updatePrimaryCheckState()

        // Validity is recomputed from the remaining children, since the removed child's entry is
        // already gone.
        val areAllChildrenValid: Boolean = mMapOfPhoneFieldsValidity.values.all { it }
        mIsComponentValid = areAllChildrenValid
        validateComponent()
    }

    override fun onValidate(tag: String, isValid: Boolean, requestData: List<PhoneNumberModel?>?) {
        // The first report creates the entry, and repeated reports overwrite it.
        mMapOfPhoneFieldsValidity[tag.toString()] = isValid
        requestData?.firstOrNull()?.apply {
            mMapOfPhoneFieldsRequests[tag.toString()] = this
        }

        mMapOfPhoneFieldsValidity.forEach {
            printLoge(this@MultiplePhoneNumbersView, "#Child: tag = ${it.key}, isValid = ${it.value}")
        }

        // Nothing is sent to the host here; the new value goes upward on the next
        // validateComponent call.
        mIsComponentValid = mMapOfPhoneFieldsValidity.values.all { it }
    }

    fun isPrimaryPhoneNotSelected(): Boolean {
        val totalChildrenAdded = mMapOfAddedPhoneFields.keys.size
        // True only when no tag is set and there are no children.
        return mCurrentPrimaryPhone.isStringNullOrEmpty() && totalChildrenAdded == 0
    }

    fun getPrimaryPhoneNumberString(): String {
        // Returns "" when no primary tag is set or no child has that tag.
        val view = mMapOfAddedPhoneFields[mCurrentPrimaryPhone]
        return view?.phoneNumberString ?: ""
    }

    fun setValidationCallback(fragment: BaseFragment?, validationTrigger: ValidationTrigger?) {
        mFragmentInstance = fragment
        mValidationTrigger = validationTrigger
        // Points existing children at this view again.
        mMapOfAddedPhoneFields.forEach {
            it.value.setValidationCallback(this)
        }
    }

    fun setFieldRequired(fieldRequired: Boolean?) {
        // Applies to children added later and to those updated by setPhonePairList.
        mIsFieldRequired = fieldRequired == true
    }

    fun setShouldShowCountryCode(shouldShow: Boolean?) {
        mShouldShowCountryCode = shouldShow == true
        mMapOfAddedPhoneFields.values.forEach {
            if (mShouldShowCountryCode) {
                it.phoneNumberView?.showCountryCode()
            } else {
                it.phoneNumberView?.hideCountryCode()
            }
        }
    }

    fun setPhonePairList(phoneNumbersData: SortedSet<PhonePair>?,
                         renderFirstFieldWhenEmpty: Boolean? = false) {
        val phoneNumberData: Set<PhonePair> =
            if (renderFirstFieldWhenEmpty == true && phoneNumbersData.isNullOrEmpty()) {
                mPhoneNumbersData + PhonePair(
                    AppConstants.PhoneType.MOBILE,
                    "",
                    0,
                    TAG_PRIMARY_CHILD
                )
            } else {
                phoneNumbersData ?: emptySet()
            }
        mPhoneNumbersData = phoneNumberData
        phoneNumberData.forEachIndexed { index, phoneModel ->
            if (!mMapOfAddedPhoneFields.containsKey(phoneModel.tag)) {
                // This may refuse at the limit; the lookup below then yields null and the pair is
                // skipped.
                addAnotherPhoneNumberView(phoneModel.tag.toString())
                updateAddPhoneButtonState()
                updatePrimaryCheckState()
            }
            val addedPhoneView = mMapOfAddedPhoneFields[phoneModel.tag]
            addedPhoneView?.setFieldRequired(mIsFieldRequired)
            addedPhoneView?.setPhonePairData(
                strPhoneNumber = phoneModel.strPhoneNumber,
                phoneModel.phoneType
            )
        }
    }

    private fun setAccessibility() {

    }
}
