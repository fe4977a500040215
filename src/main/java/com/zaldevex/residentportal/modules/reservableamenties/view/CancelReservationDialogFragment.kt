package com.zaldevex.residentportal.modules.reservableamenties.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCancelReservationDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class CancelReservationDialogFragment : BaseDialogFragment() {

    private var mOnDismissClickListener: ((Boolean) -> Unit)? = null

    private lateinit var mBinder: FragmentCancelReservationDialogBinding

    /**
     * Replaced in init with the argument; Bundle.getInt gives 0 when the key is absent.
     */
    private var mAmenityId: Int? = -1

    private lateinit var mViewModel: ReservableAmenitiesOperationsViewModel

    private lateinit var mView: View

    private val mHandler = Handler()

    companion object {
        //region Member variables
        private var mInstance: CancelReservationDialogFragment? = null
        private var mParentView: View? = null
        //endregion

        //region Get Instance
        /**
         * This method used to get instance
         *
         * @param amenityId      pass   amenity id
         * @param parentView     pass parent view
         * @return class instance
         */
        fun getInstance(
            amenityId: Int,
            parentView: View
        ): CancelReservationDialogFragment? {
            if (null == mInstance) {
                // One instance is kept and reused for every call, so each call replaces its
                // arguments and the stored parent view.
                synchronized(CancelReservationDialogFragment::class) { mInstance = CancelReservationDialogFragment() }
            }
            // The last call's parent view wins; it is blurred, shrunk and later restored by this
            // dialog.
            mParentView = parentView
            val bundle = Bundle()
            bundle.putInt(
                AppConstants.KEY_AMENITY_ID,
                amenityId
            )
            mInstance!!.arguments = bundle
            return mInstance
        }
        //endregion
    }

    /**
     * This method is used to initialize  view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel =
            ViewModelProviders.of(this).get(ReservableAmenitiesOperationsViewModel::class.java)
    }

    /**
     * This method is used to initialize views and variables
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cancel_reservation_dialog, container, false
        )

        // Lets the layout call onCancelReservationClick and onNeverMindClick directly.
        mBinder.cancelReservationBinder = this
        mView = mBinder.root
        init()
        return mView
    }

    /**
     * This method is used to initialize variables on view created
     */
    fun init() {
        val bundle = arguments
        mAmenityId = bundle!!.getInt(AppConstants.KEY_AMENITY_ID)
    }

    /**
     * This method is used to initialize window animation style.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window exists by now, so the slide-up and slide-down animation can be set here.
        dialog?.window?.attributes?.windowAnimations =
            R.style.styleAnimationWindowSlideUpDown
        setBackGroundGradientAndBlurView()
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mInstance === this) {
            mInstance = null
            mParentView = null
        }
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    /**
     * Override parent backgrounds and add some animation
     */
    override fun onStart() {
        super.onStart()
        if (null != mParentView) {
            AnimationManager.shrinkAnimation(mParentView!!)
        }
        if (null != dialog) {
            if (null != dialog!!.window) {
                // A full-screen window lets the gradient root cover the whole screen.
                dialog!!.window!!
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // Back presses and outside taps cannot close the dialog, so only the two buttons
            // dismiss it.
            dialog!!.setCancelable(false)
        }
    }

    /**
     * Removes the blur from the parent view and restores its size
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The blur is removed before the parent grows back to its size.
        mHandler.removeCallbacksAndMessages(null)
        if (null != mParentView) {
            BlurryView.removeView(mParentView!! as ViewGroup)
            AnimationManager.growAnimation(mParentView!!)
        }
        super.onDismiss(dialog)
    }

    //region Button Click
    /**
     * This method is used to called on confirm cancellation reservation
     */
    fun onCancelReservationClick() {
        // The listener is told only on confirmation; dismissing first keeps a state-loss error
        // from blocking it.
        dismissAllowingStateLoss()
        mOnDismissClickListener?.invoke(true)
    }

    /**
     * This method is used to called on on cancel dialog
     */
    fun onNeverMindClick() {
        dismissAllowingStateLoss()
    }
    //endregion


    //region Background Process & Blur Process
    /**
     * This method used to change radius of main parent view.
     */
    private fun setBackGroundGradientAndBlurView() {
        BackgroundHelper.drawBackgroundWithGradient(mBinder.clRoot)
        // 144 of 255 leaves the gradient about 56% opaque, so the blurred parent shows through.
        mBinder.clRoot.background.alpha = 144

        // The blur is applied 300 ms after this call, on a Handler bound to the looper of the
        // thread that created this fragment.
        mHandler.postDelayed({
            val parentView = mParentView ?: return@postDelayed
            BlurryView.with(context!!)
                .radius(16)
                .sampling(1)
                .onto(parentView as ViewGroup)
        }, 300)
    }
    //endregion

    /**
     * Show cancel reservation dialog
     *
     * @param transaction fragment transaction
     * @param clickListener called with true when the cancellation is confirmed
     */
    fun showCancelReservationDialog(transaction: FragmentTransaction, clickListener:
    ((Boolean) -> Unit)? = null
    ) {
        // A second show while added returns early and keeps the first listener.
        if (isAdded) {
            return
        }
        mOnDismissClickListener = clickListener
        super.show(transaction, "CancelReservationDialog")
    }

}
