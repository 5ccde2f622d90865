/*
 * Exposes the map style as a state flow that starts as Loading and becomes OnMapStyleLoaded for
 * each style the get use case emits. Clicking a style only saves it and never writes the state
 * itself.
 */
package link.smartcity.linkmobile.presentation.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.uikit.map.MapState
import link.smartcity.usecases.map.GetMapStyleUseCase
import link.smartcity.usecases.map.SaveMapStyleUseCase

@HiltViewModel
class MapViewModel @Inject constructor(
  private val getMapStyleUseCase: GetMapStyleUseCase,
  private val saveMapStyleUseCase: SaveMapStyleUseCase
) : ViewModel() {

  /**
   * Collectors see Loading until fetchMapStyle is called and its flow first emits.
   */
  private val _mapState = MutableStateFlow<MapState>(MapState.Loading)
  val mapState: StateFlow<MapState>
    get() = _mapState

  fun fetchMapStyle() {
    viewModelScope.launch {
      // The collection runs until viewModelScope is cancelled, so each later emission replaces the
      // state.
      getMapStyleUseCase().collect {
        _mapState.value = MapState.OnMapStyleLoaded(it)
      }
    }
  }

  fun onMapStyleClicked(style: String) {
    viewModelScope.launch {
      saveMapStyleUseCase(style)
    }
  }
}
