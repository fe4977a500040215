/*
 * Plays the video attached to a selected move-in/move-out checklist item and records how far the
 * resident got. newInstance packs the item and a start position into the arguments. onCreateView
 * reads them back, sets the action bar and heading, and builds an ExoPlayerHelper tied to the
 * fragment lifecycle that seeks to that position. When playback stops early, the position is
 * stored through the view model. When it ends, the stored position is removed and, for an item not
 * yet completed, a save call marks it watched before navigating back, with any failure shown in
 * the error banner.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentWatchVideoBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.ExoPlayerHelper
import com.zaldevex.residentportal.utilities.ExoPlayerHelperCallback

class WatchVideoFragment : BaseFragment() {

    /**
     * Set to null in onDestroyView, so a recreated view goes through inflation, argument reading
     * and player setup again.
     */
    private var mBinding: FragmentWatchVideoBinding? = null
    private var mCheckListModel: ChecklistItem? = null
    /**
     * Start position handed to the player's seek; stays 0 when the argument is missing.
     */
    private var mWatchedVideoProgress: Long = 0
    /**
     * Built only when the item has a non-blank path; otherwise no player exists for this screen.
     */
    private var mExoPlayerHelper: ExoPlayerHelper?=null
    private var mIsNavigatedFromCheckList: Boolean = false

    private val mViewModel : MoveInMoveOutViewModel by viewModels()

    companion object {

        /**
         * Create a new instance of fragment
         *
         * @param checkListItem - Checklist item which user had selected
         * @param watchedVideoProgress - current progress of selected video checklist item
         */
        fun newInstance(checkListItem : ChecklistItem?, watchedVideoProgress: Long?): WatchVideoFragment {
            val args = Bundle()
            val fragment = WatchVideoFragment()
            // These key strings must match the ones getArgument checks, or the values are silently
            // not restored.
            args.putSerializable("checkListItem" , checkListItem)
            // A null progress is stored as 0, so the video starts from the beginning; passing
            // 45000 instead makes the player seek to 45000 before playing.
            args.putLong("watched video progress" , watchedVideoProgress ?:0)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        // Inflation and setup run only while no binding exists, so repeated onCreateView calls on
        // a live view do not build a second player.
        if (mBinding == null) {
            mBinding = FragmentWatchVideoBinding.inflate(
                inflater,
                container,
                false
            )
            // Arguments are read before init because setDataToViews and setPlayerView depend on
            // the item and progress fields.
            getArgument()
            init()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /***
     * Get arguments data here.
     ****/
    private fun getArgument() {
        if (arguments != null) {
            if (arguments != null && arguments!!.containsKey("checkListItem")) {
                mCheckListModel = arguments?.getSerializable("checkListItem") as ChecklistItem?
            }
            if (arguments != null && arguments!!.containsKey("watched video progress")) {
                // The long written by newInstance comes back boxed as a Long, which is
                // Serializable, so this cast succeeds.
                mWatchedVideoProgress =
                    (arguments?.getSerializable("watched video progress") as Long)
            }
            // Only the presence of this key matters; its value is never read.
            if (arguments != null && arguments!!.containsKey("navigated from checklist")) {
                mIsNavigatedFromCheckList = true
            }
        }
    }

    /***
     * Initialize the action bar and views here.
     ****/
    fun init(){
        mBinding?.actionBar?.let {
            setDataOnActionBarView(
                it ,
                getString(R.string.writtenResponse)
            )
        }
        // Add click on leading button
        mBinding?.actionBar?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
        setDataToViews()
    }

    /**
     * Set Data To Views like heading, send check list model path url and video progress to exo player helper
     */
    private fun setDataToViews() {
        // Without an item, neither the heading nor the player is set, leaving only the action bar.
        if (mCheckListModel == null) return
        setHeading(mCheckListModel?.titleStringValue)
        val pathUrl = mCheckListModel?.details?.pathValue

        setPlayerView(pathUrl)
    }

    /**
     * Set data to video player
     * @param pathUrl
     */
    private fun setPlayerView(pathUrl: String?) {
        // A null or blank path skips player creation, so no completion or progress callbacks can
        // fire.
        if (!pathUrl.isNullOrBlank()) {
            // The seek uses the argument progress, playback starts at once with repeat off, and
            // the lifecycle hookup lets the helper follow the fragment's state.
            mExoPlayerHelper = ExoPlayerHelper.Builder()
                .with(context)
                .setVideoUrlOrPath(pathUrl)

                .setPlayerView(mBinding?.exoPlayerView)
                .setRepeatMode(ExoPlayerHelper.RepeatMode.REPEAT_MODE_OFF)
                .setSeekTo(mWatchedVideoProgress)
                .setPlayWhenReady(true)
                .setUseController(true)
                .setLifeCycle(lifecycle) // Pass LifeCycle of Activity or Fragment
                .setCallBackListener(object :
                    ExoPlayerHelperCallback {
                    override fun onVideoComplete() {
                        LogInstrumentation.d("ExoPlayerHelperCallback" , "onVideoComplete")

                        // The stored position for this item is cleared whether or not the item was
                        // already completed.
                        mViewModel?.removeAndUpdateVideoWatchedProgressInPreference(mCheckListModel?.idStringValue)
                        // An uncompleted item is marked watched through the API, which navigates
                        // back only on success; a completed item navigates back immediately.
                        if (mCheckListModel?.isItemCompleted() == false) {
                            callSaveWatchVideoAPI(mCheckListModel?.idStringValue, true)
                        }else{
                            onBackPress()
                        }
                    }

                    override fun onVideoInComplete(incompleteVideoProgressMS: Long) {
                        LogInstrumentation.d("ExoPlayerHelperCallback" , "onVideoInComplete ${incompleteVideoProgressMS}")
                        // Progress is kept only for uncompleted items, so a completed item
                        // restarts from whatever position the caller passes.
                        if (mCheckListModel?.isItemCompleted() == false) {
                            mViewModel?.saveOrUpdateVideoWatchedProgressInPreference(
                                incompleteVideoProgressMS,
                                mCheckListModel?.idStringValue
                            )
                        }

                    }
                }).build()
        }
    }

    /**
     * Set heading to view
     * @param strTitle
     */
    private fun setHeading(strTitle: String?) {
        mBinding?.txtHeading?.setLabel(strTitle)
    }

    /**
     * On Back press
     */
    fun onBackPress() {
        // The nullable cast means a fragment without an activity simply does nothing here.
        val activity = activity as BaseActivity?
        activity?.apply {
            navigateViewWithOutAnimation()
        }
    }

    /**
     * Showing error message to user if any error occurs or validation fails.
     *
     * @param strError : -String
     */
    fun showErrorBanner(strError: String?) {
        mBinding?.viewError?.showBanner(strError)
    }

    /**
     * Hide error message
     *
     */
    fun hideErrorBanner() {
        mBinding?.viewError?.hideBanner()
    }

    /**
     * API calling method to make saveWatchVideo API network call
     * @param checklistItemId - Checklist item Id of selected video item
     * @param isVideoWatched - Set passed value to watched field
     */
    private fun callSaveWatchVideoAPI(checklistItemId: String?, isVideoWatched: Boolean) {
        try {
            // With no connection, only an alert is shown; the item stays uncompleted and no loader
            // appears.
            if (ConnectivityManager.isNetworkAvailable(activity)) {
                (activity as BaseActivity).apply {
                    // The loader is placed in flWatchVideoLoader through this fragment's child
                    // fragment manager.
                    showLoadingFragmentInContainer(
                        AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                        getString(R.string.loading), R.id.flWatchVideoLoader, null,
                        childFragmentManager.beginTransaction(), null,
                        childFragmentManager.beginTransaction()
                    )
                }
                val response = mViewModel.saveWatchVideoAPI(checklistItemId, isVideoWatched)

                // The observer is bound to the fragment rather than its view lifecycle and
                // receives either a NetworkErrorModel or a status value.
                response?.observe(this@WatchVideoFragment) { `object` ->

                    if (`object` is NetworkErrorModel) {
                        dismissDialodWhenErrorOccured()
                        // Message precedence is the non-API error text first, then the field
                        // message, then the general message; if all are empty, the loader is
                        // dismissed with no banner.
                        val strError = (`object` as NetworkErrorModel).strErrorMessageOtherThanApiError
                        if (!strError.isNullOrEmpty()) {
                            showErrorBanner(`object`.strErrorMessageOtherThanApiError)
                        } else {
                            if (!TextUtils.isEmpty(`object`.strFieldMessage))
                                showErrorBanner(`object`.strFieldMessage)
                            else
                                if (!TextUtils.isEmpty(`object`.strMessage))
                                    showErrorBanner(`object`.strMessage)
                        }

                    } else if (`object` == 200) {
                        (activity as BaseActivity).dismissLoadingDialogFragment()
                        // Sets the companion flag on MoveInMoveOutCheckListFragment so it can
                        // refresh, then navigates back.
                        MoveInMoveOutCheckListFragment.mShouldRefreshList = true
                        onBackPress()
                    } else {
                        // Any other value dismisses the loader like an error, but no message is
                        // shown.
                        dismissDialodWhenErrorOccured()
                    }
                }
            } else {
                CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
            }
        } catch (e: Exception) {

        }
    }

    /***
     * Dismiss processing dialog when error occurred.
     ***/
    fun dismissDialodWhenErrorOccured() {
        // The nullable cast lets this run safely after the fragment is detached, doing nothing
        // then.
        val activity = activity as BaseActivity?
        activity?.apply { dismissProcessingDialogWhenErrorOccurred() }
    }
}
