/*
 * Dagger module that builds the singleton JSON machinery. It supplies a JSON:API resource adapter
 * factory registered with the SDK's resource classes plus any caller-supplied types. It also
 * supplies a Moshi instance that combines that factory with date and time-zone adapters and Kotlin
 * reflection. Extra adapters and types come in through the constructor, so parsing can be extended
 * without editing the module. Moshi depends on the factory, so Dagger provides the factory first.
 */
package com.elnorel.sdk.core.module

import com.elnorel.sdk.core.rest.Building
import com.elnorel.sdk.core.rest.DateJsonAdapter
import com.elnorel.sdk.core.rest.DoorReleaseRequest
import com.elnorel.sdk.core.rest.JsonApiAdapter
import com.elnorel.sdk.core.rest.Panel
import com.elnorel.sdk.core.rest.Tenant
import com.elnorel.sdk.core.rest.TimeZoneJsonAdapter
import com.elnorel.sdk.core.rest.Unit
import com.elnorel.sdk.core.rest.Unknown
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import moe.banana.jsonapi2.Resource
import moe.banana.jsonapi2.ResourceAdapterFactory

/**
 * Module providing json parser objects
 */
@Module
class MoshiModule(
    private val extraJsonAdapters: Collection<JsonApiAdapter<*>>? = null,
    private val extraTypes: Collection<Class<out Resource>>? = null) {

    /**
     * Create instance of parser factory for json objects following JsonApi convention
     */
    @Provides
    @Singleton
    fun jsonApiAdapterFactory(): ResourceAdapterFactory {
        // Each class added here becomes a resource type the factory can read and write; extra
        // types are appended after these.
        val factoryBuilder = ResourceAdapterFactory.builder()
                .add(Building::class.java)
                .add(Tenant::class.java)
                .add(Unit::class.java)
                .add(User::class.java)
                .add(DoorReleaseRequest::class.java)
                .add(Panel::class.java)
                .add(Unknown::class.java)
        // Null and empty collections both skip the loop, so the default constructor registers only
        // the built-in types.
        if (extraTypes != null && extraTypes.isNotEmpty()) {
            extraTypes.forEach { factoryBuilder.add(it) }
        }
        return factoryBuilder.build()
    }

    /**
     * Create instance of json parser given [ResourceAdapterFactory]
     */
    @Provides
    @Singleton
    fun moshi(jsonApiAdapterFactory: ResourceAdapterFactory): Moshi {
        // Added with addLast, the Kotlin reflection factory is consulted only after every adapter
        // registered with add, including the extra ones below, declines a type.
        val factory = KotlinJsonAdapterFactory()
        val moshiBuilder = Moshi.Builder()
                .add(jsonApiAdapterFactory)
                .add(DateJsonAdapter())
                .add(TimeZoneJsonAdapter())
                .addLast(factory)

        // Moshi uses the first registered adapter that matches a type, so these extras come after
        // the date and time-zone adapters but still ahead of the reflection fallback.
        if (extraJsonAdapters != null && extraJsonAdapters.isNotEmpty()) {
            extraJsonAdapters.forEach {
                moshiBuilder.add(it)
            }

        }
        return moshiBuilder.build()
    }
}
