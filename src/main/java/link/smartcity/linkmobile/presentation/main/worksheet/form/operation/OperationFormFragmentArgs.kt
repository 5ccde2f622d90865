/*
 * Holds the two integer navigation arguments of the operation form screen and converts them to and
 * from a Bundle or a SavedStateHandle, using the keys "workItemId" and "currentPage". Both readers
 * fall back to 0 when a key is absent, so a screen opened without arguments gets workItemId 0 and
 * currentPage 0.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OperationFormFragmentArgs(
    val workItemId: Int = 0,
    val currentPage: Int = 0
) : NavArgs {

    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        return Bundle().apply {
            // These key strings must match the ones fromBundle checks, or a round trip silently
            // yields the 0 defaults.
            putInt("workItemId", workItemId)
            putInt("currentPage", currentPage)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Stores the same keys that fromSavedStateHandle reads, so converting there and back gives
        // an equal instance.
        return SavedStateHandle().apply {
            set("workItemId", workItemId)
            set("currentPage", currentPage)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperationFormFragmentArgs {
            // Sets the loader before any read, so parcelled contents are unmarshalled with this
            // class's class loader.
            bundle.classLoader = OperationFormFragmentArgs::class.java.classLoader
            // A missing key gives 0, the same as the constructor default. A present key is read
            // with getInt.
            val workItemId: Int = if (bundle.containsKey("workItemId")) {
                bundle.getInt("workItemId")
            } else {
                0
            }
            val currentPage: Int = if (bundle.containsKey("currentPage")) {
                bundle.getInt("currentPage")
            } else {
                0
            }
            return OperationFormFragmentArgs(workItemId, currentPage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperationFormFragmentArgs {
            val workItemId: Int?
            if (savedStateHandle.contains("workItemId")) {
                workItemId = savedStateHandle["workItemId"]
                // A key that exists but holds null is rejected. A missing key is not: a handle
                // with workItemId=null throws, while a handle without the key yields 0.
                if (workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                workItemId = 0
            }
            val currentPage: Int?
            if (savedStateHandle.contains("currentPage")) {
                currentPage = savedStateHandle["currentPage"]
                if (currentPage == null) {
                    throw IllegalArgumentException("Argument \"currentPage\" of type integer does not support null values")
                }
            } else {
                currentPage = 0
            }
            return OperationFormFragmentArgs(workItemId, currentPage)
        }
    }
}
