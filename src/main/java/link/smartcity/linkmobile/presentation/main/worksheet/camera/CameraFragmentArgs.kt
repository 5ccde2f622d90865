/*
 * Carries the seven navigation arguments for a camera screen and converts them to and from an
 * Android Bundle or a SavedStateHandle, using each property name as the key. Reading works field
 * by field: an absent key falls back to the constructor default, while a key that is present but
 * holds null for a non-null field throws IllegalArgumentException. The writers and readers must
 * use identical key strings, because a mismatched key is treated as absent and silently yields the
 * default. Only ticketUuid and logicalElementId accept null.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults here match the fallbacks in both readers; for example, a Bundle holding only
 * workItemId=5 reads back as (5, "", 0, "", null, "general", null).
 */
data class CameraFragmentArgs(
    val workItemId: Int = 0,
    val selectedOptionUuid: String = "",
    val currentPage: Int = 0,
    val formType: String = "",
    val ticketUuid: String? = null,
    val blockCategory: String = "general",
    val logicalElementId: String? = null,
) : NavArgs {
    /**
     * Nullable fields are written even when null, so their keys are present afterwards; fromBundle
     * then reads them back as null rather than using a default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putString("selectedOptionUuid", this.selectedOptionUuid)
        result.putInt("currentPage", this.currentPage)
        result.putString("formType", this.formType)
        result.putString("ticketUuid", this.ticketUuid)
        result.putString("blockCategory", this.blockCategory)
        result.putString("logicalElementId", this.logicalElementId)
        return result
    }

    /**
     * A null ticketUuid or logicalElementId is stored as a present key with a null value, which
     * fromSavedStateHandle returns as null without throwing.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["workItemId"] = this.workItemId
        result["selectedOptionUuid"] = this.selectedOptionUuid
        result["currentPage"] = this.currentPage
        result["formType"] = this.formType
        result["ticketUuid"] = this.ticketUuid
        result["blockCategory"] = this.blockCategory
        result["logicalElementId"] = this.logicalElementId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            bundle.setClassLoader(CameraFragmentArgs::class.java.classLoader)
            // Bundle.getInt returns 0 when no int is found, so the containsKey check only decides
            // between the stored value and the same 0 default.
            val __workItemId = if (bundle.containsKey("workItemId")) {
                bundle.getInt("workItemId")
            } else {
                0
            }
            val __selectedOptionUuid : String?
            if (bundle.containsKey("selectedOptionUuid")) {
                __selectedOptionUuid = bundle.getString("selectedOptionUuid")
                // A key that is present but holds null is rejected, whereas a missing key falls
                // back to the empty string.
                if (__selectedOptionUuid == null)
                    throw IllegalArgumentException("Argument \"selectedOptionUuid\" is marked as non-null but was passed a null value.")
            } else {
                __selectedOptionUuid = ""
            }
            val __currentPage = if (bundle.containsKey("currentPage")) {
                bundle.getInt("currentPage")
            } else {
                0
            }
            val __formType : String?
            if (bundle.containsKey("formType")) {
                __formType = bundle.getString("formType")
                if (__formType == null)
                    throw IllegalArgumentException("Argument \"formType\" is marked as non-null but was passed a null value.")
            } else {
                __formType = ""
            }
            val __ticketUuid : String?
            if (bundle.containsKey("ticketUuid")) {
                // No null check is made here, because the property is nullable, so a stored null
                // passes straight through.
                __ticketUuid = bundle.getString("ticketUuid")
            } else {
                __ticketUuid = null
            }
            // This applies the same rule in expression form: a present key holding null throws,
            // and an absent key gives "general".
            val __blockCategory = bundle.containsKey("blockCategory")
                .let { if (it) bundle.getString("blockCategory") ?: throw IllegalArgumentException("Argument \"blockCategory\" is marked as non-null but was passed a null value.") else "general" }
            val __logicalElementId = if (bundle.containsKey("logicalElementId")) bundle.getString("logicalElementId") else null
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order.
            return CameraFragmentArgs(__workItemId, __selectedOptionUuid,
                __currentPage, __formType, __ticketUuid, __blockCategory, __logicalElementId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                // The value type is inferred from the declared Int? target, so the handle must
                // hold an Int or null under this key.
                __workItemId = savedStateHandle["workItemId"]
                if (__workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                __workItemId = 0
            }
            val __selectedOptionUuid : String?
            if (savedStateHandle.contains("selectedOptionUuid")) {
                // A present key holding null throws, while an absent key gives the empty string.
                __selectedOptionUuid = savedStateHandle["selectedOptionUuid"]
                if (__selectedOptionUuid == null) {
                    throw IllegalArgumentException("Argument \"selectedOptionUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                __selectedOptionUuid = ""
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
                // A stored null is kept as null, matching what toSavedStateHandle writes for a
                // null ticketUuid.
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
                // An absent key gives the same "general" default as the constructor and
                // fromBundle, so all three paths agree.
                __blockCategory = "general"
            }
            val __logicalElementId : String?
            if (savedStateHandle.contains("logicalElementId")) {
                // This nullable field is read without a null check, as in fromBundle.
                __logicalElementId = savedStateHandle["logicalElementId"]
            } else {
                __logicalElementId = null
            }
            return CameraFragmentArgs(__workItemId, __selectedOptionUuid,
                __currentPage, __formType, __ticketUuid, __blockCategory, __logicalElementId)
        }
    }
}
