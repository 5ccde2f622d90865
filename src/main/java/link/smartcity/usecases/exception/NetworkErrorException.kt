/*
 * Message-less exception, listed among the declared failures of fleet position upload.
 */
package link.smartcity.usecases.exception

class NetworkErrorException : Exception()
