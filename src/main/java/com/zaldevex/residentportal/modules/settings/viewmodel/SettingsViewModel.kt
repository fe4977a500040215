package com.zaldevex.residentportal.modules.settings.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.settings.model.PropertyAssociationResponseModel
import com.zaldevex.residentportal.repositories.TermsAndPrivacyPolicyRepository
import com.zaldevex.residentportal.repositories.settings.GetPropertyAssociationRepository
import com.zaldevex.residentportal.repositories.settings.SaveSettingsApiRepository
import com.zaldevex.residentportal.repositories.settings.SendAccessibilityFeedbackRepository
import com.zaldevex.residentportal.repositories.sync.AsynchronousRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.util.regex.Pattern

class SettingsViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Each call* method swaps in a new shared response LiveData and returns it. Callers must
     * observe the returned instance, because a later call on this ViewModel replaces
     * getMutableResponse().
     */
    fun fetchTermsAndPolicy(): MutableLiveData<Any> {
        // cID and the property id are read from preferences at call time, not when the ViewModel
        // is created.
        val cid = PreferenceHelper.cID
        val propertyIdStringValue = PreferenceHelper.propertyIdStringValue
        setMutableResponse(MutableLiveData<Any>())
        TermsAndPrivacyPolicyRepository(
            application,
            "get",
            getMutableResponse()
        ).requestApi(cid, propertyIdStringValue)
        return getMutableResponse()
    }

    fun callGetPropertyAssociationApi(): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData<Any>())
        GetPropertyAssociationRepository(application, "get", getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    fun callSaveLanguageSettingApi(requestObject: Any?): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData<Any>())
        SaveSettingsApiRepository(
            application,
            "post",
            requestObject,
            getMutableResponse()
        ).requestApi()
        return getMutableResponse()
    }


    fun getCountryNameByCountryCode(countryCode: String): String {
        return CommonUtilityHelper.getCountryNameByCountryCode(countryCode)
    }

    /**
     * This overwrites the process-wide holder for every screen that reads it, and passing null
     * clears it.
     */
    fun SavePropertyAssociationResponseModelInLiveData(mModel: PropertyAssociationResponseModel?) {
        LiveDataHolder.getInstance().mPropertyAssociationResponseModel = mModel
    }

    fun callSyncApi() {
        AsynchronousRepository(application).callAPIsAsynchronously()
    }

    /**
     * Title-cases each run of ASCII letters and leaves everything else as it is. For example,
     * "uNITED states-of o'neil2go" becomes "United States-Of O'Neil2Go". CASE_INSENSITIVE lets
     * [a-z] match A–Z too. The replacement holds only letters, so appendReplacement never sees "$"
     * or "\".
     */
    fun ToUpperCase(capString: String): String {
        val capBuffer = StringBuffer()
        val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE)
            .matcher(capString)
        while (capMatcher.find()) {
            capMatcher.appendReplacement(
                capBuffer, capMatcher.group(1).uppercase() + capMatcher.group(2).lowercase()
            )
        }

        return capMatcher.appendTail(capBuffer).toString()
    }

    /**
     * Gives true only for text with a non-whitespace character. Null, "" and "   " all give false,
     * and the result is never null.
     */
    fun enableSubmitFeedbackButton(strFeedback: String?): Boolean? {
        return !strFeedback?.trim().isNullOrEmpty()
    }

    fun callSendAccessibilityFeedbackApi(requestObject: Any?): MutableLiveData<Any> {
        setMutableResponse(MutableLiveData<Any>())
        SendAccessibilityFeedbackRepository(
            application,
            "post",
            requestObject,
            getMutableResponse()
        ).requestApi()
        return getMutableResponse()
    }

    /**
     * Retrieves the status of the Entrata Generative AI permission.
     * This method fetches the singleton instance of ProductPermissionSetting
     * and returns whether the entrataGenerativeAi setting is enabled.
     *
     * @return `true` if Entrata Generative AI is enabled, `false` otherwise.
     */
    fun isEntrataGenerativeAiEnabled(): Boolean {
        return ProductPermissionSetting.getInstance().isEntrataGenerativeAiEnabled
    }

    /**
     * Retrieves the status of the AI Translation feature.
     * This method fetches and returns whether the AI translation is enabled from the preference helper.
     *
     * @return `true` if AI translation is enabled, `false` otherwise.
     */
    fun isAiTranslationEnable(): Boolean {
        return PreferenceHelper.isAiTranslationEnable
    }

    /**
     * Updates the status of the AI Translation feature in the local preferences.
     * This method sets whether AI translation is enabled or disabled based on the provided value.
     *
     * @param isEnable A boolean indicating the desired status of AI translation.
     *                 `true` to enable, `false` to disable.
     */
    fun updateAiTranslationFeatureLocalFlag(isEnable: Boolean) {
        PreferenceHelper.setAiTranslation(isEnable)
    }

}
