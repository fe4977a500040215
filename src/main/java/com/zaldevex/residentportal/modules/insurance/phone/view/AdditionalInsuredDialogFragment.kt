/*
 * Shows a screen for entering or editing the first and last name of an additional insured person.
 * newInstance puts a callback and an optional model into companion fields, which the view then
 * reads: a null model means adding, and a non-null one means editing that model in place. Save
 * checks both names, hands the result to the callback and navigates back, while close only
 * navigates back. onCreate greys the status bar and hides the bottom navigation, and onDestroy
 * restores both, so the host activity must be a DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.DialogAdditionalInsuredsPeopleBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.model.AddInsuredPeopleModel

class AdditionalInsuredDialogFragment : BaseFragment() {
    private var mView: View? = null
    private lateinit var binding: DialogAdditionalInsuredsPeopleBinding

    companion object {
        fun newInstance(
            addInsuredPeopleModel: AddInsuredPeopleModel? = null,
            addInsure: (AddInsuredPeopleModel) -> Unit
        ): AdditionalInsuredDialogFragment {
            // The arguments live in companion fields rather than a Bundle, so each newInstance
            // call replaces them for every instance, including one already showing.
            mAddInsure = addInsure
            mAddInsuredPeopleModel = addInsuredPeopleModel
            return AdditionalInsuredDialogFragment()
        }

        var mAddInsure: ((addInsuredPeopleModel: AddInsuredPeopleModel) -> Unit)? = null
        var mAddInsuredPeopleModel: AddInsuredPeopleModel? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the fragment's view is recreated, the view inflated earlier is returned again, so
        // binding keeps pointing at the same layout.
        mView?.let { return it }
        binding = DialogAdditionalInsuredsPeopleBinding.inflate(inflater, container, false)
        mView = binding.root
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initButtons()
        initEditWorkflow()
    }

    private fun initEditWorkflow() {
        // The fields are prefilled only in edit mode; the first name is trimmed for display, and
        // the last name is shown as stored.
        if (mAddInsuredPeopleModel != null) {
            binding.edtFirstNameAddInsure.edtBase?.setText(mAddInsuredPeopleModel?.mFirstName?.trim())
            binding.edtSecondNameAddInsure.edtBase?.setText(mAddInsuredPeopleModel?.mLastName)
        }
    }

    private fun initButtons() {

        binding.btnSaveInsured.setOnClickListener {
            // The first name is stored as typed. initEditWorkflow
            // trims it before showing it again.
            val mFirstName = "${binding.edtFirstNameAddInsure.edtBase?.text}"
            val mLastName = "${binding.edtSecondNameAddInsure.edtBase?.text}"

            // Branches are checked in order, so the error-state branches run only when a name
            // is missing.
            when {
                // In add mode, a fresh model is built from the typed text and passed to the
                // callback before leaving.
                isValidString(mFirstName) && isValidString(mLastName) && mAddInsuredPeopleModel == null -> {
                    mAddInsure?.invoke(AddInsuredPeopleModel().apply {
                        this.mFirstName = mFirstName
                        this.mLastName = mLastName
                    })
                    onBackPress()
                }

                // Edit mode changes the passed model itself, so the caller's object already holds
                // the new names when the callback receives it.
                isValidString(mFirstName) && isValidString(mLastName) && mAddInsuredPeopleModel != null -> {
                    mAddInsuredPeopleModel?.mFirstName = mFirstName
                    mAddInsuredPeopleModel?.mLastName = mLastName
                    mAddInsure?.invoke(mAddInsuredPeopleModel!!)

                    onBackPress()
                }

                // If both names are blank, only the first-name field is marked, because when stops
                // at the first matching branch.
                !isValidString(mFirstName) -> binding.edtFirstNameAddInsure.setErrorState()

                !isValidString(mLastName) -> binding.edtSecondNameAddInsure.setErrorState()
            }

        }
        binding.btnCloseAddInsure.setOnClickListener { onBackPress() }
    }


    /**
     * Going back is left to the host activity; the as? cast makes this do nothing when the host is
     * not a BaseActivity.
     */
    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    /**
     * Reverses onCreate by restoring the branded status bar colour and showing the bottom
     * navigation again.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }
}
