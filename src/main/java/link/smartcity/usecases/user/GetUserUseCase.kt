/*
 * Returns UserRepository's User Flow unchanged; any mapping, caching or failure comes from the
 * repository, not from this class.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.user.User
import link.smartcity.repository.UserRepository

class GetUserUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend operator fun invoke(): Flow<User> = userRepository.getUser()

}
