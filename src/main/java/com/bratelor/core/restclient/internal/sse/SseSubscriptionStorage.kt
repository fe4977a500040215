package com.bratelor.core.restclient.internal.sse

import android.content.SharedPreferences
import com.bratelor.core.restclient.rx.util.CompletableUtil
import com.bratelor.core.util.SharedPreferencesUtil
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Keeps the ids of server subscriptions in preferences until they are removed, so
 * clearOldSubscriptions can delete leftovers.
 */
class SseSubscriptionStorage(
    private val preferences: SharedPreferences,
    private val subscriptionOperations: SseConnectOperations
) {

    companion object {
        private const val SUBSCRIPTION_IDS_KEY = "sse_subscription_ids"
    }

    /**
     * plus builds a new set, so the set returned by getStringSet is never changed in place.
     */
    operator fun plusAssign(subscriptionId: String) =
        preferences.getStringSet(SUBSCRIPTION_IDS_KEY, emptySet())!!
            .plus(subscriptionId)
            .let { newSubscriptionIds ->
                SharedPreferencesUtil.edit(preferences) { putStringSet(SUBSCRIPTION_IDS_KEY, newSubscriptionIds) }
            }

    /**
     * Removing an id that isn't stored writes the same set back.
     */
    operator fun minusAssign(subscriptionId: String) =
        preferences.getStringSet(SUBSCRIPTION_IDS_KEY, emptySet())!!
            .minus(subscriptionId)
            .let { newSubscriptionIds ->
                SharedPreferencesUtil.edit(preferences) { putStringSet(SUBSCRIPTION_IDS_KEY, newSubscriptionIds) }
            }

    /**
     * Deletes all old subscriptions. Old subscriptions are identified as any subscription id that was added to shared
     * preferences, but not removed.
     *
     * Note: No guarantees that this will succeed or finish. This operation will be kept silent.
     */
    fun clearOldSubscriptions() {

        // doFinally drops the id whether the delete succeeds, fails or is disposed, so a failed
        // delete is never retried.
        val oldSubscriptionCompletables =
            preferences.getStringSet(SUBSCRIPTION_IDS_KEY, emptySet())!!
                .map { subscriptionId ->
                    subscriptionOperations.deleteSubscription(subscriptionId)
                        .doFinally {
                            // Remove the subscription from the list of active subscriptions
                            minusAssign(subscriptionId)
                        }
                }

        // mergeDelayError runs every delete and reports an error only after all have ended. With
        // no stored ids it completes at once.
        CompletableUtil.subscribeBy(
            Completable.mergeDelayError(oldSubscriptionCompletables).subscribeOn(Schedulers.io()),
            onComplete = {
                Timber.i("Deleted old subscriptions.")
            },
            onError = { throwable ->
                Timber.w(throwable, "Failed to delete all old subscriptions.")
            }
        )
    }
}
