// Stand-in for the Mapbox Maps SDK's style layers (com.mapbox.mapboxsdk.style.layers), which cannot be had
// here: a layer keeps its source, filter and properties; nothing is drawn.
package com.mapbox.mapboxsdk.style.layers

import com.mapbox.mapboxsdk.style.expressions.Expression

/**
 * A layer only stores its filter and the latest value given for each property name; nothing is
 * checked against the style spec or drawn.
 */
class PropertyValue<T>(@JvmField val name: String, @JvmField val value: T?) {
    override fun toString() = "$name: $value"
}

abstract class Layer internal constructor(val id: String, val sourceId: String?) {
    private val properties = LinkedHashMap<String, PropertyValue<*>>()

    var filter: Expression? = null
        private set

    fun setProperties(vararg values: PropertyValue<*>) {
        values.forEach { properties[it.name] = it }
    }

    fun setFilter(filter: Expression) {
        this.filter = filter
    }

    fun getProperty(name: String): PropertyValue<*>? = properties[name]

    @Suppress("UNCHECKED_CAST")
    val visibility: PropertyValue<String>
        get() = properties["visibility"] as? PropertyValue<String> ?: PropertyValue("visibility", Property.VISIBLE)
}

class SymbolLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
    fun withFilter(filter: Expression) = apply { setFilter(filter) }
}

class FillLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
    fun withFilter(filter: Expression) = apply { setFilter(filter) }
}

class LineLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withProperties(vararg values: PropertyValue<*>) = apply { setProperties(*values) }
    fun withFilter(filter: Expression) = apply { setFilter(filter) }
}

object Property {
    const val VISIBLE = "visible"
    const val NONE = "none"
    const val SYMBOL_PLACEMENT_POINT = "point"
    const val SYMBOL_PLACEMENT_LINE = "line"
    const val SYMBOL_Z_ORDER_AUTO = "auto"
    const val SYMBOL_Z_ORDER_SOURCE = "source"
    const val TEXT_ANCHOR_CENTER = "center"
    const val TEXT_ANCHOR_LEFT = "left"
    const val TEXT_JUSTIFY_CENTER = "center"
    const val TEXT_JUSTIFY_LEFT = "left"
}
