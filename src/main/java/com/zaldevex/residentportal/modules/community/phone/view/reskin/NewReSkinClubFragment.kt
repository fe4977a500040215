/*
 * Shows a club dashboard in which the user's clubs and all clubs are fed into one vertical
 * RecyclerView through a single adapter. onViewCreated builds the list and subscribes to the
 * club-list LiveData, and onResume fetches the list again behind a loader. Each
 * ClubsListWithSettings response is cached in LiveDataHolder, rendered, published to `state`, and
 * then the loader is dismissed. Opening a club's detail registers this fragment as its
 * OnClubActionListener, so joining, leaving, updating or deleting there reloads the list. Joining
 * from the list goes through a confirmation dialog, then the join API, then the same reload.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.NewReskinFragmentClubDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.JoinClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.clubs.phone.view.AddClubFragment
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.ReSkinAllClubAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnAddNewClicked
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnClubActionListener
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Open class so subclasses can reuse the dashboard. It implements the loading-dialog and
 * club-action callbacks so child screens can report back to it.
 */
open class NewReSkinClubFragment : BaseBindingFragment<NewReskinFragmentClubDashboardBinding>(), OnDismissLoadingDialogListener, OnClubActionListener {

    /**
     * Scoped to the activity, so this ViewModel instance is shared with other fragments hosted by
     * the same activity.
     */
    private val clubsViewModel: ClubsViewModel by activityViewModels()
    private var clubsListWithSettings: ClubsListWithSettings? = null
    private var allClubAdapter: ReSkinAllClubAdapter? = null
    /**
     * Keeps the LiveData observed last so initObservers can detach it before subscribing to a new
     * one.
     */
    private var clubsListLiveData: LiveData<*>? = null
    /**
     * Protected so subclasses can follow the latest successful response; it stays null until the
     * first ClubsListWithSettings arrives.
     */
    protected var state: MutableStateFlow<ClubsListWithSettings?> = MutableStateFlow(null)

    override fun getLayoutResource(): Int {
        return R.layout.new_reskin_fragment_club_dashboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Runs on every resume, including on return from the detail and add-club screens, so the list
     * is refetched each time.
     */
    override fun onResume() {
        super.onResume()
        getClubsListingData()
    }

    private fun initView() {
        setAllClubRecycleViewVertical()
        initObservers()
    }

    private fun setAllClubRecycleViewVertical() {
        // set the linear Layout
        binding.rvCommunityAllClub.layoutManager = (LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        ))
        // The first parameter of both lambdas is ignored. The view action opens the club detail,
        // and the join action opens the confirmation dialog.
        allClubAdapter = ReSkinAllClubAdapter(
            clubsViewModel,
            onUserMyClubClickListener,
            onAddNewClicked,
            { _, clubEntity ->
                handleViewActionButtonClick(clubEntity)
            },
            { _, clubEntity ->
                showJoinClubDialog(clubEntity)
            })
        binding.rvCommunityAllClub.adapter = allClubAdapter
    }

