package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import com.mapbox.mapboxsdk.maps.Style

import link.smartcity.linkmobile.presentation.common.extension.toggleLayer

/**
 * Toggles the dumpster layer in the map once the style is loaded
 *
 * See [Style.OnStyleLoaded]
 */
internal object DumpsterStyleLoaded : Style.OnStyleLoaded {
	override fun onStyleLoaded(style: Style) {
		// The layer is looked up by this ID, so it must match the added layer's ID.
		style.toggleLayer(listOf("LAYER_DUMPSTER_ID"))
	}
}
