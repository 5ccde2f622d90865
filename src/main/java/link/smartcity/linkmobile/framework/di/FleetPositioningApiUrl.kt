/*
 * Qualifier annotation that marks the binding for the fleet positioning API URL.
 */
package link.smartcity.linkmobile.framework.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FleetPositioningApiUrl
