// Stand-in for the Mapbox Maps SDK's Expression (com.mapbox.mapboxsdk.style.expressions), which cannot be
// had here: keeps the operator and its arguments, and evaluates the filter operators the app uses
// (get, literal, geometry-type, ==, >, <, all, any) against a feature. Styling operators are only kept.
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;
import java.util.Arrays;
import java.util.Objects;

/**
 * Keeps each operator with its arguments for styling and, unlike the SDK's Expression, evaluates
 * filters against a feature itself, reading every number as a double.
 */
public class Expression {
    private final String operator;
    private final Object[] arguments;

    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public String getOperator() { return operator; }

    public Object[] getArguments() { return arguments; }

    @Override
    public String toString() { return "[" + operator + ", " + Arrays.deepToString(arguments) + "]"; }

    public static Expression literal(Object value) { return new Expression("literal", value); }
    public static Expression literal(String value) { return new Expression("literal", value); }
    public static Expression literal(Number value) { return new Expression("literal", value); }
    public static Expression literal(boolean value) { return new Expression("literal", value); }
    public static Expression get(String key) { return new Expression("get", key); }
    public static Expression geometryType() { return new Expression("geometry-type"); }
    public static Expression color(int color) { return new Expression("color", color); }
    public static Expression eq(Expression a, Expression b) { return new Expression("==", a, b); }
    public static Expression neq(Expression a, Expression b) { return new Expression("!=", a, b); }
    public static Expression gt(Expression a, Expression b) { return new Expression(">", a, b); }
    public static Expression lt(Expression a, Expression b) { return new Expression("<", a, b); }
    public static Expression all(Expression... input) { return new Expression("all", (Object[]) input); }
    public static Expression any(Expression... input) { return new Expression("any", (Object[]) input); }
    public static Expression match(Expression... input) { return new Expression("match", (Object[]) input); }
    public static Expression format(FormatEntry... entries) { return new Expression("format", (Object[]) entries); }

    public static FormatEntry formatEntry(Expression text, FormatOption... options) { return new FormatEntry(text, options); }
    public static FormatEntry formatEntry(String text, FormatOption... options) { return new FormatEntry(literal(text), options); }

    /** True when the feature passes this filter; operators the stand-in does not evaluate pass. */
    public boolean matches(Feature feature) {
        Object value = evaluate(feature);
        return value == null || Boolean.TRUE.equals(value);
    }

    private Object evaluate(Feature feature) {
        switch (operator) {
            case "literal":
                return arguments[0] instanceof Number ? (Object) ((Number) arguments[0]).doubleValue() : arguments[0];
            case "get": {
                JsonElement element = feature.getProperty((String) arguments[0]);
                // A property holding an object or array gives null here, where the style spec's
                // get returns it.
                if (element == null || !element.isJsonPrimitive()) return null;
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                if (primitive.isNumber()) return primitive.getAsDouble();
                if (primitive.isBoolean()) return primitive.getAsBoolean();
                return primitive.getAsString();
            }
            case "geometry-type":
                return feature.geometry() == null ? null : feature.geometry().type();
            case "==":
                return Objects.equals(arg(0, feature), arg(1, feature));
            case "!=":
                return !Objects.equals(arg(0, feature), arg(1, feature));
            case ">":
            case "<": {
                Object a = arg(0, feature);
                Object b = arg(1, feature);
                // Strings give false here, where the style spec compares two strings
                // lexicographically.
                if (!(a instanceof Double) || !(b instanceof Double)) return false;
                int compared = ((Double) a).compareTo((Double) b);
                return operator.equals(">") ? compared > 0 : compared < 0;
            }
            case "all":
                for (Object e : arguments) if (!((Expression) e).matches(feature)) return false;
                return true;
            case "any":
                for (Object e : arguments) if (Boolean.TRUE.equals(((Expression) e).evaluate(feature))) return true;
                return false;
            // match, format, color and other unevaluated operators give null: the feature passes
            // at the top and under all, but under any it counts as not true.
            default:
                return null;
        }
    }

    private Object arg(int index, Feature feature) {
        return ((Expression) arguments[index]).evaluate(feature);
    }

    public static class FormatEntry {
        public final Expression text;
        public final FormatOption[] options;

        public FormatEntry(Expression text, FormatOption[] options) {
            this.text = text;
            this.options = options;
        }
    }

    public static class FormatOption {
        public final String type;
        public final Object value;

        public FormatOption(String type, Object value) {
            this.type = type;
            this.value = value;
        }

        public static FormatOption formatFontScale(double scale) { return new FormatOption("font-scale", scale); }
        public static FormatOption formatTextFont(String[] fontStack) { return new FormatOption("text-font", fontStack); }
        public static FormatOption formatTextColor(int color) { return new FormatOption("text-color", color(color)); }
        public static FormatOption formatTextColor(Expression color) { return new FormatOption("text-color", color); }
    }
}
