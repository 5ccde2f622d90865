// Stand-in for Google Play services' Task (com.google.android.gms.tasks), which the location stand-in
// answers with: a task that is already complete and tells its listeners on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T> internal constructor(private val result: T?, private val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) post { listener.onSuccess(result as T) }
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        if (exception != null) post { listener.onFailure(exception) }
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        internal fun <T> success(result: T) = Task(result, null)
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
