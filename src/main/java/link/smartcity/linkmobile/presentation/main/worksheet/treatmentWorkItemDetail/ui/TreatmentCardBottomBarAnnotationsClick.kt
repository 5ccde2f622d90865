/*
 * Function object that, when invoked, forwards directly to the wrapped annotations callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

private class TreatmentCardBottomBarAnnotationsClick(private val onAnnotationsButtonClicked: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onAnnotationsButtonClicked()
    }
}
