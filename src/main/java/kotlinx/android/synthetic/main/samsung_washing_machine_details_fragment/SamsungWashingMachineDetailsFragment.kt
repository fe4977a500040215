/*
 * Gives any Fragment typed access to the views of the Samsung washer details layout by id. Each
 * getter repeats the lookup on every read and throws while the fragment has no view. Being
 * extensions on every Fragment, they also compile in fragments with other layouts and only fail
 * when read there.
 */
package kotlinx.android.synthetic.main.samsung_washing_machine_details_fragment

import androidx.fragment.app.Fragment
import com.zaldevex.residentportal.R

/**
 * Stands in for the view accessors the removed Kotlin Android Extensions plugin generated for
 * layout samsung_washing_machine_details_fragment: each looks its view up in the fragment's view.
 */
val Fragment.actionBarView: com.zaldevex.residentportal.common.components.ActionBarView get() = requireView().findViewById(R.id.actionBarView)
val Fragment.imgDown: com.zaldevex.residentportal.common.components.BaseImageView get() = requireView().findViewById(R.id.imgDown)
val Fragment.imgEditNickName: com.zaldevex.residentportal.common.components.BaseImageView get() = requireView().findViewById(R.id.imgEditNickName)
/**
 * Typed only as View, so reaching a more specific API needs a cast.
 */
val Fragment.progressComplete: android.view.View get() = requireView().findViewById(R.id.progressComplete)
/**
 * This and the next four cycle settings share the TextFieldWithRightIcon type.
 */
val Fragment.samsungRinseOption: com.zaldevex.residentportal.common.components.TextFieldWithRightIcon get() = requireView().findViewById(R.id.samsungRinseOption)
val Fragment.samsungSelectCycle: com.zaldevex.residentportal.common.components.TextFieldWithRightIcon get() = requireView().findViewById(R.id.samsungSelectCycle)
val Fragment.samsungSoilLevel: com.zaldevex.residentportal.common.components.TextFieldWithRightIcon get() = requireView().findViewById(R.id.samsungSoilLevel)
val Fragment.samsungSpinLevel: com.zaldevex.residentportal.common.components.TextFieldWithRightIcon get() = requireView().findViewById(R.id.samsungSpinLevel)
val Fragment.samsungWaterTemperature: com.zaldevex.residentportal.common.components.TextFieldWithRightIcon get() = requireView().findViewById(R.id.samsungWaterTemperature)
/**
 * timerCancel and timerDone are plain Android Buttons.
 */
val Fragment.timerCancel: android.widget.Button get() = requireView().findViewById(R.id.timerCancel)
val Fragment.timerDone: android.widget.Button get() = requireView().findViewById(R.id.timerDone)
/**
 * Typed as NewTimerWithProgressComponent, so timer calls need no cast.
 */
val Fragment.timerProgress: com.zaldevex.residentportal.common.components.entratamation.NewTimerWithProgressComponent get() = requireView().findViewById(R.id.timerProgress)
val Fragment.txtDeviceName: android.widget.TextView get() = requireView().findViewById(R.id.txtDeviceName)
val Fragment.txtWashing: android.widget.TextView get() = requireView().findViewById(R.id.txtWashing)
/**
 * Typed as EMSamsungErrorBannerView, so banner-specific calls need no cast.
 */
val Fragment.viewErrorBanner: com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView get() = requireView().findViewById(R.id.viewErrorBanner)
