package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import org.json.JSONObject
import java.net.HttpURLConnection

class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener,
    OnPaymentMethodClickListener, OnBaseListFragmentClickListener {

    private lateinit var mBinder: FragmentMonthlyTabletBinding
    private lateinit var mViewModel: MonthlyAutoPaymentViewModel
    private var monthlyJsonObject: JSONObject? = null

    fun onSaveAutoPaymentButtonClick() {
        // When offline, no loader is shown and no request is sent. Only an alert appears.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity?)!!.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.savingScheduledPayment),R.id.flLoader
            )
            // Requires monthlyJsonObject to be set before this is called, since a null value
            // throws here. The response is either a NetworkErrorModel or an Int status code, and
            // any other type is ignored.
            mViewModel.requestAPICall(monthlyJsonObject!!)
                .observe(this, androidx.lifecycle.Observer { objectResponse ->
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    if (objectResponse is NetworkErrorModel) {
                        try {
                            mBinder.svParent!!.scrollTo(0, 0)
                            mBinder.viewErrorBanner!!.setVisibility(View.VISIBLE)
                            val txtErrorLabel =
                                mBinder.viewErrorBanner!!.findViewById<TextView>(R.id.txtErrorLabel)
                            // A non-empty field-level message takes priority, and strMessage is
                            // the fallback otherwise.
                            if (objectResponse.strFieldMessage != null && !TextUtils.isEmpty(
                                    objectResponse.strFieldMessage
                                )
                            ) {
                                txtErrorLabel?.setText(objectResponse.strFieldMessage)
                            } else txtErrorLabel?.setText(objectResponse.strMessage)
                        } catch (e: Exception) {
                        }
                    } else if (objectResponse is Int) {
                        // Only HTTP 200 counts as success. Other Int codes leave the screen
                        // unchanged.
                        if (objectResponse == HttpURLConnection.HTTP_OK) {
                            // Both flags are set before navigating back, so they are already in
                            // place when the auto-payment screen is shown again.
                            AutoPaymentFragment.setUpDateFlag(true)
                            AutoPaymentFragment.setShouldShowInAPPReviewDialog(true)
                            onBackPress()
                        }
                    }
                })
        } else CommonUtilityHelper.displayAlert(
            requireActivity(),
            resources.getString(R.string.internetConnectionNotAvailable)
        )
    }

    fun onBackPress() {
        (requireActivity() as BaseActivity?)!!.navigateViewWithAnimation(
            requireContext(),
            mBinder.clRootLayout!!
        )
    }

}
