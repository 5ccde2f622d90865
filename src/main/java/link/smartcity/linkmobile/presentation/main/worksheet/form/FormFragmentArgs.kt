/*
 * Holds the form screen's three navigation arguments (a work item id, a current page and a control
 * unit type) and converts them to and from a Bundle or a SavedStateHandle. toBundle pairs with
 * fromBundle, and toSavedStateHandle with fromSavedStateHandle. Both pairs use the same string
 * keys, and a missing key falls back to the constructor default of 0, 0 or "TREATMENT". A present
 * key holding null is rejected with IllegalArgumentException.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FormFragmentArgs(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val controlUnitType: String = "TREATMENT"
) : NavArgs {
    /**
     * Writes each field under its own name as key; fromBundle reads those same keys, so a key
     * renamed in only one of the two methods would lose that value on the round trip.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("workItemId", workItemId)
        __result.putInt("currentPage", currentPage)
        __result.putString("controlUnitType", controlUnitType)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("workItemId", workItemId)
        __result.set("currentPage", currentPage)
        __result.set("controlUnitType", controlUnitType)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read from it.
            bundle.classLoader = FormFragmentArgs::class.java.classLoader
            val __workItemId : Int
            // A missing key takes the default, so an empty Bundle yields FormFragmentArgs(0, 0,
            // "TREATMENT").
            if (bundle.containsKey("workItemId")) {
                __workItemId = bundle.getInt("workItemId")
            } else {
                __workItemId = 0
            }
            val __currentPage : Int
            if (bundle.containsKey("currentPage")) {
                __currentPage = bundle.getInt("currentPage")
            } else {
                __currentPage = 0
            }
            val __controlUnitType : String
            if (bundle.containsKey("controlUnitType")) {
                // A key that is present but maps to null is rejected, not replaced by "TREATMENT";
                // putString("controlUnitType", null) therefore makes this call throw.
                __controlUnitType = bundle.getString("controlUnitType") ?: 
                    throw IllegalArgumentException("Argument \"controlUnitType\" is marked as non-null but was passed a null value.")
            } else {
                __controlUnitType = "TREATMENT"
            }
            return FormFragmentArgs(__workItemId, __currentPage, __controlUnitType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                // The value is read as nullable because the handle can hold null under a key; a
                // stored null fails here, while an absent key gets 0.
                __workItemId = savedStateHandle["workItemId"]
                if (__workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                __workItemId = 0
            }
            val __currentPage : Int?
            if (savedStateHandle.contains("currentPage")) {
                __currentPage = savedStateHandle["currentPage"]
                if (__currentPage == null) {
                    throw IllegalArgumentException("Argument \"currentPage\" of type integer does not support null values")
                }
            } else {
                __currentPage = 0
            }
            val __controlUnitType : String?
            if (savedStateHandle.contains("controlUnitType")) {
                __controlUnitType = savedStateHandle["controlUnitType"]
                if (__controlUnitType == null) {
                    throw IllegalArgumentException("Argument \"controlUnitType\" is marked as non-null but was passed a null value")
                }
            } else {
                __controlUnitType = "TREATMENT"
            }
            // After the null checks above, each value is smart-cast to non-null, so the
            // constructor gets plain Int and String values.
            return FormFragmentArgs(__workItemId, __currentPage, __controlUnitType)
        }
    }
}
