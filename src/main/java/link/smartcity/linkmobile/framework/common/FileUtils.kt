package link.smartcity.linkmobile.framework.common

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies the content behind a picked Uri into the app's cache and returns that file's path;
 * null when the content cannot be read.
 */
fun getFilePath(uri: Uri, context: Context): String? =
    try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { input.copyTo(it) }
            file.absolutePath
        }
    } catch (e: Exception) {
        null
    }
