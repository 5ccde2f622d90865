/*
 * Builds ExecutionEvent instances with filled-in defaults, so callers override only the fields
 * they care about.
 */
package link.smartcity.model.execution_event

/**
 * Called as ExecutionEvent.validExecutionEvent(); the default group code "GC" matches no companion
 * constant, so eventGroup resolves to INF. The read flag is not passed and stays false, and
 * itineraryColor is passed by name because the defaulted read parameter sits before it.
 */
fun ExecutionEvent.Companion.validExecutionEvent(
    id: Int = 1,
    code: String = "CV",
    itineraryCode: String = "1BA1B102AM",
    incidenceGroupDescription: String = "Informatiu",
    incidenceGroupCode: String = "GC",
    incidenceTypeDescription: String = "Zones sense fer el tractament dins de l'àmbit d'actuació",
    incidenceTypeCode: String = "CV",
    datetime: String = "2021-06-22T12:00:00+02:00",
    temporalMargin: String = "2",
    reason: String = "Reason",
    plannedLicensePlate: String = "1234JK",
    incidenceLicensePlate: String = "55678JK",
    observations: String = "Observations",
    startFault: String = "2021-06-22T10:01:17+02:00",
    endFault: String = "2021-06-26T21:10:05+02:00",
    workItemId: Int = 1,
    itineraryColor: Int? = null
) =
    ExecutionEvent(
        id,
        code,
        itineraryCode,
        incidenceGroupDescription,
        incidenceGroupCode,
        incidenceTypeDescription,
        incidenceTypeCode,
        datetime,
        temporalMargin,
        reason,
        plannedLicensePlate,
        incidenceLicensePlate,
        observations,
        startFault,
        endFault,
        workItemId,
        itineraryColor = itineraryColor
    )
