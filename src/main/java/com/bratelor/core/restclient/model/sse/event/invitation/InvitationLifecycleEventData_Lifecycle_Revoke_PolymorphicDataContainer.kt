package com.bratelor.core.restclient.model.sse.event.invitation

/**
 * Reuses the Lifecycle container's metadata as is and adds no members.
 */
class InvitationLifecycleEventData_Lifecycle_Revoke_PolymorphicDataContainer :
    InvitationLifecycleEventData_Lifecycle_PolymorphicDataContainer() {
}
