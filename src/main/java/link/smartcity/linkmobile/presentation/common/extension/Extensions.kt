/*
 * Extension helpers for Android screens and work-item data: they build activity intents, render a
 * view off-screen into a bitmap, turn RecyclerView adapter lists into properties that diff
 * themselves, report GPS provider changes and find and parse a work item's stored GeoJSON. With
 * either diff delegate, assigning a new list compares it with the previous value and sends the
 * resulting changes to the owning adapter. getJsonPolygons reads the path that file builds.
 */
package link.smartcity.linkmobile.presentation.common.extension

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.FeatureCollection
import java.io.File
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem

inline fun <reified T : Activity> Context.intentFor(body: Intent.() -> Unit): Intent =
    Intent(this, T::class.java).apply(body)

inline fun <reified T : Activity> Context.startActivity(body: Intent.() -> Unit) {
    startActivity(Intent(this, T::class.java).apply(body))
}


/**
 * UNSPECIFIED specs let the view take its own preferred size. Layout must come before draw, or the
 * view has no bounds to paint into. A view that measures to zero width or height makes
 * createBitmap throw.
 */
fun View.toBitmap(): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}


/**
 * Delegates.observable reacts only to assignment of the property, not to changes made inside the
 * list. If the same list instance is changed and then reassigned, oldValue and newValue are one
 * object, so the diff finds no change.
 */
fun <VH : RecyclerView.ViewHolder, T> RecyclerView.Adapter<VH>.mutableDiffUtil(
    initialValue: MutableList<T>,
    areItemsTheSame: (T, T) -> Boolean = { o, n -> o == n },
    areContentsTheSame: (T, T) -> Boolean = { o, n -> o == n }
): ReadWriteProperty<Any?, MutableList<T>> = Delegates.observable(initialValue) { _, oldValue, newValue ->
    object : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areItemsTheSame(oldValue[oldItemPosition], newValue[newItemPosition])

        override fun getOldListSize() = oldValue.size

        override fun getNewListSize() = newValue.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areContentsTheSame(oldValue[oldItemPosition], newValue[newItemPosition])
    }.let {
        // calculateDiff runs on the calling thread. dispatchUpdatesTo sends the adapter separate
        // insert, remove, move and change notifications instead of one full refresh.
        DiffUtil.calculateDiff(it).dispatchUpdatesTo(this)
    }
}

/**
 * Same diffing as mutableDiffUtil, but the property is a read-only List.
 */
fun <VH : RecyclerView.ViewHolder, T> RecyclerView.Adapter<VH>.basicDiffUtil(
    initialValue: List<T>,
    areItemsTheSame: (T, T) -> Boolean = { o, n -> o == n },
    areContentsTheSame: (T, T) -> Boolean = { o, n -> o == n }
): ReadWriteProperty<Any?, List<T>> = Delegates.observable(initialValue) { _, oldValue, newValue ->
    object : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areItemsTheSame(oldValue[oldItemPosition], newValue[newItemPosition])

        override fun getOldListSize() = oldValue.size

        override fun getNewListSize() = newValue.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areContentsTheSame(oldValue[oldItemPosition], newValue[newItemPosition])

    }.let {
        DiffUtil.calculateDiff(it).dispatchUpdatesTo(this)
    }
}

/**
 * Returns the registered receiver so the caller can unregister it later.
 */
fun Context.registerGPSChangeReceiver(
    onGPSConnected: () -> Unit,
    onGPSDisconnected: () -> Unit
): BroadcastReceiver {
    // The flag starts false, so callbacks fire only on transitions. For example, with GPS on, a
    // broadcast does nothing; turning GPS off calls onGPSDisconnected once; turning it on again
    // calls onGPSConnected once; repeated broadcasts in the same state are ignored.
    var gpsDisconnected = false
    val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.apply {
                if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                    // The intent carries no provider state, so the state is read again from
                    // LocationManager.
                    if (this@registerGPSChangeReceiver.isGPSProviderEnabled()) {
                        if (gpsDisconnected) {
                            onGPSConnected.invoke()
                            gpsDisconnected = false
                        }
                    } else {
                        if (!gpsDisconnected) {
                            onGPSDisconnected.invoke()
                            gpsDisconnected = true
                        }
                    }
                }
            }
        }
    }
    registerReceiver(gpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    return gpsReceiver
}

fun Context.isGPSProviderEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * The folder depends on the control unit type, and any other type gives an empty folder name. For
 * example, a DISTRICT item with id 42 maps to filesDir/district/42.geojson.
 */
fun WorkItem.file(context: Context): File {
    val folderName = when (hierarchy.controlUnitType) {
        is ControlUnit.DISTRICT -> "district"
        is ControlUnit.NEIGHBORHOOD -> "neighborhood"
        is ControlUnit.TREATMENT -> "treatment"
        is ControlUnit.CUSTOM_ZONE -> "customzone"
        else -> ""
    }
    val path = "${context.filesDir}/$folderName/${id}.geojson"
    return File(path)
}

fun WorkItem.getJsonPolygons(context: Context): List<String> {
    val file = file(context)
    // A missing file gives an empty list rather than an error.
    return if (file.exists()) mutableListOf<String>().apply {
        FeatureCollection.fromJson(String(file.readBytes())).features()
                ?.forEach { feature ->
                    if (feature.geometry().toString().contains("Polygon"))
                        feature.geometry()?.run { add(toJson()) }
                }
    } else emptyList()
}
