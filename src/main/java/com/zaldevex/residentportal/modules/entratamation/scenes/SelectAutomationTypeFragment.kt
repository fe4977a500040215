/*
 * Hosts a paged setup flow whose Scene and GetDeviceListResult arrive as Gson JSON strings in the
 * arguments. newInstance writes these strings, and onCreate reads them back before it obtains the
 * SceneViewModel. Once the view exists, the ViewPager2 gets a myPageAdapter. Each page change
 * moves the stepper and toggles the previous button, and the navigator's clicks come back to this
 * fragment. The hosting DashBoardActivity gets hideBottomNavigationOption(true) while this
 * fragment is resumed and false when it is destroyed.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.PreviousNextNavigatorComponent
import com.zaldevex.residentportal.databinding.SelectAutomationTypeLayoutBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene

/**
 * Both keys are shared by newInstance, which writes the JSON, and by the initialize methods, which
 * read it back. Renaming a key on only one side makes the reads return null.
 */
private const val ARG_PARAM_SCENE = "argumentScene"
private const val ARG_PARAM_DEVICELIST = "deviceList"

class SelectAutomationTypeFragment : BindingFragment<SelectAutomationTypeLayoutBinding>(),
    PreviousNextNavigatorComponent.OnNavigationClickListener {

    private var mCurrentScene: Scene? = null
    private var mDeviceListResponse: GetDeviceListResult? = null
    private lateinit var mViewModel: SceneViewModel
    private val TAG = "SelectAutomationTypeFragment"
    private val mGson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeScene()
        initializeDeviceList()
        initializeViewModel()
    }

    /**
     * When the key is missing, getString returns null and the let leaves mCurrentScene at its null
     * default.
     */
    private fun initializeScene() {
        arguments?.let { bundle ->
            bundle.let {
                val cSceneAsJson = it.getString(ARG_PARAM_SCENE)
                cSceneAsJson?.let { mCurrentScene = mGson.fromJson(cSceneAsJson, Scene::class.java) }
            }

        }
    }

    private fun initializeDeviceList() {
        arguments?.let { bundle ->
            bundle.let {
                val cDeviceListAsJson = it.getString(ARG_PARAM_DEVICELIST)
                cDeviceListAsJson?.let {
                    mDeviceListResponse = mGson.fromJson(cDeviceListAsJson, GetDeviceListResult::class.java)
                }
            }

        }
    }

    private fun initializeViewModel() {
        // The ViewModel is scoped to this fragment. requireContext does not throw here, because
        // onCreate runs after the fragment is attached.
        mViewModel = ViewModelProvider(this, DeviceListViewModelFactory(requireContext()))[SceneViewModel::class.java]
    }


    override fun getLayoutResource() = R.layout.select_automation_type_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager2.adapter = myPageAdapter()
        // Keeps the stepper on the page's index. Swiping to page 2 selects step 2 and shows the
        // previous button, and returning to page 0 hides it.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.stepperView.setSelection(position)
                if (position == 0) {
                    binding.bottomPrevNextComponent.hidePrevButton()
                } else {
                    binding.bottomPrevNextComponent.showPreButton()
                }
            }
        })
        binding.bottomPrevNextComponent.setOnNavigationClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as? DashBoardActivity)?.hideBottomNavigationOption(true)
    }

    /**
     * Passing false undoes the onResume call. Because this is tied to onDestroy rather than
     * onPause, the option stays hidden while the fragment is only paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? DashBoardActivity)?.hideBottomNavigationOption(false)
    }

    override fun onNextClickListener() {
    }

    override fun onPreviousClickListener() {

    }

    companion object {
        /**
         * Gson writes a null argument as the JSON text null, and fromJson reads that back as null.
         * So a null scene or device list leaves the matching field null after onCreate.
         */
        fun newInstance(scene: Scene?=null,deviceListResponse: GetDeviceListResult?): SelectAutomationTypeFragment {
            val fragment = SelectAutomationTypeFragment ()
            val bundle = Bundle()
            bundle.putString(ARG_PARAM_SCENE, fragment.mGson.toJson(scene))
            bundle.putString(ARG_PARAM_DEVICELIST, fragment.mGson.toJson(deviceListResponse))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Pages come only from fragmentList. getItemCount returns its size, and createFragment returns
     * the stored instance at that position.
     */
    private inner class myPageAdapter() : FragmentStateAdapter(this@SelectAutomationTypeFragment) {
        private val fragmentList: ArrayList<Fragment> = ArrayList()
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
