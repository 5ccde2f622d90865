/*
 * Reports login state by returning UserRepository.isLoggedIn's Boolean Flow unchanged, with no
 * checks of its own.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.repository.UserRepository

class IsUserLoggedUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend operator fun invoke(): Flow<Boolean> = userRepository.isLoggedIn()

}
