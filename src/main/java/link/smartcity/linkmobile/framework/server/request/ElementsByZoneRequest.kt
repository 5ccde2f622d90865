/*
 * Only geometry must be given; the districts, cities and neighborhoods lists default to empty.
 */
package link.smartcity.linkmobile.framework.server.request

data class ElementsByZoneRequest(
    val districts: List<String> = emptyList(),
    val cities: List<String> = emptyList(),
    val neighborhoods: List<String> = emptyList(),
    val geometry: String
)
