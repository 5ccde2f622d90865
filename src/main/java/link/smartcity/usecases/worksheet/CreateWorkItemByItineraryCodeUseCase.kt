/*
 * Forwards organization id, worksheet id, itinerary code, control id and comment, in that order,
 * to WorksheetRepository.createWorkItemsByItineraryCode and returns its WorkItemCreatedWithGeoJSON
 * directly.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.WorkItemCreatedWithGeoJSON
import link.smartcity.repository.WorksheetRepository
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

class CreateWorkItemByItineraryCodeUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    /**
     * Declared for Java callers; Kotlin callers get no compile-time check for these.
     */
    @Throws(GenericException::class,
        NetworkErrorException::class,
        WrongCredentialsException::class)
    /**
     * Three Int parameters share this signature, so swapping organizationId, worksheetId or
     * controlId would still compile.
     */
    suspend operator fun invoke(organizationId: Int,
                                worksheetId: Int,
                                itineraryCode: String,
                                controlId: Int,
                                comment: String): WorkItemCreatedWithGeoJSON =
        worksheetRepository.createWorkItemsByItineraryCode(organizationId,
            worksheetId,
            itineraryCode,
            controlId,
            comment)

}
