package org.garmeza.threeds.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garmeza.threeds.core.exceptions.InvalidInputException;

/**
 * Configuration parameters and directory servers.
 * 
 * Parameters may have different groups or sets of related parameters.
 * Parameters with the same name may appear in different groups. All parameters
 * and groups are case-insensitive.
 * 
 */
public class ConfigParameters {

    static final String DEFAULT_GROUP_KEY = "default";

    /**
     * Map of maps. Inner map contains parameterName->parameterValue pairs.
     * Outer map contains groupName->(parameterName->parameterValue) pairs.
     */
    Map<String, Map<String, String>> parameters;

    private Map<String, DirectoryServer> directoryServers;

    public ConfigParameters() {
    	
        parameters = new HashMap<String, Map<String, String>>();
        directoryServers = new HashMap<>();
        
        // The default group exists from construction, so lookups in it never depend on an earlier
        // addParam, and removeParam never drops it.
        parameters.put(DEFAULT_GROUP_KEY, new HashMap<String, String>());
    }
    
    public void addDirectoryServer(DirectoryServer directoryServer) {
        // Servers are keyed by id, so a later server with the same id replaces the earlier one.
        directoryServers.put(directoryServer.getId(), directoryServer);
    }
    
    public void addDirectoryServers(List<DirectoryServer> directoryServers) {
        for (DirectoryServer directoryServer : directoryServers) {
            addDirectoryServer(directoryServer);
        }
    }

    /**
     * 
     * @param group Parameter group. If group is not specified (is null),
     *              "default" group will be used
     * @param paramName Parameter name
     * @param paramValue Parameter Value
     */
    public void addParam(String group, String paramName, String paramValue) {

        // Both nulls are rejected before lowercasing below, which would otherwise throw a
        // NullPointerException instead of InvalidInputException.
        if (paramName == null) {
            throw new InvalidInputException(
                    "The 'paramName' argument can not be null!");
        }

        if (paramValue == null) {
            throw new InvalidInputException(
                    "The 'paramValue' argument can not be null!");
        }

        if (group == null) {
            group = DEFAULT_GROUP_KEY;
        }
        // Lowercasing group and name makes them case-insensitive, e.g. "Default"/"Timeout" and
        // "default"/"timeout" address the same entry.
        group = group.toLowerCase();
        paramName = paramName.toLowerCase();

        if (parameters.containsKey(group)) {
            Map<String, String> groupParameters = parameters.get(group);
            // A name that is already in the group is rejected rather than overwritten. The same
            // name in another group is allowed.
            if (groupParameters.containsKey(paramName)) {
                throw new InvalidInputException(String.format(
                        "Parameter '%s' is already specified in group '%s'",
                        paramName, group));
            }

            groupParameters.put(paramName, paramValue);
        } else {
            // A group is created on its first parameter, so no group is ever stored empty except
            // the default one.
            Map<String, String> groupParameters = new HashMap<String, String>();

            groupParameters.put(paramName, paramValue);
            parameters.put(group, groupParameters);
        }
    }

    public Map<String, DirectoryServer> getDirectoryServers() {
        // Returns the live map, so changes made through it change this object.
        return directoryServers;
    }

    /**
     * 
     * @param group Parameter group. If group is not specified (is null),
     *              "default" group will be used
     * @param paramName Parameter name
     * @return Value of the parameter, or null if it is not set
     */
    public String getParamValue(String group, String paramName) {

        if (paramName == null) {
            throw new InvalidInputException(
                    "The 'paramName' argument can not be null!");
        }
        
        if (group == null) {
            group = DEFAULT_GROUP_KEY;
        }
        group = group.toLowerCase();
        paramName = paramName.toLowerCase();

        // An unknown group gives null, the same as an unknown name in a known group.
        if (parameters.containsKey(group)) {
            return parameters.get(group).get(paramName);
        }

        return null;
    }

    /**
     * 
     * @param group Parameter group. If group is not specified (is null),
     *              "default" group will be used
     * @param paramName Parameter name
     * @return Returns value of removed parameter
     */
    public String removeParam(String group, String paramName) {

        if (paramName == null) {
            throw new InvalidInputException(
                    "The 'paramName' argument can not be null!");
        }
        
        if (group == null) {
            group = DEFAULT_GROUP_KEY;
        }
        group = group.toLowerCase();
        paramName = paramName.toLowerCase();

        if (parameters.containsKey(group)) {
            Map<String, String> groupParameters = parameters.get(group);

            if (groupParameters.containsKey(paramName)) {
                String value = groupParameters.remove(paramName);

                // Emptied groups are dropped to keep the rule that only the default group may be
                // empty.
                if (!DEFAULT_GROUP_KEY.equals(group)
                        && groupParameters.isEmpty()) {
                    // If group is not default group and it does not contain
                    // parameters after removing the last one,
                    // remove group.
                    parameters.remove(group);
                }

                return value;
            }
        }

        return null;
    }
}
