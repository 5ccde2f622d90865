/*
 * Stores one map style string in a preferences DataStore and exposes it as a Flow. saveMapStyle
 * writes under STYLE_MAP, and getMapStyle reads the same key, falling back to DEFAULT_STYLE when
 * it is absent.
 */
package link.smartcity.linkmobile.framework.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import link.smartcity.data.source.SessionMapDataSource

class DataStoreMapDataSourceImpl(val context: Context) : SessionMapDataSource {

    override suspend fun saveMapStyle(mapStyle: String) {
        // edit suspends until the change is written, and later values overwrite earlier ones under
        // the same key.
        context.mapDataStore.edit { preferences -> preferences[STYLE_MAP] = mapStyle }
    }

    override suspend fun getMapStyle(): Flow<String> {
        // Emits the default light style until a style is saved, then emits again after each save.
        return  this.context.mapDataStore.data.map { preferences -> preferences[STYLE_MAP] ?: DEFAULT_STYLE }
    }
    companion object {
        /**
         * Because this delegate sits in the companion object, every instance of this class uses
         * the same DataStore backed by the file map_preferences.
         */
        private val Context.mapDataStore by preferencesDataStore("map_preferences")
        val STYLE_MAP = stringPreferencesKey("map_style")
        const val DEFAULT_STYLE = "mapbox://styles/mapbox/light-v10"
    }
}
