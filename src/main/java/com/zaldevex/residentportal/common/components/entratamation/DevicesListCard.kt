/*
 * A card view that shows a header, a details image and a RecyclerView holding one kind of device.
 * The list is drawn with an adapter chosen by the element type of the list. The same type,
 * together with the item count, decides which edit fragment a tap on the details image opens in
 * the hosting BaseActivity. Call setViewModel before setList for switch or lock lists, because
 * those adapters read the lateinit mViewModel. Call setHeader before setList too, since setList
 * builds the card's accessibility text from the current header text.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentDevicesCardviewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.dashboard.adapter.DoorLocksAdapter
import com.zaldevex.residentportal.modules.entratamation.dashboard.adapter.SensorAdapter
import com.zaldevex.residentportal.modules.entratamation.dashboard.adapter.WallOutletAdapter
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceNickNameEditFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DoorCodeEditFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.EditDeviceNickNameListFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.EditDoorLockListFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class DevicesListCard @JvmOverloads constructor(
  private val cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) :
  ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
  /**
   * Inflated with attachToParent set to true, so the views are already children of this card when
   * the init block below runs, because property initializers run before it in declaration order.
   */
  private val binding = ComponentDevicesCardviewBinding.inflate(context.getLayoutInflater(), this, true)
  /**
   * Stays unset until setList is called; the click handler checks isInitialized so that an early
   * tap only runs the callback.
   */
  private lateinit var mObjectsList: List<Any>
  private var mShowHamburger = false
  private lateinit var mViewModel: DeviceListViewModel
  var mPosition: Int = -1
  private var hamburgerClick: (() -> Unit)? = null

  init {
    init()
    // Read after init(), so a header given in XML is written into the already bound header text
    // view.
    cAttributeSet?.let {
      getAttributes(it)
    }
  }

  private fun init() {
    setDivider()
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    binding.imgDetails.setOnClickListener { view ->
      // Open the edit screen matching the device type shown in this card
      if (::mObjectsList.isInitialized) {
        view.setHapticFeedback(true)

        // The four checks are separate ifs, not else-ifs. all() is true on an empty list, so every
        // check passes for it, and the empty guards then stop any navigation. A list that mixes
        // types matches no check and opens nothing.
        if (mObjectsList.all { it is Lock }) {
          if (!mObjectsList.isNullOrEmpty()) {
            if (mObjectsList.size == 1) {
              // Single lock: the bundle carries isSingle = true and the lock under
              // "doorLockObject". The context cast to BaseActivity throws ClassCastException if
              // this card sits under any other context.
              val bundle = Bundle()
              bundle.putBoolean("isSingle", true)
              bundle.putSerializable("doorLockObject", mObjectsList[0] as Lock)
              val editFragment = DoorCodeEditFragment.getInstance()
              editFragment.arguments = bundle
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard, editFragment,
                true
              )
            } else {
              // Two or more locks: the whole list goes to the door lock list fragment, which is
              // added to the back stack like every branch here.
              val instance = EditDoorLockListFragment.getInstance(mObjectsList as List<Lock>)
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard, instance,
                true
              )
            }
          }
        }
        if (mObjectsList.all { it is Light }) {
          if (!mObjectsList.isNullOrEmpty()) {
            if (mObjectsList.size == 1) {
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                DeviceNickNameEditFragment.getInstance(mObjectsList[0]), true
              )
            } else {
              // For more than one device, only an integer is passed, never the list. It is 1 here,
              // 5 for BinarySensors and 3 for BinarySwitch.
              val instance = EditDeviceNickNameListFragment.getInstance(1)
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard, instance,
                true
              )
            }
          }
        }
        if (mObjectsList.all { it is BinarySensors }) {
          if (!mObjectsList.isNullOrEmpty()) {
            if (mObjectsList.size == 1) {
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                DeviceNickNameEditFragment.getInstance(mObjectsList[0]), true
              )
            } else {
              val instance = EditDeviceNickNameListFragment.getInstance(5)
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard, instance,
                true
              )
            }
          }
        }
        if (mObjectsList.all { it is BinarySwitch }) {
          if (!mObjectsList.isNullOrEmpty()) {
            if (mObjectsList.size == 1) {
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                DeviceNickNameEditFragment.getInstance(mObjectsList[0]), true
              )
            } else {
              val instance = EditDeviceNickNameListFragment.getInstance(3)
              (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard, instance,
                true
              )
            }
          }
        }
      }
      // Runs on every tap, including taps before setList and taps on mixed lists where no fragment
      // was opened.
      hamburgerClick?.invoke()
    }
  }

  fun setHamburgerClickable(isClickable: Boolean) {
    // Setting false makes the details image ignore taps, so neither navigation nor the callback
    // runs.
    binding.imgDetails.isClickable = isClickable
  }

  fun setHeader(header: String) {
    binding.txtCardHeader.text = header
  }

  fun setAccessibility(strMessage: String) {
    DevicesAccessibilityHelper.setAccessibilityForThreeDotsWithDescription(binding.imgDetails, strMessage)
  }

  fun setCardAccessibility(strMessage: String) {
    DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.txtCardHeader, strMessage)
  }

  fun setList(list: List<Any>) {
    this.mObjectsList = list
    // An empty list only matches the sensor check, so SensorAdapter is the one that is set.
    if (list.isNotEmpty() && list.all { it is BinarySwitch }) {
      val adapter = WallOutletAdapter(mObjectsList as List<BinarySwitch>)
      adapter.setViewModel(mViewModel)
      setAdapter(adapter)
      setCardAccessibility(binding.txtCardHeader.text.toString() + String.format(context.getString(R.string.itemsInList), adapter.itemCount))
    }
    if (list.isNotEmpty() && list.all { it is Lock }) {
      val adapter = DoorLocksAdapter(mObjectsList as List<Lock>)
      adapter.setViewModel(mViewModel)
      setAdapter(adapter)
      setCardAccessibility(binding.txtCardHeader.text.toString() + String.format(context.getString(R.string.itemsInList), adapter.itemCount))
    }
    // SensorAdapter is never given the view model, so sensor and empty lists work without
    // setViewModel.
    if (list.all { it is BinarySensors }) {
      val adapter = SensorAdapter(mObjectsList as List<BinarySensors>)
      setAdapter(adapter)
      setCardAccessibility(binding.txtCardHeader.text.toString() + String.format(context.getString(R.string.itemsInList), adapter.itemCount))
    }
  }

  /**
   * Each call replaces the adapter and the layout manager. Clearing the accessibility delegate
   * drops any delegate set on the list before.
   */
  fun setAdapter(adapter: RecyclerView.Adapter<*>, isToSetVertical: Boolean = false) {
    binding.rvDevicesList.adapter = adapter
    binding.rvDevicesList.isFocusable = true
    binding.rvDevicesList.setAccessibilityDelegateCompat(
      null
    )
    setLayoutManager(isToSetVertical)
  }

  fun setLayoutManager(isToSetVertical: Boolean) {
    if (isToSetVertical) {
      binding.rvDevicesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    } else {
      // The column count comes from two dimension resources passed to the helper. Its result is
      // used as the span count, and GridLayoutManager throws if that count is below 1.
      val baseActivityHeight = resources.getDimensionPixelSize(R.dimen.d100dp)
      val maxColumnCount = resources.getDimensionPixelSize(R.dimen.grid_cell_dimension)
      val columnsCount = CommonUtilityHelper.getMaxColumnCountWithViewSize(baseActivityHeight, maxColumnCount, context)
      binding.rvDevicesList.layoutManager = GridLayoutManager(context, columnsCount)
    }
  }

  /**
   * Called from init(); each further call adds another divider decoration on top of the ones
   * already there.
   */
  fun setDivider() {
    val dividerItemDecoration = DividerItemDecoration(binding.rvDevicesList.context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(context, com.zaldevex.residentportal.R.drawable.vertical_divider_grid_layout)
    dividerItemDecoration.setDrawable(drawable!!)
    binding.rvDevicesList.addItemDecoration(dividerItemDecoration)
  }

  private fun getAttributes(attributeSet: AttributeSet) {
    // The TypedArray is recycled after the header is read so the framework can reuse it.
    val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.DevicesListCard)
    typeArray.getString(R.styleable.DevicesListCard_header)?.let {
      setHeader(it)
    }
    typeArray.recycle()
  }

  fun setViewModel(viewModel: DeviceListViewModel) {
    mViewModel = viewModel
  }

  /**
   * GONE also removes the image's space from the layout, not only hides it.
   */
  fun showHamburger(flag: Boolean) {
    mShowHamburger = flag
    binding.imgDetails.visibility = if (mShowHamburger) View.VISIBLE else View.GONE
  }

  /**
   * Holds one listener; a later call replaces the earlier one.
   */
  fun setHamburgerClickListener(clickListener: () -> Unit) {
    this.hamburgerClick = clickListener
  }
}
