// Stand-in for Google Play services' ResolvableApiException (com.google.android.gms.common.api): the
// location stand-in's settings check never fails, so nothing throws it.
package com.google.android.gms.common.api

class ResolvableApiException(message: String? = null) : Exception(message)
