/*
 * Carries one integer argument, workItemId, into the treatment-change form screen, converting it
 * to and from a Bundle or a SavedStateHandle under the key "workItemId". The writers (toBundle,
 * toSavedStateHandle) and readers (fromBundle, fromSavedStateHandle) must all use that same key,
 * and a missing key falls back to 0.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TreatmentChangeFormFragmentArgs(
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
    fun fromBundle(bundle: Bundle): TreatmentChangeFormFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any key is read, so stored
      // values are unparceled with it.
      bundle.classLoader = TreatmentChangeFormFragmentArgs::class.java.classLoader
      val __workItemId : Int
      if (bundle.containsKey("workItemId")) {
        __workItemId = bundle.getInt("workItemId")
      } else {
        __workItemId = 0 
      }
      return TreatmentChangeFormFragmentArgs(__workItemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreatmentChangeFormFragmentArgs {
      val __workItemId : Int?
      if (savedStateHandle.contains("workItemId")) {
        __workItemId = savedStateHandle["workItemId"]
        // A key that is present but holds null is rejected with an exception, while a missing key
        // quietly yields 0.
        if (__workItemId == null) {
          throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
        }
      } else {
        __workItemId = 0 
      }
      return TreatmentChangeFormFragmentArgs(__workItemId)
    }
  }
}
