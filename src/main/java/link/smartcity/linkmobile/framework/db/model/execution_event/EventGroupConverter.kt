/*
 * Stores EventGroup by enum name and maps the four known codes back. Any other stored string reads
 * as INF instead of throwing.
 */
package link.smartcity.linkmobile.framework.db.model.execution_event

import androidx.room.TypeConverter
import link.smartcity.model.execution_event.EventGroup

class EventGroupConverter {
    @TypeConverter
    fun fromEventGroup(eventGroup: EventGroup) = eventGroup.name

    @TypeConverter
    fun stringToEventGroup(groupCode: String) = when (groupCode) {
        "DES" -> EventGroup.DES
        "APS" -> EventGroup.APS
        "INF" -> EventGroup.INF
        "ANL" -> EventGroup.ANL
        else -> EventGroup.INF
    }
}
