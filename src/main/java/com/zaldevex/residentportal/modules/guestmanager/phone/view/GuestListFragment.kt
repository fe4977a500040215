/*
 * Shows the resident's guest list. The view model is built in onCreate, the view is styled and
 * wired in onViewCreated, and the list is requested again on every resume. Each result arrives as
 * an operation on a LiveData tied to the view lifecycle. The observer first hides the loading
 * container, then shows the list with a new adapter, shows the empty label, shows an error, or
 * reloads after a delete. Settings from the last successful response are kept and handed to the
 * add-guest screen.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentGuestlistChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.guestmanager.phone.adapter.GuestListAdapter
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetDeleteGuestErrorCode
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetDeleteGuestSuccess
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetGuestListError
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetGuestListSuccess
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetServerError
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.ShowDeleteGuestStartedLoading
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class GuestListFragment : BaseFragment() {

    /**
     * Set in onCreateView. Every access goes through safe calls, so view updates that run without
     * a binding do nothing instead of throwing.
     */
    private var binding: FragmentGuestlistChildBinding? = null
    /**
     * Assigned only when an activity is attached in onCreate, which is why getGuestList checks
     * isInitialized before using it.
     */
    private lateinit var mViewModel: GuestListViewModel
    private var mGuestListAdapter: GuestListAdapter? = null
    /**
     * Holds settings from the most recent successful response that carried them. It stays null
     * until then, and null is what the add screen receives.
     */
    private var mGuestSettings: GetGuestListResponseSettings? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGuestlistChildBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The view model is scoped to this fragment through ViewModelProviders.of(this, ...),
            // so it outlives configuration changes of the fragment's view.
            val factory = DeviceListViewModelFactory(it.applicationContext)
            mViewModel =
                ViewModelProviders.of(this, factory).get(GuestListViewModel::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is attached in onViewCreated, before the request is sent, and is bound to
        // the view lifecycle, so it stops delivering once the view is destroyed.
        getGuestList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getGuestListObserver()
        binding?.btnAddGuest?.setOnClickListener {
            it.setHapticFeedback()
            redirectToAddEditGuestsFragment()
        }
    }

    private fun initView() {
        binding?.let {
            BackgroundHelper.drawBackgroundWithGradient(it.clGuestListFragment)
        }

        // This runs after the gradient helper, so the theme colour is the last background set on
        // the root layout.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding?.clGuestListFragment?.setBackgroundColor(Color.BLACK)
            binding?.txtCustomText?.setTextColor(Color.WHITE)
        } else {
            binding?.clGuestListFragment?.setBackgroundColor(Color.WHITE)
            binding?.txtCustomText?.setTextColor(Color.BLACK)
        }
        binding?.actionBarGuestListDashboardFragment?.apply {
            setDataOnActionBarView(this, getString(R.string.lblGuestList))
            setBackArrowListener { onBackPress() }
        }
        setUpRecyclerView()
        // This must follow the action bar setup because it may hide the back arrow. That state
        // later decides what onBackPress does.
        getArgs()
    }

    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvGuestsList?.layoutManager = layoutManager
        val dividerItemDecoration =
            DividerItemDecoration(
                binding?.rvGuestsList?.context,
                LinearLayoutManager.VERTICAL
            )
        context?.let {
            val verticalDivider = ContextCompat.getDrawable(
                it,
                R.drawable.vertical_divider_grid_layout
            )
            // The custom drawable replaces the decoration's default divider. It is only applied
            // when a context is available.
            dividerItemDecoration.setDrawable(verticalDivider!!)
        }
        binding?.rvGuestsList?.addItemDecoration(dividerItemDecoration)
        binding?.rvGuestsList?.isFocusable = false
    }

    private fun getGuestList() {
        // If the view model was never created, nothing is requested and no loading view is shown.
        // Otherwise the loading view appears right after the request starts.
        if (this::mViewModel.isInitialized) {
            mViewModel.getGuestList()
            val strLoading = resources.getString(R.string.loading_guest_list)
            showLoading(strLoading)
        }
    }

    /**
     * Hides the list and shows the empty label with whatever text it currently holds.
     */
    private fun setEmptyDataToAdapterAndShowStatus() {
        binding?.rvGuestsList?.visibility = View.GONE
        binding?.txtNoGuests?.visibility = View.VISIBLE
        mGuestListAdapter?.clearDataList()
    }

    private fun redirectToAddEditGuestsFragment() {
        // Passes the cached settings, which may still be null if no successful response has
        // arrived yet.
        val addEditGuestsFragment =
            AddEditGuestsFragment.newInstance(null, true, mGuestSettings)
        (activity as DashBoardActivity).redirectToParticularFragment(
            addEditGuestsFragment,
            null,
            true
        )
    }

    /**
     * The loading fragment is placed in flGetGuestList. The list is hidden while that container is
     * visible.
     */
    private fun showLoading(message: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strTitle = message,
            containerId = R.id.flGetGuestList
        )
        binding?.rvGuestsList?.visibility = View.GONE
        binding?.flGetGuestList?.visibility = View.VISIBLE
    }

    /**
     * Undoes showLoading. Because the observer calls it before handling each operation, the list
     * is visible again until a branch hides it.
     */
    private fun hideLoading() {
        binding?.rvGuestsList?.visibility = View.VISIBLE
        binding?.flGetGuestList?.visibility = View.GONE
        (activity as BaseActivity).onDismissLoadingDialog()
    }


    /**
     * The list is hidden and the message is shown in the empty label.
     */
    private fun showError(message: String) {
        binding?.rvGuestsList?.visibility = View.GONE
        binding?.txtNoGuests?.text = message
        binding?.txtNoGuests?.visibility = View.VISIBLE
    }

    fun onBackPress() {
        // If the back arrow is shown, navigation goes back within the activity. If getArgs hid it,
        // finishAffinity closes this activity and the ones below it that share its affinity.
        if (binding?.actionBarGuestListDashboardFragment != null && binding?.actionBarGuestListDashboardFragment!!.isBackArrowVisible()) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        } else
            (activity as DashBoardActivity).finishAffinity()
    }

    override fun onDestroyView() {
        mViewModel.guestListResponseLiveData.removeObservers(viewLifecycleOwner)
        mGuestListAdapter = null
        // Detaching the adapter drops the recycler's reference to it once the view goes away.
        binding?.rvGuestsList?.adapter = null
        super.onDestroyView()
    }

    private fun getGuestListObserver() {
        mViewModel.guestListResponseLiveData.observe(viewLifecycleOwner) { getGuestListOperation ->
            hideLoading()
            // Any exception while handling an operation is logged. The screen then falls back to
            // hiding the add button and showing the empty label.
            try {
                when (getGuestListOperation) {
                    is GetGuestListSuccess -> {
                        val result = getGuestListOperation.result
                        if (result != null) {
                            // Settings are cached even when the list turns out to be empty, so the
                            // add screen still receives them.
                            result.guest_list?.settings?.let { settings ->
                                mGuestSettings = settings
                            }
                            // The list counts as empty if total is 0 or the guests array is empty.
                            // For example, total 3 with an empty array still shows the empty
                            // state. If guest_list is null, neither check matches: the else branch
                            // sets a null adapter and hides the empty label.
                            if (result.guest_list?.total == 0) {
                                setEmptyDataToAdapterAndShowStatus()
                            } else if (result.guest_list?.guests?.size == 0) {
                                setEmptyDataToAdapterAndShowStatus()
                            } else {
                                val mAdapter =
                                    result.guest_list?.guests?.let { guests -> GuestListAdapter(guests) }
                                // Without settings the adapter is created but setViewModel is
                                // never called on it.
                                result.guest_list?.settings?.let { settings ->
                                    mAdapter?.setViewModel(mViewModel, settings)
                                }
                                binding?.rvGuestsList?.adapter = mAdapter
                                binding?.txtNoGuests?.visibility = View.GONE
                            }

                            // The custom text is parsed as HTML and shown only when non-empty.
                            // This branch only ever makes it visible, never hides it.
                            result.guest_list?.settings?.custom_text?.let { txtCustomText ->
                                if (txtCustomText.isNotEmpty()) {
                                    binding?.txtCustomText?.text =
                                        CommonUtilityHelper.getStringFromHtmlText(txtCustomText)
                                    binding?.txtCustomText?.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // With a null result, hideLoading has already left the list visible.
                            // Only the add button and the empty label change here.
                            binding?.btnAddGuest?.visibility = View.GONE
                            binding?.txtNoGuests?.visibility = View.VISIBLE
                        }
                    }
                    is GetServerError -> {
                        // Casts the context to DashBoardActivity and passes it the Volley error,
                        // after the message is put in the empty label.
                        showError(getString(R.string.unableToConnectToServer))
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                            getGuestListOperation.volleyError
                        )
                    }
                    is GetGuestListError -> {
                        showError(getGuestListOperation.message.orEmpty())
                    }
                    is ShowDeleteGuestStartedLoading -> {
                        // The loading view shown here is hidden when the next operation reaches
                        // the observer.
                        showLoading(getString(R.string.deleting_guest))
                    }
                    is GetDeleteGuestSuccess -> {
                        // A successful delete reloads the whole list, which shows the loading view
                        // again until the new result arrives.
                        getGuestList()
                    }
                    is GetDeleteGuestErrorCode -> {
                        // Delete failures are shown the same way as list failures, in the empty
                        // label with the list hidden.
                        showError(getGuestListOperation.message.orEmpty())
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                printLoge(e.localizedMessage)
                binding?.btnAddGuest?.visibility = View.GONE
                binding?.txtNoGuests?.visibility = View.VISIBLE
            }
        }
    }

    private fun getArgs() {
        val bundle = this.arguments
        bundle?.let {
            // Nothing happens when the key is absent. When it is present, a stored false keeps the
            // back arrow visible.
            if (it.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
                val isNeedToHide =
                    it.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)
                if (isNeedToHide)
                    binding?.actionBarGuestListDashboardFragment?.hideBackArrow()
            }
        }
    }
}
