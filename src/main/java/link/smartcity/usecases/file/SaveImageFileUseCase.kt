/*
 * Hands an in-memory byte stream and a target path to the file repository's save call, without
 * reading or closing the stream here.
 */
package link.smartcity.usecases.file

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import link.smartcity.repository.FileRepository

class SaveImageFileUseCase @Inject constructor(
    private val fileRepository: FileRepository
) {

    suspend operator fun invoke(byteArrayOutputStream: ByteArrayOutputStream, path: String) {
        fileRepository.saveFile(byteArrayOutputStream, path)
    }
}
