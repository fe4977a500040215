/*
 * Shows the oven-timer-expired dialog and gets a DeviceListViewModel for it. getInstance puts a
 * microwave flag into the arguments bundle, so the flag survives when the fragment manager
 * recreates the fragment. onCreate builds the view model before onCreateView inflates the binding,
 * and onDestroy drops the binding. showDialog hands the given transaction and tag to
 * DialogFragment.show.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.zaldevex.residentportal.databinding.FragmentOvenTimeExpiredDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory

/**
 * Bundle key for the boolean that getInstance writes.
 */
private const val ARG_IS_FROM_MICROWAVE = "isFromMicrowave"

class OvenTimerExpiredDialogFragment : BaseDialogFragment()
{
  /**
   * Non-null only between onCreateView and onDestroy.
   */
  private var binding: FragmentOvenTimeExpiredDialogBinding? = null
  private lateinit var mViewModel: DeviceListViewModel
  /* Keep this flag true to indicate fragment is visible on screen so perform task on UI if this flag is true */
  private var mIsFragmentVisible = true

  companion object
  {
    @JvmStatic
    fun getInstance(isFromMicrowave: Boolean) =
        OvenTimerExpiredDialogFragment().apply {
          arguments = Bundle().apply {
            putBoolean(ARG_IS_FROM_MICROWAVE, isFromMicrowave)
          }
        }
  }

  fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, context: Context?) =
    show(fragmentTransition, strTag)

  override fun onDestroy()
  {
    super.onDestroy()
    // Clearing the reference stops the finished fragment from holding the inflated view hierarchy.
    this.binding = null
  }

  /**
   * Overriding UserVisiblityHint to True and False to perform task on UI if fragment is visible on screen.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean)
  {
    super.setUserVisibleHint(isVisibleToUser)
    // Mirrors the visibility the host last reported; it starts true, so a fragment that never gets
    // a hint counts as visible.
    this.mIsFragmentVisible = isVisibleToUser
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
  {
    binding = FragmentOvenTimeExpiredDialogBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    // The factory gets the application context, not the activity; requireActivity throws
    // IllegalStateException if the fragment is not attached yet.
    val viewModelFactory: ViewModelProvider.Factory =
      DeviceListViewModelFactory(requireActivity().applicationContext)
    // The provider is scoped to this fragment, so configuration changes return the same view model
    // instance.
    this.mViewModel =
      ViewModelProvider(this, viewModelFactory).get(DeviceListViewModel::class.java)
  }
}
