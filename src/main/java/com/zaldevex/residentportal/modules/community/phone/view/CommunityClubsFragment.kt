/*
 * Shows the community clubs list with a search box and per-row actions (view, members, join,
 * leave, delete), and sends the network calls through ClubsViewModel. Each onResume fetches the
 * clubs with settings, stores the response in LiveDataHolder, and sorts it through the view model.
 * The sorted list goes to the adapter and is also cached in mClubsFilterList, which is put back
 * when the search text is cleared. Join, leave and delete show a loader that passes this fragment
 * as its dismiss listener. hideLoader records success or failure in mIsErrorOccurred, and
 * onDismissLoadingDialog then reloads the list only after a success.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityClubsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.DeleteClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.JoinClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.LeaveClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.MembersDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.clubs.phone.view.AddClubFragment
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.community.phone.adapter.CommunityClubsListAdapter
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Implements OnDismissLoadingDialogListener so that action loaders shown by showLoader can report
 * back when they are dismissed.
 */
class CommunityClubsFragment : BaseFragment(), OnDismissLoadingDialogListener {

    companion object

    private lateinit var binding: FragmentCommunityClubsBinding
    /**
     * Cached root view, so later onCreateView calls return the same view and binding instead of
     * inflating again.
     */
    private var mView: View? = null
    private var mViewModel: ClubsViewModel? = null
    private var mListAdapter: CommunityClubsListAdapter? = null
    /**
     * Written by hideLoader, then read and reset by onDismissLoadingDialog; it decides whether a
     * dismissed loader triggers a list reload.
     */
    private var mIsErrorOccurred: Boolean = false
    /**
     * Full sorted list from the last successful fetch; the adapter's filter narrows what it shows,
     * so this copy is used to restore every club when the search is cleared.
     */
    private var mClubsFilterList: ArrayList<Club>? = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and view model lookup happen only on the first call, so a view recreated from
        // the back stack keeps its binding and view model.
        if (mView == null) {
            binding = FragmentCommunityClubsBinding.inflate(inflater, container, false)
            mView = binding.root
            mViewModel = ViewModelProviders.of(this).get(ClubsViewModel::class.java)
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mView is set in onCreateView, so initUi runs on each onViewCreated and re-binds the
        // listeners and creates a fresh adapter each time.
        if (mView != null) {
            initUi()
        }
    }

