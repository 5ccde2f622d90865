/*
 * Holds the string identifiers for the task and ticket map: one source each for tasks and tickets,
 * plus a layer for each ticket state (reviewed, open, urgent, closed) and an info layer. It also
 * lists the ticket feature property keys and the icons. Every value is identical to its constant's
 * name, so all IDs are distinct.
 */
package link.smartcity.model.map

/**
 * Class for task ticket map references
 */

object TaskTicketMap {

    //Sources
    object Sources {
        const val SOURCE_TASK_ID = "SOURCE_TASK_ID"
        const val SOURCE_TICKET_ID = "SOURCE_TICKET_ID"
    }

    //Layers
    object Layers {
        const val LAYER_TASK_ID = "LAYER_TASK_ID"
        const val LAYER_REVIEWED_TICKET_ID = "LAYER_REVIEWED_TICKET_ID"
        const val LAYER_OPEN_TICKET_ID = "LAYER_OPEN_TICKET_ID"
        const val LAYER_URGENT_TICKET_ID = "LAYER_URGENT_TICKET_ID"
        const val LAYER_CLOSED_TICKET_ID = "LAYER_CLOSED_TICKET_ID"
        const val LAYER_TICKET_INFO_ID = "LAYER_TICKET_INFO_ID"
    }

    //Properties
    object Properties {
        const val PROPERTY_TIMESTAMP = "PROPERTY_TIMESTAMP"
        const val PROPERTY_ID = "PROPERTY_ID"
        const val PROPERTY_URGENT = "PROPERTY_URGENT"
        const val PROPERTY_ADDRESS = "PROPERTY_ADDRESS"
        const val PROPERTY_STATUS = "PROPERTY_STATUS"
        const val PROPERTY_WORK_ITEM_ID = "PROPERTY_WORK_ITEM_ID"
        const val PROPERTY_OPERATION = "PROPERTY_OPERATION"
    }

    //Icons
    object Icons {
        /**
         * Icons exist for plain, reviewed and urgent tickets and for tasks; none is specific to
         * open or closed tickets.
         */
        const val ICON_TICKET_ID = "ICON_TICKET_ID"
        const val ICON_REVIEWED_TICKET_ID = "ICON_REVIEWED_TICKET_ID"
        const val ICON_TASK_ID = "ICON_TASK_ID"
        const val ICON_URGENT_TICKET_ID = "ICON_URGENT_TICKET_ID"
    }

}
