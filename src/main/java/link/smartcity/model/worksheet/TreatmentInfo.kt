/*
 * Immutable pair of an optional license plate and its processed flag.
 */
package link.smartcity.model.worksheet

data class TreatmentInfo(
    val licensePlate: String?,
    val isTreatmentInfoProcessed: Boolean
)
