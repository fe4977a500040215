/*
 * Shows a block of text in a dialog. getInstance stores the text as a String in the arguments
 * bundle, onCreate copies it into sseText, and onStart writes it to txtSSELogs each time the
 * dialog starts. The binding exists only between onCreateView and onDestroyView.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction

import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentSseLogsDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment

private const val ARG_PARAM_SSE_TEXT = "sse_text"

class SSELogsDialogFragment : BaseDialogFragment()
{
  private var sseText: String? = null
  private var binding: FragmentSseLogsDialogBinding? = null

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    // With no arguments, sseText stays null and the TextView shows empty text.
    arguments?.let { sseText = it.getString(ARG_PARAM_SSE_TEXT) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
  {
    binding = FragmentSseLogsDialogBinding.inflate(inflater, container, false)
    printLoge(this, "onCreateView")
    return binding!!.root
  }

  override fun onStart()
  {
    // onStart runs after onCreateView, so binding is already set here.
    binding!!.txtSSELogs.text = sseText
    super.onStart()
  }

  fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, context: Context?) =
    show(fragmentTransition, strTag)

  override fun onDestroyView()
  {
    super.onDestroyView()
    printLoge(this, "onDestroyView")
    binding = null
  }

  companion object
  {
    @JvmStatic
    fun getInstance(param1: CharSequence?) =
      SSELogsDialogFragment().apply {
        // A null param1 is stored as null, not as the text "null".
        arguments = Bundle().apply{putString(ARG_PARAM_SSE_TEXT, param1?.toString())}
      }
  }
}
