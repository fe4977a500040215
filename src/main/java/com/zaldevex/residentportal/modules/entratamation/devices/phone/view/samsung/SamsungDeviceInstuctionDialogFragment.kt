/*
 * Shows device instructions in a dialog with a dismiss image. newInstance puts the description
 * into the arguments, onCreate reads it back, and onStart writes it to txtInstruction. Tapping
 * imgDismiss goes through onClick to onBackPressed, which calls dismiss and reports whether it
 * succeeded.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentSamsungInstructionDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment

private const val ARG_PARAM_DESC = "deviceDesc"

class SamsungDeviceInstuctionDialogFragment : BaseDialogFragment(), View.OnClickListener
{
  private var deviceDesc: String? = null
  private var binding: FragmentSamsungInstructionDialogBinding? = null

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    arguments?.let { deviceDesc = it.getString(ARG_PARAM_DESC) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
  {
    binding = FragmentSamsungInstructionDialogBinding.inflate(inflater, container, false)
    printLoge(this, "onCreateView")
    // The fragment is the click listener. onClick dismisses only for imgDismiss.
    binding!!.imgDismiss.setOnClickListener(this)
    return binding!!.root
  }

  override fun onStart()
  {
    // The description must be non-null: if newInstance got null, or no arguments were set, the !!
    // throws NullPointerException when the dialog starts.
    binding!!.txtInstruction.text = deviceDesc!!
    super.onStart()
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
    printLoge(this, "onDestroyView")
    binding = null
  }

  override fun onClick(view: View?)
  {
    // Clicks from any other view are ignored.
    if(view!!.id == R.id.imgDismiss)
      onBackPressed()
  }

  // Returns true when dismiss ran without throwing; an IllegalStateException is logged and yields
  // false.
  fun onBackPressed(): Boolean
  {
    var backPressHandled = false

    /*Detect device's back press and dismiss the dialog*/
    try
    {
      onBackPressRedirectionToDeviceList()
      backPressHandled = true
    } catch (e: IllegalStateException)
    {
      printLoge(this, "e: IllegalStateException $e")
    }
    return backPressHandled
  }

  private fun onBackPressRedirectionToDeviceList()
  { dismiss() }

  companion object
  {
    @JvmStatic
    fun newInstance(param1: String?) =
    SamsungDeviceInstuctionDialogFragment().apply {
      // A null description is stored as null.
      arguments = Bundle().apply { putString(ARG_PARAM_DESC, param1) }
    }
  }
}
