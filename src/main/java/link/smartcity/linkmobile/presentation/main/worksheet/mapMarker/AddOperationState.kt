/*
 * Sealed state for adding an operation: a bare loading state, or content.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.mapMarker

import link.smartcity.model.location.GeoCoding

sealed class AddOperationState {
    object Loading : AddOperationState()
    /**
     * Holds optional geocoding together with its own loading and error flags.
     */
    data class Content(
        val geoCoding: GeoCoding?,
        val isLoading: Boolean,
        val hasError: Boolean,
    ) : AddOperationState()
}
