// Stand-in for the Cynefen passes SDK (no registry serves it): the body of an unlock request.
package com.cynefen.sdk.onair.model;

public class CynefenCredentialValueRequestBody {
    private final String credentialValue;

    public CynefenCredentialValueRequestBody(String credentialValue) {
        this.credentialValue = credentialValue;
    }

    public String getCredentialValue() { return credentialValue; }
}
