package link.smartcity.linkmobile.framework.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.model.user.User

/**
 * DataSourceImpl
 * - Clase para manejar la información del usuario de forma persistente con el DataStore
 */
class DataStoreUserDataSourceImpl(val context: Context) : SessionUserDataSource {


    companion object {
        /**
         * The delegate keeps one DataStore per process for this file name. DataStore does not
         * allow two active instances on the same file.
         */
        private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "user_preferences"
        )

        // Clave para almacenar el MAPSTYLE
        val STYLE_MAP = stringPreferencesKey("map_style")

        // Claves para el ID del usuario, la organización y los tokens
        val USER_ID = intPreferencesKey("user_id")
        val TOKEN = stringPreferencesKey("token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val ORGANIZATION_ID = intPreferencesKey("organization_id")
        val FIREBASE_TOKEN = stringPreferencesKey("firebase_token")
    }

    override suspend fun saveUser(user: User) {
        context.userDataStore.edit { preferences ->
            preferences[USER_ID] = user.userId
            preferences[ORGANIZATION_ID] = user.organizationId
            // A null token leaves the previously stored token in place rather than removing it, so
            // clearAll is the only way to drop old tokens.
            user.token?.let { preferences[TOKEN] = it }
            user.refresh_token?.let { preferences[REFRESH_TOKEN] = it }
        }
    }

    override suspend fun clearAll() {
        // All keys are removed in one edit, so readers never see a half-cleared session. The map
        // style and Firebase token are wiped too.
        context.userDataStore.edit { preferences ->
            preferences.remove(USER_ID)
            preferences.remove(ORGANIZATION_ID)
            preferences.remove(TOKEN)
            preferences.remove(REFRESH_TOKEN)
            preferences.remove(STYLE_MAP)
            preferences.remove(FIREBASE_TOKEN)
        }
    }

    override suspend fun saveFirebaseToken(token: String) {
        context.userDataStore.edit { preferences ->
            preferences[FIREBASE_TOKEN] = token
        }
    }

    override suspend fun getFirebaseToken(): Flow<String> {
        return context.userDataStore.data.map { preferences ->
            preferences[FIREBASE_TOKEN] ?: "" // Leer el token de Firebase de las preferencias
        }
    }

    /**
     * Obtener el usuario almacenado en el DataStore
     */
    override suspend fun getUser(): Flow<User> {
        return context.userDataStore.data.map { preferences ->
            val userId = preferences[USER_ID] ?: 0 // Si es nulo, el ID es 0
            val organizationId = preferences[ORGANIZATION_ID] ?: 0
            val token = preferences[TOKEN]
            val refreshToken = preferences[REFRESH_TOKEN]

            User(userId, organizationId, token, refreshToken)
        }
    }

    override suspend fun getOrganizationId(): Flow<Int> {
        return context.userDataStore.data.map { preferences ->
            preferences[ORGANIZATION_ID] ?: 0 // Leer la organizationID de las preferencias
        }
    }

    /**
     * Verificar si el usuario ha iniciado sesión
     */
    override suspend fun isLoggedIn(): Flow<Boolean> {
        return context.userDataStore.data.map { preferences ->
            val userId = preferences[USER_ID] ?: 0 // Si es nulo, el ID es 0
            val organizationId = preferences[ORGANIZATION_ID] ?: 0
            val token = preferences[TOKEN]
            val refreshToken = preferences[REFRESH_TOKEN]
            // Logged in only when both tokens are non-empty and both IDs are positive, so any
            // missing key, which reads as 0 or null, counts as logged out.
            !token.isNullOrEmpty() && !refreshToken.isNullOrEmpty() && userId > 0 && organizationId > 0
        }
    }

}
