/*
 * The start: runs the app under Robolectric against the replacement server (link.smartcity.stubs.server.LinkServer)
 * and plays a steps file that stands in for the person and the device. Not a test: plain `mvn test` does not run
 * it (its name matches none of surefire's includes). Run it with
 *   mvn -q test -Dtest=AppStart -Dsteps=stubs/run/example.steps [-Dseed=<seed.json>] [-Dstep.timeout=<ms>]
 * It creates only what the host gives: the application from the manifest, the launcher activity (CheckUserActivity)
 * and the activities and services the app starts, granted runtime permissions, and device events (camera and picker
 * answers, NFC tags, GPS fixes, Firebase messages, due WorkManager work). See the README.
 */
package link.smartcity.stubs.run

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.InputDevice
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import link.smartcity.linkmobile.framework.service.LinkMobileFirebaseMessagingService
import link.smartcity.linkmobile.presentation.login.CheckUserActivity
import link.smartcity.stubs.server.LinkServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.File
import java.time.Duration

/**
 * Picks Robolectric's native graphics (needed for `shot`) where its natives exist (Linux/Windows x86_64, macOS);
 * elsewhere the run stays in legacy graphics and `shot` says it is not available. Also lets bindService reach the
 * app's real services, as on a device.
 */
class AppStartRunner(klass: Class<*>) : RobolectricTestRunner(hostSettings(klass))

/** Set before Robolectric reads its settings. */
private fun hostSettings(klass: Class<*>): Class<*> {
    run {
        val os = System.getProperty("os.name").lowercase()
        val arch = System.getProperty("os.arch").lowercase()
        val x64 = arch == "amd64" || arch == "x86_64"
        val natives = (os.contains("linux") && x64) || (os.contains("windows") && x64) || os.contains("mac")
        // Only the start takes pictures; the tests run in the default graphics mode on every machine.
        if (klass == AppStart::class.java && natives && System.getProperty("robolectric.graphicsMode") == null) System.setProperty("robolectric.graphicsMode", "NATIVE")
        if (System.getProperty("robolectric.bindRealServices") == null) System.setProperty("robolectric.bindRealServices", "true")
    }
    return klass
}

/** The start: plays the steps file given by -Dsteps. */
class AppStart : AppHost() {
    @Test
    fun start() {
        val steps = File(System.getProperty("steps") ?: error("give the steps file: -Dsteps=<file>"))
        launchApp()
        play(steps.readLines())
    }
}

