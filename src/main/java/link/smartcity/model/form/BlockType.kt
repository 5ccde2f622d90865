/*
 * Closed set of block input kinds, picked by Block.type from typeCode.
 */
package link.smartcity.model.form

sealed class BlockType {
    object READER : BlockType()
    object TEXT : BlockType()
    object MULTI : BlockType()
    object RADIO : BlockType()
}
