/*
 * Shows the signed-in user's own clubs in a list and runs the view, members, leave and delete
 * actions for each row. Loading starts only when onViewPagerPageSelected or onDismissLoadingDialog
 * calls initUi. initUi builds a fresh adapter, fetches clubs with settings through the
 * activity-scoped ClubsViewModel, filters them to the user's clubs, fills the adapter and copies
 * ids and names into LiveDataHolder. Join, leave and delete calls each show a loader that names
 * this fragment as its listener, and record their outcome in mIsErrorOccurred.
 * onDismissLoadingDialog reads that flag and reloads the list only when the last action did not
 * fail.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMyClubsChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.DeleteClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.LeaveClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.MembersDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.clubs.model.FilterClubModel
import com.zaldevex.residentportal.modules.clubs.phone.adapter.MyClubAdapter
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class MyClubsListingFragment : BaseFragment(), OnDismissLoadingDialogListener {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a later call
     * returns the same root view and the same view model.
     */
    private var binding: FragmentMyClubsChildBinding? = null
    private var mViewModel: ClubsViewModel? = null
    private var mAdapter: MyClubAdapter? = null
    /**
     * Passed with every action loader from showLoader. onDismissLoadingDialog never checks the
     * tag, so every dismissal that reaches it is handled the same way.
     */
    private val PROGRESS_TAG_SAVE_CLUB = "SaveClub"
    /**
     * The filtered list most recently shown. prepareFilterData reads it to build the filter
     * entries.
     */
    private var mListOfClubs: List<Club> = emptyList()
    /**
     * Written by hideLoader and read by onDismissLoadingDialog, which then resets it to false.
     * While it is true, the reload after a dismissal is skipped.
     */
    private var mIsErrorOccurred: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentMyClubsChildBinding.inflate(inflater, container, false)
            // The owner is the activity, so any other fragment that asks the same activity for
            // ClubsViewModel shares this instance and its data.
            mViewModel = ViewModelProviders.of(requireActivity()).get(ClubsViewModel::class.java)
        }
        return binding?.root
    }

    /**
     * Order matters: the adapter must be attached before the fetch, because the observer in
     * getClubsListingData pushes data into mAdapter.
     */
    private fun initUi() {
        setUpRecyclerView()
        getClubsListingData()
    }

    /**
     * Public entry point for the host pager. onCreateView does not load anything, so the list
     * stays empty until this is called.
     */
    fun onViewPagerPageSelected() {
        initUi()
    }

    private fun setUpRecyclerView() {
        try {
            // Any exception here is swallowed, which leaves mAdapter as it was before the call.
            binding?.rvMyClub?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setItemDecorationByDeviceType(1)
            }
            // A new adapter is created on every initUi. Its callback receives the clicked view id
            // and the club, and hands both to handleActionButtonsClicks.
            mAdapter = MyClubAdapter(requireContext(), this, mViewModel) { i, club ->
                handleActionButtonsClicks(i, club)
            }
            binding?.rvMyClub?.adapter = mAdapter
        } catch (e: Exception) {
        }
    }

    /**
     * Custom text is applied first, whatever the list holds. When clubsList is empty, nothing else
     * changes, so the list stays hidden as getClubsListingData left it.
     */
    private fun setCustomTextAndListData(mAllClubListSettings: ClubsListWithSettings) {
        try {
            setCustomText(mAllClubListSettings.settings?.customTextValue)

            if (mAllClubListSettings.clubsList.isNotEmpty()) {
                // For example, 5 clubs in which the filter keeps 2 gives a visible list of 2, and
                // 2 filter entries in LiveDataHolder.
                val myClubList =
                    mViewModel?.getFilteredMyClubList(mAllClubListSettings.clubsList)

                // A null result, when there is no view model, goes to the else branch. The
                // recycler view is then shown with an empty list instead of the no-clubs text.
                if (myClubList != null && myClubList.isEmpty()) {
                    LiveDataHolder.getInstance().mFilteredClubList = emptyList()
                    hideOrShowRecyclerviewAndTextView(false)
                } else {
                    hideOrShowRecyclerviewAndTextView(true)

                    mListOfClubs = myClubList ?: emptyList()
                    setClubsDataOnList(myClubList ?: emptyList())

                    prepareFilterData()

                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setClubsDataOnList(list: List<Club>) {
        mAdapter?.setListOfClubs(list)
    }

    /**
     * Null ids or clubs are ignored. Ids that match no branch fall through without doing anything.
     */
    private fun handleActionButtonsClicks(i: Int?, club: Club?) {
        if (i == null)
            return
        if (club == null)
            return
        try {
            when (i) {
                R.id.viewLinkAllClub -> {// Selected view actionButton
                    handleViewActionButtonClick(club)
                }
                R.id.membersLinkAllClub -> {// Selected members actionButton
                    handleMemberActionButtonClick(club)
                }
                R.id.leaveClubLinkAllClub -> {// Selected leave club actionButton
                    handleLeaveActionButtonClick(club)
                }
                R.id.deleteClubLinkAllClub -> {// Selected delete club actionButton
                    handleDeleteActionButtonClick(club)
                }
                R.id.reportLinkAllClub -> {// Selected report club actionButton
                    handleReportActionButtonClick(club)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The custom text and the viewMyClubs view are always shown or hidden together.
     */
    private fun setCustomText(strCustomText: String?) {
        if (isValidString(strCustomText)) {
            binding?.txtCustomTextMyClubs?.text = strCustomText
            binding?.txtCustomTextMyClubs?.visibility = View.VISIBLE
            binding?.viewMyClubs?.visibility = View.VISIBLE
        } else {
            binding?.txtCustomTextMyClubs?.visibility = View.GONE
            binding?.viewMyClubs?.visibility = View.GONE
        }
    }

    private fun handleReportActionButtonClick(club: Club?) {
    }

    /**
     * Opens the club detail screen in flMainDashboard. That screen's callback sends back an action
     * string and a club id. Only the join, delete and leave values trigger an API call, and only
     * when the id is valid.
     */
    private fun handleViewActionButtonClick(club: Club) {
        try {
            val clubInformationFragment = ClubInformationFragment.newInstance(
                club
            ) { strAction, strId ->
                try {
                    // The API call is posted to run 250 ms later instead of running inside the
                    // callback itself.
                    Handler().postDelayed({
                        if (isValidString(strId)) {
                            if (strAction == AppConstants.ClubAction.JOIN.getValue()) {
                                callJoinClubAPI(strId!!)
                            } else if (strAction == AppConstants.ClubAction.DELETE.getValue()) {
                                callDeleteClubAPI(strId!!)
                            } else if (strAction == AppConstants.ClubAction.LEAVE.getValue()) {
                                callLeaveClubAPI(strId!!)
                            }
                        }
                    }, 250)
                } catch (e: Exception) {
                }

            }
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                clubInformationFragment, true
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Clicks from non-members do nothing, so the members dialog opens only for clubs the user
     * belongs to.
     */
    private fun handleMemberActionButtonClick(club: Club?) {
        if (club == null)
            return
        if (!club.userIsMemberValue)
            return
        // The same tag is used to look up the transaction and to show the dialog, so any existing
        // dialog with that tag is removed in the same transaction first.
        val transaction = getFragmentTransactionForDialog("dialogMembersClub")
        transaction?.let {
            val membersFragmentDialog = MembersDialogFragment.getInstance(club)
            membersFragmentDialog.showDialog(
                it,
                "dialogMembersClub",
                requireActivity(),
                mViewModel
            )
        }
    }

    /**
     * A missing name is shown as an empty string. The confirmation lambda calls the leave API only
     * for a valid id.
     */
    private fun handleLeaveActionButtonClick(club: Club?) {
        if (club == null)
            return
        val transaction = getFragmentTransactionForDialog("dialogLeaveClub")
        transaction?.let {
            val leaveFragmentDialog =
                LeaveClubDialogFragment.getInstance(club.nameValue ?: "")
            leaveFragmentDialog.showDialog(
                it,
                "dialogLeaveClub",
                requireActivity()
            ) {
                if (isValidString(club.idValue)) {
                    callLeaveClubAPI(club.idValue!!)
                }
            }
        }
    }

    /**
     * Same flow as leave. Here the club name is passed through even when it is null.
     */
    private fun handleDeleteActionButtonClick(club: Club?) {
        if (club == null)
            return
        val transaction = getFragmentTransactionForDialog("dialogDeleteClub")
        transaction?.let {
            val deleteFragmentDialog = DeleteClubDialogFragment.getInstance(club.nameValue)
            deleteFragmentDialog.showDialog(it, "dialogDeleteClub", requireActivity()) {
                if (isValidString(club.idValue)) {
                    callDeleteClubAPI(club.idValue!!)
                }
            }
        }
    }

    /**
     * Without a network connection, this shows an alert and leaves the current list and visibility
     * untouched. With a connection, it first hides the list, which shows the no-clubs text, then
     * shows a determinate loader in flMyClubsFragmentLoader with no dismiss listener.
     */
    private fun getClubsListingData() {
        hideErrorBanner()
        if (activity == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            hideOrShowRecyclerviewAndTextView(false)
            // The tag argument keeps its default value here
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                resources.getString(R.string.fetchingClubs),
                binding?.flMyClubsFragmentLoader?.getId(), null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // The loader is dismissed for every emitted value. Only a ClubsListWithSettings is
            // cached in LiveDataHolder and shown. Any other value leaves the list hidden and the
            // no-clubs text visible.
            val clubsAPIData = mViewModel?.getClubsListWithSettingsAPI()
            clubsAPIData?.observe(viewLifecycleOwner, {
                if (it is ClubsListWithSettings) {
                    LiveDataHolder.getInstance().mClubListWithSettings = it
                    setCustomTextAndListData(it)
                }
                (requireActivity() as BaseActivity).dismissLoadingFragment()
            })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * An emitted 200 dismisses the loader with a success message, which allows the reload in
     * onDismissLoadingDialog. A NetworkErrorModel shows its message in the banner and dismisses as
     * an error. Any other value dismisses as an error with no message.
     */
    private fun callJoinClubAPI(strClubId: String) {
        hideErrorBanner()
        if (activity == null) {
            return
        }
        if (context == null) {
            return
        }
        // Both null checks above come before requireContext, so that call cannot throw here.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.joiningClub))
            val clubsAPIData = mViewModel?.getJoinClubAPI(strClubId)

            clubsAPIData?.observe(viewLifecycleOwner, {
                if (it == 200) {
                    hideLoader(false, context?.getString(R.string.clubJoinedSuccessfully))
                } else if (it is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(it, false))
                    hideLoader(true)
                } else {
                    hideLoader(true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Same flow as callJoinClubAPI, with the leave endpoint and messages. It is internal so that
     * code elsewhere in the module can start a leave by club id.
     */
    internal fun callLeaveClubAPI(strClubId: String) {
        hideErrorBanner()
        if (activity == null) {
            return
        }
        if (context == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.leavingClub))
            val clubsAPIData = mViewModel?.getLeaveClubAPI(strClubId)

            clubsAPIData?.observe(viewLifecycleOwner, {
                if (it == 200) {
                    hideLoader(false, context?.getString(R.string.clubLeftSuccessfully))
                } else if (it is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(it, false))
                    hideLoader(true)
                } else {
                    hideLoader(true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Same flow as callJoinClubAPI, with the delete endpoint and messages.
     */
    internal fun callDeleteClubAPI(strClubId: String) {
        hideErrorBanner()
        if (activity == null) {
            return
        }
        if (context == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.deletingClub))
            val clubsAPIData = mViewModel?.getDeleteClubAPI(strClubId)

            clubsAPIData?.observe(viewLifecycleOwner, {
                if (it == 200) {
                    hideLoader(false, context?.getString(R.string.clubDeletedSuccessfully))
                } else if (it is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(it, false))
                    hideLoader(true)
                } else {
                    hideLoader(true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * A label that fails isValidString is replaced by the generic loading string. Unlike the list
     * loader, this one gets this fragment as its listener and the SaveClub tag.
     */
    private fun showLoader(strLabel: String?) {
        try {
            if (activity == null) {
                return
            }
            if (context == null) {
                return
            }
            val strError: String? = if (isValidString(strLabel)) {
                strLabel
            } else {
                getString(R.string.loading)
            }
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.getValue(),
                strError ?: getString(R.string.loading),
                R.id.flMyClubsFragmentLoader,
                this, childFragmentManager.beginTransaction(),
                PROGRESS_TAG_SAVE_CLUB,
                childFragmentManager.beginTransaction()
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The flag is stored before the dismissal starts, so it is already set when
     * onDismissLoadingDialog reads it. Example: a failed delete stores true, and the next
     * dismissal then skips the reload.
     */
    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage: String? = null) {
        mIsErrorOccurred = isErrorOccurred
        if (isErrorOccurred) {
            (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as BaseActivity).dismissLoadingFragment(strDismissMessage ?: "")
        }
    }

    /**
     * Exactly one of the two views is visible after each call: true shows the list, false shows
     * the no-clubs text.
     */
    fun hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview: Boolean) {
        if (shouldShowRecyclerview) {
            binding?.rvMyClub?.visibility = View.VISIBLE
            binding?.txtNoClubsFoundMyClubs?.visibility = View.GONE
        } else {
            binding?.rvMyClub?.visibility = View.GONE
            binding?.txtNoClubsFoundMyClubs?.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the parent fragment manager, not childFragmentManager. Returns null when that manager
     * is absent, and callers then skip showing the dialog.
     */
    private fun getFragmentTransactionForDialog(strTag: String): FragmentTransaction? {
        val fm = fragmentManager
        val transaction = fm?.beginTransaction()
        val prev = fragmentManager?.findFragmentByTag(strTag)
        prev?.let {
            transaction?.remove(it)
        }
        // Adding the transaction to the back stack lets the dialog be popped with the back action.
        transaction?.addToBackStack(null)
        return transaction
    }

    /**
     * The cast assumes the host activity is a DashBoardActivity.
     */
    private fun getDashboardRootLayout(): ConstraintLayout? =
        if (requireActivity() == null)
            null
        else
            (requireActivity() as DashBoardActivity).getRootLayout()

    /**
     * A reload follows only an error-free dismissal. The flag is reset either way, so one failure
     * suppresses one reload only.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        try {
            if (!mIsErrorOccurred) {
                initUi()
            }
            mIsErrorOccurred = false
        } catch (e: Exception) {
        }
    }

    /**
     * Messages that fail isValidString leave the banner in its current state.
     */
    fun showErrorBanner(strError: String?) {
        if (!isValidString(strError)) {
            return
        }

        binding?.errorBannerMyClubs?.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding?.errorBannerMyClubs?.hideBanner()
    }

    /**
     * Maps each club to a FilterClubModel, turning null ids and names into empty strings. Example:
     * a club with id "7" and a null name becomes id "7" with name "". An empty mListOfClubs leaves
     * LiveDataHolder unchanged.
     */
    private fun prepareFilterData() {
        val updatedClubDataList: ArrayList<FilterClubModel> = ArrayList()
        if (mListOfClubs.isNotEmpty()) {
            for (club in mListOfClubs) {
                val clubObj = FilterClubModel().apply {
                    clubId = club.idValue.orEmpty()
                    clubName = club.nameValue.orEmpty()
                }
                updatedClubDataList.add(clubObj)
            }
            // The value is cleared first and then replaced, so the list that remains is the new
            // one.
            LiveDataHolder.getInstance().mFilteredClubList = emptyList()
            LiveDataHolder.getInstance().mFilteredClubList = updatedClubDataList
        }
    }

}
