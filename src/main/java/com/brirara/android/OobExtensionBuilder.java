/*
 * Builds a single non-critical message extension that carries out-of-band challenge data. It has a
 * fixed id and name, plus a data map holding the version and a challengeData map of the app-URL
 * indicator, continue flag and app status. UsdkUtils.findExtension looks up the same id when
 * reading extensions back.
 */
package com.brirara.android;

import java.util.HashMap;
import java.util.Map;

class OobExtensionBuilder {

    private String version;
    private String appUrlInd = "01";
    private String appStatus;
    private String continueFlag;

    public OobExtensionBuilder(String version) {
        this.version = version;
    }

    void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    void setContinueFlag(String continueFlag) {
        this.continueFlag = continueFlag;
    }

    UsdkMessageExtension buildMessageExtension() {
        UsdkMessageExtension ulExtension = new UsdkMessageExtension();
        ulExtension.setId("A000000802-004");
        ulExtension.setName("Bridging");
        ulExtension.setCriticalityIndicator(Boolean.FALSE);

        Map<String, Object> dataMap = new HashMap<String, Object>();
        Map<String, String> challengeDataMap = new HashMap<String, String>();

        challengeDataMap.put("oobAppURLInd", appUrlInd);
        challengeDataMap.put("oobContinue", continueFlag);
        // Setters not called before building leave null values here, which HashMap stores as
        // entries under their keys.
        challengeDataMap.put("oobAppStatus", appStatus);

        dataMap.put("version", version);
        dataMap.put("challengeData", challengeDataMap);

        ulExtension.setData(dataMap);

        return ulExtension;
    }

}
