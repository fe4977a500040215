package com.elnorel.sdk.core.module

import javax.inject.Qualifier

/**
 * By using this annotation on an injected parameter or field you can inject the application context
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext()
