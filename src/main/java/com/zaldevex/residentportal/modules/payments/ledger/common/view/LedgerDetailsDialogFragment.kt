/*
 * Shows a full-screen dialog listing ledger field rows over the dashboard, with an optional button
 * that opens a document link. newInstance packs the rows, title and payment-details flag into the
 * arguments bundle. setTransferMateDocumentURL can add the link to that bundle, and onCreateView
 * then inflates the binding, gets the view model and runs initUi to read everything back.
 * showDialog records the dashboard root before showing the dialog. onStart shrinks that root, a
 * delayed blur is laid over it, and onDismiss removes the blur and grows the root back.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentDashboardViewModel
import com.zaldevex.residentportal.modules.signup.model.FieldModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.databinding.DialogLedgerDetailsFragmentBinding

class LedgerDetailsDialogFragment : BaseDialogFragment() {
    private var mBinder: DialogLedgerDetailsFragmentBinding? = null
    private var mViewBalanceDetails: View? = null
    private var mViewModel: PaymentDashboardViewModel? = null
    private var mLedgerDetails: ArrayList<FieldModel> = ArrayList()
    /**
     * Set only by showDialog, and every use is null-safe, so without it the shrink, blur and grow
     * steps are skipped.
     */
    private var clPaymentDashboardRoot: ConstraintLayout? = null
    private var ledgerDetailsTitle: String? = null
    /**
     * An empty string means there is no link, and initUi then leaves the upload text and button in
     * their layout state.
     */
    private var transferMateDocumentURL: String = ""

    override fun onStart() {
        super.onStart()
        // Runs on every start, paired with growAnimation in onDismiss.
        clPaymentDashboardRoot?.let { AnimationManager.shrinkAnimation(it) }
        // Done after super.onStart so the dialog window exists and is stretched to fill the screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }


    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_ledger_details_fragment,
            container,
            false
        )

        mViewBalanceDetails = mBinder?.root
        // Scoped to this fragment, so it is a separate instance from any view model the dashboard
        // holds; it is handed to the adapter.
        mViewModel =
            ViewModelProviders.of(this).get(PaymentDashboardViewModel::class.java)
        // Must follow the inflate, since every view access in initUi goes through mBinder.
        initUi()
        return mViewBalanceDetails
    }

    private fun initUi() {
        setBackGroundGradientAndBlurView()
        arguments?.let {
            // A missing key or a value that is not an ArrayList gives an empty list, so the
            // adapter shows zero rows instead of failing on the cast.
            mLedgerDetails =
                it.getSerializable("leaseBalanceDetailsModel") as? ArrayList<FieldModel> ?: ArrayList()
            // Left null if the arguments hold no "ledgerTitle" value.
            ledgerDetailsTitle = it.getString("ledgerTitle")
            // Without the key, the value already in the field is kept: the one given to
            // setTransferMateDocumentURL, or "".
            transferMateDocumentURL =
                it.getString("transferMateDocumentURL") ?: transferMateDocumentURL
        }
        mBinder?.rvPaymentDashboardBalanceDetails?.layoutManager =
            LinearLayoutManager(context)
        mBinder?.txtPaymentDashboardBalanceHeading?.text = ledgerDetailsTitle

        // The flag falls back to the shared companion value when there are no arguments or no key.
        mBinder?.rvPaymentDashboardBalanceDetails?.adapter = LedgerDetailsAdapter(
            mLedgerDetails,
            context,
            mViewModel,
            arguments?.getBoolean("isPaymentDetails", mIsPaymentDetails) ?: mIsPaymentDetails
        )

        mBinder?.btnPaymentDashboardBalanceClose?.setOnClickListener {
            dismiss()
        }
        if (transferMateDocumentURL.isNotEmpty()) {
            mBinder?.txtUploadTransferMateDocuments?.showView()
            mBinder?.btnUpload?.showView()

            mBinder?.btnUpload?.setOnClickListener {
                // The check and the null-safe activity are read at click time, so a detached
                // fragment opens nothing.
                if (transferMateDocumentURL.isNotEmpty()) {
                    activity?.let { activity ->
                        CommonUtilityHelper.openWebPage(transferMateDocumentURL, activity)
                    }
                }
            }
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            mBinder?.clPaymentDashboardBalanceRoot?.let {
                BackgroundHelper.drawBackgroundWithGradient(
                    it
                )
            }
            // 144 of 255 leaves the background about 56% opaque so the blurred dashboard shows
            // through, and onDismiss restores 255.
            mBinder?.clPaymentDashboardBalanceRoot?.background?.alpha = 144

            if (context != null) {
                // After 300 ms, root and context are read again when the blur runs, so it is
                // skipped if either has become null by then.
                Handler().postDelayed({
                    clPaymentDashboardRoot?.let { root ->
                        context?.let { context ->
                            BlurryView.with(context)
                                .radius(16)
                                .sampling(1)
                                .onto(root)
                        }
                    }
                }, 300)
            }
        } catch (e: Exception) {
            // Background setup failures are ignored
        }
    }

    //function to show the dialog
    fun showDialog(
        fragmentTransition: FragmentTransaction?,
        strTag: String?,
        clPaymentDashboardRootLayout: ConstraintLayout?,
        activity: FragmentActivity?
    ) {
        clPaymentDashboardRoot =
            (activity as? DashBoardActivity)?.rootLayout!!
        // With a null transaction nothing is shown, but the root is still recorded.
        fragmentTransition?.run { show(this, strTag) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Resets the alpha and removes the blur before the grow animation, so the dashboard
        // returns unblurred and full size.
        mBinder?.clPaymentDashboardBalanceRoot?.background?.alpha = 255
        clPaymentDashboardRoot?.let { BlurryView.removeView(it) }
        clPaymentDashboardRoot?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }

    companion object {
        private var backPressCallback: ((Ledger) -> Unit)? = null
        private var mIsPaymentDetails: Boolean = false

        fun newInstance(
            ledgerDetails: ArrayList<FieldModel>?,
            strTitle: String?,
            isPaymentDetails: Boolean = false,
            backPressCallback: ((Ledger) -> Unit)? = null
        ): LedgerDetailsDialogFragment {
            // These are companion fields, so every instance shares them; the payment-details flag
            // is also kept in the arguments, which initUi reads for the adapter.
            this.backPressCallback = backPressCallback
            this.mIsPaymentDetails = isPaymentDetails
            val args = Bundle()
            args.putBoolean("isPaymentDetails", isPaymentDetails)
            args.putSerializable("leaseBalanceDetailsModel", ledgerDetails)
            // The title is stored as a serializable value, and initUi reads it back with
            // getString.
            args.putSerializable("ledgerTitle", strTitle)
            val fragment = LedgerDetailsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must run before onCreateView to affect the upload button; if there are no arguments yet,
     * only the field holds the link, which initUi then keeps.
     */
    fun setTransferMateDocumentURL(transferMateDocumentURL: String) {
        this.transferMateDocumentURL = transferMateDocumentURL
        arguments?.putString("transferMateDocumentURL", transferMateDocumentURL)
    }

}
