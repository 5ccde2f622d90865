/*
 * Closed set of singleton states for the QR scanning flow; because the class is sealed, a when
 * over these states can be exhaustive.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner

sealed class WorkItemQRState {

    object Idle : WorkItemQRState()

    object OnBackClicked : WorkItemQRState()

    object QRNotFound : WorkItemQRState()

    object CorrectQR : WorkItemQRState()

    object WrongQR : WorkItemQRState()

    object StartControl : WorkItemQRState()

}
