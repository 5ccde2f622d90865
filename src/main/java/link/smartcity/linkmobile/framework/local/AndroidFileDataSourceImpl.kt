/*
 * Reads and writes files in the app's private files directory, always on Dispatchers.IO. GeoJSON
 * data is serialized with Gson into per-resource subfolders as "<resource>/<filename>.geojson".
 * Photo bytes are written to a path the caller supplies. Paths are built by joining strings, so a
 * save and a later get only meet when they are given the same resource and filename.
 */
package link.smartcity.linkmobile.framework.local

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import link.smartcity.data.source.DeviceFileDataSource

class AndroidFileDataSourceImpl(
    val context: Context,
    val parser : Gson
) :
    DeviceFileDataSource {
    companion object {
        private const val GEO_JSON_EXTENSION = ".geojson"
        private const val PHOTO_EXTENSION = ".jpg"
    }
    override suspend fun saveGeoJSONFile(
        filename: String,
        resource: String,
        geoJSONData: Any
    ) {
        withContext(Dispatchers.IO) {
            val resourceFolder =
                File(context.filesDir.toString() + "/" + resource)
            if (!resourceFolder.exists()) {
                // mkdir creates only this one folder level directly under filesDir.
                resourceFolder.mkdir()
            }
            val file =
                File(context.filesDir.toString() + "/" + resource + "/" + filename + GEO_JSON_EXTENSION)

            // FileWriter truncates an existing file, so saving the same filename again replaces
            // the old content.
            val fileWriter = FileWriter(file)

            val bufferedWriter = BufferedWriter(fileWriter)

            // Gson serializes whatever object it is given. A String argument is written as a
            // quoted JSON string, so "{}" becomes "\"{}\"" rather than raw GeoJSON.
            bufferedWriter.write(this@AndroidFileDataSourceImpl.parser.toJson(geoJSONData))

            // Closing the BufferedWriter flushes it and also closes the FileWriter underneath.
            bufferedWriter.close()
        }
    }

    override suspend fun saveImageFile(
        byteArrayOutputStream: ByteArrayOutputStream,
        path: String
    ) {
        withContext(Dispatchers.IO) {
            // The path is used exactly as given and is not placed under filesDir. FileOutputStream
            // throws if the parent folder does not exist, and it overwrites any file already at
            // that path.
            var fos = FileOutputStream(File(path))
            fos.write(byteArrayOutputStream.toByteArray())
            fos.flush()
            fos.close()
        }
    }

    override suspend fun getGeoJSONFile(
        filename: String,
        resource: String
    ): File? {
        return withContext(Dispatchers.IO) {
            val geoJSONFile =
                File(context.filesDir.toString() + "/" + resource + "/" + filename + GEO_JSON_EXTENSION)
            // A file that was never saved, or was removed by deleteGeoJSONFiles, yields null.
            if (!geoJSONFile.exists()) {
                return@withContext null
            }

            return@withContext geoJSONFile
        }
    }

    override suspend fun hasGeoJSONFiles(
        resource: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // listFiles returns null for a missing folder, which is treated as empty, so the
            // method returns false.
            val resourceFiles =
                File(context.filesDir.toString() + "/" + resource).listFiles()?.toList() ?: emptyList()
            for (file in resourceFiles) {
                // Only direct children are checked, and ".geojson" may appear anywhere in the
                // path, not only as the suffix.
                if (file.path.contains(".geojson")) {
                    return@withContext true
                }
            }
            return@withContext false
        }
    }

    override suspend fun deleteAppImages() {
        withContext(Dispatchers.IO) {
            // Only top-level entries of filesDir are scanned. Any name containing ".jpg", such as
            // "a.jpg.bak", is deleted.
            for (file in context.filesDir?.listFiles()?.toList() ?: emptyList()) {
                if (file.path.contains(PHOTO_EXTENSION)) {
                    file.delete()
                }
            }
        }
    }

    override suspend fun deleteGeoJSONFiles() {
        withContext(Dispatchers.IO) {
            for (file in context.filesDir?.listFiles()?.toList() ?: emptyList()) {
                // Matching runs against the full path of each top-level entry. Resource folders
                // whose names contain these words are removed together with everything inside
                // them.
                if (file.path.contains("treatment") ||
                    file.path.contains("district") ||
                    file.path.contains("neighborhood") ||
                    file.path.contains("customzone") ||
                    file.path.contains("inventory")
                ) {
                    file.deleteRecursively()
                }
            }
        }
    }
}
