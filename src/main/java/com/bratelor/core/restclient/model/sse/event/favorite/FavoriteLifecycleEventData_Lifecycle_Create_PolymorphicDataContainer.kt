/*
 * Extends the Lifecycle container unchanged, sharing its discriminator, tags and instances.
 */
package com.bratelor.core.restclient.model.sse.event.favorite

class FavoriteLifecycleEventData_Lifecycle_Create_PolymorphicDataContainer : FavoriteLifecycleEventData_Lifecycle_PolymorphicDataContainer()
