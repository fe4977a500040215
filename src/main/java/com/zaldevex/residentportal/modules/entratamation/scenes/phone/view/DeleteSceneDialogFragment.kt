/*
 * A full-screen confirmation dialog that deletes one scene through SceneViewModel and reports the
 * outcome to its target fragment. The scene arrives as a JSON string in the arguments and is
 * parsed back in onCreate. The delete button starts deleteScene, and the LiveData observer
 * (attached in onResume, removed in onPause) dismisses the dialog on any response. The host
 * DashBoardActivity's rootLayout is shrunk in onStart, then un-blurred and grown again in
 * onDismiss, so rootLayout must be set by showDialog or by onStart before dismissal.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class DeleteSceneDialogFragment : DialogFragment() {

    /**
     * Stays null when the arguments or the "argumentScene" key are missing, and in that case the
     * delete button does nothing.
     */
    private var mCurrentScene: Scene? = null
    /**
     * The hosting DashBoardActivity's root layout, which is animated while the dialog is up;
     * onDismiss reads it, so it must be set before then.
     */
    private lateinit var rootLayout: ConstraintLayout
    private val mGson = Gson()
    lateinit var mViewModel: SceneViewModel

    companion object {
        /**
         * The scene is passed as Gson JSON under "argumentScene", the same key that onCreate
         * parses back into a Scene.
         */
        fun getInstance(scene: Scene?): DeleteSceneDialogFragment {
            val fragment = DeleteSceneDialogFragment()
            val bundle = Bundle()
            bundle.putString("argumentScene", fragment.mGson.toJson(scene))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBundle = arguments
        if (mBundle != null) {
            val tempScene = mBundle.getString("argumentScene")
            if (tempScene != null) {
                mCurrentScene = mGson.fromJson(tempScene, Scene::class.java)
            }
        }
        // The view model is scoped to this fragment and built through a factory that takes the
        // application context.
        mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(activity!!.applicationContext))
            .get(SceneViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Attached on each resume and removed in onPause, so repeated resume/pause cycles don't
        // stack observers.
        setObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_delete_scene_dialog, container, false)
    }
    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paints the gradient on the root layout, then lets the dark-theme check restyle the inner
        // card.
        BackgroundHelper.drawBackgroundWithGradient(requireView().findViewById(R.id.llFragmentRootLayout))
        checkAndUpdateViewForDarkTheme()

        requireView().findViewById<BaseButtonView>(R.id.btnDeleteScene).setOnClickListener {
            it.setHapticFeedback(true)
            // The delete runs only for a parsed scene with a non-null id; its result comes back
            // through setObserver, which also dismisses.
            mCurrentScene?.id?.let {sceneID ->
                mViewModel.deleteScene(sceneID)
            }
        }
        requireView().findViewById<BaseButtonView>(R.id.btnCancelScene).setOnClickListener {
            it.setHapticFeedback(true)
            // Cancel reports Activity.RESULT_CANCELED with targetRequestCode and closes the dialog
            // without calling the view model.
            val parentFragment = targetFragment as AddEditSceneFragment
            parentFragment?.onDialogFragmentResult(targetRequestCode, Activity.RESULT_CANCELED)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Keeps a layout already set by showDialog; otherwise it reads the layout from the
        // activity, which must be a DashBoardActivity.
        if (!::rootLayout.isInitialized) {
            rootLayout = ((activity as? DashBoardActivity))?.rootLayout!!
        }
        // Reversed by growAnimation in onDismiss.
        AnimationManager.shrinkAnimation(rootLayout)
        val dialog: Dialog? = dialog
        // The dialog window exists only by onStart, so this is where it is stretched to full
        // screen.
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Captures the root layout before show(), so onStart and onDismiss can use it.
     */
    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String,
        activity: FragmentActivity?) {
        rootLayout = ((activity as? DashBoardActivity))?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes the blur and undoes the shrink applied in onStart.
        BlurryView.removeView(rootLayout)
        AnimationManager.growAnimation(rootLayout)
    }
    override fun onDestroyView() {
        // Clears the Dialog's dismiss message before the view is torn down.
        if (dialog != null) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        mViewModel.mSceneResponseLiveData.removeObservers(viewLifecycleOwner)
    }
    /**
     * Every response type ends in dismiss(); only DeleteSceneSuccess also sends result code 100 to
     * the target fragment, while errors close the dialog silently.
     */
    private fun setObserver() {
        mViewModel.mSceneResponseLiveData.observe(viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is SceneViewModel.ScenesOperation.GetServerError -> {
                    }
                    is SceneViewModel.ScenesOperation.GetAPIError -> {
                    }
                    is SceneViewModel.ScenesOperation.DeleteSceneSuccess -> {
                        val parentFragment = targetFragment as AddEditSceneFragment
                        parentFragment?.onDialogFragmentResult(targetRequestCode, 100)
                    }
                    else -> {}
                }
                dismiss()
            })

    }

    /**
     * Does nothing in light theme. In dark theme it swaps the card background inside
     * view_delete_scene_dialog, using setBackgroundDrawable below API 16 and setBackground from
     * API 16 on, where setBackground first exists.
     */
    private fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            val sdkVersion = android.os.Build.VERSION.SDK_INT
            val drawableOnNotPressedState =
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.shape_with_all_corner_radius_guest_card)

            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                requireView().findViewById<View>(R.id.view_delete_scene_dialog)?.findViewById<LinearLayout>(
                    R.id.llRootLayout)
                    ?.setBackgroundDrawable(drawableOnNotPressedState)
            } else {
                requireView().findViewById<View>(R.id.view_delete_scene_dialog)?.findViewById<LinearLayout>(
                    R.id.llRootLayout)
                    ?.setBackground(drawableOnNotPressedState)
            }
        }
    }

}
