/*
 * Holds the ticket detail screen's two navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "ticketUuid" and "workItemId". A missing key falls back to
 * the defaults "" and 0. A key that is present but holds null makes the reader throw
 * IllegalArgumentException.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TicketDetailFragmentArgs(
    val ticketUuid: String = "",
    val workItemId: Int = 0
) : NavArgs {
    /**
     * Both fields are always written, so fromBundle on this result gives an equal object, e.g.
     * ("a1", 7) round-trips to ("a1", 7).
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ticketUuid", this.ticketUuid)
        result.putInt("workItemId", this.workItemId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads the same values back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ticketUuid", this.ticketUuid)
        result.set("workItemId", this.workItemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDetailFragmentArgs {
            bundle.classLoader = TicketDetailFragmentArgs::class.java.classLoader
            val __ticketUuid : String?
            if (bundle.containsKey("ticketUuid")) {
                __ticketUuid = bundle.getString("ticketUuid")
                if (__ticketUuid == null) {
                    throw IllegalArgumentException("Argument \"ticketUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                __ticketUuid = ""
            }
            val __workItemId : Int
            if (bundle.containsKey("workItemId")) {
                // Bundle.getInt returns 0 when the stored value is not an Int, so a wrongly typed
                // value reads as 0 instead of failing.
                __workItemId = bundle.getInt("workItemId")
            } else {
                __workItemId = 0
            }
            return TicketDetailFragmentArgs(__ticketUuid, __workItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketDetailFragmentArgs {
            // Unlike fromBundle, this sets no class loader and also rejects a stored null for
            // workItemId, because the handle can hold null under any key.
            val __ticketUuid : String?
            if (savedStateHandle.contains("ticketUuid")) {
                __ticketUuid = savedStateHandle["ticketUuid"]
                if (__ticketUuid == null) {
                    throw IllegalArgumentException("Argument \"ticketUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                __ticketUuid = ""
            }
            val __workItemId : Int?
            if (savedStateHandle.contains("workItemId")) {
                __workItemId = savedStateHandle["workItemId"]
                if (__workItemId == null) {
                    throw IllegalArgumentException("Argument \"workItemId\" of type integer does not support null values")
                }
            } else {
                __workItemId = 0
            }
            return TicketDetailFragmentArgs(__ticketUuid, __workItemId)
        }
    }
}
