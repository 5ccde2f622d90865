/*
 * Carries the four navigation arguments of the element form screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store each field under its property name, and both
 * readers look up those same keys, so the key strings must stay identical across all four methods.
 * On reading, an absent key falls back to the constructor default, while a present but null value
 * for a non-null field raises IllegalArgumentException.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here are repeated as literals in both readers, so changing one without the others
 * makes a missing key decode differently from a default-constructed instance.
 */
data class ElementFormFragmentArgs(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val blockCategory: String = "general",
    val logicalElementId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        result.putString("blockCategory", this.blockCategory)
        // A null logicalElementId is stored as an explicit null entry, so the key is present and
        // reads back as null.
        result.putString("logicalElementId", this.logicalElementId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["workItemId"] = this.workItemId
        result["currentPage"] = this.currentPage
        result["blockCategory"] = this.blockCategory
        result["logicalElementId"] = this.logicalElementId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElementFormFragmentArgs {
            // Sets the loader the bundle uses when unparcelling its contents, and does so before
            // any value is read.
            bundle.classLoader = ElementFormFragmentArgs::class.java.classLoader
            val __workItemId : Int
            // containsKey separates an absent entry, which yields the default, from a stored one;
            // for example, a bundle without workItemId decodes to 0.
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
            val __blockCategory : String?
            if (bundle.containsKey("blockCategory")) {
                __blockCategory = bundle.getString("blockCategory")
                // A present key with a null value, as putString with null would produce, is
                // rejected rather than replaced by "general".
                if (__blockCategory == null) {
                    throw IllegalArgumentException("Argument \"blockCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                __blockCategory = "general"
            }
            val __logicalElementId : String?
            if (bundle.containsKey("logicalElementId")) {
                __logicalElementId = bundle.getString("logicalElementId")
            } else {
                __logicalElementId = null
            }
            return ElementFormFragmentArgs(__workItemId, __currentPage,
                    __blockCategory, __logicalElementId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ElementFormFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                // Values come back untyped from the handle, and a stored null for an Int field is
                // refused instead of being turned into 0.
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
            val __blockCategory : String?
            if (savedStateHandle.contains("blockCategory")) {
                __blockCategory = savedStateHandle["blockCategory"]
                if (__blockCategory == null) {
                    throw IllegalArgumentException("Argument \"blockCategory\" is marked as non-null but was passed a null value")
                }
            } else {
                __blockCategory = "general"
            }
            val __logicalElementId : String?
            if (savedStateHandle.contains("logicalElementId")) {
                // Unlike the other three fields, a present null here is accepted and kept.
                __logicalElementId = savedStateHandle["logicalElementId"]
            } else {
                __logicalElementId = null
            }
            return ElementFormFragmentArgs(__workItemId, __currentPage, __blockCategory,
                    __logicalElementId)
        }
    }
}
