/*
 * Qualifier that tells Hilt which injected String is the inventory service base URL.
 */
package link.smartcity.linkmobile.framework.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InventoryApiUrl
