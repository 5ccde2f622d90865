/*
 * Hilt-enabled application that hands WorkManager a configuration built around Hilt's injected
 * worker factory.
 */
package link.smartcity.linkmobile.framework

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class LinkMobileApp : Hilt_LinkMobileApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Built anew on each read; reading it before injection fails on the uninitialized lateinit
     * factory.
     */
    override val workManagerConfiguration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

}
