/*
 * A key function that returns null for every item, whatever its value.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
