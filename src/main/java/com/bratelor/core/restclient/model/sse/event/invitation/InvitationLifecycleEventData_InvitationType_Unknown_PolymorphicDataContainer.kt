package com.bratelor.core.restclient.model.sse.event.invitation

/**
 * Inherits every InvitationType metadata map unchanged and declares nothing itself.
 */
class InvitationLifecycleEventData_InvitationType_Unknown_PolymorphicDataContainer :
    InvitationLifecycleEventData_InvitationType_PolymorphicDataContainer() {
}
