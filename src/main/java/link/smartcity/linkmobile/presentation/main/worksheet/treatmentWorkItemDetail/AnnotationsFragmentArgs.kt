/*
 * Holds the single workItemId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "workItemId". If the key is missing, both readers fall back to 0.
 * A caller that leaves out the argument therefore opens work item 0 rather than getting an error.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AnnotationsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): AnnotationsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.setClassLoader(AnnotationsFragmentArgs::class.java.classLoader)
      val _arg_workItemId : Int
      if (bundle.containsKey("workItemId")) {
        _arg_workItemId = bundle.getInt("workItemId")
      } else {
        _arg_workItemId = 0
      }
      return AnnotationsFragmentArgs(_arg_workItemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AnnotationsFragmentArgs {
      val _arg_workItemId : Int?
      if (savedStateHandle.contains("workItemId")) {
        _arg_workItemId = savedStateHandle["workItemId"]
        // A key that is present but holds null is rejected, unlike a missing key, because the
        // field is a non-null Int.
        if (_arg_workItemId == null) {
          throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
        }
      } else {
        _arg_workItemId = 0
      }
      return AnnotationsFragmentArgs(_arg_workItemId)
    }
  }
}
