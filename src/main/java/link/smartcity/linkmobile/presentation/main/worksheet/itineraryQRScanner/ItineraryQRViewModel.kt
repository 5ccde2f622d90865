/*
 * Turns scanned or typed itinerary codes into ItineraryQRState values that the UI reads through
 * read-only StateFlows. Scans go through processQRCode, which checks the code's shape locally and
 * keeps its leading part without calling the use case. Typed codes go through
 * fetchManualItinerary, which queries work items and moves from loading to loaded or error. Camera
 * permission is a separate flow that starts as not granted.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.uikit.camera.CameraPermissionState
import link.smartcity.usecases.worksheet.GetWorkItemsByItineraryCodeUseCase

@HiltViewModel
class ItineraryQRViewModel @Inject constructor(
    private val getWorkItemsByItineraryCodeUseCase: GetWorkItemsByItineraryCodeUseCase
) : ViewModel() {

    private val _qrState = MutableStateFlow<ItineraryQRState>(ItineraryQRState.Idle)
    val qrState: StateFlow<ItineraryQRState> get() = _qrState

    private val _cameraPermissionState =
        MutableStateFlow<CameraPermissionState>(CameraPermissionState.CameraPermissionNotGranted)
    val cameraPermissionState: StateFlow<CameraPermissionState> get() = _cameraPermissionState

    fun cameraPermissionGranted(granted: Boolean) {
        viewModelScope.launch {
            if (granted) {
                _cameraPermissionState.value = CameraPermissionState.CameraPermissionGranted
            } else {
                _cameraPermissionState.value = CameraPermissionState.CameraPermissionNotGranted
            }
        }
    }
    /**
     * Validate if qr code has the format for this feature:
     * more than one part separated by a space, a dash or a line break
     */
    private fun isValidQr(code: String): Boolean {
        return  code.trim().split(' ').size > 1 ||
                code.trim().split('-').size > 1 ||
                code.trim().lines().size > 1
    }

    /**
     * Branch order matters: the space split is checked first, so "R12 A-B" gives "R12", and
     * "R12\nX" gives "R12". "R12-7" reaches the dash branch and also gives "R12", but that branch
     * splits the untrimmed input.
     */
    private fun getParserCode(code :String) = when{
        code.trim().split(' ').size > 1 -> code.trim().split(' ').first()
        code.trim().lines().size > 1 ->  code.trim().lines().first()
        else-> code.split('-').first()
     }

    fun processQRCode(code: String) {
        viewModelScope.launch {
            try {
                if (isValidQr(code)) {
                    _qrState.value = ItineraryQRState.CorrectQR(getParserCode(code))

                } else {
                    _qrState.value = ItineraryQRState.WrongQR
                }
            }catch (e: Exception){
                _qrState.value = ItineraryQRState.WrongQR
            }
        }
    }


    fun fetchManualItinerary(itineraryCode:String){
        viewModelScope.launch {
            // The arguments are (show, hasError, isLoading), so the form stays visible while
            // loading. Both an empty result and a thrown exception end with the error flag set and
            // loading cleared.
            _qrState.value = ItineraryQRState.QRManual(true,false,true)
            try {
                val items = getWorkItemsByItineraryCodeUseCase.invoke(itineraryCode)
                if (items.isNotEmpty() )
                    _qrState.value = ItineraryQRState.ItineraryLoaded(itineraryCode)
                else
                    _qrState.value = ItineraryQRState.QRManual(true,true,false)
            }catch (e:Exception){
                _qrState.value = ItineraryQRState.QRManual(true,true,false)
            }
        }
    }

    fun goToManualCode(){
        viewModelScope.launch {
            _qrState.value = ItineraryQRState.QRManual(true,false,false)
        }
    }

   /**
    * Resets to Idle so that the last result is no longer the current state value.
    */
   fun restoreState(){
       viewModelScope.launch {
           _qrState.value = ItineraryQRState.Idle
       }
   }

}
