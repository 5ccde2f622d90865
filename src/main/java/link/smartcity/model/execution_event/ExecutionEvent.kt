/*
 * Holds one execution incidence for an itinerary, with optional plate, fault and margin details,
 * and maps its group code string to an EventGroup whenever that is read.
 */
package link.smartcity.model.execution_event

data class ExecutionEvent(
    val id: Int,
    val code: String,
    val itineraryCode: String,
    val incidenceGroupDescription: String,
    var incidenceGroupCode: String,
    val incidenceTypeDescription: String,
    val incidenceTypeCode: String,
    val datetime: String,
    val temporalMargin: String?,
    val reason: String?,
    val plannedLicensePlate: String?,
    val incidenceLicensePlate: String?,
    val observations: String?,
    val startFault: String?,
    val endFault: String?,
    val workItemId: Int,
    var read: Boolean = false,
    var itineraryColor: Int?
) {
    companion object {
        const val INF = "INF"
        const val APS = "APS"
        const val ANL = "ANL"
        const val DES = "DES"
    }

    /**
     * Recomputed on every access because incidenceGroupCode is mutable; unknown codes such as "GC"
     * fall back to EventGroup.INF.
     */
    val eventGroup: EventGroup
        get() = when (incidenceGroupCode) {
            INF -> EventGroup.INF
            APS -> EventGroup.APS
            ANL -> EventGroup.ANL
            DES -> EventGroup.DES
            else -> EventGroup.INF
        }
}
