/*
 * Declares one suspend call that writes the bytes held in a ByteArrayOutputStream to the given
 * path.
 */
package link.smartcity.repository

import java.io.ByteArrayOutputStream

interface FileRepository {
    suspend fun saveFile(byteArrayOutputStream: ByteArrayOutputStream, path: String)
}
