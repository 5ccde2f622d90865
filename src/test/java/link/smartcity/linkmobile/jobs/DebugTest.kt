package link.smartcity.linkmobile.jobs

import androidx.compose.runtime.Recomposer
import link.smartcity.stubs.run.AppHost
import org.junit.Test

class DebugTest : AppHost() {
    private fun rc() = println("DBG recomposers " + Recomposer.runningRecomposers.value.map { i -> i.state })
    @Test
    fun debug() {
        launchApp(); rc()
        play("wait User"); rc()
        play("type User anna", "type Password anna-2024"); rc()
        play("click Log in"); rc()
        repeat(12) { settle(100); print("${top().javaClass.simpleName} "); rc() }
        play("wait R12-ORG"); rc()
        try { rule.waitForIdle() } catch (e: Throwable) { println("DBG THROWN"); e.printStackTrace(System.out) }
    }
}
