/*
 * Lets a ProtectedCatalogOperations provider be wrapped so it runs on first use.
 */
package com.bratelor.core.restclient.operation.catalog

internal fun (() -> ProtectedCatalogOperations).lazy(): ProtectedCatalogOperations =
    ProtectedCatalogOperations_LazyWrappable(this)
