/*
 * Qualifier that lets Hilt tell this binding apart from same-typed ones.
 */
package link.smartcity.linkmobile.framework.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TaskTicketApiUrl
