/*
 * Block category codes; value is the exact string Block.categoryType compares against.
 */
package link.smartcity.model.form

enum class BlockCategoryType(val value: String) {
    GENERAL("general"),
    GEO("geo"),
    CONTAINER("container"),
    BIN("bin")
}
