package com.zaldevex.residentportal.common.components.mfa.enforced.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutEnforcedMfaVerificationMethodRowBinding

/**
 * A reusable row component for displaying verification method options
 * in the enforced MFA setup flow.
 *
 * Supports two states:
 * 1. Default (unconfigured) — default card and icon circle, "Set up" button
 * 2. Configured — configured card and icon circle, check icon + "Configured" indicator
 *
 * Usage in XML:
 * ```xml
 * <com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodRow
 *     android:id="@+id/smsRow"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:enforcedMfaMethodIcon="@drawable/sms_icon"
 *     app:enforcedMfaMethodTitle="@string/enforced_mfa_method_sms_title"
 *     app:enforcedMfaMethodDescription="@string/enforced_mfa_method_sms_description" />
 * ```
 */
class EnforcedMFAVerificationMethodRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * fromValue looks entries up by value, so these numbers must match the integers that
     * enforcedMfaMethodType supplies in XML.
     */
    enum class MethodType(val value: Int) {
        SMS(0),
        EMAIL(1),
        PASSKEY(2);

        companion object {
            /**
             * Returns null for any unmatched value, including the -1 used when the attribute is
             * absent.
             */
            fun fromValue(value: Int): MethodType? {
                return entries.find { it.value == value }
            }
        }
    }

    /**
     * Declared above init so the children exist before init reads attributes. Passing true
     * attaches the inflated layout to this row straight away.
     */
    private val viewBinding: LayoutEnforcedMfaVerificationMethodRowBinding =
        LayoutEnforcedMfaVerificationMethodRowBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * When the row is built without attrs, setConfigured is never called at construction, so the
     * layout's own initial visibility and backgrounds apply until a caller sets the state.
     */
    private var configured = false
    /**
     * Null means taps on "Set up" do nothing. Only one listener is held at a time.
     */
    private var setUpClickListener: ((MethodType?) -> Unit)? = null
    private var methodType: MethodType? = null

    init {
        // Fall back to match_parent / wrap_content LayoutParams when none are set
        layoutParams = layoutParams ?: LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Read custom attributes
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.EnforcedMFAVerificationMethodRow
            ).apply {
                try {
                    // -1 matches no entry, so a missing type leaves methodType null and applies no
                    // preset.
                    val typeValue = getInt(R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodType, -1)
                    methodType = MethodType.fromValue(typeValue)
                    // Applied before the icon, title and description attributes, so any explicit
                    // values for those override the type's preset.
                    methodType?.let { setMethodType(it) }

                    if (hasValue(R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodIcon)) {
                        val iconRes = getResourceId(
                            R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodIcon,
                            0
                        )
                        // getResourceId gives 0 when the value is not a resource reference.
                        // Skipping it leaves the current icon untouched.
                        if (iconRes != 0) {
                            setMethodIcon(iconRes)
                        }
                    }

                    if (hasValue(R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodTitle)) {
                        getString(R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodTitle)?.let {
                            setTitle(it)
                        }
                    }

                    if (hasValue(R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodDescription)) {
                        getString(R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodDescription)?.let {
                            setDescription(it)
                        }
                    }

                    val isConfigured = getBoolean(
                        R.styleable.EnforcedMFAVerificationMethodRow_enforcedMfaMethodConfigured,
                        false
                    )
                    // Runs even when the attribute is absent (false), so XML-inflated rows always
                    // start in the fully styled default state.
                    setConfigured(isConfigured)
                } finally {
                    // In finally so the TypedArray is returned even if a setter throws.
                    recycle()
                }
            }
        }

        // Wire up the "Set up" button click
        viewBinding.setUpButton.setOnClickListener {
            // The listener can receive null if no type was ever set. The check keeps a configured
            // row silent even if the hidden button still gets a click.
            if (!configured) {
                setUpClickListener?.invoke(methodType)
            }
        }
    }

    /**
     * Set the method type programmatically
     */
    fun setMethodType(type: MethodType) {
        // Overwrites the icon, title and description, replacing anything set earlier through the
        // individual setters.
        methodType = type
        when (type) {
            MethodType.SMS -> {
                setMethodIcon(R.drawable.sms_icon)
                setTitle(R.string.enforced_mfa_method_sms_title)
                setDescription(R.string.enforced_mfa_method_sms_description)
            }
            MethodType.EMAIL -> {
                setMethodIcon(R.drawable.ic_enforced_mfa_email)
                setTitle(R.string.enforced_mfa_method_email_title)
                setDescription(R.string.enforced_mfa_method_email_description)
            }
            MethodType.PASSKEY -> {
                setMethodIcon(R.drawable.ic_enforced_mfa_passkey)
                setTitle(R.string.enforced_mfa_method_passkey_title)
                setDescription(R.string.enforced_mfa_method_passkey_description)
            }
        }
    }

    /**
     * Get the current method type
     */
    fun getMethodType(): MethodType? = methodType

    /**
     * Set the method icon resource
     */
    fun setMethodIcon(@DrawableRes iconRes: Int) {
        viewBinding.imgMethod.setImageResource(iconRes)
        // The white tint is reapplied on every icon change, so the drawable's own colours never
        // show.
        viewBinding.imgMethod.setColorFilter(android.graphics.Color.WHITE)
    }

    /**
     * Set the method title
     */
    fun setTitle(@StringRes titleRes: Int) {
        viewBinding.txtMethodTitle.setText(titleRes)
    }

    /**
     * Set the method title
     */
    fun setTitle(title: CharSequence) {
        viewBinding.txtMethodTitle.text = title
    }

    /**
     * Set the method description
     */
    fun setDescription(@StringRes descriptionRes: Int) {
        viewBinding.txtMethodDescription.setText(descriptionRes)
    }

    /**
     * Set the method description
     */
    fun setDescription(description: CharSequence) {
        viewBinding.txtMethodDescription.text = description
    }

    /**
     * Set the configured state of this verification method.
     * When configured, the row switches to the configured styling and hides the "Set up" button.
     */
    fun setConfigured(isConfigured: Boolean) {
        configured = isConfigured
        if (isConfigured) {
            // Configured state — configured card and icon circle
            viewBinding.rowContainer.background =
                ContextCompat.getDrawable(context, R.drawable.bg_enforced_mfa_verification_method_row_configured)
            viewBinding.iconCircle.background =
                ContextCompat.getDrawable(context, R.drawable.bg_enforced_mfa_method_icon_circle_configured)

            // Hide the per-method icon, show check
            viewBinding.imgMethod.setVisibility(false)
            viewBinding.imgConfiguredCheck.setVisibility(true)

            // Swap "Set up" button for "Configured" indicator
            viewBinding.setUpButton.setVisibility(false)
            viewBinding.configuredIndicator.setVisibility(true)

            // Remove clickability from button and indicator when configured
            viewBinding.setUpButton.isClickable = false
            viewBinding.setUpButton.isFocusable = false
            viewBinding.configuredIndicator.isClickable = false
            viewBinding.configuredIndicator.isFocusable = false
        } else {
            // Default state — default card and icon circle, "Set up" button
            viewBinding.rowContainer.background =
                ContextCompat.getDrawable(context, R.drawable.bg_enforced_mfa_verification_method_row_default)
            viewBinding.iconCircle.background =
                ContextCompat.getDrawable(context, R.drawable.bg_enforced_mfa_method_icon_circle_default)

            // Show the per-method icon, hide check
            viewBinding.imgMethod.setVisibility(true)
            viewBinding.imgConfiguredCheck.setVisibility(false)

            // Show "Set up" button, hide "Configured" indicator
            viewBinding.setUpButton.setVisibility(true)
            viewBinding.configuredIndicator.setVisibility(false)

            // Restore clickability on the "Set up" button
            viewBinding.setUpButton.isClickable = true
            viewBinding.setUpButton.isFocusable = true
        }
    }

    /**
     * Returns whether this method is currently configured
     */
    fun isConfigured(): Boolean = configured

    @get:JvmName("isConfiguredValue") @set:JvmName("setConfiguredValue")
    var isConfigured: Boolean
        get() = isConfigured()
        set(value) = setConfigured(value)

    /**
     * Set a click listener that fires when the "Set up" button is tapped.
     * The listener receives the current [MethodType].
     */
    fun setOnSetUpClickListener(listener: (MethodType?) -> Unit) {
        // Replaces any previous listener rather than adding to it.
        setUpClickListener = listener
    }
}
