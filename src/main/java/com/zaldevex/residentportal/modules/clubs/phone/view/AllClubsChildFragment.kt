/*
 * Shows the resident's clubs in a searchable list and runs the join, leave and delete actions on
 * them. Loading starts in initUi, which onViewPagerPageSelected calls and which onResume calls
 * when the shared refresh flag is set; onCreateView never starts it. initUi wires the search box,
 * builds a new adapter and observes the listing request, whose result is sorted, shown and stored
 * in LiveDataHolder. Adapter clicks go through handleActionButtonsClicks to a confirmation dialog
 * or a details screen, then to a call*API method that shows a loader with this fragment as its
 * dismiss listener. onDismissLoadingDialog reloads the list after a success, which hideLoader
 * signals through mIsErrorOccurred.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAllClubsChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.DeleteClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.JoinClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.LeaveClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.MembersDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.clubs.phone.adapter.AllClubAdapter
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Same text as the tag that showLoader passes for the loader of each club action.
 */
const val PROGRESS_TAG_SAVE_CLUB = "SaveClub"

/**
 * Acts as the dismiss listener for the action loaders, so a finished join, leave or delete can
 * trigger a reload.
 */
class AllClubsChildFragment : BaseFragment(), OnDismissLoadingDialogListener {

    /**
     * Scoped to this fragment, so the adapter and the dialogs it is passed to share this one
     * instance.
     */
    private val mViewModel: ClubsViewModel by viewModels()
    /**
     * Kept across view recreation; onCreateView inflates only when this is still null and
     * otherwise hands back the same root.
     */
    private var binding: FragmentAllClubsChildBinding? = null
    private var mAdapter: AllClubAdapter? = null
    /**
     * Full sorted result of the last load, kept apart from the adapter's filtered rows so that
     * clearing the search can restore every club.
     */
    private var mListOfClubs: List<Club> = emptyList()
    /**
     * Written by hideLoader and read, then reset to false, by onDismissLoadingDialog.
     */
    private var mIsErrorOccurred = false
    /**
     * Set by onViewPagerPageSelected and invoked after each listing response, whatever its type.
     */
    private var mIsGetClubListingAPIResponse: (() -> Unit)? = null

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance; setting it makes the
         * next onResume reload the list.
         */
        var shouldRefreshAllClubs = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only on the first call keeps the old views and their state when the view is
        // recreated.
        if (binding == null) {
            binding = FragmentAllClubsChildBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * Order matters: the adapter must exist before the listing arrives, because
     * setCustomTextAndListData pushes rows into mAdapter.
     */
    private fun initUi() {
        handleSearchClick()
        setUpRecyclerView()
        getClubsListingData()
    }

    /**
     * The pager's entry point; the callback is kept so it can run after the listing request
     * completes, including when the result is not a club list.
     */
    fun onViewPagerPageSelected(backPressCallback: (() -> Unit)? = null) {
        mIsGetClubListingAPIResponse = backPressCallback
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so that a later resume does not load again.
        if (shouldRefreshAllClubs) {
            shouldRefreshAllClubs = false
            initUi()
        }
    }

    private fun handleSearchClick() {
        // Clears any earlier query first, so the newly built adapter is not paired with stale
        // text.
        binding?.incAllClubSearchView?.onClearTextClick()
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit runs the adapter's Filter with the whole current text, not just the
            // changed characters.
            override fun afterTextChanged(s: Editable?) {
                mAdapter?.filter?.filter(s.toString())
            }
        }
        binding?.incAllClubSearchView?.getTextFromBaseEditText()
        binding?.incAllClubSearchView?.edtSearch?.addTextChangedListener(textWatcher)
        // Clearing bypasses the filter and hands the adapter the saved full list, then shows the
        // "no clubs" text if that list is empty.
        binding?.incAllClubSearchView?.getClearTextView()?.setOnClickListener {
            binding?.incAllClubSearchView?.onClearTextClick()
            mAdapter?.setListOfClubs(mListOfClubs)
            hideOrShowRecyclerviewAndTextView(mListOfClubs.isNotEmpty())
        }
        binding?.incAllClubSearchView?.hideKeyboardAfterClickOnKeyboardSearchButton()
    }

