/*
 * Carries the worksheet screen's single integer argument, workItemId, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "workItemId". Both readers fall back to 0 when the
 * key is absent, so a screen opened without the argument sees item 0 instead of failing.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WorksheetFragmentArgs(
    val workItemId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): WorksheetFragmentArgs {
            // The class loader is set before the first read so the Bundle unparcels its contents
            // with this app's loader.
            bundle.classLoader = WorksheetFragmentArgs::class.java.classLoader
            val __workItemId : Int
            if (bundle.containsKey("workItemId")) {
                __workItemId = bundle.getInt("workItemId")
            } else {
                __workItemId = 0
            }
            return WorksheetFragmentArgs(__workItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WorksheetFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                __workItemId = savedStateHandle["workItemId"]
                // A key that is present but holds null is rejected, unlike a missing key, which
                // yields 0.
                if (__workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                __workItemId = 0
            }
            return WorksheetFragmentArgs(__workItemId)
        }
    }
}
