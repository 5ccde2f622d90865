package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import android.content.Context
import link.smartcity.linkmobile.framework.common.isInternetAvailable

/**
 * Runs an action only with a network connection, and the alternative without one.
 */
class ConnectivityCheck {
    fun executeIfConnectionAvailable(context: Context, alternative: () -> Unit, toRun: () -> Unit) {
        if (isInternetAvailable(context)) toRun() else alternative()
    }
}
