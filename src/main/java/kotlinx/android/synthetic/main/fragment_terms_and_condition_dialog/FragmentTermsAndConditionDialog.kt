/*
 * Gives any Fragment typed access to the views of the terms-and-conditions dialog layout by id.
 * Nothing is cached: each read calls requireView, which throws before the view exists or after it
 * is destroyed, and a missing id or a different view type fails at the access.
 */
package kotlinx.android.synthetic.main.fragment_terms_and_condition_dialog

import androidx.fragment.app.Fragment
import com.zaldevex.residentportal.R

/**
 * Stands in for the view accessors the removed Kotlin Android Extensions plugin generated for
 * layout fragment_terms_and_condition_dialog: each looks its view up in the fragment's view.
 */
val Fragment.rlParentLayout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.rlParentLayout)
val Fragment.llExplanationView: android.widget.LinearLayout get() = requireView().findViewById(R.id.llExplanationView)
val Fragment.btnOpenTermsAndCondition: com.zaldevex.residentportal.common.components.BaseButtonView get() = requireView().findViewById(R.id.btnOpenTermsAndCondition)
val Fragment.btnDeclineTermsAndCondition: com.zaldevex.residentportal.common.components.BaseButtonView get() = requireView().findViewById(R.id.btnDeclineTermsAndCondition)
val Fragment.llTermsAndCondition: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.llTermsAndCondition)
val Fragment.imgDismiss: com.zaldevex.residentportal.common.components.BaseImageView get() = requireView().findViewById(R.id.imgDismiss)
/**
 * Typed as WebView, so content is loaded into it rather than set as text.
 */
val Fragment.txtTermsAndCondition: android.webkit.WebView get() = requireView().findViewById(R.id.txtTermsAndCondition)
val Fragment.btnAcceptTermsAndCondition: com.zaldevex.residentportal.common.components.BaseButtonView get() = requireView().findViewById(R.id.btnAcceptTermsAndCondition)
/**
 * Has its own id, distinct from btnDeclineTermsAndCondition, so a listener set on one does not
 * reach the other.
 */
val Fragment.btnDeclineTermsAndConditionBottom: com.zaldevex.residentportal.common.components.BaseButtonView get() = requireView().findViewById(R.id.btnDeclineTermsAndConditionBottom)
