// Stand-in for the Mapbox Maps SDK's PropertyFactory (com.mapbox.mapboxsdk.style.layers), which cannot be
// had here: each factory names the layer property and keeps the value.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/**
 * Each factory pairs the style spec property name with the value exactly as given, without the
 * SDK's split into paint and layout property values.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static PropertyValue<String> visibility(String value) { return new PropertyValue<>("visibility", value); }

    /**
     * The SDK converts a color int to an rgba string and returns PropertyValue<String>; this stub
     * keeps the Integer, as do lineColor and fillOutlineColor.
     */
    public static PropertyValue<Integer> fillColor(int value) { return new PropertyValue<>("fill-color", value); }
    public static PropertyValue<Expression> fillColor(Expression value) { return new PropertyValue<>("fill-color", value); }
    public static PropertyValue<Float> fillOpacity(Float value) { return new PropertyValue<>("fill-opacity", value); }
    public static PropertyValue<Integer> fillOutlineColor(int value) { return new PropertyValue<>("fill-outline-color", value); }

    public static PropertyValue<Integer> lineColor(int value) { return new PropertyValue<>("line-color", value); }
    public static PropertyValue<Expression> lineColor(Expression value) { return new PropertyValue<>("line-color", value); }
    public static PropertyValue<Float> lineWidth(Float value) { return new PropertyValue<>("line-width", value); }
    public static PropertyValue<Float[]> lineDasharray(Float[] value) { return new PropertyValue<>("line-dasharray", value); }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) { return new PropertyValue<>("icon-allow-overlap", value); }
    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) { return new PropertyValue<>("icon-ignore-placement", value); }
    public static PropertyValue<String> iconImage(String value) { return new PropertyValue<>("icon-image", value); }
    public static PropertyValue<Expression> iconImage(Expression value) { return new PropertyValue<>("icon-image", value); }
    public static PropertyValue<Float[]> iconOffset(Float[] value) { return new PropertyValue<>("icon-offset", value); }
    public static PropertyValue<Float> iconSize(Float value) { return new PropertyValue<>("icon-size", value); }
    public static PropertyValue<Expression> iconSize(Expression value) { return new PropertyValue<>("icon-size", value); }

    public static PropertyValue<String> symbolPlacement(String value) { return new PropertyValue<>("symbol-placement", value); }
    public static PropertyValue<Float> symbolSortKey(Float value) { return new PropertyValue<>("symbol-sort-key", value); }
    public static PropertyValue<Expression> symbolSortKey(Expression value) { return new PropertyValue<>("symbol-sort-key", value); }
    public static PropertyValue<String> symbolZOrder(String value) { return new PropertyValue<>("symbol-z-order", value); }

    public static PropertyValue<Boolean> textAllowOverlap(Boolean value) { return new PropertyValue<>("text-allow-overlap", value); }
    public static PropertyValue<Boolean> textIgnorePlacement(Boolean value) { return new PropertyValue<>("text-ignore-placement", value); }
    public static PropertyValue<String> textAnchor(String value) { return new PropertyValue<>("text-anchor", value); }
    public static PropertyValue<String> textField(String value) { return new PropertyValue<>("text-field", value); }
    public static PropertyValue<Expression> textField(Expression value) { return new PropertyValue<>("text-field", value); }
    public static PropertyValue<String> textJustify(String value) { return new PropertyValue<>("text-justify", value); }
    public static PropertyValue<Float[]> textOffset(Float[] value) { return new PropertyValue<>("text-offset", value); }
}
