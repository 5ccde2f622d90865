/*
 * Returns FirebaseRepository's token Flow unchanged; emitted values, null included, reach the
 * caller exactly as the repository produces them.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.repository.FirebaseRepository

class GetFirebaseTokenUseCase @Inject constructor(private val firebaseRepository: FirebaseRepository) {

    suspend operator fun invoke(): Flow<String?> = firebaseRepository.getFirebaseToken()

}
