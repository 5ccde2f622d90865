package link.smartcity.linkmobile.framework.db

import androidx.room.TypeConverter
import java.util.Date

import link.smartcity.linkmobile.framework.common.toISODate
import link.smartcity.linkmobile.framework.common.toISOStringDate

/**
 * Convertidor de fechas para entidades Room
 */
class DatetimeConverter {

    /**
     * Convierte una cadena ISO 8601 en una fecha
     * @param value cadena a convertir
     * @return fecha convertida
     */
    @TypeConverter
    fun fromStringDatetime(value: String): Date {
        // Convierte la cadena ISO 8601 en un objeto Date
        return value.toISODate()!!
    }

    /**
     * Convierte una fecha en una cadena ISO 8601
     * @param date fecha a convertir
     * @return cadena convertida
     */
    @TypeConverter
    fun stringToDatetime(date: Date): String {
        // Stored text is ISO 8601 and is read back by fromStringDatetime, so both helpers must
        // keep the same format.
        return date.toISOStringDate()
    }
}
