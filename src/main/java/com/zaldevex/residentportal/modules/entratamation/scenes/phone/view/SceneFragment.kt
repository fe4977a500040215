/*
 * Shows two reorderable card lists, scenes and automations, backed by lists held in
 * SceneViewModel, and drives their loading, reordering and add flows. A load starts with
 * getDeviceList, and the single mSceneResponseLiveData observer then builds the scene adapter on
 * GetScenesSuccess and chains getAllDeviceTriggers, whose success builds the automation adapter
 * and hides the loader. When a reload happens depends on mFlag and mIsFromTriggerAbleFragment,
 * which the local broadcast receiver sets and onResume consumes, and on setUserVisibleHint.
 * Reorder mode attaches an ItemTouchHelper to one list and shrinks the cards. Saving sends the ids
 * in adapter order to the view model, and cancelling refills both adapter lists from the view
 * model's master lists.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ScenesFragmentLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.isScreenReaderOn
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.AutomationCardAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.ItemMoveCallback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.ItemMoveCallbackAutomation
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.SceneCardAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * Action that other screens broadcast locally to request a reload, and the filter registered in
 * onCreate uses the same literal value.
 */
const val API_CALL_BROADCAST = "com.zaldevex.residentportal.broadcast"
/**
 * Boolean extra read by the receiver under the literal "api_call", which it uses to decide whether
 * the next onResume reloads.
 */
const val BUNDLE_KEY_API_CALL = "api_call"

class SceneFragment : BaseFragment(), ItemMoveCallback.StartDragListener,ItemMoveCallbackAutomation.StartDragListener {
    /**
     * Created in onCreate through a factory and scoped to this fragment, and because it is
     * lateinit, loadScenes checks that it is initialised before using it.
     */
    lateinit var mViewModel: SceneViewModel
    /**
     * Replaced each time a reorder button is pressed, and requestDrag checks that it is
     * initialised before starting a drag.
     */
    private lateinit var mTouchHelper: ItemTouchHelper
    /**
     * True while scene reorder mode is on, set by the scene reorder button and cleared by
     * onCancelClick and by a successful scene or automation reorder.
     */
    var isReorderShown = false
    /**
     * Mirrors setUserVisibleHint, and hideLoading only dismisses the activity's loading fragment
     * while it is true.
     */
    private var mIsFragmentVisible = false
    var isAutomationReorderShown = false
    /**
     * Trigger list from the last GetAllSmartTriggerSuccess that carried a non-null list.
     */
    var mSmartTriggers: List<GetAllSmartTriggersModel.Response.Result.SmartTrigger> = emptyList()

    private var binding: ScenesFragmentLayoutBinding? = null
    var adapter: SceneCardAdapter? = null
    var adapterAutomation: AutomationCardAdapter? = null

    /**
     * Device list from the last scenes response, passed to the scene adapter and to the add
     * screens.
     */
    var mDeviceListResponse: GetDeviceListResult? = null
    /**
     * Starts true so that the first onResume loads, and after that only a broadcast carrying
     * api_call=true sets it again.
     */
    private var mFlag: Boolean = true
    private val TAG: String = "SceneFragment"
    /**
     * When true, the next onResume shows the loader before loading, and it is set from the same
     * extra as mFlag.
     */
    private var mIsFromTriggerAbleFragment: Boolean = false


