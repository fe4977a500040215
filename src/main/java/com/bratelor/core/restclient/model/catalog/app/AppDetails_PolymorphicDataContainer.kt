package com.bratelor.core.restclient.model.catalog.app

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

// region Polymorphic Class Data

open class AppDetails_PolymorphicDataContainer: PolymorphicDataContainer<AppDetails> {

    /** The type of the parent class **/
    override val parentClass: Class<AppDetails> = AppDetails::class.java

    /** Metadata about this polymorphic class and how to deserialize it **/
    override val polymorphic: PolymorphicData = PolymorphicData("appType", "UNKNOWN", true, false)

    /** Map of all of the "child" classes and how to serialize them. **/
    override val childAnnotationMap: Map<Class<out AppDetails> , PolymorphicChildData> = mapOf(
        AppDetails.AutomationApp::class.java to PolymorphicChildData("automationApp", "automationApp", PolymorphicChildData.NestingStrategy.DEFAULT),
        AppDetails.ServiceApp::class.java to PolymorphicChildData("serviceApp", "serviceApp", PolymorphicChildData.NestingStrategy.DEFAULT),
        AppDetails.SetupApp::class.java to PolymorphicChildData("setupApp", "setupApp", PolymorphicChildData.NestingStrategy.DEFAULT),
        AppDetails.VoiceApp::class.java to PolymorphicChildData("voiceApp", "voiceApp", PolymorphicChildData.NestingStrategy.DEFAULT),
        AppDetails.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    )

    /** Map of the child classes to their singleton instances, if any. */
    override val childObjectMap: Map<Class<out AppDetails>, AppDetails?> = mapOf(
        AppDetails.AutomationApp::class.java to null,
        AppDetails.ServiceApp::class.java to null,
        AppDetails.SetupApp::class.java to null,
        AppDetails.VoiceApp::class.java to null,
        AppDetails.Unknown::class.java to AppDetails.Unknown
    )
}

// endregion Polymorphic Class Data
