/*
 * Builds the list of zone GeoJSON files for one worksheet and downloads any that are missing. It
 * reads the worksheet's work items from local storage and maps each zone control unit to a type
 * key. It fetches the zone from the remote source by organization id, type and unit code, and
 * stores it through the device file source under the item id and type. It then reads the stored
 * file back for the result.
 */
package link.smartcity.data.repository

import java.io.File

import javax.inject.Inject

import link.smartcity.data.source.DeviceFileDataSource
import link.smartcity.data.source.LocalWorksheetDataSource
import link.smartcity.data.source.RemoteGeoJsonDataSource
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.repository.GeoJsonRepository

class GeoJsonRepositoryImpl
@Inject constructor(
    private val localWorksheetDataSource: LocalWorksheetDataSource,
    private val remoteGeoJsonDataSource: RemoteGeoJsonDataSource,
    private val deviceFileDataSource: DeviceFileDataSource
) : GeoJsonRepository {

    // Files follow the order of the worksheet's work items. An item whose stored file cannot be
    // read back is left out, so the list may be shorter than the number of zone items, or empty.
    override suspend fun getZoneGeoJson(organizationId: Int, worksheetId: Int): List<File> {
        val files = mutableListOf<File>()

        // With no stored file of any of the three types, every zone item's file is downloaded.
        // Otherwise only a zone item that has no stored file yet is fetched.
        if(!deviceFileDataSource.hasGeoJSONFiles("district") && !deviceFileDataSource.hasGeoJSONFiles("neighborhood")  && !deviceFileDataSource.hasGeoJSONFiles("customzone")){
            val worksheet = localWorksheetDataSource.getWorksheetById(worksheetId = worksheetId)
            val workItems = worksheet.workItems
            // Peticion zoneGeoJson(...) : FeatureCollection por cada 'district' | 'neighborhood' | 'customzone'

            workItems.filter {
                it.hierarchy.controlUnitType is ControlUnit.NEIGHBORHOOD ||
                    it.hierarchy.controlUnitType is ControlUnit.DISTRICT ||
                    it.hierarchy.controlUnitType is ControlUnit.CUSTOM_ZONE
            }.forEach{
                    item ->
                val type =
                    when (item.hierarchy.controlUnitType) {
                        is ControlUnit.NEIGHBORHOOD -> "neighborhood"
                        is ControlUnit.DISTRICT -> "district"
                        is ControlUnit.CUSTOM_ZONE -> "customzone"
                        else -> ""
                    }
                // The zone is saved first and then read back by the same id and type, so the list
                // only gets files that the device source can return.
                deviceFileDataSource.saveGeoJSONFile(item.id.toString(), type, remoteGeoJsonDataSource.zoneGeoJson(organizationId, type, item.hierarchy.unitCode))
                deviceFileDataSource.getGeoJSONFile(item.id.toString(), type)?.let { files.add(it) }
            }
        }else{
            val worksheet = localWorksheetDataSource.getWorksheetById(worksheetId = worksheetId)
            val workItems = worksheet.workItems

            workItems.forEach{
                    item ->
                val type =
                    when (item.hierarchy.controlUnitType) {
                        is ControlUnit.NEIGHBORHOOD -> "neighborhood"
                        is ControlUnit.DISTRICT -> "district"
                        is ControlUnit.CUSTOM_ZONE -> "customzone"
                        else -> ""
                    }
                // For example, if a district file for item 7 is already stored, the download is
                // skipped and only the read below adds it. The empty-type check keeps non-zone
                // items from being fetched.
                if (type.isNotEmpty() && deviceFileDataSource.getGeoJSONFile(item.id.toString(), type) == null) {
                    deviceFileDataSource.saveGeoJSONFile(item.id.toString(), type, remoteGeoJsonDataSource.zoneGeoJson(organizationId, type, item.hierarchy.unitCode))
                }
                deviceFileDataSource.getGeoJSONFile(item.id.toString(), type)?.let { files.add(it) }
            }
        }

        return files
    }
}
