package link.smartcity.linkmobile.jobs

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
