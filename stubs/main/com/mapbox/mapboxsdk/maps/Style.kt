// Stand-in for the Mapbox Maps SDK's Style (com.mapbox.mapboxsdk.maps), which cannot be had here:
// nothing is drawn; it keeps the sources, layers and images the app adds.
package com.mapbox.mapboxsdk.maps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.Source

/**
 * Holds added sources, layers (bottom first) and images in memory and draws nothing.
 */
class Style internal constructor(val uri: String) {
    private val sourceMap = LinkedHashMap<String, Source>()
    private val layerList = mutableListOf<Layer>()
    private val imageMap = LinkedHashMap<String, Bitmap>()

    /**
     * Always true here, while the SDK's turns false once the style is cleared, as when another
     * style replaces it.
     */
    val isFullyLoaded: Boolean get() = true
    val sources: List<Source> get() = sourceMap.values.toList()
    val layers: List<Layer> get() = layerList.toList()

    fun addSource(source: Source) {
        // A duplicate id throws IllegalStateException here, where the SDK throws
        // CannotAddSourceException; duplicate layers likewise, instead of CannotAddLayerException.
        check(!sourceMap.containsKey(source.id)) { "Source ${source.id} already exists" }
        sourceMap[source.id] = source
    }

    fun getSource(id: String): Source? = sourceMap[id]

    /** A source still used by a layer stays, as in the SDK. */
    fun removeSource(id: String): Boolean {
        if (layerList.any { it.sourceId == id }) return false
        return sourceMap.remove(id) != null
    }

    fun addLayer(layer: Layer) {
        check(getLayer(layer.id) == null) { "Layer ${layer.id} already exists" }
        layerList.add(layer)
    }

    fun addLayerBelow(layer: Layer, below: String) {
        check(getLayer(layer.id) == null) { "Layer ${layer.id} already exists" }
        val index = layerList.indexOfFirst { it.id == below }
        if (index < 0) layerList.add(layer) else layerList.add(index, layer)
    }

    fun addLayerAbove(layer: Layer, above: String) {
        check(getLayer(layer.id) == null) { "Layer ${layer.id} already exists" }
        val index = layerList.indexOfFirst { it.id == above }
        if (index < 0) layerList.add(layer) else layerList.add(index + 1, layer)
    }

    fun getLayer(id: String): Layer? = layerList.firstOrNull { it.id == id }

    fun removeLayer(id: String): Boolean = layerList.removeAll { it.id == id }

    fun addImage(name: String, image: Bitmap) {
        imageMap[name] = image
    }

    fun addImage(name: String, drawable: Drawable) {
        addImage(name, toBitmap(drawable))
    }

    fun getImage(name: String): Bitmap? = imageMap[name]

    fun removeImage(name: String) {
        imageMap.remove(name)
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11"
        const val OUTDOORS = "mapbox://styles/mapbox/outdoors-v11"
        const val LIGHT = "mapbox://styles/mapbox/light-v10"
        const val DARK = "mapbox://styles/mapbox/dark-v10"
        const val SATELLITE = "mapbox://styles/mapbox/satellite-v9"
        const val SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11"

        private fun toBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
