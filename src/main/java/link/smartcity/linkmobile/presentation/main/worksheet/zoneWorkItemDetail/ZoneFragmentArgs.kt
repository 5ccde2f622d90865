/*
 * Carries one integer work item id between navigation destinations by writing it to and reading it
 * from a Bundle or SavedStateHandle under the key "workItemId". Both readers fall back to 0 when
 * the key is absent, which matches the constructor default.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ZoneFragmentArgs(
    val workItemId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The id is stored as a primitive int, so fromBundle on this result gives back the same
        // id.
        result.putInt("workItemId", this.workItemId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("workItemId", this.workItemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZoneFragmentArgs {
            // The loader is set before any read, so unparceling uses this class's loader.
            bundle.classLoader = ZoneFragmentArgs::class.java.classLoader
            val __workItemId : Int
            if (bundle.containsKey("workItemId")) {
                __workItemId = bundle.getInt("workItemId")
            } else {
                __workItemId = 0
            }
            return ZoneFragmentArgs(__workItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZoneFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                __workItemId = savedStateHandle["workItemId"]
                // A key that is present but maps to null throws here instead of falling back to 0
                // as a missing key does.
                if (__workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                __workItemId = 0
            }
            return ZoneFragmentArgs(__workItemId)
        }
    }
}
