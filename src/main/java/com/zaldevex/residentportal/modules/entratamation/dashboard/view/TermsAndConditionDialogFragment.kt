/*
 * Shows a full-screen dialog that explains the home-automation terms, fetches the terms text on
 * request and lets the resident accept or decline them. Button clicks call the view model, and its
 * LiveData results come back through observeTermsAndConditionOperation: fetched HTML goes into the
 * WebView, and acceptance refreshes the dashboard activity and closes the dialog. Opening through
 * showDialog captures the host's root layout for the shrink and grow animations and blur removal.
 * Dismissal restores that layout and, when the stored agreement is false, resets the bottom
 * navigation tab.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.dashboard.viewmodel.TermsAndConditionViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import kotlinx.android.synthetic.main.fragment_terms_and_condition_dialog.*

class TermsAndConditionDialogFragment : DialogFragment() {

    // Scoped to this fragment and built by DeviceListViewModelFactory from the application
    // context, so it is created in onViewCreated before any click listener or observer can use it.
    lateinit var mViewModel: TermsAndConditionViewModel
    private lateinit var rootLayout: ConstraintLayout

    // instance builds a new fragment on every read, not a shared one.
    companion object {
        val instance: TermsAndConditionDialogFragment
            get() = TermsAndConditionDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_terms_and_condition_dialog, container, false
        )
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(activity!!.applicationContext)
        ).get(TermsAndConditionViewModel::class.java)
        // rlParentLayout receives the gradient background before the listeners are attached.
        BackgroundHelper.drawBackgroundWithGradient(rlParentLayout)
        // The request and the view swap happen together, but the text arrives later through the
        // observer, so the terms panel can show briefly before the WebView has content.
        btnOpenTermsAndCondition.setOnClickListener {
            mViewModel.getTermsAndCondition()
            llExplanationView.visibility = View.GONE
            llTermsAndCondition.visibility = View.VISIBLE
        }

        // Close and both decline buttons share this listener. It marks the dialog as already
        // opened on the dashboard fragment's static flag and then dismisses, while accepting takes
        // the observer path and does not set the flag.
        val commonClick = View.OnClickListener {
            HomeAutomationDashboardFragment.IS_TERMS_AND_CONDITION_DIALOG_OPENED = true
            dismiss()
        }
        imgDismiss.setOnClickListener(commonClick)
        btnDeclineTermsAndConditionBottom.setOnClickListener(commonClick)
        btnDeclineTermsAndCondition.setOnClickListener(commonClick)
        btnAcceptTermsAndCondition.setOnClickListener {
            mViewModel.acceptTermsAndCondition()
        }
        observeTermsAndConditionOperation()

        // In dark theme the WebView gets dark settings, a transparent background and a software
        // layer, and the observer also loads white text to match.
        if (ThemeHelper.isDarkThemeEnabled()) {
            ThemeHelper.setDarkModeToWebView(txtTermsAndCondition.settings)
            txtTermsAndCondition?.setBackgroundColor(Color.TRANSPARENT)
            txtTermsAndCondition?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun onResume() {
        super.onResume()

        // rootLayout is set only by showDialog, so a dialog recreated by the system skips the animation.
        if (::rootLayout.isInitialized) {
            AnimationManager.shrinkAnimation(rootLayout)
        }
        // Stretching the window to MATCH_PARENT in both directions makes the dialog full screen,
        // and it runs on every resume.
        if (dialog != null) {
            val window: Window? = dialog?.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    // If the activity is null or not a DashBoardActivity, the !! throws before show runs, so the
    // dialog is never added.
    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: FragmentActivity?) {
        rootLayout = (if (activity is DashBoardActivity)
            activity?.rootLayout
        else
            null)!!
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::rootLayout.isInitialized) {
            BlurryView.removeView(rootLayout as ViewGroup)
            AnimationManager.growAnimation(rootLayout)
        }
        // Only an explicit false resets the tab through DashBoardActivity; null or true leaves
        // navigation as it is.
        val haTermsAgreed = PreferenceHelper.isHaTermsAgreed()
        if(haTermsAgreed != null &&
            haTermsAgreed == false){
            if(activity != null){
                (activity as DashBoardActivity).setDefaultSelectedBottomNavigationTab(false)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    // The dialog's dismiss message is cleared before the base class tears down the view.
    override fun onDestroyView() {
        if (dialog != null) {
            this.dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    fun observeTermsAndConditionOperation() {
        mViewModel.mTermsAndConditionResponse.observe(this, Observer<TermsAndConditionViewModel.TermsAndConditionOperation> { operation ->
            when (operation) {
                is TermsAndConditionViewModel.TermsAndConditionOperation.GetTermsAndCondition -> {
                    // The template turns a null termsAndCondition into the literal text "null".
                    // The HTML is then wrapped in a font tag whose colour follows the current
                    // theme.
                    val html = "${operation.result.termsAndCondition}"
                    val whiteText = "<font color='white'>$html</font>"
                    val blackText = "<font color='black'>$html</font>"
                    if (ThemeHelper.isDarkThemeEnabled()) {
                        txtTermsAndCondition.loadData(whiteText, "text/html", "UTF-8")
                    } else {
                        txtTermsAndCondition.loadData(blackText, "text/html", "UTF-8")
                    }
                }
                is TermsAndConditionViewModel.TermsAndConditionOperation.AcceptTermsAndCondition -> {
                    (activity as DashBoardActivity).getHamburgerData()
                    (activity as DashBoardActivity).registerBroadcastForOvenTimeExpiry()
                    // Hamburger data and the oven-expiry broadcast are set up on the activity
                    // first, and the dialog is dismissed last.
                    dismiss()
                }
                else -> {}
            }
        })
    }
}
