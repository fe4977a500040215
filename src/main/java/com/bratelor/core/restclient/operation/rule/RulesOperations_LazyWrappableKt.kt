package com.bratelor.core.restclient.operation.rule

/**
 * Create a wrapper of the rules ReST client, deferring creation
 * until the first method of the returned delegate is called.
 *
 * Implementation of the [RulesOperations] interface.
 *
 * @receiver Factory closure that will be called once on the first delegate method call
 * @return Wrapped [RulesOperations]
 */
fun (() -> RulesOperations).lazy(): RulesOperations = RulesOperations_LazyWrappable(this)
