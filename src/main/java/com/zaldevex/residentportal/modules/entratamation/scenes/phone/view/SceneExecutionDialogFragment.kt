/*
 * Builds its whole view in onCreateView. It parses the scene from its JSON argument, adds one
 * component per device state, asks SceneRepository to execute the scene, and reveals the
 * completion text when the callback arrives. Nothing is retried, and the dialog closes through its
 * two dismiss controls.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.zaldevex.residentportal.common.components.entratamation.DeviceNameForSceneComponent
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentSceneExecutionDialogBinding
import com.zaldevex.residentportal.repositories.entratamation.scenes.SceneRepository
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene

/**
 * Key of the scene JSON that getInstance writes.
 */
private const val ARG_PARAM_SCENE = "argumentScene"

/**
 * Runs the scene and shows it while it runs: the scene's name and one line per device state it
 * sets, then Completed or the server's message. The close button or back arrow dismisses it.
 */
class SceneExecutionDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSceneExecutionDialogBinding.inflate(inflater, container, false)
        // When the argument is missing or Gson parses it to null, no scene details are filled and
        // no execution starts; only the close controls work.
        Gson().fromJson(arguments?.getString(ARG_PARAM_SCENE), Scene::class.java)?.let { scene ->
            binding.txtSceneName.text = scene.name.orEmpty()
            binding.txtSceneNameCompletion.text = scene.name.orEmpty()
            // One row per device state, in the scene's own order, each shown enabled.
            scene.device_states.forEach { device ->
                binding.llDevicesList.addView(DeviceNameForSceneComponent(requireContext()).apply {
                    setDeviceConfig(device)
                    enableDevice()
                })
            }
            // Stays hidden until the execute callback fills it in.
            binding.txtComplete.visibility = View.GONE
            // A repository is built here for each dialog, using the fragment's context, and the
            // scene id is sent as a string.
            SceneRepository(requireContext()).executeScene(scene.id.toString()) { executed, error ->
                if (!isAdded) return@executeScene
                // The callback can arrive after the dialog is gone, which the isAdded check guards
                // against before getString runs. The text prefers the server's error message, then
                // the network error's message, and reads Completed only when neither exists.
                binding.txtComplete.text = executed?.response?.error?.message ?: error?.message ?: getString(R.string.completed)
                binding.txtComplete.visibility = View.VISIBLE
            }
        }
        binding.btnCloseDialog.setOnClickListener { dismiss() }
        binding.imgBackArrow.setOnClickListener { dismiss() }
        return binding.root
    }

    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: FragmentActivity?) =
        show(fragmentTransition, strTag)

    companion object {
        fun getInstance(scene: Scene) = SceneExecutionDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_PARAM_SCENE, Gson().toJson(scene)) }
        }
    }
}
