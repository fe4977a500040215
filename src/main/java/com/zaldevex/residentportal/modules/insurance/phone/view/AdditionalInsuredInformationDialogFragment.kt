package com.zaldevex.residentportal.modules.insurance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogDditionalInsuredsInformationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.model.DialogTypeModel
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Must be hosted by DashBoardActivity: the lifecycle methods cast the activity to BaseActivity and
 * DashBoardActivity without a check.
 */
class AdditionalInsuredInformationDialogFragment : BaseFragment() {
    private var mView : View? = null
    private lateinit var binding: DialogDditionalInsuredsInformationBinding                                          // variable for dialog binding object
    /**
     * Each instance has its own settings, set by getInstance. The model is kept in the arguments,
     * so a restored dialog shows the same texts and buttons; the callback is not kept, so a
     * dialog the system rebuilt reports its clicks to no one.
     */
    private var mDialogTypeModel: DialogTypeModel? = null
    private var mOnButtonClick: ((String) -> Unit)? = null
    companion object {
        fun getInstance(dialogType: DialogTypeModel, onButtonClick: ((String) -> Unit)?= null) : AdditionalInsuredInformationDialogFragment  {
            return AdditionalInsuredInformationDialogFragment().also {
                it.arguments = Bundle().apply { putSerializable("dialog_type_model", dialogType) }
                it.mOnButtonClick = onButtonClick
            }
        }
    }

    /**
     * This method is used to call when our fragment is created and also first time when we attached our fragment
     * to container
     *
     * @param savedInstanceState 
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDialogTypeModel = arguments?.getSerializable("dialog_type_model") as DialogTypeModel?
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)

    }
    
    /**
     * This method is used to inflate our layout file with binding object and bind the layout file
     * with our current class variable
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return view return referance of view where we find the each and every view
     * from finviewbyid
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates once per instance. Later onCreateView calls return the cached view, so binding
        // keeps pointing at the same layout.
        if (mView == null) {
            binding = DialogDditionalInsuredsInformationBinding.inflate(inflater, container, false)
            mView = binding.root
        }
        return mView
    }

    /**
     * This method is used to call when our Activity is created and initial the main logic of the
     * currnet view
     *
     * @param view :it is top parent view
     * @param savedInstanceState :it save the previous uesed data for current view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This method is used to initial the main logic of the current fragment
     *
     */
    private fun init(){
        binding.txtBodyAddInsure.text = resources.getString(ReplaceLeaseAndRentHelper.additionalInsuredInformationStringResourceId)
        initButtons()
        // Runs after the body text is set above, so dialogBodyText from the model replaces it
        // for ENROLL_MASTER_POLICY, and otherwise only when present.
        initDialogType()
    }

    private fun initDialogType(){
        // Only ENROLL_MASTER_POLICY shows the Yes/No pair. Any other type, or no model at all,
        // shows only Close.
        if(mDialogTypeModel?.dialogType == AppConstants.ENROLL_MASTER_POLICY){

            binding.btnCloseAddInsureInfo.visibility = View.GONE
            binding.btnYesEnrollMasterPolicyInfo.visibility = View.VISIBLE
            binding.btnNoEnrollMasterPolicyInfo.visibility = View.VISIBLE

            setHeading(mDialogTypeModel?.dialogHeadingText)
            setBodyText(mDialogTypeModel?.dialogBodyText)

        } else{
            binding.btnCloseAddInsureInfo.visibility = View.VISIBLE
            binding.btnYesEnrollMasterPolicyInfo.visibility = View.GONE
            binding.btnNoEnrollMasterPolicyInfo.visibility = View.GONE

            setHeading(mDialogTypeModel?.dialogHeadingText)
            mDialogTypeModel?.dialogBodyText?.let { setBodyText(it) }

        }

    }

    /**
     * This will set the heading text according to use case
     * @param strHeading
     */
    private fun setHeading(strHeading : String?){
        binding.txtHeaderAddInsureInfo.text = strHeading
    }

    /**
     * This will set the body text according to use case
     * @param strBody
     */
    private fun setBodyText(strBody : String?){
        binding.txtBodyAddInsure.text = strBody
    }

    private fun initButtons(){
        // Close navigates back before reporting CLOSE. Yes reports YES before navigating back.
        binding.btnCloseAddInsureInfo.setOnClickListener {              // button for close
            val onClick = mOnButtonClick
            onBackPress()
            onClick?.invoke(AppConstants.CLOSE)
        }
        binding.btnYesEnrollMasterPolicyInfo.setOnClickListener {       // button for enroll
            mOnButtonClick?.invoke(AppConstants.YES)
            onBackPress()
        }
        // Declining navigates back without invoking the callback, so the caller is never told of a
        // "No".
        binding.btnNoEnrollMasterPolicyInfo.setOnClickListener {        // button for declining enrollment
            onBackPress()
        }
    }

    /**
     * This method is used to navigate back view without animation
     */
    fun onBackPress(){
        (activity as? BaseActivity)?.let { baseActivity ->
            baseActivity.navigateViewWithOutAnimation()
        }
    }

    /**
     * Undoes onCreate: restores the branded status bar colour and shows the bottom navigation
     * again.
     */
    override fun onDestroy() {
        super.onDestroy()

        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
        if (activity?.isChangingConfigurations != true) mOnButtonClick = null

    }
}
