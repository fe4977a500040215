package com.bratelor.core.common.internal.annotation

/**
 * Should be applied to a class or a function. Indicates that a second application of the
 * [com.bratelor.core.common.SmartReactiveResult.defaultDownstreamThreadingTransformer] should not be applied to it, since that will result in improper
 * threading.
 * @see com.bratelor.core.common.SmartReactiveResult.transformers
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class RequiresDownstreamThreading
