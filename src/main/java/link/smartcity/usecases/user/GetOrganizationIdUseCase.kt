/*
 * Returns UserRepository's organization id Flow unchanged, adding no filtering, defaults or error
 * handling of its own.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.repository.UserRepository

class GetOrganizationIdUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend operator fun invoke(): Flow<Int> = userRepository.getOrganizationId()

}
