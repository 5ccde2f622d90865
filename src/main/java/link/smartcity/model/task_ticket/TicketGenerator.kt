/*
 * Builds Ticket and Hierarchy instances in which every constructor argument has a default, so a
 * caller overrides only the fields it cares about and gets fixed values for the rest. The location
 * and coordinates defaults come from the location package's validGeoCoding and validCoordinates
 * builders. The ticket status default is derived from closingOperationDescription. That works
 * because Kotlin default expressions may read earlier parameters, and closingOperationDescription
 * is declared before status. For example, passing closingOperationDescription = "x" gives
 * "closed", and leaving it null gives "open", unless status is passed explicitly. Both builders
 * return the constructed object directly, without checks.
 */
package link.smartcity.model.task_ticket

import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.validCoordinates
import link.smartcity.model.location.validGeoCoding

// Ticket
fun Ticket.Companion.validTicket(
    uuid: String = "",
    taskType: String = "geo",
    workItemId: Int = 0,
    formId: Int = 0,
    formDescription: String = "",
    blockId: Int = 0,
    blockDescription: String = "Estat de neteja",
    optionId: Int = 0,
    optionDescription: String = "Contenidor desbordat - Orgànica",
    operationId: Int = 0,
    itineraryCode: String? = null,
    service: ServiceHierarchy? = null,
    planningId: Int = 0,
    userId: Int = 0,
    userName: String = "Marta Soler",
    deviceId: String = "",
    location: GeoCoding? = GeoCoding.validGeoCoding(),
    coordinates: Coordinates = Coordinates.validCoordinates(),
    accuracy: Int = 0,
    timestamp: String = "2021-02-03T11:29:18Z",
    comments: String? = null,
    licensePlate: String? = null,
    photos: List<String>? = emptyList(),
    closingOperationDescription: String? = null,
    status: String = if (closingOperationDescription != null) TicketStatus.CLOSED.value else TicketStatus.OPEN.value,
    taskExtraInfo: TaskExtraInfo = TaskExtraInfo("1")
): Ticket {
    // Arguments are positional, so this order must match Ticket's constructor; here status comes
    // before closingOperationDescription, the reverse of this function's parameter list.
    return Ticket(
        uuid,
        taskType,
        workItemId,
        formId,
        formDescription,
        blockId,
        blockDescription,
        optionId,
        optionDescription,
        operationId,
        itineraryCode,
        service,
        planningId,
        userId,
        userName,
        deviceId,
        location,
        coordinates,
        accuracy,
        timestamp,
        comments,
        licensePlate,
        photos,
        status,
        closingOperationDescription,
        taskExtraInfo
    )
}

// Hierarchy
fun Hierarchy.Companion.validHierarchy(
    contractId: String = "",
    serviceCode: String = "",
    groupCode: String = "",
    typeCode: String = "",
    controlCode: String = "",
    controlDescription: String = "Assaig qualitatiu",
    typeDescription: String = "Control dirigit",
    controlUnitCode: String = "CZ",
    unitCode: String = "7",
    allowedResourceNfcReading: Boolean = false
): Hierarchy {
    // Positional arguments, so their order must follow Hierarchy's constructor.
    return Hierarchy(
        contractId,
        serviceCode,
        groupCode,
        typeCode,
        controlCode,
        controlDescription,
        typeDescription,
        controlUnitCode,
        unitCode,
        allowedResourceNfcReading
    )
}