/** The host the app runs in (the OS, the person and the device), shared by the start and the job tests. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h760dp-xhdpi")
abstract class AppHost {

    @get:Rule
    val rule = createEmptyComposeRule()

    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    private val timeout = (System.getProperty("step.timeout") ?: "20000").toLong()
    protected lateinit var server: LinkServer

    /** Activities on screen, bottom to top, as the host (the OS) keeps them. */
    private class Shown(val scenario: ActivityScenario<Activity>, val activity: Activity)
    private val stack = mutableListOf<Shown>()
    private val services = mutableMapOf<String, ServiceController<Service>>()
    /** Intents for other apps (camera, content picker) the app started and nobody answered yet. */
    private val external = mutableListOf<Intent>()
    private var fcm: ServiceController<LinkMobileFirebaseMessagingService>? = null
    private var lastScreen = ""

    private class StepFailure(message: String) : Exception(message)

    /** Starts the server and the host, then launches the app from its launcher; [before] runs before the launch. */
    protected fun launchApp(before: () -> Unit = {}) {
        if (!::server.isInitialized) {
            server = LinkServer()
            server.start()
            server.pointAppHere()
            println("server ${server.url("")} (seed ${System.getProperty("seed") ?: LinkServer.DEFAULT_SEED}); app settings: ${server.properties()}")
            hostSetUp()
        }
        before()
        // Events an earlier run in this process logged are not this run's.
        if (analyticsSeen < 0) analyticsSeen = FirebaseAnalytics.getInstance(app).loggedEvents.size
        launch(Intent(app, CheckUserActivity::class.java).addCategory(Intent.CATEGORY_LAUNCHER).setAction(Intent.ACTION_MAIN))
        settle()
        server.mark()
        reportDevice()
    }

    private val notificationsSeen = mutableSetOf<Notification>()
    private var analyticsSeen = -1

    /** Prints what the app handed the device since the last look: notifications posted, analytics events logged. */
    private fun reportDevice() {
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (n in nm.activeNotifications.filter { notificationsSeen.add(it.notification) }) {
            val extras = n.notification.extras
            println("  notification ${n.id} [${n.notification.channelId}]: ${extras.getCharSequence(Notification.EXTRA_TITLE)} | ${extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        val events = FirebaseAnalytics.getInstance(app).loggedEvents
        for ((name, params) in events.drop(analyticsSeen)) {
            println("  analytics $name " + (params?.keySet()?.sorted()?.joinToString(", ", "{", "}") { "$it=${params.get(it)}" } ?: "{}"))
        }
        analyticsSeen = events.size
    }

    /** Closes what is on screen, as when the person leaves the app. */
    protected fun closeApp() {
        stack.reversed().forEach { runCatching { it.scenario.close() } }
        stack.clear()
    }

    @After
    fun shutDown() {
        closeApp()
        if (::server.isInitialized) server.shutdown()
    }

    // ------------------------------------------------------------------ host

    private fun hostSetUp() {
        // Runtime permissions the manifest asks for are granted, as a user would on first start.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        val perms = (requested?.toList() ?: emptyList()) + listOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES,
        )
        shadowOf(app).grantPermissions(*perms.distinct().toTypedArray())
        // The device has GPS and NFC.
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The device is online.
        online(true)
        // WorkManager runs through the test driver, with the app's own worker factory.
        val factory = runCatching { (app as Configuration.Provider).workManagerConfiguration.workerFactory }
            .onFailure { println("host: the app gives no WorkManager configuration (${it.message}); default worker factory") }.getOrNull()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .apply { if (factory != null) setWorkerFactory(factory) }.build())
    }

    /** Whether the device's active network reaches the internet (it stays connected either way). */
    protected fun online(internet: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (internet) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    protected fun top(): Activity = stack.lastOrNull()?.activity ?: throw StepFailure("no activity is on screen")

    private fun launch(intent: Intent) {
        val cn = intent.component!!
        if (app.packageManager.resolveActivity(intent, 0) == null) {
            // A library's activity the test manifest doesn't declare: the device would have it from the merged manifest.
            shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = cn.className; packageName = cn.packageName; applicationInfo = app.applicationInfo
            })
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { runCatching { it.scenario.close() } }
            stack.clear()
        }
        // The activity below goes to the background, as on a device.
        stack.lastOrNull()?.takeIf { !it.activity.isFinishing && it.scenario.state == Lifecycle.State.RESUMED }
            ?.let { runCatching { it.scenario.moveToState(Lifecycle.State.CREATED) } }
        val scenario = ActivityScenario.launch<Activity>(intent)
        if (scenario.state == Lifecycle.State.DESTROYED) {
            // It finished at once (e.g. a router activity); what it started is picked up by pump().
            println("  host: ${cn.shortClassName} started and finished")
            return
        }
        var activity: Activity? = null
        scenario.onActivity { activity = it }
        stack += Shown(scenario, activity!!)
        println("  host: ${activity!!.javaClass.simpleName} started")
    }

    /** Does what the OS does with what the app asked for: starts activities and services, drops finished activities. */
    private fun pump() {
        val shadowApp = shadowOf(app)
        val started = generateSequence { shadowApp.nextStartedActivity }.toList().reversed()
        for (intent in started) {
            val cn = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.let { ComponentName(it.packageName, it.name) }
            val ours = cn != null && cn.packageName == app.packageName &&
                runCatching { Activity::class.java.isAssignableFrom(Class.forName(cn.className)) }.getOrDefault(false)
            if (ours) launch(Intent(intent).setComponent(cn)) else external += intent
        }
        val serviceIntents = generateSequence { shadowApp.nextStartedService }.toList().reversed()
        for (intent in serviceIntents) {
            val cn = intent.component ?: app.packageManager.resolveService(intent, 0)?.serviceInfo
                ?.let { ComponentName(it.packageName, it.name) } ?: continue
            if (cn.packageName != app.packageName) continue
            val running = services[cn.className]
            if (running != null) { running.startCommand(0, services.size); continue }
            if (boundByRobolectric(cn)) continue
            @Suppress("UNCHECKED_CAST")
            val cls = runCatching { Class.forName(cn.className) as Class<Service> }.getOrNull() ?: continue
            services[cn.className] = Robolectric.buildService(cls, intent).create().startCommand(0, 1)
            println("  host: service ${cls.simpleName} started")
        }
        val gone = stack.filter { it.activity.isFinishing || it.scenario.state == Lifecycle.State.DESTROYED }
        if (gone.isNotEmpty()) {
            gone.forEach { runCatching { it.scenario.close() }; stack.remove(it) }
            stack.lastOrNull()?.takeIf { it.scenario.state != Lifecycle.State.RESUMED }
                ?.let { runCatching { it.scenario.moveToState(Lifecycle.State.RESUMED) } }
        }
    }

    /** Whether Robolectric's real bound services already run this service (bindService before startService). */
    private fun boundByRobolectric(cn: ComponentName): Boolean = runCatching {
        val shadow = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
        var c: Class<*>? = shadow.javaClass
        var field: java.lang.reflect.Field? = null
        while (c != null && field == null) { field = c.declaredFields.firstOrNull { it.name == "realBoundServices" }; c = c.superclass }
        val real = field!!.apply { isAccessible = true }.get(shadow)
        val records = real.javaClass.getDeclaredField("records").apply { isAccessible = true }.get(real) as Map<*, *>
        records.containsKey(cn)
    }.getOrDefault(false)

    private fun pending(): Boolean = shadowOf(app).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedService() != null ||
        stack.any { it.activity.isFinishing }

    /** Lets the app run: host work, main looper and Compose frames, until [cond] holds or [ms] pass. */
    protected fun waitFor(ms: Long, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            pump()
            if (safe(cond)) return true
            try {
                rule.waitUntil(250) { pending() || safe(cond) }
            } catch (e: ComposeTimeoutException) {
            }
            if (safe(cond)) { pump(); return true }
            if (System.currentTimeMillis() > end) return false
        }
    }

    /** A condition that can't be checked yet is false; anything else the app threw ends the step. */
    private fun safe(cond: () -> Boolean) = try { cond() } catch (e: AssertionError) { false } catch (e: IllegalStateException) { false }

    /** Runs the app for a moment (replies in flight, recompositions). */
    protected fun settle(ms: Long = 300) { waitFor(ms) { false } }

    // ------------------------------------------------------------------ screen

    private fun nodes(matcher: SemanticsMatcher): List<SemanticsNode> =
        rule.onAllNodes(matcher).fetchSemanticsNodes(atLeastOneRootRequired = false)

    private fun textOrDescription(s: String, substring: Boolean, ignoreCase: Boolean = false) =
        hasText(s, substring, ignoreCase) or hasContentDescription(s, substring, ignoreCase)

    /**
     * The nodes a person would call [s]: exact text or description first, then a part of one, any case. Only those a
     * finger reaches: while a dialog (or another window that takes every touch) is over the screen, those in it.
     */
    protected fun find(s: String, extra: SemanticsMatcher? = null): SemanticsMatcher? {
        val windows = touchableWindows()
        val reachable = SemanticsMatcher("in a window a finger reaches") { node -> (node.root as? ViewRootForTest)?.view?.rootView in windows }
        return listOf(textOrDescription(s, false), textOrDescription(s, true, true))
            .map { (if (extra != null) it and extra else it) and reachable }
            .firstOrNull { nodes(it).isNotEmpty() }
    }

    /** The windows shown (their root views and layout), bottom first: WindowManagerGlobal keeps them in the order they were added. */
    private fun shownWindows(): List<Pair<android.view.View, WindowManager.LayoutParams>> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        fun <T> field(name: String) = global.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(global) as List<T>
        val views = field<android.view.View>("mViews").toList()
        val params = field<WindowManager.LayoutParams>("mParams").toList()
        return views.indices.filter { views[it].visibility == android.view.View.VISIBLE && views[it].isAttachedToWindow }.map { views[it] to params[it] }
    }

    /**
     * The windows shown, top first, down to the first that takes every touch (a dialog, a focusable popup, the
     * activity): those below it get none.
     */
    private fun touchableWindows(): List<android.view.View> {
        val out = mutableListOf<android.view.View>()
        for ((view, params) in shownWindows().reversed()) {
            out += view
            if (params.flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) break
        }
        return out
    }

    /** Where the window of root view [w] has its top left corner on the screen. */
    private fun corner(w: android.view.View) = IntArray(2).also { w.getLocationOnScreen(it) }

    /** A finger's tap at ([x], [y]) screen pixels, delivered to the window on top there, as the device does. */
    private fun touch(x: Float, y: Float) {
        val windows = touchableWindows()
        val window = windows.firstOrNull { w ->
            val at = corner(w)
            x >= at[0] && y >= at[1] && x < at[0] + w.width && y < at[1] + w.height
        } ?: windows.lastOrNull() ?: throw StepFailure("no window is shown")
        val at = corner(window)
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(event)
            event.recycle()
            settle(50)
        }
    }

    /** Whether the control a person would call [s] is there and enabled. */
    protected fun enabled(s: String) = find(s)?.let { SemanticsProperties.Disabled !in rule.onAllNodes(it)[0].fetchSemanticsNode().config } == true

    protected fun screenText(): String {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it.map { d -> "[$d]" } }
            n.config.getOrNull(SemanticsProperties.Text)?.let { out += it.map { t -> t.text } }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += "\"${it.text}\"" }
            n.children.forEach { walk(it) }
        }
        runCatching { nodes(isRoot()).forEach { walk(it) } }
        val where = stack.lastOrNull()?.activity?.javaClass?.simpleName ?: "-"
        return "$where: " + out.filter { it.isNotBlank() && it != "[]" }.joinToString(" | ")
    }

    // ------------------------------------------------------------------ steps

    protected fun play(vararg steps: String) = play(steps.toList())

    protected fun play(steps: List<String>) {
        val lines = steps.map { it.trim() }.withIndex().filter { it.value.isNotEmpty() && !it.value.startsWith("#") }
        var n = 0
        for ((_, line) in lines) {
            n++
            val t0 = System.currentTimeMillis()
            try {
                val note = step(line)
                settle(100)
                println("step $n ok (${System.currentTimeMillis() - t0} ms): $line" + (note?.let { "  -> $it" } ?: ""))
                val screen = screenText()
                if (screen != lastScreen) { println("  screen: ${screen.take(400)}"); lastScreen = screen }
                reportDevice()
            } catch (e: Throwable) {
                val why = if (e is StepFailure) e.message else "${e.javaClass.simpleName}: ${e.message}"
                println("step $n FAILED (${System.currentTimeMillis() - t0} ms): $line: $why")
                println("  screen: ${screenText()}")
                throw AssertionError("step $n failed: $line: $why", e)
            }
        }
        println("all ${lines.size} steps ok")
    }

    /** Words of a step: space separated, "double quotes" keep spaces. */
    private fun words(s: String): List<String> =
        Regex("\"([^\"]*)\"|(\\S+)").findAll(s).map { it.groups[1]?.value ?: it.value }.toList()

    private fun step(line: String): String? {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        val arg = rest.removeSurrounding("\"")
        fun need(what: String) { if (rest.isEmpty()) throw StepFailure("$word needs $what") }
        return when (word) {
            "click" -> {
                need("a text or content description")
                if (!waitFor(5_000) { find(arg) != null }) throw StepFailure("nothing called \"$arg\" on screen")
                // A disabled control does nothing when tapped: a person waits a moment for one that the app is still
                // readying (a lookup or a save in flight) and gives up on one that stays disabled.
                if (!waitFor(5_000) { enabled(arg) }) throw StepFailure("\"$arg\" is disabled")
                // Through the node's click action, as an accessibility service taps: Robolectric does not
                // always deliver injected touches to screens hosted in an XML layout.
                val node = rule.onAllNodes(find(arg)!!)[0]
                val config = node.fetchSemanticsNode().config
                if (SemanticsActions.OnClick in config) node.performSemanticsAction(SemanticsActions.OnClick)
                else node.performClick()
                null
            }
            "type" -> {
                // The field is the first word (or "quoted words"); the text is the rest of the line.
                val first = Regex("\"([^\"]*)\"|(\\S+)").find(rest)
                val field = first?.let { it.groups[1]?.value ?: it.value } ?: ""
                val text = first?.let { rest.substring(it.range.last + 1).trim().removeSurrounding("\"") } ?: ""
                if (field.isEmpty() || text.isEmpty()) throw StepFailure("type needs a field label (or placeholder) and the text")
                if (!waitFor(5_000) { find(field, hasSetTextAction()) != null }) throw StepFailure("no text field labelled \"$field\"")
                rule.onAllNodes(find(field, hasSetTextAction())!!)[0].performTextInput(text)
                null
            }
            "wait" -> {
                need("a text")
                if (!waitFor(timeout) { find(arg) != null }) throw StepFailure("\"$arg\" not shown within $timeout ms")
                null
            }
            "back" -> {
                val a = top()
                @Suppress("DEPRECATION")
                if (a is ComponentActivity) a.onBackPressedDispatcher.onBackPressed() else a.onBackPressed()
                settle()
                null
            }
            "touch" -> {
                val w = words(rest).map { it.toFloatOrNull() }
                if (w.size != 2 || null in w) throw StepFailure("touch needs <x> <y> (screen pixels)")
                touch(w[0]!!, w[1]!!)
                "touched at ${w[0]}, ${w[1]}"
            }
            "swipe" -> {
                need("a text")
                if (!waitFor(5_000) { find(arg) != null }) throw StepFailure("nothing called \"$arg\" on screen")
                // A finger drawn from the end of the item to its start, uncovering what lies behind it.
                rule.onAllNodes(find(arg)!!)[0].performTouchInput { swipeLeft() }
                null
            }
            "tree" -> {
                settle()
                println(stack.lastOrNull()?.activity?.javaClass?.name ?: "(no activity)")
                // The tree's bounds are in window pixels; `touch` takes screen pixels (the window's corner added).
                println("windows a finger reaches, top first: " + touchableWindows().joinToString {
                    val at = corner(it); "${it.javaClass.simpleName} at (${at[0]}, ${at[1]}) ${it.width}x${it.height} px"
                })
                println(runCatching { rule.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }.getOrElse { "(no Compose content: ${it.message})" })
                null
            }
            "shot" -> { need("a file name"); shot(File(arg)) }
            "camera" -> { need("an image file"); answer(File(arg), camera = true) }
            "pick" -> { need("an image file"); answer(File(arg), camera = false) }
            "nfc" -> { need("a hex tag id"); nfc(arg) }
            "location" -> {
                val w = words(rest)
                if (w.size != 2) throw StepFailure("location needs <lat> <lng>")
                val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = w[0].toDouble(); longitude = w[1].toDouble(); altitude = 0.0; accuracy = 5f
                    time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
                settle()
                "GPS fix ${w[0]}, ${w[1]}"
            }
            "tap", "drag" -> {
                val w = words(rest)
                if (w.size != 2) throw StepFailure("$word needs <lat> <lng>")
                val at = com.mapbox.mapboxsdk.geometry.LatLng(w[0].toDouble(), w[1].toDouble())
                // As a person's finger: a tap at that point, or a drag that brings that point under the map's centre.
                if (word == "tap") mapOnScreen().performMapClick(at) else mapOnScreen().performDrag(at)
                settle()
                "map ${if (word == "tap") "tapped at" else "dragged to"} ${w[0]}, ${w[1]}"
            }
            "push" -> { need("a JSON file"); push(File(arg)) }
            "token" -> { need("a token"); fcm().get().onNewToken(arg); settle(1_000); "new Firebase token $arg" }
            "gps" -> {
                if (arg != "on" && arg != "off") throw StepFailure("gps needs on or off")
                // Robolectric broadcasts PROVIDERS_CHANGED_ACTION when the provider changes, as the device does.
                shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, arg == "on")
                settle()
                "GPS $arg"
            }
            "pause" -> {
                val seconds = rest.toDoubleOrNull() ?: throw StepFailure("pause needs <seconds>")
                // The device's clock moves on that long; timers and messages that fall due meanwhile run in their turn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))
                settle()
                "$rest s passed"
            }
            "work" -> work()
            "server" -> { println(server.describe()); null }
            else -> throw StepFailure("unknown step word \"$word\" (click, touch, type, wait, back, swipe, tree, shot, camera, pick, nfc, location, tap, drag, push, token, gps, pause, work, server)")
        }
    }

    /** The (stand-in) Mapbox map shown on screen, once it is ready. */
    protected fun mapOnScreen(): com.mapbox.mapboxsdk.maps.MapboxMap {
        fun views(v: android.view.View): Sequence<android.view.View> = sequenceOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        fun shown() = views(top().window.decorView).filterIsInstance<com.mapbox.mapboxsdk.maps.MapView>().lastOrNull { it.isShown }
        if (!waitFor(5_000) { shown() != null }) throw StepFailure("no map on screen")
        val mapView = shown()!!
        var map: com.mapbox.mapboxsdk.maps.MapboxMap? = null
        mapView.getMapAsync { map = it }
        if (!waitFor(5_000) { map != null }) throw StepFailure("the map is not ready")
        return map!!
    }

    private fun shot(file: File): String {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE")
            return "shot is not available here (Robolectric's native graphics run on x86_64 Linux/Windows and macOS only); no picture written"
        val v = top().window.decorView
        if (v.width == 0 || v.height == 0) throw StepFailure("the screen has no size yet")
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        // The activity's window and those over it (dialogs, menus), each at its place, the screen dimmed behind a dialog.
        for ((w, params) in shownWindows().dropWhile { it.first !== v }) {
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(android.graphics.Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = corner(w)
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "${file.path} (${v.width}x${v.height})"
    }

    /** Answers the camera (ACTION_IMAGE_CAPTURE) or content picker (GET_CONTENT) intent the app started with [file]. */
    private fun answer(file: File, camera: Boolean): String {
        if (!file.isFile) throw StepFailure("no image file ${file.path}")
        val kind = if (camera) "camera" else "content picker"
        val matches: (Intent) -> Boolean = if (camera) { i -> i.action == MediaStore.ACTION_IMAGE_CAPTURE }
            else { i -> i.action in listOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK) }
        if (!waitFor(5_000) { external.any(matches) }) throw StepFailure("the app started no $kind intent")
        val request = external.first(matches)
        external.remove(request)
        val data = Intent()
        if (camera) {
            val out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
            if (out != null) {
                // TakePicture: the picture goes where the app said.
                app.contentResolver.openOutputStream(out)!!.use { o -> file.inputStream().use { it.copyTo(o) } }
            } else {
                // TakePicturePreview: the picture comes back as a bitmap.
                data.putExtra("data", file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: throw StepFailure("${file.path} is not an image"))
            }
        } else {
            val copy = File(app.cacheDir, "picked/${file.name}").apply { parentFile?.mkdirs() }
            file.copyTo(copy, overwrite = true)
            data.data = Uri.fromFile(copy)
        }
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, data)
        settle()
        return "$kind answered with ${file.name}"
    }

    private fun nfc(hex: String): String {
        val id = hex.replace(":", "").replace(" ", "").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val adapter = NfcAdapter.getDefaultAdapter(app) ?: throw StepFailure("the device has no NFC adapter")
        val shadow = Shadow.extract<ShadowNfcAdapter>(adapter)
        if (!shadow.isInReaderMode) throw StepFailure("no screen is reading NFC tags")
        val nfcA = Bundle().apply { putShort("sak", 0x08); putByteArray("atqa", byteArrayOf(0x04, 0x00)) }
        shadow.dispatchTagDiscovered(Tag.createMockTag(id, intArrayOf(1 /* NFC_A */), arrayOf(nfcA), 0L))
        settle()
        return "tag $hex read"
    }

    private fun push(file: File): String {
        if (!file.isFile) throw StepFailure("no JSON file ${file.path}")
        val json = JsonParser.parseString(file.readText()).asJsonObject
        val body = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: json
        val data = body.entrySet().filter { !it.value.isJsonNull }
            .associate { it.key to if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() }
        fcm().get().onMessageReceived(RemoteMessage(data))
        settle(1_000)
        return "data message with ${data.keys.joinToString()} delivered"
    }

    private fun fcm() = fcm ?: Robolectric.buildService(LinkMobileFirebaseMessagingService::class.java).create().also { fcm = it }

    private fun work(): String {
        val wm = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app) ?: throw StepFailure("WorkManager test driver missing")
        val due = wm.getWorkInfos(WorkQuery.fromStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED))).get()
        if (due.isEmpty()) return "no work enqueued"
        for (w in due) {
            runCatching { driver.setAllConstraintsMet(w.id) }
            runCatching { driver.setInitialDelayMet(w.id) }
            runCatching { driver.setPeriodDelayMet(w.id) }
        }
        val ids = due.map { it.id }
        fun states() = ids.map { wm.getWorkInfoById(it).get() }
        waitFor(timeout) { states().none { it == null || it.state == WorkInfo.State.RUNNING } && states().any { it?.runAttemptCount ?: 0 > 0 || it?.state?.isFinished == true } }
        return states().filterNotNull().joinToString { "${it.tags.firstOrNull { t -> !t.contains('.') } ?: it.id}: ${it.state} (runs ${it.runAttemptCount})" }
    }
}
