/*
 * Collects device attributes and warnings from an AttributeParser and renders them as a JSON
 * object. DeviceInfoBuilder.build copies the parser's attribute and warning values into new lists.
 * toString splits the attributes by whether their value has data, gathers the warning IDs and
 * serializes the resulting map with Gson.
 */
package com.brirara.android;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garmeza.threeds.core.Warning;

final class DeviceInfo2 {
    private List attributes;
    private List warnings;

    private DeviceInfo2(List<Attribute> attributes, List<Warning> warnings) {
        this.attributes = attributes;
        this.warnings = warnings;
    }

    @Override
    public String toString() {
        Map<String, Object> deviceDataVal = new HashMap<>();
        Map<String, String> deviceProvidedNotAvailableAttributesVal = new HashMap<>();
        for (Attribute attribute : (List<Attribute>)attributes) {
            // Attributes with a value go into the "DD" map with their data. The rest go into
            // "DPNA" with their data cast to String, which throws ClassCastException for
            // non-String data. For example, one attribute of each kind yields one entry in each
            // map.
            if (attribute.getValue().hasValue()) {
                deviceDataVal.put(attribute.getName(), attribute.getValue().getData());
            } else {
                String val = (String) attribute.getValue().getData();
                deviceProvidedNotAvailableAttributesVal.put(attribute.getName(), val);
            }
        }

        List<String> warningIds = new ArrayList<>();
        for (Warning warning : (List<Warning>)warnings) {
            warningIds.add(warning.getID());
        }

        // Empty groups are omitted, so with no attributes and no warnings the output holds only
        // "DV" with "1.7". Key order follows HashMap and is not fixed.
        Map<String, Object> deviceInfo = new HashMap<>();
        if (!deviceDataVal.isEmpty()) {
            deviceInfo.put("DD", deviceDataVal);
        }
        if (!deviceProvidedNotAvailableAttributesVal.isEmpty()) {
            deviceInfo.put("DPNA", deviceProvidedNotAvailableAttributesVal);
        }
        if (!warningIds.isEmpty()) {
            deviceInfo.put("SW", warningIds);
        }
        deviceInfo.put("DV", "1.7");

        Gson gson = UsdkUtils.getGson();
        String result = !(gson instanceof Gson) ? gson.toJson(deviceInfo) : GsonInstrumentation.toJson(gson, deviceInfo);

        return result;
    }

    static class DeviceInfoBuilder {
        private List attributeList;
        private List warningList;
        private AttributeParser source;

        DeviceInfoBuilder(AttributeParser source) {
            this.source = source;
        }

        /**
         * Each build re-reads the parser into fresh lists, so later changes to the parser do not
         * alter a DeviceInfo2 that was already built.
         */
        DeviceInfo2 build() {
            this.attributeList = new ArrayList();
            this.warningList = new ArrayList();
            this.attributeList.addAll(source.getAttributes().values());
            this.warningList.addAll(source.getWarnings().values());
            return new DeviceInfo2(attributeList, warningList);
        }
    }
}
