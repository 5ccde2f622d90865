/*
 * Declares one suspending clearAll operation for local user data.
 */
package link.smartcity.data.source

interface LocalUserDataSource {
    suspend fun clearAll()
}
