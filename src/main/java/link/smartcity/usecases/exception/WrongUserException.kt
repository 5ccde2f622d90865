/*
 * Exception type whose only content is the message passed at construction.
 */
package link.smartcity.usecases.exception

class WrongUserException(message: String) : Exception(message)
