/*
 * Declares suspending operations to write, read, check and delete image and GeoJSON files on the
 * device, with GeoJSON files grouped by a resource key.
 */
package link.smartcity.data.source

import java.io.ByteArrayOutputStream
import java.io.File

interface DeviceFileDataSource {
    suspend fun saveImageFile(byteArrayOutputStream: ByteArrayOutputStream, path: String)
    suspend fun saveGeoJSONFile(filename: String, resource: String, geoJSONData: Any)
    suspend fun getGeoJSONFile(filename: String, resource: String): File?
    suspend fun hasGeoJSONFiles(resource: String): Boolean
    suspend fun deleteGeoJSONFiles()
    suspend fun deleteAppImages()
}
