package link.smartcity.data.source

import link.smartcity.model.user.User
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException

interface RemoteUserDataSource {
    /**
     * Returns a non-null User; Java callers must handle the two declared exceptions.
     */
    @Throws(GenericException::class, WrongCredentialsException::class)
    suspend fun login(username: String, password: String) : User
}
