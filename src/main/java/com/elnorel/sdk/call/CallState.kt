/*
 * Public call states that CallProviderCore.state derives from panel statuses.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.core.Keep

@Keep
enum class CallState {
    NEW,
    ACCEPTED_ON_ANOTHER_DEVICE,
    ACCEPTED,
    END
}
