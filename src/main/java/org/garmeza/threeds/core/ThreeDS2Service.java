package org.garmeza.threeds.core;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.garmeza.threeds.core.ui.UICustomizationType;
import org.garmeza.threeds.core.ui.UiCustomization;

/**
 * Entry point of a 3DS SDK: initialize once, then create one Transaction per authentication.
 */
public interface ThreeDS2Service {

    void initialize(Context context, ConfigParameters configParameters, String locale,
                    Map<UICustomizationType, UiCustomization> uiCustomizations);

    Transaction createTransaction(String directoryServerID, String messageVersion);

    void cleanup(Context context);

    String getSDKVersion();

    List<Warning> getWarnings();
}
