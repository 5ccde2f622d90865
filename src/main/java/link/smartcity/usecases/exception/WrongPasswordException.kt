/*
 * Exception type whose only content is the message passed at construction.
 */
package link.smartcity.usecases.exception

class WrongPasswordException(message: String) : Exception(message)
