// Stand-in for the Cynefen passes SDK (no registry serves it): a door the pass opens.
package com.cynefen.sdk.onair.model;

public class CynefenAccessPoint {
    private String id;
    private String name;

    public String getId() { return id; }

    public String getName() { return name; }
}
