/*
 * Forwards the organization id and token, in that order, to FirebaseRepository.updateFirebaseToken
 * and returns when it completes, with no checks.
 */
package link.smartcity.usecases.user

import javax.inject.Inject

import link.smartcity.repository.FirebaseRepository

class UpdateFirebaseTokenUseCase @Inject constructor(private val firebaseRepository: FirebaseRepository) {

    suspend operator fun invoke(organizationId: Int, firebaseToken: String) {
        firebaseRepository.updateFirebaseToken(organizationId, firebaseToken)
    }

}
