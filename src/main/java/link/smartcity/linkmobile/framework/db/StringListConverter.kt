package link.smartcity.linkmobile.framework.db

import androidx.room.TypeConverter

/**
 * Null stays null both ways. Elements must not contain commas, or they split on reading.
 */
class StringListConverter {
    @TypeConverter
    fun fromString(stringListString: String?): List<String>? {
        return stringListString?.split(",")?.map { it }
    }

    @TypeConverter
    fun toString(stringList: List<String>?): String? {
        return stringList?.joinToString(separator = ",")
    }
}
