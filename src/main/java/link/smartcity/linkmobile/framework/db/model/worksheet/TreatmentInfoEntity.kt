/*
 * Carries an optional license plate plus a processed flag, defaulting to null and false.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

data class TreatmentInfoEntity(
    val licensePlate: String? = null,
    val isTreatmentInfoProcessed: Boolean = false,
)
