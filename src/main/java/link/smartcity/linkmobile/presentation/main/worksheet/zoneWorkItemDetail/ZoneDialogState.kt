/*
 * The zone dialog is idle, failed, shown with a duration string, or hidden.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

sealed class ZoneDialogState {
    object Idle: ZoneDialogState()
    object OnError: ZoneDialogState()
    data class ShowZoneDialog(val duration: String):ZoneDialogState()
    object HideZoneDialog: ZoneDialogState()
}
