/*
 * Holds an app-wide flag that controls whether a "set default payment method" checkbox block is
 * shown, and opens a dialog that explains that option. setCanadaCodeCompliant must run before
 * shouldShowCanadaCodeComplianceView for the block to appear. When the flag is false, that method
 * returns at once: it leaves the view's visibility as it was and does not call either callback.
 */
package com.zaldevex.residentportal.utilities

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.wallet.dialog.DefaultPaymentMethodCanadaComplianceDialog

object CanadaComplianceHelper {

    /**
     * The flag starts false and lives in a singleton object, so it is shared by every caller until
     * it is set again or the process ends.
     */
    private var isCanadaCodeCompliant: Boolean = false

    fun isCanadaCodeCompliantEnabled(): Boolean = isCanadaCodeCompliant

    fun setCanadaCodeCompliant(value: Boolean) {
        isCanadaCodeCompliant = value
    }

    fun shouldShowCanadaCodeComplianceView(
        context: Context,
        layoutCanadaComplianceViewBinding: LayoutCanadaComplianceViewBinding,
        isChecked: Boolean = false,
        onInfoClick: () -> Unit,
        onFunctionCompleted: () -> Unit
    ) {
        // This early return skips onFunctionCompleted as well, so callers cannot count on it
        // running.
        if (!isCanadaCodeCompliant) {
            return
        }

        layoutCanadaComplianceViewBinding.root.showView()

        layoutCanadaComplianceViewBinding.checkBoxSetDefaultCard.setCheckBoxText(
            context.getString(R.string.lblSetDefaultPaymentMethod) ?: ""
        )

        // The listener only forwards the tap to the caller; the helper does not open the dialog
        // itself.
        layoutCanadaComplianceViewBinding.appCompatImageViewInfo.setOnClickListener {
            onInfoClick.invoke()
        }

        // The checkbox state is applied after the text and listener are set up. isChecked defaults
        // to false when the caller omits it.
        layoutCanadaComplianceViewBinding.checkBoxSetDefaultCard.setChecked(isChecked)

        onFunctionCompleted.invoke()
    }

    fun showDefaultPaymentMethodDialog(
        fragmentActivity: FragmentActivity,
        childFragmentManager: FragmentManager
    ) {
        val dialog = DefaultPaymentMethodCanadaComplianceDialog.newInstance(
            fragmentActivity.getString(R.string.lblSetDefaultPaymentMethod),
            fragmentActivity.getString(R.string.lblDefaultPaymentMethodMessageCanadaCompliance)
        )
        dialog.setParentView(fragmentActivity.findViewById(R.id.clRootLayout))
        // The dialog is shown on the given child FragmentManager with a null tag, so it cannot be
        // found again by tag.
        dialog.show(childFragmentManager, null)

    }
}
