/*
 * Room column converter for FormType that writes whatever toString returns and reads back short
 * codes, mapping any other string to CONTROL.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.TypeConverter
import link.smartcity.model.form.FormType

class FormTypeConverter {
    @TypeConverter
    fun fromFormType(type: FormType): String {
        return type.toString()
    }

    /**
     * Maps the three codes CTRL, TCK and CLS by exact, case-sensitive match, so "ctrl" or
     * "CONTROL" also take the fallback.
     */
    @TypeConverter
    fun toFormType(type: String): FormType {
        return when(type){
            "CTRL" -> FormType.CONTROL
            "TCK" -> FormType.TICKET
            "CLS" -> FormType.CLOSING
            // Unknown codes fall back to CONTROL
            else -> FormType.CONTROL
        }
    }
}
