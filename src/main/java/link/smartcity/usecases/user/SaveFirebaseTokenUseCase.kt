/*
 * Hands the given token unchanged to FirebaseRepository.saveFirebaseToken and returns once that
 * suspend call completes.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import link.smartcity.repository.FirebaseRepository

class SaveFirebaseTokenUseCase @Inject constructor(private val firebaseRepository: FirebaseRepository) {

    suspend operator fun invoke(token: String) {
        firebaseRepository.saveFirebaseToken(token)
    }

}
