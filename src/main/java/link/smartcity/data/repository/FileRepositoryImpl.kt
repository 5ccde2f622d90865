/*
 * Writes the bytes in a ByteArrayOutputStream to the given device path through the device file
 * source's image-saving method, whatever the content is.
 */
package link.smartcity.data.repository

import java.io.ByteArrayOutputStream
import javax.inject.Inject
import link.smartcity.data.source.DeviceFileDataSource
import link.smartcity.repository.FileRepository

class FileRepositoryImpl @Inject constructor(
    private val deviceFileDataSource: DeviceFileDataSource,
) : FileRepository {
    override suspend fun saveFile(byteArrayOutputStream: ByteArrayOutputStream, path: String) {
        deviceFileDataSource.saveImageFile(
            byteArrayOutputStream,
            path
        )
    }

}
