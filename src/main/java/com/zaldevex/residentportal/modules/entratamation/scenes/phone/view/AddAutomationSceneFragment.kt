/*
 * Lets the user choose between a new scene and a new triggered automation, then adds the chosen
 * screen over the dashboard container. The scene and device list travel as Gson JSON in the
 * arguments and are parsed back in onCreate, while the callback is held only in a field that
 * newInstance sets. Only the scene path pops this chooser and runs that callback. The automation
 * path leaves the chooser on the back stack under the new screen.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.AddAutomationFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene

/**
 * Keys of the JSON strings that newInstance writes and onCreate reads.
 */
private const val ARG_PARAM_SCENE = "argumentScene"
private const val ARG_PARAM_DEVICELIST = "deviceList"

/**
 * Asks whether to add a scene or a triggered automation and opens that screen on top. The
 * callback passed to newInstance runs when a new scene is saved, so the list can reload; this screen closes then.
 */
class AddAutomationSceneFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not kept once the view
     * is gone. It is null outside that span.
     */
    private var binding: AddAutomationFragmentBinding? = null
    private var mCurrentScene: Scene? = null
    private var mDeviceListResponse: GetDeviceListResult? = null
    /**
     * Not stored in the arguments, so a fragment the system recreates from them keeps this empty
     * default.
     */
    private var mCallback: () -> Unit = {}
    private val mGson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Gson gives null for a null or "null" string, so a null scene passed to newInstance
            // comes back as null here.
            mCurrentScene = mGson.fromJson(it.getString(ARG_PARAM_SCENE), Scene::class.java)
            mDeviceListResponse = mGson.fromJson(it.getString(ARG_PARAM_DEVICELIST), GetDeviceListResult::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddAutomationFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            txtViewTitle.text = getString(R.string.lblSelectAutomationType)
            btnScenes.setHint(getString(R.string.scene))
            btnTriggerAutoMation.setHint(getString(R.string.add_automation_actionbar_text))
            imageViewDownIcon.setOnClickListener { onBackPressed() }
            btnScenes.setOnClickListener {
                it.setHapticFeedback(true)
                // The new scene's callback first pops this chooser by its class name, then runs
                // the callback of whoever opened the chooser.
                open(AddEditSceneFragment.newInstance(mCurrentScene, mDeviceListResponse) {
                    popFragmentByName(AddAutomationSceneFragment::class.java.simpleName)
                    mCallback()
                })
            }
            btnTriggerAutoMation.setOnClickListener {
                it.setHapticFeedback(true)
                // The automation screen opens in ADD mode with no existing automation and no
                // callback.
                open(AddEditTriggeredAutomationFragment.newInstance(null, AutomationScreenMode.ADD))
            }
        }
    }

    /**
     * Both choices are added into the same dashboard container, R.id.flMainDashboard.
     */
    private fun open(fragment: BaseFragment) =
        (requireActivity() as BaseActivity).addFragment(R.id.flMainDashboard, fragment, true, true)

    fun onBackPressed() {
        // Pops only the top entry of the parent fragment manager.
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(scene: Scene?, deviceListResponse: GetDeviceListResult?, callback: () -> Unit) =
            AddAutomationSceneFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_SCENE, mGson.toJson(scene))
                    putString(ARG_PARAM_DEVICELIST, mGson.toJson(deviceListResponse))
                }
                mCallback = callback
            }
    }
}
