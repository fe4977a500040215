package com.bratelor.core.common.internal.annotation

/**
 * Annotates a [com.bratelor.core.common.SmartReactiveResult.transformers] block that alters the upstream threading
 * on the subscription.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class AppliesUpstreamThreading
