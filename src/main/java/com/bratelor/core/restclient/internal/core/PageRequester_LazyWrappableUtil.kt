/*
 * Lets a PageRequester factory be turned into a requester that calls the factory only on first
 * use.
 */
@file:JvmName("PageRequester_LazyWrappableKt")

package com.bratelor.core.restclient.internal.core

fun (() -> PageRequester).lazy() : PageRequester {
    return PageRequester_LazyWrappable(this)
}
