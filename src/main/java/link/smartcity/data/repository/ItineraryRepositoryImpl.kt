/*
 * Fetches an itinerary's GeoJSON as a raw string straight from the remote itinerary source for the
 * given organization and itinerary id, with no caching or local fallback.
 */
package link.smartcity.data.repository

import javax.inject.Inject
import link.smartcity.data.source.RemoteItineraryDataSource
import link.smartcity.repository.ItineraryRepository

class ItineraryRepositoryImpl @Inject constructor(
    private val remoteItineraryDataSource: RemoteItineraryDataSource,
) : ItineraryRepository {
    override suspend fun getItineraryGeoJson(
        organizationId: Int,
        itineraryId: Int
    ): String {
        return remoteItineraryDataSource.itineraryGeoJson(organizationId, itineraryId)
    }
}