    // Reloads the scenes when another screen signals that an API call was made
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Both flags take the same api_call extra and default to false when it is missing.
        // onResume is called directly only while the fragment is added and visible to the user,
        // and otherwise the flags wait for the next real resume.
        override fun onReceive(context: Context?, intent: Intent?) {
            mFlag = intent?.extras?.getBoolean("api_call") ?: false
            mIsFromTriggerAbleFragment = intent?.extras?.getBoolean("api_call") ?: false

            if (isAdded && isVisible && userVisibleHint)
                onResume()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScenesFragmentLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(requireActivity().applicationContext)
        )
            .get(SceneViewModel::class.java)
        // Registered here and unregistered in onDetach, so broadcasts still update the flags while
        // the view is destroyed.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("com.zaldevex.residentportal.broadcast"))

    }

    override fun onResume() {
        super.onResume()

        // Example: a broadcast with api_call=true sets both flags, so this resume shows the
        // loader, clears the trigger flag, loads the scenes and then clears mFlag.
        if (mIsFromTriggerAbleFragment) {
            showLoading()
            mIsFromTriggerAbleFragment = false
        }

        if (mFlag) {
            loadScenes()
        }

        // Cleared after every resume, so later resumes do not reload unless a broadcast sets the
        // flag again.
        mFlag = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer must exist before any load finishes, because every result, including the
        // one that builds the adapters, arrives through it.
        setSceneListObserver()
        setLayoutManager()
        setAutomationAdapterLayoutManager()
        binding?.txtCancelReordering?.let {
            val label = getString(R.string.strCancelBtn)
            DevicesAccessibilityHelper.setAccessibilityContentDescription(it, label)
        }

        // Entering scene reorder mode only goes ahead if the scene list already has an adapter,
        // which exists after a scenes success or a scene API error.
        binding?.btnReorderScene?.setOnClickListener { view ->
            view.setHapticFeedback(true)
            isReorderShown = true
            binding?.btnAddScene?.visibility = (View.GONE)
            binding?.btnReorderScene?.visibility = (View.GONE)
            binding?.rvScenesList?.adapter?.let {
                val callback = ItemMoveCallback(it as SceneCardAdapter)
                mTouchHelper = ItemTouchHelper(callback)
                mTouchHelper.attachToRecyclerView(binding?.rvScenesList)
                // shrinkCards changes view model state that the adapter reads, so
                // notifyDataSetChanged redraws every card in its shrunk form.
                mViewModel.shrinkCards()
                binding?.rvScenesList?.adapter?.notifyDataSetChanged()
                binding?.btnSaveSceneOrder?.visibility = (View.VISIBLE)
                binding?.txtCancelReordering?.visibility = (View.VISIBLE)
                if (ThemeHelper.isDarkThemeEnabled()) {
                    binding?.txtCancelReordering?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorBlueGeneric
                        )
                    )
                }
                scrollToTop()
            }

            // setFocusableViews acts only while a screen reader is on, and it then makes the first
            // scene card take focus.
            setFocusableViews(true)
            binding?.rvScenesList?.getChildAt(0)?.requestFocus()
        }

        binding?.btnSaveSceneOrder?.setOnClickListener { view ->
            view.setHapticFeedback(true)
            var scenesOrder = ""
            val mSceneList = ArrayList<Int>()
            // Ids are read in the current order of mScenesListForAdapter, the list the scene
            // adapter was built on, so cards shown as 7, 3, 9 send [7, 3, 9].
            mViewModel.mScenesListForAdapter?.forEach {
                scenesOrder = "${scenesOrder}${it.id}    "
                mSceneList.add(it.id)
            }

            // The outcome comes back as SceneReorder on the observer.
            mViewModel.reorderScenes(mSceneList)
        }

        binding?.txtCancelReordering?.setOnClickListener { view ->
            view.setHapticFeedback(true)
            onCancelClick()

        }

        // Works the same way as scene reorder mode, but on the automation list and its adapter.
        binding?.btnReorderAutomation?.setOnClickListener { view ->
            view.setHapticFeedback(true)
            isAutomationReorderShown = true
            binding?.btnAddScene?.visibility = (View.GONE)
            binding?.btnReorderAutomation?.visibility = (View.GONE)
            binding?.rvAutomationList?.adapter?.let {
                val callback = ItemMoveCallbackAutomation(it as AutomationCardAdapter)
                mTouchHelper = ItemTouchHelper(callback)
                mTouchHelper.attachToRecyclerView(binding?.rvAutomationList)
                mViewModel.shrinkCards()
                binding?.rvAutomationList?.adapter?.notifyDataSetChanged()
                binding?.btnSaveAutomationOrder?.visibility = (View.VISIBLE)
                binding?.txtCancelReordering?.visibility = (View.VISIBLE)
                if (ThemeHelper.isDarkThemeEnabled()) {
                    binding?.txtCancelReordering?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorBlueGeneric
                        )
                    )
                }
                scrollToTop()
            }

            setFocusableViews(true)
            binding?.rvAutomationList?.getChildAt(0)?.requestFocus()
        }

        binding?.btnSaveAutomationOrder?.setOnClickListener { view ->
            view.setHapticFeedback(true)
            var scenesOrder = ""
            val mSceneList = ArrayList<Int>()
            mViewModel.mAutomationsForAdapter?.forEach {
                scenesOrder = "${scenesOrder}${it.id}    "
                mSceneList.add(it.id)
            }

            // The outcome comes back as AutomationReorder on the observer.
            mViewModel.reorderAutomations(mSceneList)
        }

        binding?.txtCancelReordering?.setOnClickListener { view ->
            view.setHapticFeedback(true)
           onCancelClick()

        }

        // Hides this fragment's content from accessibility while the add screen sits on top of it.
        binding?.btnAddScene?.setOnClickListener { view ->
            this@SceneFragment.view?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            addAutomationButton()
            view.setHapticFeedback(true)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Discards unsaved drag order for both lists by replacing each adapter list with the contents
     * of its master list. It then restores the normal buttons, expands the cards and scrolls to
     * the top.
     */
    fun onCancelClick(){
        isReorderShown = false
        mViewModel.mScenesListForAdapter.clear()
        mViewModel.mScenesListForAdapter.addAll(mViewModel.mScenesList)

        setVisibility()
        resetRecyclerView()
        isAutomationReorderShown = false
        mViewModel.mAutomationsForAdapter.clear()
        mViewModel.mAutomationsForAdapter.addAll(mViewModel.mAutomationList)

        setVisibility()
        resetAutomationRecyclerView()
    }

    private fun loadScenes() {
        // setUserVisibleHint can call this before onCreate has created the view model.
        if (::mViewModel.isInitialized) {
            // Starts the load chain, whose results arrive as ScenesOperation values on
            // mSceneResponseLiveData.
            mViewModel.getDeviceList()
        }
    }

    private fun setSceneListObserver() {
        mViewModel.mSceneResponseLiveData.observe(viewLifecycleOwner) { it ->
            when (it) {
                is SceneViewModel.ScenesOperation.LoadingSceneStartCallback -> {
                    showLoading()
                }
                is SceneViewModel.ScenesOperation.GetScenesSuccess -> {
                    // Stored before setAdapter, because the new adapter receives this device list.
                    mDeviceListResponse = it.deviceList

                    setAdapter()

                    // Automations are requested only after the scenes arrive, so the loader stays
                    // up until the trigger result hides it.
                    mViewModel.getAllDeviceTriggers()
                }
                is SceneViewModel.ScenesOperation.GetServerError -> {
                    showError(getString(R.string.unableToConnectToServer))
                    hideLoading()
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                is SceneViewModel.ScenesOperation.GetAPIError -> {
                    showError(it.message)
                    hideLoading()
                }
                is SceneViewModel.ScenesOperation.GetSceneAPIError -> {
                    // A scene-specific error still keeps the device list, shows an empty scene
                    // list and goes on to load the automations.
                    showError(it.message)
                    mDeviceListResponse = it.deviceList
                    mViewModel.mScenesListForAdapter?.clear()
                    setAdapter()
                    binding?.rvScenesList?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    mViewModel.getAllDeviceTriggers()

                    hideLoading()
                }
                is SceneViewModel.ScenesOperation.SceneExecutionInProgress -> {
                    // Any earlier dialog with the same tag is removed in the same transaction, so
                    // only one execution dialog is present.
                    val scene = it.scene
                    if (scene != null) {
                        val ft: FragmentTransaction = requireFragmentManager().beginTransaction()
                        val prev: Fragment? =
                            requireFragmentManager().findFragmentByTag(DIALOG_FRAGMENT)
                        if (prev != null) {
                            ft.remove(prev)
                        }
                        ft.addToBackStack(null)

                        SceneExecutionDialogFragment.getInstance(scene).showDialog(
                            ft,
                            DIALOG_FRAGMENT,
                            activity
                        )
                    }
                    it.scene
                }
                is SceneViewModel.ScenesOperation.SceneReorder -> {
                    // A non-null success leaves reorder mode, empties both scene lists and reloads
                    // them in the server's order. The reorder button stays hidden until the reload
                    // refills the list.
                    if (it.result != null) {
                        if (it.result?.success != null) {
                            isReorderShown = false
                            setVisibility()
                            mViewModel.mScenesListForAdapter.clear()
                            mViewModel.mScenesList.clear()
                            setSceneReorderButtonVisibility()
                            loadScenes()
                        }
                    }
                }
                is SceneViewModel.ScenesOperation.ScheduleSceneSuccess -> {
                    loadScenes()
                }
                is SceneViewModel.ScenesOperation.GetAllSmartTriggerSuccess -> {
                    // A null trigger list keeps the previous automation adapter, but the loader is
                    // still hidden.
                    if (it.cAllDeviceTriggers != null) {
                        mSmartTriggers = it.cAllDeviceTriggers!!
                        setAutomationAdapter()
                    }
                    hideLoading()
                }
                is SceneViewModel.ScenesOperation.GetAllSmartTriggerError -> {
                    // Empties the list the automation adapter was built on, without notifying the
                    // adapter.
                    mViewModel.mAutomationsForAdapter.clear()
                    hideLoading()
                }

                is SceneViewModel.ScenesOperation.AutomationReorder -> {
                    // A non-null success resets the reorder buttons and reloads the data.
                    if (it.result != null) {
                        if (it.result?.success != null) {
                            isReorderShown = false
                            setVisibility()
                            mViewModel.mScenesListForAdapter.clear()
                            mViewModel.mScenesList.clear()
                            setAutomationReorderButtonVisibility()
                            loadScenes()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun addOrEditFragment() {
        // Opens the add/edit screen with no scene and the current device list, and its callback
        // reloads the scenes. The parent's accessibility is hidden until the destroy listener
        // restores it.
        AddEditSceneFragment.newInstance(null, mDeviceListResponse) {
            loadScenes()
        }.apply {
            setFragmentDestroyListener {
                this@SceneFragment.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                this@SceneFragment.parentFragment?.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            this@SceneFragment.parentFragment?.view?.importantForAccessibility =  View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            (this@SceneFragment.requireActivity() as DashBoardActivity).addFragment(
                R.id.flMainDashboard,
                this,
                true
            )
        }
    }

    private fun showError(msg: String) {

    }

    /**
     * Shows a determinate loader inside flGetScenesList through the child fragment manager, and
     * does nothing once the binding is gone.
     */
    private fun showLoading() {
        binding?.let {
            it.flGetScenesList.visibility = View.VISIBLE
            val containerId = it.flGetScenesList.id
            val baseActivity = activity as BaseActivity
            baseActivity.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loading),
                containerId, null, childFragmentManager.beginTransaction(), null,
                childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Dismisses the activity loader only while the fragment is user-visible. It always shows the
     * scene container and hides the loader frame and the scene save and cancel controls.
     */
    private fun hideLoading() {
        binding?.let {
            if (mIsFragmentVisible) {
                val baseActivity = activity as BaseActivity
                baseActivity.dismissLoadingFragment()
            }
            it.sceneContainer.visibility = View.VISIBLE
            it.flGetScenesList.visibility = View.GONE
            it.btnSaveSceneOrder.visibility = View.GONE
            it.txtCancelReordering.visibility = View.GONE

            setFocusableViews(true)
            binding?.rvScenesList?.getChildAt(0)?.requestFocus()
        }
    }

    private fun setLayoutManager() {
        binding?.let {
            // A vertical list with a custom divider, where the !! assumes the divider drawable
            // resource exists.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.rvScenesList.layoutManager = layoutManager
            val dividerForGridLayout =
                DividerItemDecoration(it.rvScenesList.context, DividerItemDecoration.VERTICAL)
            val drawableForDividerForGridLayout = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.vertical_divider_grid_layout
            )
            dividerForGridLayout.setDrawable(drawableForDividerForGridLayout!!)
            it.rvScenesList.addItemDecoration(dividerForGridLayout)
            it.rvScenesList.setFocusable(false)
        }

    }

    private fun setAutomationAdapterLayoutManager() {
        binding?.let {
            // The same setup for the automation list, with the divider built from the scene list's
            // context.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.rvAutomationList.layoutManager = layoutManager
            val dividerForGridLayout =
                DividerItemDecoration(it.rvScenesList.context, DividerItemDecoration.VERTICAL)
            val drawableForDividerForGridLayout = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.vertical_divider_grid_layout
            )
            dividerForGridLayout.setDrawable(drawableForDividerForGridLayout!!)
            it.rvAutomationList.addItemDecoration(dividerForGridLayout)
            it.rvAutomationList.setFocusable(false)
        }

    }

    /**
     * Called by the adapters through StartDragListener, and ignored if no reorder mode has created
     * a touch helper yet.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        if (::mTouchHelper.isInitialized) {
            mTouchHelper.startDrag(viewHolder)
        }
    }

    private fun resetRecyclerView() {
        mViewModel.expandCards()
        binding?.rvScenesList?.adapter?.notifyDataSetChanged()
        scrollToTop()
    }

    private fun resetAutomationRecyclerView() {
        mViewModel.expandCards()
        binding?.rvAutomationList?.adapter?.notifyDataSetChanged()
        scrollToTop()
    }

    private fun setVisibility() {
        // Restores the normal button state after reorder mode ends.
        binding?.btnAddScene?.visibility = (View.VISIBLE)

        setSceneReorderButtonVisibility()
        setAutomationReorderButtonVisibility()
        binding?.btnSaveSceneOrder?.visibility = (View.GONE)
        binding?.btnSaveAutomationOrder?.visibility = (View.GONE)
        binding?.txtCancelReordering?.visibility = (View.GONE)
        // Detach the drag helper by moving it to a throwaway RecyclerView
        if (binding != null) {
            mTouchHelper.attachToRecyclerView(RecyclerView(requireContext()))
        }
    }

    private fun setSceneReorderButtonVisibility() {
        // Shows the reorder button only when there are at least two scenes, a context is attached
        // and no screen reader is on, so one scene gives GONE.
        if (mViewModel.mScenesListForAdapter.isNotEmpty() && mViewModel.mScenesListForAdapter?.size != 1 && context != null && !requireContext().isScreenReaderOn())
            binding?.btnReorderScene?.visibility = View.VISIBLE
        else binding?.btnReorderScene?.visibility = View.GONE
    }
    private fun setAutomationReorderButtonVisibility() {
        if (mViewModel.mAutomationsForAdapter.isNotEmpty() && mViewModel.mAutomationsForAdapter?.size != 1 && context != null && !requireContext().isScreenReaderOn()) binding?.btnReorderAutomation?.visibility = View.VISIBLE
        else binding?.btnReorderAutomation?.visibility = View.GONE
    }
    private fun scrollToTop() {
        binding?.sceneContainer?.fullScroll(View.FOCUS_UP)
    }

    private fun setFocusableViews(isFocusable: Boolean = false) {
        if (context != null && requireContext().isScreenReaderOn()) {
            // getChildAt returns null beyond the last laid-out child, and the ?. then skips it, so
            // only visible cards change.
            val adapterCount = binding?.rvScenesList?.adapter?.itemCount ?: 0
            for (value in 0..adapterCount) {
                binding?.rvScenesList?.getChildAt(value)?.isFocusableInTouchMode = isFocusable
            }
        }
    }

    private fun setAdapter() {
        // A new adapter is built on every load over the view model's shared list, and the reorder
        // button visibility is then based on that list's size.
        adapter =
            SceneCardAdapter(mViewModel.mScenesListForAdapter, this)
        adapter?.setViewModel(mViewModel,mDeviceListResponse)
        binding?.rvScenesList?.apply {
            adapter = this@SceneFragment.adapter
        }
        setSceneReorderButtonVisibility()
        scrollToTop()
        setFocusableViews(true)
    }

    private fun setAutomationAdapter() {
        adapterAutomation = AutomationCardAdapter(mViewModel.mAutomationsForAdapter, this)
        adapterAutomation?.setViewModel(mViewModel)
        // Replaces the layout manager set in setAdapterLayoutManager, while the divider added
        // there stays on the view.
        binding?.rvAutomationList.apply {
            binding?.rvAutomationList?.adapter = adapterAutomation
            binding?.rvAutomationList?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setAutomationReorderButtonVisibility()
        }
        scrollToTop()
        setFocusableViews(true)
    }

    private fun addAutomationButton() {

        // Opens the add-automation screen with no preset item and the current device list, and its
        // callback reloads the scenes.
        AddAutomationSceneFragment.newInstance(null, mDeviceListResponse) {
            loadScenes()
        }.apply {
            this@SceneFragment.parentFragment?.view?.importantForAccessibility =  View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            (this@SceneFragment.requireActivity() as DashBoardActivity).addFragment(
                R.id.flMainDashboard,
                this,
                true, true
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the list observer along with the view.
        mViewModel.mSceneResponseLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onCreate, so the receiver is released when the fragment
        // detaches.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    private fun scrollToSceenTop() {
        binding?.let { scrollView ->
            scrollView.sceneContainer.viewTreeObserver.addOnGlobalLayoutListener {
                binding?.sceneContainer?.fullScroll(View.FOCUS_UP)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scene adapter reference.
        adapter = null

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsFragmentVisible = isVisibleToUser
        // Becoming visible reloads only when mFlag is false. For example, the first onResume loads
        // and clears mFlag, so returning to this page later triggers the reload here.
        if (isVisibleToUser && !mFlag) {
            loadScenes()
        }

        if (!isVisibleToUser) {
            // Turns off touch focus on the scene cards when the page is hidden, which happens only
            // while a screen reader is on.
            setFocusableViews(false)
        }
    }

    companion object {
        private const val DIALOG_FRAGMENT = "executionInProgressDialog"
    }
}
