/*
 * Submits an incidence report through the incidence repository, forwarding sdk, application id,
 * version name, device, description, a Date, user id and organization id in order.
 */
package link.smartcity.usecases.incidence

import java.util.Date

import javax.inject.Inject

import link.smartcity.repository.IncidenceRepository

class SaveIncidenceUseCase @Inject constructor(private val incidenceRepository: IncidenceRepository){
    suspend operator fun invoke(
        sdk: Int,
        applicationId: String,
        versionName: String,
        device: String,
        description: String,
        datetime: Date,
        userId: Int,
        organizationId: Int
    ): String?{
        // The repository's nullable String result is returned unchanged.
        return incidenceRepository.saveIncidence(sdk, applicationId, versionName, device, description, datetime, userId, organizationId)
    }
}
