/*
 * Shows a full-screen dialog where the user picks which backend environment the app uses, and
 * saves that choice. onCreateView binds the layout and calls init, which loads the stored
 * environment type, fills the spinner, hides the subdomain field and wires the Apply and Close
 * buttons. The spinner listener keeps mSelectedEnvironmentType in step with the selection and
 * shows the subdomain field for QA or LOCAL. Apply saves the type (and a subdomain when one is
 * needed) through PreferenceHelper, calls CommonUtilityHelper.initEnvironmentDetails and
 * dismisses. getInstance hands out one shared instance, and onDestroy clears it.
 */
package com.zaldevex.residentportal.utilities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.LayoutEnvironmentPopupBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment

class EnvironmentDialogFragment private constructor() : BaseDialogFragment() {

    private lateinit var mBinder: LayoutEnvironmentPopupBinding
    private var mSpinnerArrayList: ArrayList<String> = arrayListOf()
    val LIVE = "LIVE"
    val STAGE = "STAGE"
    val TRUNK = "TRUNK"
    val QA = "QA"
    val LOCAL = "LOCAL"
    val DEV = "DEV"
    /**
     * Starts as LIVE, but init replaces it with the stored type before either button is wired.
     */
    var mSelectedEnvironmentType = LIVE

    companion object {

        /**
         * The single instance that getInstance returns; onDestroy sets it back to null so the next
         * call builds a new fragment.
         */
        private var mEnvironmentDialogFragment: EnvironmentDialogFragment? = null

        fun getInstance(): EnvironmentDialogFragment {
            // Locking on the companion object makes the null check and the creation one step, so
            // two callers cannot each create an instance; onDestroy takes the same lock.
            synchronized(this) {
                /*Condition to check whether fragment is available or not*/
                if (mEnvironmentDialogFragment == null) {
                    mEnvironmentDialogFragment = EnvironmentDialogFragment()
                }
            }
            return mEnvironmentDialogFragment!!
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(EnvironmentDialogFragment) {
            // The identity check clears the shared field only when it still points at this
            // fragment, so destroying any other instance leaves it as it is.
            if (mEnvironmentDialogFragment === this) {
                mEnvironmentDialogFragment = null
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        // A transparent background and a MATCH_PARENT window make the dialog cover the whole
        // screen, with the bound view drawn on top.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val w = dialog.window
        w?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window!!.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinder = LayoutEnvironmentPopupBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        val view = mBinder.root
        // Gives the layout's binding variable a reference to this fragment.
        mBinder.mBinder = this

        init()
        return view
    }

    fun init() {
        // Reading the saved type first means pressing Apply without touching the spinner saves the
        // same environment again.
        mSelectedEnvironmentType = PreferenceHelper.getEnvironmentType()
        initSpinner()
        initEdittext()
        initApplyButton()
        initCloseButton()
    }

    //region --------------------- Init Spinner ------------------------
    private fun initSpinner() {
        mSpinnerArrayList = arrayListOf()
        mSpinnerArrayList.add(LIVE)
        mSpinnerArrayList.add(STAGE)
        mSpinnerArrayList.add(TRUNK)
        mSpinnerArrayList.add(DEV)

        mBinder.spinnerEnvironment.dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinder.spinnerEnvironment.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, mSpinnerArrayList
        )

        // The spinner opens on the stored type; for example, a stored "TRUNK" is at position 2 in
        // the list built above.
        val spinnerPosition: Int = ((mBinder.spinnerEnvironment.adapter) as ArrayAdapter<String>).getPosition(PreferenceHelper.getEnvironmentType())
        mBinder.spinnerEnvironment.setSelection(spinnerPosition)

        mBinder.spinnerEnvironment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first child of the spinner is the view that shows the current choice, and it
                // is recolored white on every selection.
                val textView: TextView? = adapter?.getChildAt(0) as TextView?
                textView?.setTextColor(Color.WHITE)
                if (mSpinnerArrayList[position] == LIVE) {
                    showOrHideEdittext()
                    mSelectedEnvironmentType = LIVE
                } else if (mSpinnerArrayList[position] == STAGE) {
                    showOrHideEdittext()
                    mSelectedEnvironmentType = STAGE
                } else if (mSpinnerArrayList[position] == TRUNK) {
                    showOrHideEdittext()
                    mSelectedEnvironmentType = TRUNK
                } else if (mSpinnerArrayList[position] == QA) {
                    showOrHideEdittext(true)
                    val strQASubDomain = PreferenceHelper.getEnvironmentSubdomain()
                    // A stored subdomain is reused only if it starts with "qa" and has more after
                    // it, such as "qa3"; a bare "qa" or any other value resets the field to "qa".
                    if (strQASubDomain.startsWith("qa") && strQASubDomain.length > 2) {
                        mBinder.edtSubdomain.setText(strQASubDomain)
                    } else {
                        mBinder.edtSubdomain.setText("qa")
                    }
                    mSelectedEnvironmentType = QA
                } else if (mSpinnerArrayList[position] == LOCAL) {
                    showOrHideEdittext(true)
                    val strLocalSubDomain = PreferenceHelper.getEnvironmentSubdomain()
                    if (!TextUtils.isEmpty(strLocalSubDomain)) {
                        mBinder.edtSubdomain.setText(strLocalSubDomain)
                    } else {
                        mBinder.edtSubdomain.setText("")
                    }
                    mSelectedEnvironmentType = LOCAL
                } else if (mSpinnerArrayList[position] == DEV) {
                    showOrHideEdittext()
                    mSelectedEnvironmentType = DEV
                }
            }
        }
    }

