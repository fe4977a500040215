// Stand-in for the Cynefen passes SDK (no registry serves it): a site of a pass and its access points.
package com.cynefen.sdk.onair.model;

import java.util.List;

public class CynefenSite {
    private String id;
    private String name;
    private List<CynefenAccessPoint> accessPoints;

    public String getId() { return id; }

    public String getName() { return name; }

    public List<CynefenAccessPoint> getAccessPoints() { return accessPoints; }
}
