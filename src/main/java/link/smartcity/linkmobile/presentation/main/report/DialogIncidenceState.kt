/*
 * Holds the flags of an incidence upload dialog: visibility, progress and error for the image and
 * the incidence, plus an optional incidence id.
 */
package link.smartcity.linkmobile.presentation.main.report

data class DialogIncidenceState(
    val isImageUploading : Boolean = false,
    val isImageUploaded : Boolean = false,
    val show : Boolean = false,
    val isIncidenceUploaded : Boolean = false,
    val isIncidenceUploading : Boolean = false,
    val onErrorUploadingIncidence : Boolean = false,
    val onErrorUploadingImage : Boolean= false,
    val incidenceId : String? = null
)
