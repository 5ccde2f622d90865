/*
 * Logs the user out by awaiting UserRepository.logout; it returns nothing and catches no errors.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import link.smartcity.repository.UserRepository

class LogoutUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend operator fun invoke() {
        userRepository.logout()
    }

}
