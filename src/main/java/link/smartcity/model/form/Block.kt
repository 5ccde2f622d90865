/*
 * Describes one form field and turns its raw type and category strings into typed values, falling
 * back to defaults for codes it does not know.
 */
package link.smartcity.model.form

data class Block(
    val id: Int,
    var description: String,
    val typeCode: String,
    val category: String,
    val required: Boolean,
    val position: Int,
    var options: List<BlockOption>,
    var operations: List<BlockOperation>
){
    /**
     * Recomputed from typeCode on every read; any unmatched code, such as "DATE", yields READER.
     */
    val type : BlockType get() = when (typeCode){
        "READER" -> BlockType.READER
        "TEXT" -> BlockType.TEXT
        "MULTI" -> BlockType.MULTI
        "RADIO" -> BlockType.RADIO
        else -> BlockType.READER
    }

    /**
     * Compares against the enum's lowercase value strings, so an uppercase "GEO" falls back to
     * GENERAL.
     */
    val categoryType: BlockCategoryType get() = when(category){
        BlockCategoryType.CONTAINER.value -> BlockCategoryType.CONTAINER
        BlockCategoryType.GENERAL.value -> BlockCategoryType.GENERAL
        BlockCategoryType.BIN.value -> BlockCategoryType.BIN
        BlockCategoryType.GEO.value -> BlockCategoryType.GEO
        else -> BlockCategoryType.GENERAL
    }
}
