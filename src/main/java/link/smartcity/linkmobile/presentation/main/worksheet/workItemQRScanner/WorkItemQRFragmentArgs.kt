/*
 * Holds the single integer workItemId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle, both under the key "workItemId". Reading from either source falls back to 0
 * when the key is absent, which matches the constructor default. A value written by toBundle or
 * toSavedStateHandle therefore reads back unchanged through the matching from function.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WorkItemQRFragmentArgs
@JvmOverloads
constructor(
    val workItemId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val __result__ = Bundle()
        __result__.putInt("workItemId", this.workItemId)
        return __result__
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result__ = SavedStateHandle()
        __result__["workItemId"] = this.workItemId
        return __result__
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle__: Bundle): WorkItemQRFragmentArgs {
            __bundle__.setClassLoader(WorkItemQRFragmentArgs::class.java.classLoader)
            val __workItemId__ : Int
            if (__bundle__.containsKey("workItemId")) {
                __workItemId__ = __bundle__.getInt("workItemId")
            } else {
                // A missing key yields 0, so an empty bundle gives WorkItemQRFragmentArgs(0).
                __workItemId__ = 0
            }
            return WorkItemQRFragmentArgs(__workItemId__)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle__: SavedStateHandle):
                WorkItemQRFragmentArgs {
            val __workItemId__ : Int?
            if (__savedStateHandle__.contains("workItemId")) {
                __workItemId__ = __savedStateHandle__["workItemId"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // workItemId is a non-null Int; only an absent key falls back to 0.
                if (__workItemId__ == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                __workItemId__ = 0
            }
            return WorkItemQRFragmentArgs(__workItemId__)
        }
    }
}
