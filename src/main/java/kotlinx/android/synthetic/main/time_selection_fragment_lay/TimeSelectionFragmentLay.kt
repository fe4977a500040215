package kotlinx.android.synthetic.main.time_selection_fragment_lay

import androidx.fragment.app.Fragment
import com.zaldevex.residentportal.R

/**
 * Stands in for the view accessors the removed Kotlin Android Extensions plugin generated for
 * layout time_selection_fragment_lay: each looks its view up in the fragment's view.
 */
val Fragment.clRootLayout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.clRootLayout)
val Fragment.baseListFragmentTitle: com.zaldevex.residentportal.common.components.BackButtonWithText get() = requireView().findViewById(R.id.baseListFragmentTitle)
val Fragment.customAccessStartTime: com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent get() = requireView().findViewById(R.id.customAccessStartTime)
val Fragment.btnBaseListSaveFragment: com.zaldevex.residentportal.common.components.BaseButtonView get() = requireView().findViewById(R.id.btnBaseListSaveFragment)
