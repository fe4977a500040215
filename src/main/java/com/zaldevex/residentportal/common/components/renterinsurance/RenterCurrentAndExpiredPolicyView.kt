/*
 * A RelativeLayout card that inflates its view-binding layout and fills it from either an expired
 * or a current renter insurance policy, with RenterInsuranceViewModel formatting the dates and
 * amounts. setExpiredPolicyData and setCurrentPolicyData run much the same chain of label setters.
 * They then attach touch listeners to the coverage text and arrow that flip one shared flag to
 * expand or collapse the coverage details, and click listeners that hand the policy back through a
 * caller-supplied callback. Amount rows hide themselves when formatting yields no valid string. A
 * policy with a valid insurance policy id swaps the carrier name and coverage toggle for a logo
 * and an optional banner.
 */
package com.zaldevex.residentportal.common.components.renterinsurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCurrentExpiredPolicyInsuranceBinding
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentInsurancePolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.ExpiredPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

class RenterCurrentAndExpiredPolicyView : RelativeLayout {

    /**
     * Assigned in init, which each constructor calls, so every setter below can rely on it once
     * the view exists.
     */
    private lateinit var binding: ItemCurrentExpiredPolicyInsuranceBinding
    /**
     * True means the coverage details are collapsed and the next press expands them. Both toggle
     * controls read and flip this one flag, and it keeps its value across repeated calls to the
     * set methods.
     */
    private var shouldShowCoverageDetails = true
    private var mContext: Context? = null