    private fun getClubsListingData() {
        // Returns early when the fragment is detached, because the loader and resources below need
        // the activity.
        if (activity == null) {
            return
        }
        // Online path: clears any loader, shows a determinate loader inside flReSkinCommunityClub
        // and resubscribes. On first display initObservers runs from both initView and here, and
        // the second call detaches the first observer.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (activity as BaseActivity?)!!.dismissLoadingFragment()
            (activity as BaseActivity?)!!.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.gathering_club_information),
                binding.flReSkinCommunityClub.id,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            initObservers()
        } else {
            hideHorizontalListAndLabel()
            hideVerticalListAndLabel()
        }
    }


    /**
     * Call Join Club Api
     * @param strClubId String
     */
    fun callJoinClubAPI(strClubId: String?) {
        if (activity == null) {
            return
        }
        // Clears any banner from an earlier failed join before a new attempt.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoader(getString(R.string.joiningClub))
            clubsViewModel.getJoinClubAPI(strClubId).observe(viewLifecycleOwner) { response ->
                run {
                    // The success value is the integer 200. Success shows a confirmation message
                    // while closing the loader, then reloads the dashboard so the joined club
                    // moves into the user's list.
                    if (response == 200) {
                        hideLoader(strDismissMessage = context?.resources?.getString(R.string.clubJoinedSuccessfully), isErrorOccurred = false)
                        loadClubScreen()
                    } else if (response is NetworkErrorModel) {
                        showErrorBanner(getErrorMessage(response, false))
                        hideLoader(isErrorOccurred = true)
                    } else {
                        hideLoader(isErrorOccurred = true)
                    }
                }
            }
        } else {
            // Unlike the list fetch, a join attempt while offline shows an alert.
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Render View Based On Api Response
     * @param mClubsListWithSettings ClubsListWithSettings
     */
    private fun renderViewAccordingToAPIData(mClubsListWithSettings: ClubsListWithSettings) {
        // The response must be stored first, because both add-button helpers and setDataOnList
        // read this field rather than the parameter.
        clubsListWithSettings = mClubsListWithSettings
        showOrHideAddNewButton()
        handleTheAddNewButtonVisibility()
        setDataOnList()
    }

    /**
     * Hides only the inner list of the user's-clubs section and shows its empty label; the section
     * itself stays as it is.
     */
    private fun hideHorizontalListAndLabel() {
        binding.layoutUserMyClubView.rvCommonRecycleView.visibility = View.GONE
        binding.layoutUserMyClubView.reSkinEmptyListMyClubs.visibility = View.VISIBLE
    }

    private fun showHideHorizontalUserMyClubView(visible: Boolean) {
        binding.layoutUserMyClubView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun handleTheAddNewButtonVisibility() {
        if (isBindingInitialized()) {
            // Hides the add button when settings or addAllowed are missing, since the value falls
            // back to false.
            setVisibility(binding.layoutUserMyClubView.btnAddNewClub, clubsListWithSettings?.settings?.addAllowed ?: false)
            binding.layoutUserMyClubView.btnAddNewClub.setOnClickListener {
                redirectToAddNewClubPage()
            }
        }
    }

    /**
     * The Int parameter is ignored; a non-null club opens its detail screen.
     */
    private val onUserMyClubClickListener = object : ItemOnClickListener<Club, Int> {
        override fun onItemClicked(item: Club, params: Int) {
            if (isNotNull(item)) {
                handleViewActionButtonClick(item)
            }
        }
    }

    private val onAddNewClicked = object : OnAddNewClicked {
        override fun onAddNewClicked() {
            redirectToAddNewClubPage()
        }
    }

    /**
     * Opens the add-club form in the main dashboard container and passes a marker telling that
     * form it was reached from the community club screen.
     */
    private fun redirectToAddNewClubPage() {
        val mAddClubFragment = AddClubFragment.newInstance(AppConstants.ADD_CLUB.NAVIGATED_FROM_COMMUNITY_CLUB)
        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, mAddClubFragment, true)
    }

    private fun hideVerticalListAndLabel() {
        binding.rvCommunityAllClub.visibility = View.GONE
        binding.reSkinEmptyListAllClubs.visibility = View.VISIBLE
    }

    private fun setDataOnList() {
        // A null response and an empty clubsList are handled the same way: both empty states are
        // shown and the add button is refreshed.
        if (isNull(clubsListWithSettings) || clubsListWithSettings?.clubsList.isNullOrEmpty()) {
            hideHorizontalListAndLabel()
            hideVerticalListAndLabel()
            handleTheAddNewButtonVisibility()
        } else {
            //Call the method to filter the data
            clubsViewModel.setDataOnList(clubsListWithSettings = clubsListWithSettings, {
                //  Set the Data in For My Club
                    filterListMyClub,
                filterListAllClub,
                ->
                // show hide the user my club list view based on the data size of my Club
                showHideHorizontalUserMyClubView(filterListMyClub.isEmpty())
                if (filterListMyClub.isNotEmpty()) {
                    // Clears the shared filtered list before the adapter receives the user's
                    // clubs.
                    LiveDataHolder.instance.mFilteredClubList = emptyList()
                    allClubAdapter?.setMyClubs(filterListMyClub)
                } else {
                    hideHorizontalListAndLabel()
                }
                if (filterListAllClub.isNotEmpty()) {
                    // A club id left by a push notification opens that club's detail once. The id
                    // is then cleared so later renders do not reopen it, and a null lookup result
                    // is ignored by handleViewActionButtonClick.
                    if(isValidString(AppConstants.PUSH_NOTIFICATION_VALUE)) {
                        handleViewActionButtonClick(clubsViewModel.getClubFromClubId(AppConstants.PUSH_NOTIFICATION_VALUE))
                        AppConstants.PUSH_NOTIFICATION_VALUE = ""
                    }
                    LiveDataHolder.instance.mFilteredClubList = emptyList()
                    allClubAdapter?.setAllClubs(filterListAllClub)
                } else {
                    hideVerticalListAndLabel()
                }
            }, { })
        }
    }

    private fun showOrHideAddNewButton() {
        // Only the adapter's own add button is updated here; the button in the user's-clubs
        // section is handled by handleTheAddNewButtonVisibility.
        if (isBindingInitialized() && allClubAdapter != null) {
            allClubAdapter?.showHideNewButton(clubsListWithSettings?.settings?.addAllowed ?: false)
        }
    }

    /**
     * A null club does nothing. The detail screen receives this fragment as its listener so its
     * actions can trigger loadClubScreen.
     */
    private fun handleViewActionButtonClick(club: Club?) {
        club?.let {
            val fragment = RPReSkinClubDetailFragment.newInstance(club)
            fragment.setOnClubActionListener(this)
            (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
        }
    }

    private fun loadClubScreen() {
        getClubsListingData()
    }

    /**
     * Every club action (join, delete, update, leave) leads to the same full reload, whatever club
     * is passed.
     */
    override fun onClubJoin(club: Club?) {
        loadClubScreen()
    }

    override fun onClubDelete(club: Club?) {
        loadClubScreen()
    }

    override fun onClubUpdate(club: Club?) {
        loadClubScreen()
    }

    override fun onClubLeave(club: Club?) {
        loadClubScreen()
    }

    /**
     * The error path uses the activity's error dismissal without a message. The success path
     * passes the message, or an empty string when none is given.
     */
    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage: String? = null) {
        if (isErrorOccurred) {
            (activity as BaseActivity?)!!.dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as BaseActivity?)!!.dismissLoadingFragment(strDismissMessage?:"")
        }
    }

    /**
     * This Method Open the Join Club Dialog
     * @param clubDetails Club?
     */
    private fun showJoinClubDialog(clubDetails: Club?) {
        // Null club details cannot open the dialog, because its title comes from nameValue.
        if (clubDetails == null) {
            return
        }
        val ft = getFragmentTransactionForDialog("dialogJoinClub")
        if (ft != null) {
            // The join API is called only when the dialog confirms and the club's idValue passes
            // isValidString.
            JoinClubDialogFragment.getInstance(clubDetails.nameValue).showDialog(ft, "dialogJoinClub", requireActivity()) {
                if (isValidString(clubDetails.idValue)) {
                    callJoinClubAPI(clubDetails.idValue)
                }
            }
        }
    }

    /**
     * Return the Fragment Transaction For the Dialog Fragments
     * @param strTag String? Tag For the Dialog To Fragment
     * @return FragmentTransaction?
     */
    private fun getFragmentTransactionForDialog(strTag: String?): FragmentTransaction? {
        // Uses the fragment's parent fragmentManager. Any fragment already holding the tag is
        // removed so two dialogs do not stack, and the transaction is added to the back stack. The
        // result is null when no manager is attached.
        val ft = fragmentManager?.beginTransaction()
        val prev = fragmentManager?.findFragmentByTag(strTag)
        if (prev != null && ft != null) {
            ft.remove(prev)
        }
        ft?.addToBackStack(null)
        return ft
    }

    fun showErrorBanner(strError: String?) {
        // Text that isValidString rejects is ignored, leaving any banner already on screen
        // unchanged.
        if (isValidString(strError)) {
            binding.commonErrorBannerDetail.showBanner(strError)
        }
    }

    fun hideErrorBanner() {
        binding.commonErrorBannerDetail.hideBanner()
    }

    fun showLoader(
        strLabel: String?,
        listenerOnDismissLoadingDialogListener: OnDismissLoadingDialogListener? = null,
    ) {
        // Any exception raised while showing the loader is printed and swallowed, so a failed
        // loader never interrupts the caller.
        try {
            if (activity == null) {
                return
            }
            if (context == null) {
                return
            }
            // Falls back to the generic loading text when no valid label is passed.
            val label = if (isValidString(strLabel)) {
                strLabel
            } else {
                getString(R.string.loading)
            }
            (requireActivity() as BaseActivity?)!!.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                label ?: getString(R.string.loading),
                binding.flReSkinCommunityClub.id,
                listenerOnDismissLoadingDialogListener,
                childFragmentManager.beginTransaction(),
                "",
                childFragmentManager.beginTransaction()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initObservers() {
        // Detaches observers of the previous LiveData registered under this fragment, so repeated
        // fetches do not stack handlers that would render one response several times.
        clubsListLiveData?.removeObservers(this)
        val liveData = clubsViewModel.getClubsListWithSettingsAPI()
        clubsListLiveData = liveData
        // Observed with the fragment itself as lifecycle owner rather than viewLifecycleOwner.
        liveData.observe(this) { response ->
            if (response is ClubsListWithSettings) {
                // A render failure is reported as a non-fatal exception, and `state` is then left
                // holding its previous value.
                try {
                    LiveDataHolder.instance.mClubListWithSettings = response
                    renderViewAccordingToAPIData(response)
                    state.value = response
                } catch (e: Exception) {
                    FirebaseHelper.throwNonFatalException(e)
                }
            }
            (requireActivity() as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * Empty; loader dismissal needs no follow-up work here.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

    }
}
