/*
 * Qualifier that tells Hilt which injected String carries the link.api.url base URL.
 */
package link.smartcity.linkmobile.framework.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LinkApiUrl