     /**
      * Each constructor stores the context for later string lookups and then inflates the layout.
      */
     constructor(cContext: Context) : super(cContext) {
         mContext = cContext
         init()
     }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Only inflates, with attachToRoot true, so the layout's views become children of this
     * RelativeLayout; the attributes and style passed in are not read.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = ItemCurrentExpiredPolicyInsuranceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Returns at once on a null model, but a null view model is allowed: the date setter then
     * leaves its text alone and each amount setter hides its row. Any exception thrown along the
     * way is swallowed, leaving the card partly filled.
     */
    fun setExpiredPolicyData(expiredPolicyModel: ExpiredPolicyModel?, renterInsuranceViewModel: RenterInsuranceViewModel?, cBackPressCallback: ((ExpiredPolicyModel) -> Unit)?) {
        if (expiredPolicyModel == null) return
        try {
            // The title is the labelPolicy string, a space, then the number, so policy number
            // "R-1001" shows as that label followed by " R-1001".
            setPolicyTitleLabel(mContext?.getString(R.string.labelPolicy) + AppConstants.SPACE + expiredPolicyModel.policyNumberStringValue)
            setPolicyStatusLabel(expiredPolicyModel.policyStatusStringValue)
            // Expired cards always get the expired colors, because setExpiredPolicyStatusColor
            // applies them regardless of the flag passed here.
            setExpiredPolicyStatusColor(expiredPolicyModel.getIsVerifiedBooleanValue())
            setCarrierNameLabel(expiredPolicyModel.insuranceCarrierNameStringValue)
            setShowPolicyCoverageLabel(mContext?.getString(R.string.labelViewCoverage))
            setCoverageDateLabel(renterInsuranceViewModel, expiredPolicyModel.coverageStartStringValue, expiredPolicyModel.coverageEndStringValue)
            setLiabilityLabel(expiredPolicyModel.liabilityStringValue, renterInsuranceViewModel)
            setDeductibleLabel(expiredPolicyModel.deductibleStringValue, renterInsuranceViewModel)
            setPersonalDetailsLabel(expiredPolicyModel.personalLimitStringValue, renterInsuranceViewModel)

            // The claim button is styled and then hidden, in both the expired and the current
            // path.
            binding.btnFileClaim.setSecondaryButtonCustomStrokeBackground()
            setVisibility(binding.btnFileClaim, false)

            // Only a valid insurance policy id switches the card into banner mode, which hides the
            // coverage toggle that is wired up next.
            if (isValidString(expiredPolicyModel.insurancePolicyIdStringValue)) {
                showHomebodyBanner(renterInsuranceViewModel)
            }
            // Acts on ACTION_DOWN only, so a tap toggles once rather than on both down and up.
            // With the flag true, a press shows the details, sets the up arrow and the hide text,
            // and clears the flag; the next press reverses all three.
            binding.txtViewCoverageDownArrow.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    try {
                        if (shouldShowCoverageDetails) {
                            shouldShowCoverageDetails = false
                            binding.clCoverageDetails.visibility = VISIBLE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelHideCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_up, null))
                        } else {
                            shouldShowCoverageDetails = true
                            binding.clCoverageDetails.visibility = GONE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelViewCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_down_sm, null))
                        }
                    } catch (_: Exception) {
                    }
                }
                // Passes the event on to the view's own onTouchEvent and returns that result, so
                // normal press handling still runs; true is returned only when the view is null.
                v?.onTouchEvent(event) ?: true
            }
            // Same toggle on the label, so the text and the arrow behave as one control sharing
            // shouldShowCoverageDetails.
            binding.txtCurrentAndExpiredPolicyViewCoverage.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    try {
                        if (shouldShowCoverageDetails) {
                            shouldShowCoverageDetails = false
                            binding.clCoverageDetails.visibility = VISIBLE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelHideCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_up, null))
                        } else {
                            shouldShowCoverageDetails = true
                            binding.clCoverageDetails.visibility = GONE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelViewCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_down_sm, null))
                        }
                    } catch (_: Exception) {
                    }
                }
                v?.onTouchEvent(event) ?: true
            }
            // The callback receives the non-null expired model captured by this method.
            binding.imgView.setOnClickListener {
                cBackPressCallback?.invoke(expiredPolicyModel)
            }
            // Expired policies offer only the view icon and never the edit icon.
            setVisibility(binding.imgView, true)
            setVisibility(binding.imgEdit, false)
        } catch (_: Exception) {
        }
    }

    /**
     * Both the model and the view model must be non-null, or nothing is filled. The callback's
     * first argument is always null, and its third says which icon was tapped.
     */
    fun setCurrentPolicyData(currentPolicyModel: CurrentPolicyModel?, renterInsuranceViewModel: RenterInsuranceViewModel?, cBackPressCallback: ((CurrentInsurancePolicyModel?, CurrentPolicyModel?, String) -> Unit)?) {
        if (currentPolicyModel == null) return
        if (renterInsuranceViewModel == null) return
        try {
            setPolicyTitleLabel(mContext?.getString(R.string.labelPolicy) + AppConstants.SPACE + currentPolicyModel.policyNumberStringValue)
            // Joins status and verification message with " : ", so "Active" and "Pending review"
            // show as "Active : Pending review".
            setPolicyStatusLabel(currentPolicyModel.getPolicyStatusStringValue() + " : " + currentPolicyModel.getPolicyVerificationMessageStringValue())
            // A verified policy gets the active color pair; otherwise it gets the yellow pair.
            setCurrentPolicyStatusColor(currentPolicyModel.getIsVerifiedBooleanValue())
            setCarrierNameLabel(currentPolicyModel.insuranceCarrierNameStringValue)
            setShowPolicyCoverageLabel(mContext?.getString(R.string.labelViewCoverage))
            setCoverageDateLabel(renterInsuranceViewModel, currentPolicyModel.coverageStartStringValue, currentPolicyModel.coverageEndStringValue)
            setLiabilityLabel(currentPolicyModel.liabilityStringValue, renterInsuranceViewModel)
            setDeductibleLabel(currentPolicyModel.deductibleStringValue, renterInsuranceViewModel)
            setPersonalDetailsLabel(currentPolicyModel.personalLimitStringValue, renterInsuranceViewModel)

            binding.btnFileClaim.setSecondaryButtonCustomStrokeBackground()
            setVisibility(binding.btnFileClaim, false)

            if (isValidString(currentPolicyModel.insurancePolicyIdStringValue)) {
                showHomebodyBanner(renterInsuranceViewModel)
            }

            // The same ACTION_DOWN toggle as in the expired path, registered on the label first
            // and then on the arrow.
            binding.txtCurrentAndExpiredPolicyViewCoverage.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    try {
                        if (shouldShowCoverageDetails) {
                            shouldShowCoverageDetails = false
                            binding.clCoverageDetails.visibility = VISIBLE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelHideCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_up, null))
                        } else {
                            shouldShowCoverageDetails = true
                            binding.clCoverageDetails.visibility = GONE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelViewCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_down_sm, null))
                        }
                    } catch (_: Exception) {
                    }
                }
                v?.onTouchEvent(event) ?: true
            }
            binding.txtViewCoverageDownArrow.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    try {
                        if (shouldShowCoverageDetails) {
                            shouldShowCoverageDetails = false
                            binding.clCoverageDetails.visibility = VISIBLE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelHideCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_up, null))
                        } else {
                            shouldShowCoverageDetails = true
                            binding.clCoverageDetails.visibility = GONE
                            binding.txtCurrentAndExpiredPolicyViewCoverage.text = mContext?.getString(R.string.labelViewCoverage)
                            binding.txtViewCoverageDownArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_arrow_down_sm, null))
                        }
                    } catch (_: Exception) {
                    }
                }
                v?.onTouchEvent(event) ?: true
            }
            binding.imgView.setOnClickListener {
                // INSURANCE_VIEW and INSURANCE_EDIT let one callback tell the two icons apart.
                cBackPressCallback?.invoke(null, currentPolicyModel, AppConstants.INSURANCE_VIEW)
            }
            binding.imgEdit.setOnClickListener {
                cBackPressCallback?.invoke(null, currentPolicyModel, AppConstants.INSURANCE_EDIT)
            }
            // The edit icon is hidden only for verified policies; for unverified ones it keeps
            // whatever visibility it already has.
            if (currentPolicyModel.getIsVerifiedBooleanValue()) {
                setVisibility(binding.imgEdit, false)
            }
        } catch (_: Exception) {
        }
    }

    fun setPolicyStatusLabel(strLabel: String?) {
        binding.btnCurrentAndExpiredPolicyStatus.text = strLabel
    }

    /**
     * The first color resource is the fill and the second the text color, going by the pairs used
     * here.
     */
    fun setCurrentPolicyStatusColor(isVerified: Boolean) {
        try {
            if(isVerified) {
                binding.btnCurrentAndExpiredPolicyStatus.setMiniCustomButtonBackground(R.color.activePolicyStatusBackgroundColor, R.color.activePolicyTextBackgroundColor)
            } else {
                binding.btnCurrentAndExpiredPolicyStatus.setMiniCustomButtonBackground(R.color.customYellowFill, R.color.customTextYellow)
            }
        }  catch (_ : Exception) {
        }
    }

    /**
     * Always applies the expired color pair; isVerified does not change the result.
     */
    fun setExpiredPolicyStatusColor(isVerified: Boolean) {
        try {
            binding.btnCurrentAndExpiredPolicyStatus.setMiniCustomButtonBackground(R.color.expiredPolicyStatusBackgroundColor, R.color.expiredPolicyTextBackgroundColor)
        }  catch (_ : Exception) {
        }
    }

    /**
     * The argument must be a color resource id, which ContextCompat resolves to a color int before
     * it is applied as a flat background.
     */
    fun setCurrentAndExpiredPolicyStatusBackgroundColor(textBackgroundColor: Int) {
        binding.btnCurrentAndExpiredPolicyStatus.setBackgroundColor(
            ContextCompat.getColor(context, textBackgroundColor)
        )
    }

    fun setPolicyTitleLabel(strLabel: String?) {
        binding.txtCurrentAndExpiredPolicyNumber.text = strLabel
    }

    fun setCarrierNameLabel(strLabel: String?) {
        binding.txtCurrentAndExpiredPolicyName.text = strLabel
    }

    /**
     * The view model builds the period text from the start and end values. When the result is
     * invalid, or the view model is null, the previous text stays in place rather than being
     * cleared.
     */
    fun setCoverageDateLabel(renterInsuranceViewModel: RenterInsuranceViewModel?, coverageStartStringValue: String?, coverageEndStringValue: String) {
        try {
            val coveragePeriod =
                renterInsuranceViewModel?.getCurrentPolicyCoverageDate(coverageStartStringValue, coverageEndStringValue)
            if (isValidString(coveragePeriod)) {
                binding.txtCurrentAndExpiredPolicyCoverageDates.text = context.getString(R.string.lblYCoverageDates, coveragePeriod)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The second parameter is the view model, despite its name. When formatting gives an invalid
     * or null result, both the label and the value are set to GONE, and nothing here ever shows
     * them again.
     */
    fun setLiabilityLabel(strAmount: String?, currentPolicyModel: RenterInsuranceViewModel?) {
        try {
            val result = currentPolicyModel?.getFormattedAmountBasedOnCurrencyCode(strAmount)
            if (isValidString(result)) {
                binding.txtLiabilityValue.text = result
            } else {
                binding.txtLiabilityValue.visibility = GONE
                binding.txtLiabilityLabel.visibility = GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same rule as the liability row: a valid formatted amount fills the value, and anything else
     * hides both views.
     */
    fun setPersonalDetailsLabel(strAmount: String?, currentPolicyModel: RenterInsuranceViewModel?) {
        try {
            val result = currentPolicyModel?.getFormattedAmountBasedOnCurrencyCode(strAmount)
            if (isValidString(result)) {
                binding.txtPersonalDetailsValue.text = result
            } else {
                binding.txtPersonalDetailsValue.visibility = GONE
                binding.txtPersonalDetailsLabel.visibility = GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same rule again, applied to the deductible label and value.
     */
    fun setDeductibleLabel(strAmount: String?, currentPolicyModel: RenterInsuranceViewModel?) {
        try {
            val result = currentPolicyModel?.getFormattedAmountBasedOnCurrencyCode(strAmount)
            if (isValidString(result)) {
                binding.txtDeductibleValue.text = result
            } else {
                binding.txtDeductibleValue.visibility = GONE
                binding.txtDeductibleLabel.visibility = GONE
            }
        } catch (_: Exception) {
        }
    }

    fun setOptionalLabel(strLabel: String?) {
        binding.txtOptionalLabel.text = strLabel
    }

    fun setOptionalValue(strLabel: String?) {
        binding.txtOptionalValue.text = strLabel
    }

    fun setShowPolicyCoverageLabel(strLabel: String?) {
        binding.txtCurrentAndExpiredPolicyViewCoverage.text = strLabel
    }

    /**
     * Banner mode hides the coverage toggle and the carrier name and shows the logo image in their
     * place. Because the toggle is gone, the coverage details can no longer be expanded on this
     * card.
     */
    fun showHomebodyBanner(renterInsuranceViewModel: RenterInsuranceViewModel?) {
        binding.txtViewCoverageDownArrow.visibility = GONE
        binding.txtCurrentAndExpiredPolicyViewCoverage.visibility = GONE
        binding.txtCurrentAndExpiredPolicyName.visibility = GONE
        binding.imgHombebodyPolicyName.visibility = VISIBLE
        // The banner appears only when the view model returns true; a null view model makes the
        // comparison false, so the banner is hidden.
        setVisibility(binding.hbPolicyBanner, renterInsuranceViewModel?.shouldShowHomebodyBannerAndLogo() == true)
    }
}
