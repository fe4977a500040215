// Stand-in for the Cynefen passes SDK (no registry serves it): a redeemed pass.
package com.cynefen.sdk.onair.model;

import java.util.List;

public class CynefenOnairPass {
    private String passId;
    private List<CynefenSite> sites;
    private CynefenOnairPassCredentials cynefenOnairPassCredentials;

    public String getPassId() { return passId; }

    public List<CynefenSite> getSites() { return sites; }

    public CynefenOnairPassCredentials getCynefenOnairPassCredentials() { return cynefenOnairPassCredentials; }

    public void setCynefenOnairPassCredentials(CynefenOnairPassCredentials credentials) { this.cynefenOnairPassCredentials = credentials; }
}