    /**
     * Function to control on Resume Lifecycle
     */
    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden fragment does not refetch.
        // The steps clear any leftover loader and search text before the new fetch starts.
        if (mView != null && isVisible) {
            binding.flLoaderContainer?.removeAllViews()
            binding.searchView?.onClearTextClick()
            callClubsListWithSettingsAPI()
        }
    }

    /**
     * Function to initialize UI
     */
    private fun initUi() {
        setUpSearchView()
        setUpRecyclerView()
        handleExtraActionsClick()
    }

    private fun setUpSearchView() {
        binding.searchView?.apply() {
            onClearTextClick()
            // Every text change goes to the adapter's filter; a null Editable becomes an empty
            // query.
            edtSearch.afterTextChangedListener { text ->
                mListAdapter?.filter?.filter(text?.toString() ?: "")
            }

            clearTextView.setOnClickListener {
                onClearTextClick()
                // Restores the cached full list. The second argument keeps the search view shown,
                // so an empty cache shows the not-found text while the search box stays visible.
                mListAdapter?.setListOfClubs(mClubsFilterList.orEmpty())
                setRecyclerViewVisibility(mClubsFilterList.orEmpty().isNotEmpty(), true)
            }

            //Hide keyboard after performing tap on keyboard search button
            hideKeyboardAfterClickOnKeyboardSearchButton()
        }
    }

    /**
     * Function to set up Recycler View
     */
    private fun setUpRecyclerView() {
        binding.rvCommunityClubs?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.setItemDecorationByDeviceType(RecyclerView.VERTICAL)
            // The first callback routes row button clicks by view id. The second lets the
            // adapter's filter result toggle the list, always with the search view kept visible so
            // the user can change the query.
            mListAdapter = CommunityClubsListAdapter(mViewModel, { viewId, clubObj ->
                handleActionButtonsClicks(viewId, clubObj)
            }, { showRecyclerView ->
                setRecyclerViewVisibility(showRecyclerView, true)
            })
            adapter = mListAdapter
            // List and search stay hidden until the first fetch returns data.
            setRecyclerViewVisibility(isVisible = false, showSearchView = false)
        }
    }

    private fun handleActionButtonsClicks(viewId: Int?, clubObj: Club?) {
        // A null view id or club ignores the click, and ids not matched below do nothing.
        viewId ?: return
        clubObj ?: return

        when (viewId) {
            R.id.viewLinkAllClub -> {
                handleViewActionButtonClick(clubObj)
            }
            R.id.membersLinkAllClub -> {
                handleMemberActionButtonClick(clubObj)
            }
            R.id.leaveClubLinkAllClub -> {
                handleLeaveActionButtonClick(clubObj)
            }
            R.id.deleteClubLinkAllClub -> {
                handleDeleteActionButtonClick(clubObj)
            }
            R.id.reportLinkAllClub -> {
                handleReportActionButtonClick(clubObj)
            }
            R.id.btnJoinAllClubs -> {
                handleJoinActionButtonClick(clubObj)
            }
            R.id.btnCreateEventAllClubs -> {
                handleCreateActionButtonClick(clubObj)
            }
        }
    }

    private fun handleViewActionButtonClick(clubObj: Club?) {
        clubObj ?: return
        try {
            // Same steps as getFragmentTransactionForDialog: an existing dialog with this tag is
            // removed, and the transaction is added to the back stack before the dialog is shown.
            var fTransaction = fragmentManager?.beginTransaction()
            val prev = fragmentManager?.findFragmentByTag("dialogClubInfo")
            if (prev != null) {
                fTransaction?.remove(prev)
            }

            fTransaction?.addToBackStack(null)

            val clubInfoDialog = CommunityClubInformationDialogFragment.newInstance(clubObj)
            fTransaction?.let {
                // The dialog reports an action value and a club id. A detached fragment (null
                // context), an invalid id or an action other than join, delete or leave does
                // nothing.
                clubInfoDialog.showDialog(it, "dialogClubInfo", binding.clCommunityClubRoot) { clubAction, clubId ->
                    context ?: return@showDialog
                    if (clubId.isValidString()) {
                        if (clubAction == AppConstants.ClubAction.JOIN.value) {
                            callJoinClubAPI(clubId)
                        } else if (clubAction == AppConstants.ClubAction.DELETE.value) {
                            callDeleteClubAPI(clubId)
                        } else if (clubAction == AppConstants.ClubAction.LEAVE.value) {
                            callLeaveClubAPI(clubId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only logged, and no dialog
            // appears.
            Log.e("CommunityClubsFragment", "Unable to show club information dialog", e)
        }
    }

    private fun handleMemberActionButtonClick(clubObj: Club?) {
        clubObj ?: return
        // The members dialog opens only for clubs the user belongs to.
        if (clubObj.userIsMemberValue.not()) {
            return
        }
        val fTransaction = getFragmentTransactionForDialog("dialogMembersClub")
        fTransaction?.let {
            val membersDialog = MembersDialogFragment.getInstance(clubObj)
            membersDialog?.showDialog(it, "dialogMembersClub", requireActivity(), mViewModel)
        }
    }

    private fun handleLeaveActionButtonClick(clubObj: Club?) {
        clubObj ?: return
        val fTransaction = getFragmentTransactionForDialog("dialogLeaveClub")
        fTransaction?.let {
            // A null club name becomes empty. The confirm lambda calls the leave API only when the
            // club id is a valid string.
            val leaveClubDialog = LeaveClubDialogFragment.getInstance(clubObj.nameValue.orEmpty())
            leaveClubDialog?.showDialog(it, "dialogLeaveClub", requireActivity()) {
                if (clubObj.idValue.isValidString()) {
                    callLeaveClubAPI(clubObj.idValue)
                }
            }
        }
    }

    private fun handleDeleteActionButtonClick(clubObj: Club?) {
        clubObj ?: return
        val fTransaction = getFragmentTransactionForDialog("dialogDeleteClub")
        fTransaction?.let {
            val leaveClubDialog = DeleteClubDialogFragment.getInstance(clubObj.nameValue)
            leaveClubDialog?.showDialog(it, "dialogDeleteClub", requireActivity()) {
                if (clubObj.idValue.isValidString()) {
                    callDeleteClubAPI(clubObj.idValue)
                }
            }
        }
    }

    private fun handleReportActionButtonClick(clubObj: Club?) {}

    private fun handleJoinActionButtonClick(clubObj: Club?) {
        clubObj ?: return
        val fTransaction = getFragmentTransactionForDialog("dialogJoinClub")
        fTransaction?.let {
            val leaveClubDialog = JoinClubDialogFragment.getInstance(clubObj.nameValue)
            leaveClubDialog?.showDialog(it, "dialogJoinClub", requireActivity()) {
                if (clubObj.idValue.isValidString()) {
                    callJoinClubAPI(clubObj.idValue)
                }
            }
        }
    }

    private fun handleCreateActionButtonClick(clubObj: Club?) {}

    /**
     * Returns null when fragmentManager is null, and every caller then skips showing its dialog.
     */
    private fun getFragmentTransactionForDialog(strTag: String?): FragmentTransaction? {
        var fTransaction = fragmentManager?.beginTransaction()
        val prev = fragmentManager?.findFragmentByTag(strTag)
        if (prev != null) {
            fTransaction?.remove(prev)
        }
        fTransaction?.addToBackStack(null)
        return fTransaction
    }

    private fun handleExtraActionsClick() {
        binding.txtBtnAddClub?.setOnClickListener {
            // The add-club screen opens only when the host is a DashBoardActivity. Its result
            // callback reloads the list when a club was added, unless the fragment has lost its
            // activity.
            val dashBoardActivity = activity as? DashBoardActivity?
            dashBoardActivity?.redirectToParticularFragment(AddClubFragment.newInstance(AppConstants.ADD_CLUB.NAVIGATED_FROM_COMMUNITY_CLUB) { isClubAdded ->
                activity ?: return@newInstance
                if (isClubAdded == true) {
                    callClubsListWithSettingsAPI()
                }
            })
        }
    }

    /**
     * Function to call Clubs List with settings API
     */
    private fun callClubsListWithSettingsAPI() {
        // Without an activity nothing happens. Without a network connection only an alert is
        // shown, and the current list and visibility stay unchanged.
        activity ?: return
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            // List and search are hidden while the loader runs in flLoaderContainer.
            setRecyclerViewVisibility(isVisible = false, showSearchView = false)
            val baseActivity = (activity as? BaseActivity)
            baseActivity?.showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.fetchingClubs), binding.flLoaderContainer?.id, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
            // The loader is dismissed after either outcome. A response that is neither type is not
            // shown to the user.
            mViewModel?.clubsListWithSettingsAPI?.observe(viewLifecycleOwner, { response ->
                if (response is ClubsListWithSettings) {
                    //Keep the response in the shared holder
                    LiveDataHolder.getInstance()?.mClubListWithSettings = response
                    setResponseListData(response)
                } else if (response is NetworkErrorModel) {
                    handleApiErrors(response)
                }
                (activity as? BaseActivity)?.dismissLoadingFragment()
            })
        } else {
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Function to call join club API
     */
    private fun callJoinClubAPI(strClubId: String?) {
        activity ?: return
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoader(getString(R.string.joiningClub))
            // A response equal to 200 counts as success. A NetworkErrorModel shows its message as
            // a banner and marks an error. Any other value marks an error with no banner, so no
            // reload follows.
            mViewModel?.getJoinClubAPI(strClubId)?.observe(viewLifecycleOwner, { response ->
                if (response == 200) {
                    // A success here leads to a reload through onDismissLoadingDialog once the
                    // loader closes.
                    hideLoader(false, getString(R.string.clubJoinedSuccessfully))
                } else if (response is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(response, false))
                    hideLoader(true)
                } else {
                    hideLoader(true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Function to call leave club API
     */
    private fun callLeaveClubAPI(strClubId: String?) {
        activity ?: return
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoader(getString(R.string.leavingClub))
            // Same flow as callJoinClubAPI, with the leave endpoint and labels.
            mViewModel?.getLeaveClubAPI(strClubId)?.observe(viewLifecycleOwner, { response ->
                if (response == 200) {
                    hideLoader(false, getString(R.string.clubLeftSuccessfully))
                } else if (response is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(response, false))
                    hideLoader(true)
                } else {
                    hideLoader(true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Function to call delete club API
     */
    private fun callDeleteClubAPI(strClubId: String?) {
        activity ?: return
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoader(getString(R.string.deletingClub))
            // Same flow as callJoinClubAPI, with the delete endpoint and labels.
            mViewModel?.getDeleteClubAPI(strClubId)?.observe(viewLifecycleOwner, { response ->
                if (response == 200) {
                    hideLoader(false, getString(R.string.clubDeletedSuccessfully))
                } else if (response is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(response, false))
                    hideLoader(true)
                } else {
                    hideLoader(true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Function to set response data for list
     */
    private fun setResponseListData(response: ClubsListWithSettings?) {
        response ?: return
        // Both a null and an empty sorted result hide the list and the search view, and they leave
        // the previous mClubsFilterList in place.
        val deviceListList = mViewModel?.getSortedAllClubList(response.clubsList, true)
        if (!deviceListList.isNullOrEmpty()) {
            setRecyclerViewVisibility(isVisible = true, showSearchView = true)
            // A copy is kept so that clearing the search can restore the full list after
            // filtering.
            mClubsFilterList = deviceListList.toArrayList()
            mListAdapter?.setListOfClubs(deviceListList)
        } else {
            setRecyclerViewVisibility(isVisible = false, showSearchView = false)
        }
    }

    /**
     * Null arguments count as false for the visible state. For example, isVisible null gives null
     * == true as false (list hidden) and null == false as false (not-found text hidden), so both
     * are hidden.
     */
    private fun setRecyclerViewVisibility(isVisible: Boolean?, showSearchView: Boolean?) {
        context ?: return
        binding.rvCommunityClubs?.setVisibility(isVisible == true)
        binding.txtItemsNotFound?.setVisibility(isVisible == false)
        binding.searchView?.setVisibility(showSearchView == true)
    }

    private fun showErrorBanner(strError: String?) {
        // Invalid or blank messages are ignored, so the banner never opens empty.
        if (strError.isValidString().not()) {
            return
        }
        binding.errorBannerView?.showBanner(strError)
    }

    private fun hideErrorBanner() {
        binding.errorBannerView?.hideBanner()
    }

    private fun handleApiErrors(errorModel: NetworkErrorModel?) {
        errorModel ?: return
        // Precedence: the field-level message first, then the general message, then the non-API
        // error text; if none is valid, no banner appears.
        if (errorModel.strFieldMessage.isValidString()) {
            showErrorBanner(errorModel.strFieldMessage)
        } else if (errorModel.strMessage.isValidString()) {
            showErrorBanner(errorModel.strMessage)
        } else if (errorModel.strErrorMessageOtherThanApiError.isValidString()) {
            showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
        }
    }

    /**
     * To show the loader or progress bar in background of activity
     */
    private fun showLoader(strLabel: String?) {
        activity ?: return
        // An invalid label falls back to the generic loading text.
        val label = if (strLabel.isValidString()) {
            strLabel
        } else {
            getString(R.string.loading)
        }

        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value, label.toString(), R.id.flLoaderContainer, this, childFragmentManager.beginTransaction(), "SaveClub", childFragmentManager.beginTransaction())
    }

    /**
     * To hide the loader on APi request completion
     */
    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage: String? = null) {
        // The flag must be set before dismissal starts, because onDismissLoadingDialog reads it to
        // choose whether to reload.
        mIsErrorOccurred = isErrorOccurred
        if (isErrorOccurred) {
            (activity as? BaseActivity)?.dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as? BaseActivity)?.dismissLoadingFragment(strDismissMessage ?: "")
        }
    }

    /**
     * Reloads the clubs list once a successful action's loader is dismissed
     */
    override fun onDismissLoadingDialog(strTag: String, fragmentTransaction: FragmentTransaction?) {
        // Example: a successful join calls hideLoader(false), the flag stays false, and the list
        // reloads. A failed join sets it to true, so nothing reloads and the flag is reset to
        // false for the next action.
        if (!mIsErrorOccurred) {
            callClubsListWithSettingsAPI()
        }
        mIsErrorOccurred = false
    }
}
