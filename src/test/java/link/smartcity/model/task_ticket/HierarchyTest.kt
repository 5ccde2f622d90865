/*
 * Checks how the code argument of a Hierarchy maps to a ControlUnit type.
 */
package link.smartcity.model.task_ticket

import link.smartcity.model.worksheet.ControlUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class HierarchyTest {
    /**
     * Only the eighth argument, the unit code, varies between cases; the rest are fixed filler
     * values.
     */
    private fun hierarchy(code: String) =
        Hierarchy("c", "s", "g", "t", "ctl", "control", "type", code, "u", false)

    @Test
    fun controlUnitCodeMapsToItsTypeAndAnythingElseToUnknown() {
        assertEquals(ControlUnit.TREATMENT, hierarchy("T").controlUnitType)
        assertEquals(ControlUnit.LOCATION, hierarchy("L").controlUnitType)
        assertEquals(ControlUnit.NEIGHBORHOOD, hierarchy("N").controlUnitType)
        assertEquals(ControlUnit.DISTRICT, hierarchy("D").controlUnitType)
        assertEquals(ControlUnit.CUSTOM_ZONE, hierarchy("CZ").controlUnitType)
        // Lower-case "t" and the empty code both give UNKNOWN, so the mapping is case-sensitive
        // and has no default besides UNKNOWN.
        assertEquals(ControlUnit.UNKNOWN, hierarchy("t").controlUnitType)
        assertEquals(ControlUnit.UNKNOWN, hierarchy("").controlUnitType)
    }
}
