/*
 * Passes username and password unchanged to UserRepository.login and returns its User Flow; blank
 * or empty input is not rejected here.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.user.User
import link.smartcity.repository.UserRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException

class LoginUseCase @Inject constructor(private val userRepository: UserRepository) {

    @Throws(GenericException::class, WrongCredentialsException::class)
    suspend operator fun invoke(username: String, password: String): Flow<User> =
        userRepository.login(username, password)

}
