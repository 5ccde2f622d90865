/*
 * Holds the eight navigation arguments of the comment screen and converts them to and from a
 * Bundle and a SavedStateHandle. Both writers store every field under a key equal to its property
 * name, and both readers look up those same keys, so a value written by one pair reads back
 * unchanged through the matching reader. The readers treat an absent key and a key holding null
 * differently: an absent key falls back to the constructor default, while null under a non-null
 * key throws IllegalArgumentException.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every parameter has a default, so an instance can be built with no arguments; only ticketUuid
 * and logicalElementId may hold null, and blockCategory is the only field whose default is not
 * zero, empty or null.
 */
data class CommentFragmentArgs(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val blockOptionDescription: String = "",
    val selectedOptionUuid: String = "",
    val formType: String = "",
    val ticketUuid: String? = null,
    val blockCategory: String = "general",
    val logicalElementId: String? = null
): NavArgs {
    /**
     * Writes all eight fields, including null ones, so every key is present in the result even
     * when its value is null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        result.putString("blockOptionDescription", this.blockOptionDescription)
        result.putString("selectedOptionUuid", this.selectedOptionUuid)
        result.putString("formType", this.formType)
        // A null ticketUuid is stored as a present key with a null value; fromBundle accepts that
        // and returns null, since this field is nullable.
        result.putString("ticketUuid", this.ticketUuid)
        result.putString("blockCategory", this.blockCategory)
        result.putString("logicalElementId", this.logicalElementId)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back the same values that
     * fromBundle would.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("workItemId", this.workItemId)
        result.set("currentPage", this.currentPage)
        result.set("blockOptionDescription", this.blockOptionDescription)
        result.set("selectedOptionUuid", this.selectedOptionUuid)
        result.set("formType", this.formType)
        result.set("ticketUuid", this.ticketUuid)
        result.set("blockCategory", this.blockCategory)
        result.set("logicalElementId", this.logicalElementId)
        return result
    }

    companion object {

        /**
         * Each key is optional. For example, a bundle holding only workItemId = 5 yields
         * currentPage 0, the three strings empty, ticketUuid and logicalElementId null, and
         * blockCategory "general".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.classLoader = CommentFragmentArgs::class.java.classLoader
            val __workItemId : Int
            if (bundle.containsKey("workItemId")) {
                // Bundle.getInt returns 0 when the stored value is not an Int, so a mistyped entry
                // reads as 0 rather than failing.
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
            val __blockOptionDescription : String
            if (bundle.containsKey("blockOptionDescription")) {
                // A key that is present but holds null throws here, while a missing key takes the
                // empty default in the else branch.
                __blockOptionDescription = bundle.getString("blockOptionDescription") ?:
                        throw IllegalArgumentException("Argument \"blockOptionDescription\" is marked as non-null but was passed a null value.")
            } else {
                __blockOptionDescription = ""
            }
            val __selectedOptionUuid : String
            if (bundle.containsKey("selectedOptionUuid")) {
                __selectedOptionUuid = bundle.getString("selectedOptionUuid") ?:
                        throw IllegalArgumentException("Argument \"selectedOptionUuid\" is marked as non-null but was passed a null value.")
            } else {
                __selectedOptionUuid = ""
            }
            val __formType : String
            if (bundle.containsKey("formType")) {
                __formType = bundle.getString("formType") ?:
                        throw IllegalArgumentException("Argument \"formType\" is marked as non-null but was passed a null value.")
            } else {
                __formType = ""
            }
            val __ticketUuid : String?
            if (bundle.containsKey("ticketUuid")) {
                // This field is nullable, so a stored null passes through with no check.
                __ticketUuid = bundle.getString("ticketUuid")
            } else {
                __ticketUuid = null
            }
            val __blockCategory : String
            if (bundle.containsKey("blockCategory")) {
                __blockCategory = bundle.getString("blockCategory") ?:
                        throw IllegalArgumentException("Argument \"blockCategory\" is marked as non-null but was passed a null value.")
            } else {
                // The fallback "general" matches the constructor default, so a missing key and an
                // omitted constructor argument give the same value.
                __blockCategory = "general"
            }
            val __logicalElementId : String?
            if (bundle.containsKey("logicalElementId")) {
                __logicalElementId = bundle.getString("logicalElementId")
            } else {
                __logicalElementId = null
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return CommentFragmentArgs(__workItemId, __currentPage, __blockOptionDescription, __selectedOptionUuid, __formType, __ticketUuid, __blockCategory, __logicalElementId)
        }

        /**
         * Applies the same key and default rules as fromBundle, but reads the integers as
         * nullable. A stored null for workItemId or currentPage therefore throws, where
         * Bundle.getInt would return 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommentFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                __workItemId = savedStateHandle["workItemId"]
                // Integer fields accept no null, even though the local variable is declared
                // nullable to receive the handle's value.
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
            val __blockOptionDescription : String?
            if (savedStateHandle.contains("blockOptionDescription")) {
                __blockOptionDescription =
                        savedStateHandle["blockOptionDescription"]
                // As in fromBundle, null under a present key is rejected, but a missing key falls
                // back to the empty string.
                if (__blockOptionDescription == null) {
                    throw IllegalArgumentException("Argument \"blockOptionDescription\" is marked as non-null but was passed a null value")
                }
            } else {
                __blockOptionDescription = ""
            }
            val __selectedOptionUuid : String?
            if (savedStateHandle.contains("selectedOptionUuid")) {
                __selectedOptionUuid =
                        savedStateHandle["selectedOptionUuid"]
                if (__selectedOptionUuid == null) {
                    throw IllegalArgumentException("Argument \"selectedOptionUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                __selectedOptionUuid = ""
            }
            val __formType : String?
            if (savedStateHandle.contains("formType")) {
                __formType = savedStateHandle["formType"]
                if (__formType == null) {
                    throw IllegalArgumentException("Argument \"formType\" is marked as non-null but was passed a null value")
                }
            } else {
                __formType = ""
            }
            val __ticketUuid : String?
            if (savedStateHandle.contains("ticketUuid")) {
                // A null value is kept, matching how toSavedStateHandle stores a null ticketUuid.
                __ticketUuid = savedStateHandle["ticketUuid"]
            } else {
                __ticketUuid = null
            }
            val __blockCategory : String?
            if (savedStateHandle.contains("blockCategory")) {
                __blockCategory = savedStateHandle["blockCategory"]
                if (__blockCategory == null) {
                    throw IllegalArgumentException("Argument \"blockCategory\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same "general" fallback as fromBundle and the constructor.
                __blockCategory = "general"
            }
            val __logicalElementId : String?
            if (savedStateHandle.contains("logicalElementId")) {
                __logicalElementId = savedStateHandle["logicalElementId"]
            } else {
                __logicalElementId = null
            }
            // The earlier null checks let the nullable locals be passed to the constructor's
            // non-null parameters.
            return CommentFragmentArgs(__workItemId, __currentPage, __blockOptionDescription, __selectedOptionUuid, __formType, __ticketUuid, __blockCategory, __logicalElementId)
        }
    }
}
