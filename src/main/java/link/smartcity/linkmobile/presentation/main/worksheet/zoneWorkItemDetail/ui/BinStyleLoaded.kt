package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import com.mapbox.mapboxsdk.maps.Style

import link.smartcity.linkmobile.presentation.common.extension.toggleLayer

/**
 * Toggles the bin layer in the map once the style is loaded
 *
 * See [Style.OnStyleLoaded]
 */
internal object BinStyleLoaded : Style.OnStyleLoaded {
	override fun onStyleLoaded(style: Style) {
		// Only the bin layer is affected; the ID must match the added layer.
		style.toggleLayer(listOf("LAYER_BIN_ID"))
	}
}
