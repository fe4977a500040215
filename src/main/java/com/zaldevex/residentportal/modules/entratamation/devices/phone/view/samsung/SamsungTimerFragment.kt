/*
 * Lets the user set a timer in the timerSetup view and hands the chosen time back through a
 * callback. getInstance stores the callback, onCreate builds a DeviceListViewModel, and
 * onViewCreated calls initView to wire the Save, Cancel and back controls once the binding exists.
 * Save is enabled only while the timer view reports valid text. Save passes the time in
 * milliseconds to the callback and then pops the back stack; Cancel and back only pop it.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentTimerLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class SamsungTimerFragment : BaseFragment(), View.OnClickListener
{
   private var binding: FragmentTimerLayoutBinding? = null
   // Only getInstance sets this, and it is not kept in the arguments bundle. If it is not set when
   // Save is clicked, Save only closes the screen.
   private lateinit var fragmentDismissCallback: (Long) -> Unit
   lateinit var mViewModel: DeviceListViewModel
   /* Keep this flag true to indicate fragment is visible on screen so perform task on UI if this flag is true */
   private var mIsFragmentVisible = true

   companion object
   {
     fun getInstance(callback: (Long) -> Unit) =
         SamsungTimerFragment().apply {
           fragmentDismissCallback = callback
         }
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
   {
      binding = FragmentTimerLayoutBinding.inflate(inflater, container, false)
      return  binding?.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?)
   {
     super.onViewCreated(view, savedInstanceState)
     initView()
   }

   override fun onCreate(savedInstanceState: Bundle?)
   {
     super.onCreate(savedInstanceState)
     // activity!! throws if the fragment is not attached; the factory takes the application
     // context.
     val viewModelFactory: ViewModelProvider.Factory = DeviceListViewModelFactory(activity!!.applicationContext)
     this.mViewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceListViewModel::class.java)
   }

   private fun  initView()
   {
     binding?.run{
       btnSave.setOnClickListener(this@SamsungTimerFragment)
       txtCancel.setOnClickListener(this@SamsungTimerFragment)
       imgBack.setOnClickListener(this@SamsungTimerFragment)
       // Sets the starting Save state from the text already in the timer view, before the user
       // edits anything.
       btnSave.isEnabled = ValidationHelper.isValidTimer(timerSetup.mTimeView?.text.toString())

       // After that, each validation result from the timer view turns Save on or off.
       timerSetup.setOnTextValidationListener{
         btnSave.isEnabled = it
       }
     }
   }

   /**
    * Overriding UserVisiblityHint to True and False to perform task on UI if fragment is visible on screen.
    */
   override fun setUserVisibleHint(isVisibleToUser: Boolean)
   {
     super.setUserVisibleHint(isVisibleToUser)
     this.mIsFragmentVisible = isVisibleToUser
   }

   override fun onClick(view: View?)
   {
     // A null view or an unknown id matches no branch and does nothing.
     when(view?.id)
     {
       R.id.btnSave ->
       {
         view.setHapticFeedback()
         val timeStamp = binding?.timerSetup?.getTimeInMillis()
         printLoge(this@SamsungTimerFragment, "timeStamp $timeStamp")
         if (::fragmentDismissCallback.isInitialized)
           // The callback gets its own getTimeInMillis call, not the logged timeStamp; if the
           // binding or the timer value is null, it gets 0L.
           fragmentDismissCallback.invoke(binding?.timerSetup?.getTimeInMillis() ?: 0L)
         // The callback runs before the pop, while the fragment is still attached.
         onBackPressed()
       }

       R.id.txtCancel -> onBackPressed()
       R.id.imgBack -> onBackPressed()
     }
   }

  // Removes the topmost entry of the activity's back stack, whichever it is; popBackStack queues
  // the pop rather than running it immediately, and activity!! throws if the fragment is detached.
  fun onBackPressed()
  { activity!!.supportFragmentManager.popBackStack() }
}
