/*
 * Checks the session through the screens and the stored user data: a log in that survives a
 * relaunch, a wrong password, and a log out that empties the database. session() and loggedIn()
 * take the first value of the DataStore flows, so each reports what is stored at that moment.
 * closeApp() followed by launchApp() shows whether the stored session alone decides the start
 * screen.
 */
package link.smartcity.linkmobile.jobs

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import link.smartcity.linkmobile.framework.local.DataStoreUserDataSourceImpl
import link.smartcity.linkmobile.presentation.login.LoginActivity
import link.smartcity.linkmobile.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Launch check, log in and log out, from the launcher against the replacement server. */
class SessionJobTest : JobTest() {

    private fun session() = runBlocking { DataStoreUserDataSourceImpl(app).getUser().first() }
    private fun loggedIn() = runBlocking { DataStoreUserDataSourceImpl(app).isLoggedIn().first() }

    @Test
    fun logInStoresTheSessionAndANewLaunchGoesStraightToTheWorksheet() {
        launchApp()
        logIn()
        assertTrue(top() is MainActivity)
        val user = session()
        assertEquals(11, user.userId)
        assertEquals(7, user.organizationId)
        // The server saw exactly one log in, by anna.
        assertEquals("anna", server.logins.single())

        closeApp()
        launchApp()
        play("wait R12-ORG")
        assertTrue(top() is MainActivity)
        // The relaunch reaches the worksheet with no second log in, so the count stays at 1.
        assertEquals(1, server.logins.size)
    }

    @Test
    fun wrongPasswordShowsTheWrongCredentialsDialogAndStaysOnLogin() {
        launchApp()
        play("wait User", "type User anna", "type Password nope", "click Log in")
        play("wait Wrong credentials")
        assertTrue(top() is LoginActivity)
        // The rejected attempt leaves nothing stored as logged in.
        assertFalse(loggedIn())
    }

    @Test
    fun logOutClearsTheSessionAndTheDatabaseAndAsksForLoginAgain() {
        launchApp()
        logIn()
        play("click Menu", "click Log out", "wait Do you want to log out?", "click Log out", "wait Password")
        assertTrue(top() is LoginActivity)
        assertFalse(loggedIn())
        // Log out leaves no worksheet rows in the database.
        assertEquals(0, onDatabase { it.worksheetDao().countWorksheet() })

        closeApp()
        launchApp()
        play("wait Password")
        assertTrue(top() is LoginActivity)
        // The next user's worksheet fetches its zone outlines again: the reset cleared every zone file.
        play("type User marc", "type Password marc-2024", "click Log in", "wait Old Town")
        // Two requests for CZ-3.json, one for each user's worksheet, show the second user did not
        // reuse the first user's file.
        assertEquals(2, server.received.count { it.path.endsWith("/customzone/CZ-3.json") })
    }
}
