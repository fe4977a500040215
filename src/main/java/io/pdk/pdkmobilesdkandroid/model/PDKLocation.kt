/*
 * A location in an organization, with required credential state plus online and legacy flags.
 */
package io.pdk.pdkmobilesdkandroid.model

class PDKLocation(val id: String,
                  val organizationId: String,
                  val name: String,
                  val credential: CredentialState,
                  val isOnline: Boolean,
                  val isLegacy: Boolean)
