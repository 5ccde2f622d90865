package link.smartcity.repository

import java.io.File

interface GeoJsonRepository {
    /**
     * The result is nullable, so null must be handled apart from an empty list.
     */
    suspend fun getZoneGeoJson(organizationId: Int, worksheetId: Int): List<File>?
}
