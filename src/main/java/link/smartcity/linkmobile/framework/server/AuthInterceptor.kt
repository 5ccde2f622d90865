/*
 * Adds the stored bearer token and fixed client headers to each outgoing OkHttp request. When a
 * request whose URL lacks "refresh-token" comes back 401, it renews the session through a
 * separately built Retrofit client using the stored refresh token, saves the returned user, and
 * replays the request once. A failed refresh-token call, a missing refresh token, or a non-IO
 * failure during renewal clears the session store and opens LoginActivity on a cleared task. All
 * of this runs inside synchronized(this), so concurrent calls through one instance renew one at a
 * time.
 */
package link.smartcity.linkmobile.framework.server

import android.content.Context
import android.content.Intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.linkmobile.framework.di.RetrofitClient
import link.smartcity.linkmobile.framework.server.request.RefreshRequest
import link.smartcity.linkmobile.presentation.login.LoginActivity

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AuthInterceptor(
	val context: Context,
	val retrofitClient: RetrofitClient,
	val sessionUserDataSource: SessionUserDataSource
) : Interceptor {
	
	/**
	 * On a successful retry the 401 response is closed before it is replaced; on every logout path
	 * the caller still gets the original response.
	 */
	override fun intercept(chain: Interceptor.Chain): Response {
		synchronized(this) {
			val originalRequest = chain.request()
			val authorisedRequest = request(originalRequest)
			var initialResponse: Response = chain.proceed(authorisedRequest)
			// Only the URL of the request actually sent is checked, so any path containing
			// "refresh-token" counts here and is never retried.
			val bearerTokenExpired = initialResponse.request.url.toString().contains("refresh-token")
			if (!initialResponse.isSuccessful && bearerTokenExpired) {
				doLogout()
			}
			
			// On 401 renew the session with the refresh token and retry the original request once
			if (initialResponse.code == 401 && !bearerTokenExpired) {
				runBlocking {
					withContext(Dispatchers.IO) {
						val refreshToken = sessionUserDataSource.getUser().first().refresh_token
						if (refreshToken == null) {
							doLogout()
							return@withContext
						}
						try {
							// A fresh client is built from RetrofitClient's factories for each
							// renewal.
							val authHttpClient = retrofitClient.createAuthHttpClient(
								context = context,
								dispatcher = retrofitClient.createDispatcher(),
								loggingInterceptor = retrofitClient.createLoggingInterceptor(),
								sessionUserDataSource = sessionUserDataSource
							)
							val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
							val userApi = Retrofit.Builder()
								// The replacement server is set with -Dlink.api.url; refresh goes to the same host.
								.baseUrl(System.getProperty("link.api.url") ?: "https://backend.example/api/")
								.client(authHttpClient)
								.addConverterFactory(MoshiConverterFactory.create(moshi))
								.build().create(UserApi::class.java)
							
							val updatedUser = userApi.refreshToken(RefreshRequest(refreshToken))
							sessionUserDataSource.saveUser(updatedUser)
							// Rebuilding from the original request picks up the token just saved.
							val authenticationRequest = request(originalRequest)
							initialResponse.close()
							initialResponse = chain.proceed(authenticationRequest)
						} catch (exception: java.lang.Exception) {
							// An IOException is rethrown so that OkHttp reports a network failure
							// to the caller without ending the session; any other error, such as
							// an HTTP error from the refresh call, logs the user out.
							if (exception is java.io.IOException) throw exception
							doLogout()
						}
					}
				}
			}
			return initialResponse
		}
	}
	/**
	 * The token is read from the session store on every call instead of being cached, which lets
	 * the retry see the renewed value.
	 */
	private fun request(originalRequest: Request): Request {
		val requestBuilder = originalRequest.newBuilder()
		val bearerToken = runBlocking {
			withContext(Dispatchers.IO) {
				sessionUserDataSource.getUser().first().token
			}
		}
		
		// With no token the request goes out unchanged, and none of the client headers are added
		// either.
		if (bearerToken != null) {
			requestBuilder.apply {
				addHeader("Authorization", "Bearer $bearerToken")
				addHeader("User-Agent", "LinkMobile")
				addHeader("X-App-Version", "4.12.1")
				addHeader("X-Platform", "Android")
			}
		}
		return requestBuilder.build()
	}
	
	private fun doLogout() {
		runBlocking { sessionUserDataSource.clearAll() }
		val intent = Intent(context, LoginActivity::class.java)
		with(intent) {
			// NEW_TASK is needed to start an activity from a non-Activity context, and CLEAR_TASK
			// removes the existing back stack.
			flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		context.startActivity(intent)
	}
}
