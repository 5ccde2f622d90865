package link.smartcity.linkmobile.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.model.analytics.AnalyticsConstants
import link.smartcity.usecases.analytics.TrackAnalyticEventUseCase
import link.smartcity.usecases.execution_event.GetUnreadExecutionEventsUseCase
import link.smartcity.usecases.user.GetFirebaseTokenUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.user.SaveFirebaseTokenUseCase
import link.smartcity.usecases.user.UpdateFirebaseTokenUseCase

@HiltViewModel
class MainViewModel @Inject constructor(
    private val sessionUserDataSource: SessionUserDataSource,
    private val analyticEventUseCase: TrackAnalyticEventUseCase,
    private val getUnreadExecutionEventsUseCase: GetUnreadExecutionEventsUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val firebaseTokenUseCase: UpdateFirebaseTokenUseCase,
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val saveFirebaseTokenUseCase: SaveFirebaseTokenUseCase
) : ViewModel() {

    var firebaseToken: String? = null

    /**
     * Starts as Loading until the first badge count or token update is rendered.
     */
    private val _mainState = MutableStateFlow<UIState<MainState>>(UIState.Loading)
    val mainState: StateFlow<UIState<MainState>> get() = _mainState

    fun gpsEventTrack(gpsEvent: AnalyticsConstants.Event) {
        viewModelScope.launch {
            // Each user emitted tracks one event, stamped with the current time.
            sessionUserDataSource.getUser().collect { user ->
                val data = mapOf(
                    AnalyticsConstants.Param.USER_ID.name.lowercase() to user.userId.toString(),
                    AnalyticsConstants.Param.TIMESTAMP.name.lowercase() to Date().toISOStringDate()
                )
                // Event and parameter names are lowercased enum names, e.g. USER_ID becomes
                // "user_id".
                analyticEventUseCase.invoke(gpsEvent.name.lowercase(), data)
            }
        }
    }

    fun notificationsBadge() {
        viewModelScope.launch {
            // Badge and token updates share one StateFlow, which keeps only the latest value, so a
            // fast badge update can replace a pending token render.
            getUnreadExecutionEventsUseCase.invoke().collect { unreadList ->
                _mainState.value =
                    UIState.Render(MainState.NotificationBadgeNumberEvent(unreadList.size))
            }
        }
    }

    fun saveFireBaseTokenLocal(token: String){
        viewModelScope.launch {
            saveFirebaseTokenUseCase.invoke(token)
        }
    }

    fun collectFirebaseToken() {
        viewModelScope.launch {
            // Only a non-empty token that differs from the last one rendered produces a new state,
            // so repeated emissions of the same token are rendered once.
            getFirebaseTokenUseCase.invoke().collect { token ->
                if (firebaseToken != token && !token.isNullOrEmpty()) {
                    firebaseToken = token
                    _mainState.value = UIState.Render(MainState.UpdateFirebaseToken(token))
                }
            }
        }
    }

    fun updateFirebaseToken(token: String) {
        viewModelScope.launch {
            try {
                // The token is sent once for every organization id emitted.
                getOrganizationIdUseCase.invoke().collect { orgID ->
                    firebaseTokenUseCase.invoke(orgID, token)
                }
            } catch (e: Exception) {
                // Failures are silently ignored
            }
        }
    }
}
