/*
 * Posts a Firebase token to the organization's endpoint as a form-encoded field named
 * firebaseToken and expects no response body.
 */
package link.smartcity.linkmobile.framework.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface FirebaseApi {
	@FormUrlEncoded
	@POST("{organizationId}/firebase-token")
	suspend fun updateFirebaseToken(@Path("organizationId") organizationId: Int, @Field("firebaseToken") fireBaseToken: String)
}