    private fun setUpRecyclerView() {
        binding?.rvAllClub?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.setItemDecorationByDeviceType(1)
        }
        // The adapter reports each click as (view id, club); the id picks the action in
        // handleActionButtonsClicks.
        mAdapter = AllClubAdapter(requireContext(), this, mViewModel) { integer, club ->
            handleActionButtonsClicks(integer, club)
        }
        binding?.rvAllClub?.adapter = mAdapter
    }

    private fun setCustomTextAndListData(it: ClubsListWithSettings) {
        val customTextValue = it.settings?.customTextValue
        setCustomText(customTextValue)
        // List and search are hidden first, so an empty result leaves only the "no clubs" text
        // showing.
        hideOrShowSearchEdittextView(false)
        hideOrShowRecyclerviewAndTextView(false)
        // The raw list goes through the view model's sort before display and before it is saved in
        // mListOfClubs.
        val clubList = mViewModel.getSortedAllClubList(it.clubsList, false)
        if (clubList.isNotEmpty()) {
            mListOfClubs = clubList
            setClubsDataOnList(clubList)
            hideOrShowRecyclerviewAndTextView(true)
            hideOrShowSearchEdittextView(true)
            // Opens the club referenced by a pending push notification
            if (AppConstants.PUSH_NOTIFICATION_VALUE.isValidString()) {
                // The club is looked up by the id carried in the pending notification value.
                val club = mViewModel.getClubFromClubId(AppConstants.PUSH_NOTIFICATION_VALUE)
                handleViewActionButtonClick(club)
                // Clearing the value makes the club open only once, and the flag makes the list
                // reload on the next onResume.
                AppConstants.PUSH_NOTIFICATION_VALUE = ""
                shouldRefreshAllClubs = true
            }
        }
    }

    private fun setClubsDataOnList(list: List<Club>?) {
        mAdapter?.setListOfClubs(list.orEmpty())
    }

    /**
     * A null id or club does nothing, and so does any view id not matched below.
     */
    private fun handleActionButtonsClicks(integer: Int?, club: Club?) {
        if (integer == null) return
        if (club == null) return
        when (integer) {
            R.id.viewLinkAllClub -> {
                handleViewActionButtonClick(club)
            }

            R.id.membersLinkAllClub -> {
                handleMemberActionButtonClick(club)
            }

            R.id.reportLinkAllClub -> {
                handleReportActionButtonClick(club)
            }

            R.id.leaveClubLinkAllClub -> {
                handleLeaveActionButtonClick(club)
            }

            R.id.deleteClubLinkAllClub -> {
                handleDeleteActionButtonClick(club)
            }

            R.id.btnJoinAllClubs -> {
                handleJoinActionButtonClick(club)
            }

            R.id.btnCreateEventAllClubs -> {
                handleCreateActionButtonClick(club)
            }
        }
    }

    private fun handleCreateActionButtonClick(club: Club?) {
    }

    private fun setCustomText(strCustomText: String?) {
        // The text shows only when isValidString accepts it; otherwise the view is GONE and takes
        // no space.
        if (strCustomText.isValidString()) {
            val customTextView = binding?.txtCustomTextAllClubs
            customTextView?.text = strCustomText
            customTextView?.visibility = View.VISIBLE
        } else {
            binding?.txtCustomTextAllClubs?.visibility = View.GONE
        }
    }

    private fun handleViewActionButtonClick(club: Club?) {
        // The details screen reports an action name and a club id back; the matching API call is
        // posted on a Handler with a 250 ms delay. Unknown actions and ids rejected by
        // isValidString do nothing, and exceptions thrown while posting are swallowed.
        val fragment = ClubInformationFragment.newInstance(club) { strAction, strId ->
            try {
                val handler = Handler()
                handler.postDelayed({
                    if (strId.isValidString()) {
                        if (strAction == AppConstants.ClubAction.JOIN.value) {
                            callJoinClubAPI(strId)
                        } else if (strAction == AppConstants.ClubAction.DELETE.value) {
                            callDeleteClubAPI(strId)
                        } else if (strAction == AppConstants.ClubAction.LEAVE.value) {
                            callLeaveClubAPI(strId)
                        }
                    }
                }, 250)
            } catch (_: Exception) {
            }
        }
        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    private fun handleMemberActionButtonClick(club: Club?) {
        club ?: return
        // The members dialog opens only for clubs the user belongs to; for other clubs the click
        // is ignored.
        if (!club.userIsMemberValue) return
        // A null transaction means there is no fragment manager, and then no dialog is shown.
        val fragmentTransaction =
            getFragmentTransactionForDialog("dialogMembersClub")
        if (fragmentTransaction != null) {
            MembersDialogFragment.getInstance(club)
                ?.showDialog(
                    fragmentTransaction,
                    "dialogMembersClub",
                    requireActivity(),
                    mViewModel
                )
        }
    }

    private fun handleReportActionButtonClick(club: Club?) {
    }

    private fun handleLeaveActionButtonClick(club: Club?) {
        club ?: return
        val fragmentTransaction =
            getFragmentTransactionForDialog("dialogLeaveClub")
        if (fragmentTransaction != null) {
            // A null name becomes an empty string here, while the delete and join dialogs receive
            // nameValue unchanged.
            LeaveClubDialogFragment.getInstance(club.nameValue ?: "")
                ?.showDialog(
                    fragmentTransaction,
                    "dialogLeaveClub",
                    requireActivity()
                ) {
                    // Runs only on confirmation, and only when the club has an id that
                    // isValidString accepts.
                    if (club.idValue.isValidString()) {
                        callLeaveClubAPI(club.idValue.orEmpty())
                    }
                }
        }
    }

    private fun handleDeleteActionButtonClick(club: Club?) {
        club ?: return
        val fragmentTransaction =
            getFragmentTransactionForDialog("dialogDeleteClub")
        if (fragmentTransaction != null) {
            DeleteClubDialogFragment.getInstance(club.nameValue)
                ?.showDialog(
                    fragmentTransaction,
                    "dialogDeleteClub",
                    requireActivity()
                ) {
                    // Same id check as for leave before the delete request is sent.
                    if (club.idValue.isValidString()) {
                        callDeleteClubAPI(club.idValue.orEmpty())
                    }
                }
        }
    }

    private fun handleJoinActionButtonClick(club: Club?) {
        club ?: return
        val fragmentTransaction =
            getFragmentTransactionForDialog("dialogJoinClub")
        if (fragmentTransaction != null) {
            JoinClubDialogFragment.getInstance(club.nameValue)
                ?.showDialog(
                    fragmentTransaction,
                    "dialogJoinClub",
                    requireActivity()
                ) {
                    // Same id check before the join request is sent.
                    if (club.idValue.isValidString()) {
                        callJoinClubAPI(club.idValue.orEmpty())
                    }
                }
        }
    }

    private fun getClubsListingData() {
        // Any banner from an earlier failure is cleared before every load, including one that
        // stops offline.
        hideErrorBanner()
        if (activity == null) return
        // Offline, only an alert is shown, and the list keeps its current visibility.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            hideOrShowRecyclerviewAndTextView(false)
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.fetchingClubs),
                binding?.flAllClubsFragmentLoader?.id,
                null,
                childFragmentManager.beginTransaction(),
                null, childFragmentManager.beginTransaction()
            )
            // Observed against the view lifecycle, so updates stop when the view is destroyed.
            // Results that are not a ClubsListWithSettings skip the UI update, but the callback
            // still runs and the loader is still dismissed; exceptions raised while displaying are
            // swallowed.
            mViewModel.getClubsListWithSettingsAPI().observe(viewLifecycleOwner) {
                if (it is ClubsListWithSettings) {
                    try {
                        // Saved in LiveDataHolder, so code outside this fragment can read the
                        // latest listing.
                        LiveDataHolder.getInstance().mClubListWithSettings = it
                        setCustomTextAndListData(it)
                    } catch (_: Exception) {
                    }
                }
                mIsGetClubListingAPIResponse?.invoke()
                (requireActivity() as BaseActivity).dismissLoadingFragment()
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Public because both the join dialog and the club details callback reach it. The observed
     * value is the integer 200 on success, which dismisses with a success message; a
     * NetworkErrorModel adds a banner; any other value only dismisses as an error.
     */
    fun callJoinClubAPI(strClubId: String) {
        hideErrorBanner()
        if (activity == null) return
        if (context == null) return
        if (viewLifecycleOwner == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.joiningClub))
            mViewModel.getJoinClubAPI(strClubId).observe(viewLifecycleOwner) {
                when (it) {
                    200 -> {
                        hideLoader(false, strDismissMessage = context?.getString(R.string.clubJoinedSuccessfully))
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(getErrorMessage(it, false))
                        hideLoader(true)
                    }

                    else -> {
                        hideLoader(true)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Follows the same pattern as callJoinClubAPI, with the leave strings and request.
     */
    fun callLeaveClubAPI(strClubId: String) {
        hideErrorBanner()
        if (activity == null) return
        if (context == null) return
        if (viewLifecycleOwner == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.leavingClub))
            mViewModel.getLeaveClubAPI(strClubId).observe(viewLifecycleOwner) {
                when (it) {
                    200 -> {
                        hideLoader(false, strDismissMessage = context?.getString(R.string.clubLeftSuccessfully))
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(getErrorMessage(it, false))
                        hideLoader(true)
                    }

                    else -> {
                        hideLoader(true)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Follows the same pattern as callJoinClubAPI, with the delete strings and request.
     */
    fun callDeleteClubAPI(strClubId: String) {
        hideErrorBanner()
        if (activity == null) return
        if (context == null) return
        if (viewLifecycleOwner == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.deletingClub))
            mViewModel.getDeleteClubAPI(strClubId).observe(viewLifecycleOwner) {
                when (it) {
                    200 -> {
                        hideLoader(false, strDismissMessage = context?.getString(R.string.clubDeletedSuccessfully))
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(getErrorMessage(it, false))
                        hideLoader(true)
                    }

                    else -> {
                        hideLoader(true)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * A null or invalid label falls back to the loading string. Passing this fragment as the
     * listener, unlike the listing loader, is what routes the dismissal to onDismissLoadingDialog.
     */
    private fun showLoader(
        strLabelParam: String?
    ) {
        if (activity == null) return
        if (context == null) return
        var strLabel = strLabelParam
        if (!strLabel.isValidString()) {
            strLabel = getString(R.string.loading)
        }
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
            strLabel ?: getString(R.string.loading),
            R.id.flAllClubsFragmentLoader,
            this,
            childFragmentManager.beginTransaction(),
            "SaveClub", childFragmentManager.beginTransaction()
        )
    }

    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage : String? = null) {
        // The flag must be set before dismissing, because the dismissal leads to
        // onDismissLoadingDialog reading it.
        mIsErrorOccurred = isErrorOccurred
        if (isErrorOccurred) {
            (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as BaseActivity).dismissLoadingFragment(strDismissMessage ?: "")
        }
    }

    /**
     * Exactly one of the list and the "no clubs" text is visible after each call.
     */
    fun hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview: Boolean) {
        val rv = binding?.rvAllClub
        val txt = binding?.txtNoClubsFoundAllClubs
        if (shouldShowRecyclerview) {
            rv?.visibility = View.VISIBLE
            txt?.visibility = View.GONE
        } else {
            rv?.visibility = View.GONE
            txt?.visibility = View.VISIBLE
        }
    }

    private fun hideOrShowSearchEdittextView(visible: Boolean) {
        // The search include and viewAllClub are shown and hidden together.
        binding?.incAllClubSearchView?.setVisibility(visible)
        binding?.viewAllClub?.setVisibility(visible)
    }

    private fun getFragmentTransactionForDialog(tag: String): FragmentTransaction? {
        // Uses the manager that holds this fragment, not childFragmentManager. Any dialog already
        // present under the same tag is removed, so a repeated click replaces it instead of
        // stacking a second one.
        val ft = fragmentManager?.beginTransaction()
        val prev = fragmentManager?.findFragmentByTag(tag)
        if (prev != null && ft != null) {
            ft.remove(prev)
        }
        // Added to the back stack, so pressing back closes the dialog before leaving the screen.
        ft?.addToBackStack(null)
        return ft
    }

    private fun getDashboardRootLayout(): ConstraintLayout? {
        if (requireActivity() == null) return null
        // The cast requires the host to be a DashBoardActivity.
        return (requireActivity() as DashBoardActivity).getRootLayout()
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // For example, a failed join calls hideLoader(true), so dismissal skips the reload and
        // resets the flag; a successful one leaves it false, and the list reloads.
        if (!mIsErrorOccurred) {
            initUi()
        }
        mIsErrorOccurred = false
    }

    fun showErrorBanner(strError: String?) {
        // Messages rejected by isValidString are dropped, so the banner cleared at the start of
        // the call stays hidden.
        if (!strError.isValidString()) return
        binding?.errorBannerAllClubs?.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding?.errorBannerAllClubs?.hideBanner()
    }
}
