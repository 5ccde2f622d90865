package link.smartcity.linkmobile.framework.common

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import link.smartcity.linkmobile.framework.worker.FleetPositioningWorker

/**
 * One upload run of the stored fleet positions, tagged so it can be cancelled, once a network is
 * there.
 */
fun WorkManager.createFleetPositionRequest(tag: String): OneTimeWorkRequest =
    OneTimeWorkRequestBuilder<FleetPositioningWorker>()
        .addTag(tag)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
