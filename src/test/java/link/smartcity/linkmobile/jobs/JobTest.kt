package link.smartcity.linkmobile.jobs

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.runBlocking
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase
import link.smartcity.linkmobile.framework.di.RoomModule
import link.smartcity.linkmobile.framework.local.DataStoreUserDataSourceImpl
import link.smartcity.stubs.run.AppHost
import org.junit.Before
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** A job run from the launcher against the replacement server, on a freshly installed app. */
abstract class JobTest : AppHost() {

    /** The session store outlives a test in Robolectric's sandbox, so each test starts logged out. */
    @Before
    fun freshInstall() = runBlocking { DataStoreUserDataSourceImpl(app).clearAll() }

    protected fun logIn() = play("wait User", "type User anna", "type Password anna-2024", "click Log in", "wait R12-ORG")

    /** Taps the radio button or check box in the row of [label], as a person taps the box beside it. */
    protected fun tick(label: String) {
        val row = rule.onAllNodes(hasText(label)).fetchSemanticsNodes().first().boundsInRoot
        val boxes = rule.onAllNodes(SemanticsMatcher("radio button or check box") {
            it.config.getOrNull(SemanticsProperties.Role) in listOf(Role.RadioButton, Role.Checkbox)
        })
        val i = boxes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }
        boxes[i].performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }

    /** The floating "+" buttons carry no label: the only button on screen without text or description. */
    protected fun clickUnlabelledButton() {
        rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().single {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.Text) == null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Taps the option's camera button on a form showing [formText], then the camera screen's shutter once that screen is up.
     * A tap before the option's selection is saved does nothing (the form's own rule), so a person taps again.
     */
    protected fun takePicture(formText: String) {
        check((1..3).any { play("click Take picture"); waitFor(5_000) { find(formText) == null } }) { "the camera screen did not open" }
        play("click Take picture")
    }

    /** A photo of a QR code holding [text], for the camera step. */
    protected fun qrPhoto(text: String): String {
        val qr = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", qr)
        return qr.path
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
