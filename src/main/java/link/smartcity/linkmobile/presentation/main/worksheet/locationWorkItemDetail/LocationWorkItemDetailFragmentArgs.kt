/*
 * Carries one integer work item id between navigation destinations, converting it to and from a
 * Bundle and a SavedStateHandle under the key "workItemId". Reading from either container falls
 * back to 0 when the key is absent, so writing a value and reading it back returns it unchanged.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationWorkItemDetailFragmentArgs(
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
        fun fromBundle(bundle: Bundle): LocationWorkItemDetailFragmentArgs {
            // Sets this class's class loader on the bundle before reading, so the bundle unparcels
            // its contents with the app's classes.
            bundle.setClassLoader(LocationWorkItemDetailFragmentArgs::class.java.classLoader)
            val __workItemId : Int
            // A missing key yields 0, matching the constructor default; for example, an empty
            // Bundle gives workItemId 0.
            if (bundle.containsKey("workItemId")) {
                __workItemId = bundle.getInt("workItemId")
            } else {
                __workItemId = 0
            }
            return LocationWorkItemDetailFragmentArgs(__workItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LocationWorkItemDetailFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                __workItemId = savedStateHandle["workItemId"]
                // A key that is present but mapped to null is rejected here, while a missing key
                // becomes 0.
                if (__workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does " +
                            "not support null values")
                }
            } else {
                __workItemId = 0
            }
            return LocationWorkItemDetailFragmentArgs(__workItemId)
        }
    }
}
