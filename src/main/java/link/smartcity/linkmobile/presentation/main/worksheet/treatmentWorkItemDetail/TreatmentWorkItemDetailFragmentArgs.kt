/*
 * Holds the single workItemId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "workItemId". In both readers a missing key gives 0, the same as
 * the constructor default.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TreatmentWorkItemDetailFragmentArgs(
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
    fun fromBundle(bundle: Bundle): TreatmentWorkItemDetailFragmentArgs {
      bundle.classLoader = TreatmentWorkItemDetailFragmentArgs::class.java.classLoader
      val __workItemId : Int
      // Bundle.getInt also returns 0 for an absent key, so both branches agree when the key is
      // missing.
      if (bundle.containsKey("workItemId")) {
        __workItemId = bundle.getInt("workItemId")
      } else {
        __workItemId = 0
      }
      return TreatmentWorkItemDetailFragmentArgs(__workItemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreatmentWorkItemDetailFragmentArgs {
      val __workItemId : Int?
      if (savedStateHandle.contains("workItemId")) {
        __workItemId = savedStateHandle["workItemId"]
        // A key that is present but holds null is rejected with an exception. An absent key falls
        // back to 0 instead.
        if (__workItemId == null) {
          throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
        }
      } else {
        __workItemId = 0
      }
      return TreatmentWorkItemDetailFragmentArgs(__workItemId)
    }
  }
}
