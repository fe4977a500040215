/*
 * Pairs a lock UUID with a challenge hash. Only the hash has a getter; the uuid field is
 * protected.
 */
package com.nortafen.sdk.support.protocol.callback.model;

import java.util.UUID;

public class LockVerifyPermissionResult {
    protected UUID uuid;
    protected String challengeHash;

    public LockVerifyPermissionResult(UUID uuid, String challengeHash) {
        this.uuid = uuid;
        this.challengeHash = challengeHash;
    }

    public String getChallengeHash() {
        return challengeHash;
    }
}
