package link.smartcity.linkmobile.framework.db

import androidx.room.TypeConverter

/**
 * Null stays null both ways, and an empty list is stored as "" and read back empty. Elements must
 * not contain commas, or they split on reading.
 */
class StringListConverter {
    @TypeConverter
    fun fromString(stringListString: String?): List<String>? {
        return stringListString?.let { if (it.isEmpty()) emptyList() else it.split(",") }
    }

    @TypeConverter
    fun toString(stringList: List<String>?): String? {
        return stringList?.joinToString(separator = ",")
    }
}
