/*
 * TASK and TICKET are the only two singleton cases, so a when over OperationType needs no else
 * branch.
 */
package link.smartcity.model.task_ticket

sealed class OperationType {
    object TASK : OperationType()
    object TICKET : OperationType()
}
