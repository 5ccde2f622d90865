/*
 * Two singleton states say whether a ticket bottom sheet should expand or collapse.
 */
package link.smartcity.linkmobile.presentation.main.ticket

sealed class BottomSheetState{
    object Expand: BottomSheetState()
    object Collapse: BottomSheetState()
}
