/*
 * Message-less exception, declared as a possible failure of repository-backed lookups and uploads.
 */
package link.smartcity.usecases.exception

class WrongCredentialsException : Exception()
