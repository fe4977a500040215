/*
 * Declares an empty type with no members to implement.
 */
package com.nortafen.sdk.residential.persistence;

public interface ProfileInterface {
}
