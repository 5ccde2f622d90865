/*
 * Loads one work item by id on the ViewModel's coroutine scope and publishes it through a
 * read-only state flow that starts as Loading. Success switches it to Content; any exception
 * switches it to OnError.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase

@HiltViewModel
class AnnotationsViewModel @Inject constructor(
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
) :ViewModel() {
    private val _annotationsState = MutableStateFlow<AnnotationsState>(AnnotationsState.Loading)
    val annotationsState: StateFlow<AnnotationsState> = _annotationsState
    fun fetchWorkItem(workItemId: Int) {
        viewModelScope.launch {
            try {
                // The !! turns a null result into an exception that the catch maps to OnError, so
                // a missing item and a failed call end in the same state.
                val workItem = getWorkItemByIdUseCase(workItemId)!!
                _annotationsState.value = AnnotationsState.Content(workItem)
            } catch (e: Exception) {
                _annotationsState.value = AnnotationsState.OnError
            }
        }
    }
}
