/*
 * Applies screen-reader settings to the maintenance screens and keeps no state. Logo setup is
 * passed on to CommonAccessibilityHelper. Tabs get labels that announce their position. The custom
 * text on the open and past request screens is made focusable. A label-value pair is merged into
 * one spoken description on its container. Every method works only on the views it is given, so
 * the caller must run them after those views exist. For the label-value component, the caller must
 * also run them after both texts are filled.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentMaintenanceOpenBinding
import com.zaldevex.residentportal.databinding.FragmentMaintenancePastBinding
import com.zaldevex.residentportal.databinding.LayoutTextWithLabelBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

object MaintenanceAccessibilityHelper {

    fun setAccessibilityForRPLogo(
        pContext: Context,
        pRelativeLayout: RelativeLayout,
        pLinearLayout: LinearLayout
    ) {
        CommonAccessibilityHelper.setAccessibilityForRPLogo(
            pContext,
            pRelativeLayout,
            pLinearLayout
        )
    }

    /**
     * A null context or null TabLayout ends the call with no change. On phones the first two tabs
     * get the shorter labels, and on other devices they get the longer request labels. The third
     * tab gets the same label on both. getTabAt returns null for a missing index, so a layout with
     * fewer tabs skips those labels without failing.
     */
    fun setAccessibilityForTabView(pContext: Context?, pTablayout: TabLayout?) {
        pContext ?: return
        pTablayout ?: return

        if (CommonUtilityHelper.isDevicePhone()) {
            pTablayout.getTabAt(0)?.let {
                CommonAccessibilityHelper.setAccessibilityForTabView(
                    it,
                    pContext.getString(R.string.openOneOfThree)
                )
            }
            pTablayout.getTabAt(1)?.let {
                CommonAccessibilityHelper.setAccessibilityForTabView(
                    it,
                    pContext.getString(R.string.pastTwoOfThree)
                )
            }
        } else {
            pTablayout.getTabAt(0)?.let {
                CommonAccessibilityHelper.setAccessibilityForTabView(
                    it,
                    pContext.getString(R.string.openRequestsOneOfThree)
                )
            }
            pTablayout.getTabAt(1)?.let {
                CommonAccessibilityHelper.setAccessibilityForTabView(
                    it,
                    pContext.getString(R.string.pastRequestsTwoOfThree)
                )
            }
        }
        pTablayout.getTabAt(2)?.let {
            CommonAccessibilityHelper.setAccessibilityForTabView(
                it,
                pContext.getString(R.string.phoneNumbersThreeOfThree)
            )
        }
    }

    /**
     * Setting isFocusable lets txtCustomText take focus, so navigation can stop on it.
     */
    fun setAccessibilityForOpenMaintenance(rpBinder: FragmentMaintenanceOpenBinding) {
        rpBinder?.let { openMaintenanceBinder ->
            openMaintenanceBinder.txtCustomText.isFocusable = true
        }
    }

    fun setAccessibilityForPastMaintenance(rpBinder: FragmentMaintenancePastBinding) {
        rpBinder?.let { pastMaintenanceBinder ->
            pastMaintenanceBinder.txtCustomText.isFocusable = true
        }
    }

    /**
     * Both child texts are removed from accessibility so the container is read once as a single
     * unit. For example, label "Status" and value "Open" become "Status Open". The texts are read
     * when this runs, so if either text changes later, the method must be called again.
     */
    fun setAccessibilityForTextWithLabelComponent(textWithLabelBinding: LayoutTextWithLabelBinding) {
        textWithLabelBinding.txtLabel?.let { label ->
            label.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        textWithLabelBinding.txtValue?.let { label ->
            label.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        textWithLabelBinding.clTextWithLabel?.let { constraintLayout ->
            val talkBackLabel = StringBuilder()
            talkBackLabel.append(textWithLabelBinding.txtLabel.text.toString())
            talkBackLabel.append(" ")
            talkBackLabel.append(textWithLabelBinding.txtValue.text.toString())
            constraintLayout.setContentDescriptionOnly(talkBackLabel.toString())
        }
    }
}
