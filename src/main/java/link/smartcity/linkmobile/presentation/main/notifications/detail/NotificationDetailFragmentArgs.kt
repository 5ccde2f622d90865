/*
 * Carries the single integer executionEventId for the notification detail destination and converts
 * it to and from a Bundle or a SavedStateHandle under the same key. When the key is missing, both
 * readers fall back to 0. A key that is present but holds null in a SavedStateHandle is rejected.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Generated class from navArgs.
 */
data class NotificationDetailFragmentArgs(
    val executionEventId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("executionEventId", this.executionEventId)
        return result
    }

    /**
     * Writes under the same key as toBundle, so fromSavedStateHandle reads it back the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("executionEventId", this.executionEventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
            bundle.setClassLoader(NotificationDetailFragmentArgs::class.java.classLoader)
            val __executionEventId : Int
            // Checking the key first makes the absent case explicit; getInt alone would also
            // return 0 for a missing key.
            if (bundle.containsKey("executionEventId")) {
                __executionEventId = bundle.getInt("executionEventId")
            } else {
                __executionEventId = 0
            }
            return NotificationDetailFragmentArgs(__executionEventId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            NotificationDetailFragmentArgs {
            val __executionEventId : Int?
            if (savedStateHandle.contains("executionEventId")) {
                __executionEventId = savedStateHandle["executionEventId"]
                // Unlike a Bundle int, a SavedStateHandle can hold an explicit null under the key,
                // so a null is refused with an exception rather than turned into 0.
                if (__executionEventId == null) {
                    throw IllegalArgumentException("Argument \"executionEventId\" of type integer does not support null values")
                }
            } else {
                __executionEventId = 0
            }
            return NotificationDetailFragmentArgs(__executionEventId)
        }
    }
}
