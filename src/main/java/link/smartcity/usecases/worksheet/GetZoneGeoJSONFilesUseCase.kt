/*
 * Unlike the other worksheet use cases, this one reads from GeoJsonRepository.getZoneGeoJson,
 * returning its File list for the two ids unchanged.
 */
package link.smartcity.usecases.worksheet

import java.io.File

import javax.inject.Inject

import link.smartcity.repository.GeoJsonRepository

class GetZoneGeoJSONFilesUseCase @Inject constructor(private val geoJsonRepository: GeoJsonRepository) {

    suspend operator fun invoke(organizationId: Int, worksheetId: Int): List<File> =
        geoJsonRepository.getZoneGeoJson(organizationId, worksheetId)

}
