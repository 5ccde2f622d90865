/*
 * Lists the four incidence groups that ExecutionEvent maps group codes onto.
 */
package link.smartcity.model.execution_event

enum class EventGroup {
    INF, APS, ANL, DES
}
