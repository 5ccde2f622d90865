/*
 * Function object that, when invoked, forwards directly to the wrapped floating button callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

private class TreatmentFloatingActionButtonClick(private val onFloatActionButtonClicked: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onFloatActionButtonClicked()
    }
}
