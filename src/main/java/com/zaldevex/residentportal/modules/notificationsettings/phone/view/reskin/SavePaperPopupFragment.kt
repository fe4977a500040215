/*
 * Shows a bound popup screen. Its close button navigates back, and its link text opens a URL from
 * a string resource through an ACTION_VIEW intent. While the screen exists, onCreate grays the
 * status bar and hides the dashboard's bottom navigation. onDestroy restores the branding colour
 * and shows the navigation again, so these calls must stay paired. The host activity must be a
 * DashBoardActivity, because both lifecycle methods cast to it.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.view.reskin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentSavePaperPopupBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

class SavePaperPopupFragment : BaseBindingFragment<FragmentSavePaperPopupBinding>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_save_paper_popup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun onBackPress() {
        // Skips navigation once the fragment no longer has a context.
        if(context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }

    private fun initView() {
        binding.btnCloseSavePaperPopup.setOnClickListener{
            onBackPress()
        }

        binding.txtSavePaperInfoLink.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.savePaperPlanTreesInfoLink))))
        }
    }
}
