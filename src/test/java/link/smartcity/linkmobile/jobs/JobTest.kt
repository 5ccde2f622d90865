package link.smartcity.linkmobile.jobs

import android.view.View
import android.view.ViewGroup
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlinx.coroutines.runBlocking
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase
import link.smartcity.linkmobile.framework.di.RoomModule
import link.smartcity.linkmobile.framework.local.DataStoreUserDataSourceImpl
import link.smartcity.stubs.run.AppHost
import org.junit.Before
import kotlin.concurrent.thread

/** A job run from the launcher against the replacement server, on a freshly installed app. */
abstract class JobTest : AppHost() {

    /** The session store outlives a test in Robolectric's sandbox, so each test starts logged out. */
    @Before
    fun freshInstall() = runBlocking { DataStoreUserDataSourceImpl(app).clearAll() }

    protected fun logIn() = play("wait User", "type User anna", "type Password anna-2024", "click Log in", "wait R12-ORG")

    /** The map on screen (the first map view in the window; the stand-in hands it over on the main looper). */
    protected fun screenMap(): MapboxMap {
        fun find(v: View): MapView? = v as? MapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var map: MapboxMap? = null
        find(top().window.decorView)!!.getMapAsync { map = it }
        waitFor(5_000) { map != null }
        settle()
        return map!!
    }

    /**
     * Taps the option's camera button on a form showing [formText], then the camera screen's shutter once that screen is up.
     * A tap before the option's selection is saved does nothing (the form's own rule), so a person taps again.
     */
    protected fun takePicture(formText: String) {
        check((1..3).any { play("click Take picture"); waitFor(5_000) { find(formText) == null } }) { "the camera screen did not open" }
        play("click Take picture")
    }

    /** Reads the app's database as it stands (off the main thread, as Room requires). */
    protected fun <T> onDatabase(block: (LinkMobileDatabase) -> T): T {
        var result: Result<T>? = null
        thread {
            val db = RoomModule.dataBaseProvider(app)
            result = runCatching { block(db) }
            db.close()
        }.join()
        return result!!.getOrThrow()
    }
}