    private fun initEdittext() {
        showOrHideEdittext()
    }
    //endregion

    //region --------------------- Init Apply Button ------------------------
    private fun initApplyButton() {
        mBinder.btnApply.setOnClickListener {
            CommonUtilityHelper.hideKeyBoard(requireContext())

            // For QA or LOCAL, nothing is saved unless the typed subdomain is non-empty and is not
            // exactly "qa"; otherwise the input shows an error and the dialog stays open.
            if (mSelectedEnvironmentType == QA || mSelectedEnvironmentType == LOCAL) {
                val strLocalSubdomain = mBinder.edtSubdomain.text.toString()
                if (!isStringNullOrEmpty(strLocalSubdomain) && strLocalSubdomain != "qa") {
                    mBinder.edtInpSubdomain.isErrorEnabled = false
                    // The subdomain is stored before setData saves the type and calls
                    // initEnvironmentDetails.
                    setEnvironmentSubdomain(strLocalSubdomain)
                    setData()
                } else {
                    mBinder.edtInpSubdomain.isErrorEnabled = true
                    mBinder.edtInpSubdomain.error = "Enter Environment Name"
                }
            } else {
                setData()
            }
        }
    }

    /**
     * The type is saved before initEnvironmentDetails runs, and the dialog closes only after both
     * steps.
     */
    private fun setData() {
        setEnvironmentType(mSelectedEnvironmentType)
        CommonUtilityHelper.initEnvironmentDetails()
        dismiss()
    }
    //endregion

    private fun initCloseButton() {
        // This hides the keyboard once, while init runs; tapping Close only dismisses the dialog.
        CommonUtilityHelper.hideKeyBoard(requireContext())
        mBinder.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * By default this hides the field; the spinner listener passes true only for QA and LOCAL.
     */
    private fun showOrHideEdittext(isNeedToVisible: Boolean = false) {
        if (isNeedToVisible) {
            mBinder.edtInpSubdomain.visibility = View.VISIBLE
        } else {
            mBinder.edtInpSubdomain.visibility = View.GONE
        }
    }

    private fun setEnvironmentType(strEnvironmentType: String) {
        PreferenceHelper.setEnvironmentType(strEnvironmentType)
    }

    private fun setEnvironmentSubdomain(strEnvironmentSubdomain: String) {
        PreferenceHelper.setEnvironmentSubdomain(strEnvironmentSubdomain)
    }
}
