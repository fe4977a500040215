package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentSselogsLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment

private const val ARG_PARAM_SSE_TEXT = "sse_text"

class SSELogsDialogFragment : BaseDialogFragment()
{
  private var sseText: String? = null
  private var binding: FragmentSselogsLayoutBinding? = null

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    // Missing arguments or a missing key leave sseText null, so the text view shows empty.
    arguments?.let { sseText = it.getString(ARG_PARAM_SSE_TEXT) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
  {
    binding = FragmentSselogsLayoutBinding.inflate(inflater, container, false)
    printLoge(this, "onCreateView")
    return binding!!.root
  }

  override fun onStart()
  {
    // Runs on every start, so the text is reapplied. The binding is non-null only between
    // onCreateView and onDestroyView.
    binding!!.txtSseLogs.text = sseText
    super.onStart()
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
    printLoge(this, "onDestroyView")
    // Dropping the binding keeps the fragment from holding views that were already destroyed.
    binding = null
  }

  companion object
  {
    @JvmStatic
    fun newInstance(param1: String?) =
      SSELogsDialogFragment().apply {
        arguments = Bundle().apply{putString(ARG_PARAM_SSE_TEXT, param1)}
      }
  }
}
