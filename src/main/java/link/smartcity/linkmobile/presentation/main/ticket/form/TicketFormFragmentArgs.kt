/*
 * Navigation arguments for the ticket form screen, made of a nullable ticket UUID and a work item
 * id that defaults to 0. They round-trip through a Bundle or a SavedStateHandle under the keys
 * "ticketUuid" and "workItemId", and a missing key falls back to the constructor default.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TicketFormFragmentArgs(
  val ticketUuid: String? = null,
  val workItemId: Int = 0,
) : NavArgs {

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ticketUuid", this.ticketUuid)
    result.putInt("workItemId", this.workItemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ticketUuid", this.ticketUuid)
    result.set("workItemId", this.workItemId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketFormFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read from it.
      bundle.classLoader = TicketFormFragmentArgs::class.java.classLoader
      val __ticketUuid : String?
      if (bundle.containsKey("ticketUuid")) {
        __ticketUuid = bundle.getString("ticketUuid")
      } else {
        __ticketUuid = null
      }
      val __workItemId : Int
      if (bundle.containsKey("workItemId")) {
        __workItemId = bundle.getInt("workItemId")
      } else {
        // An absent key yields 0, matching the constructor default.
        __workItemId = 0
      }
      return TicketFormFragmentArgs(__ticketUuid, __workItemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketFormFragmentArgs {
      val __ticketUuid : String?
      if (savedStateHandle.contains("ticketUuid")) {
        __ticketUuid = savedStateHandle.get<String?>("ticketUuid")
      } else {
        __ticketUuid = null
      }
      val __workItemId : Int?
      if (savedStateHandle.contains("workItemId")) {
        __workItemId = savedStateHandle.get<Int?>("workItemId")
        // A key that is present but holds null is rejected, since the id is a non-null Int,
        // whereas an absent key yields 0.
        if (__workItemId == null) {
          throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
        }
      } else {
        __workItemId = 0
      }
      return TicketFormFragmentArgs(__ticketUuid, __workItemId)
    }
  }
}
