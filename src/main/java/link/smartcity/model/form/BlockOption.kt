/*
 * Describes one answer a block offers, with photo and comment flags and a mutable selected state.
 */
package link.smartcity.model.form

import link.smartcity.model.task_ticket.OperationType

data class BlockOption(
    val id:Int,
    val description:String,
    val operationType:Int,
    val requiredPhoto:Boolean,
    val availableComment:Boolean,
    val position:Int,
    var selected:Boolean = false
){
    // Operation type codes: 1 = task, 2 = ticket
    val operation : OperationType get() = when(this.operationType){
        // Codes other than 1 and 2, such as 0, also resolve to TASK.
        1 -> OperationType.TASK
        2 -> OperationType.TICKET
        else -> OperationType.TASK
    }
}
