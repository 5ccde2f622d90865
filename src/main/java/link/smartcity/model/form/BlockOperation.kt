/*
 * Ties a block id to one block option id, each by its numeric key.
 */
package link.smartcity.model.form

data class BlockOperation(
    val id:Int,
    val blockId:Int,
    val blockOptionId:Int
)
