/*
 * Declares one suspend lookup that returns a list of GeoJSON files for an organization's
 * worksheet.
 */
package link.smartcity.repository

import java.io.File

interface GeoJsonRepository {
    suspend fun getZoneGeoJson(organizationId: Int, worksheetId: Int): List<File>
}
