/*
 * Shows either a success banner or a failure banner inside a compound view that inflates its
 * layout into itself. Showing one banner always hides the other, and each close icon hides only
 * its own banner. Callers pass the message text to the show methods and can clear both banners
 * with hideBanners.
 */
package com.zaldevex.residentportal.common.components.mfa.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutMfaSuccessFailureBannerBinding

class MFASuccessFailureBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr)  {

    /**
     * Set once in init with this view as the attached parent, and every later access uses safe
     * calls on it.
     */
    private var viewBinding: LayoutMfaSuccessFailureBannerBinding? = null

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        this.viewBinding = LayoutMfaSuccessFailureBannerBinding.inflate(inflater,this,true)
    }
    fun getBaseViewBinding(): LayoutMfaSuccessFailureBannerBinding {
        // When the attached binding is null, this falls back to a new binding inflated without a
        // parent, so it is not part of this view.
        return this.viewBinding?: LayoutMfaSuccessFailureBannerBinding.inflate(LayoutInflater.from(context))
    }

    fun showSuccessBanner(successMessage: String){
        this.viewBinding?.successBanner?.setVisibility(true)
        this.viewBinding?.failureBanner?.setVisibility(false)
        this.viewBinding?.txtSuccessBannerText?.setText(successMessage)
        // Each call registers a new listener, which replaces the one from the previous call.
        this.viewBinding?.imgSuccessBannerClose?.setOnClickListener{
            this.viewBinding?.successBanner?.setVisibility(false);
        }
    }

    /**
     * The details text defaults to empty, which keeps the details line hidden.
     */
    fun showFailureBanner(failureMessage: String, failureDetailsText: String = ""){
        this.viewBinding?.failureBanner?.setVisibility(true)
        this.viewBinding?.successBanner?.setVisibility(false)
        this.viewBinding?.txtFailureBannerText?.setText(failureMessage)

        // The isBlank check alone also covers the empty case, so whitespace-only details such as "
        // " hide the line too.
        if(failureDetailsText.isEmpty() || failureDetailsText.isBlank()){
            this.viewBinding?.txtFailureBannerDetailsText?.setVisibility(false)
        }else{
            this.viewBinding?.txtFailureBannerDetailsText?.setVisibility(true)
            this.viewBinding?.txtFailureBannerDetailsText?.setText(failureDetailsText)
        }

        this.viewBinding?.imgFailureBannerClose?.setOnClickListener{
            this.viewBinding?.failureBanner?.setVisibility(false);
        }
    }

    public fun hideBanners(){
        this.viewBinding?.failureBanner?.setVisibility(false)
        this.viewBinding?.successBanner?.setVisibility(false)
    }

}
