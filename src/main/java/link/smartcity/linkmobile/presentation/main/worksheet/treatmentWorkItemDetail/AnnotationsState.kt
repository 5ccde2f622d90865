/*
 * The three screen states: loading, a failure with no detail, or a loaded WorkItem.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import link.smartcity.model.worksheet.WorkItem

sealed class AnnotationsState {
    object Loading: AnnotationsState()
    object OnError: AnnotationsState()
    data class Content(val workItem: WorkItem): AnnotationsState()
}
