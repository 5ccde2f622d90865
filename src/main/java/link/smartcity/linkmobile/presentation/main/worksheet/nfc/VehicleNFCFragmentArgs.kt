/*
 * Holds the workItemId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, both under the key "workItemId". When the key is missing, both readers fall
 * back to 0, the same value as the constructor default.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VehicleNFCFragmentArgs(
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
        fun fromBundle(bundle: Bundle): VehicleNFCFragmentArgs {
            // Sets this class's loader on the bundle before any values are read from it.
            bundle.setClassLoader(VehicleNFCFragmentArgs::class.java.classLoader)
            val __workItemId : Int
            // A missing key gives 0 rather than an error.
            if (bundle.containsKey("workItemId")) {
                __workItemId = bundle.getInt("workItemId")
            } else {
                __workItemId = 0
            }
            return VehicleNFCFragmentArgs(__workItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehicleNFCFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                __workItemId = savedStateHandle["workItemId"]
                // A key that is present but holds null throws, whereas an absent key gives 0. For
                // example, an empty handle yields workItemId 0, but a handle that maps
                // "workItemId" to null fails.
                if (__workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                __workItemId = 0
            }
            return VehicleNFCFragmentArgs(__workItemId)
        }
    }
}
