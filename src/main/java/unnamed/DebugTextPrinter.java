/*
 * Renders a message as indented text, one field per line, by reflection over its declared methods.
 * appendMessageFields picks the getters worth printing, in getter-name order, and hands each value
 * to appendField. appendField flattens lists and maps into repeated lines, escapes strings and
 * bytes, and recurses into nested messages and map entries two spaces deeper.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class DebugTextPrinter {
    public static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Each call writes a leading newline before its line, so printed output starts with a newline
     * and has no trailing one.
     */
    public static void appendField(StringBuilder builder,
                                   int indent, String name, Object object) {
        // Lists print one line per element, all under the same name, so an empty list prints
        // nothing.
        if (object instanceof List) {
            for (final Object o : (List<?>) object) {
                appendField(builder, indent, name, o);
            }
            return;
        }
        // Each map entry comes back through here and lands in the Map.Entry branch, printing as a
        // name block holding key and value lines.
        if (object instanceof Map) {
            final Map<?, ?> map = (Map<?, ?>) object;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                appendField(builder, indent, name, entry);
            }
            return;
        }

        builder.append('\n');
        appendIndent(indent, builder);
        // Names arrive as getter suffixes and become snake_case, e.g. FooBar gives foo_bar and URL
        // gives u_r_l; numeric unknown-field names pass unchanged since they hold no capitals.
        if (!name.isEmpty()) {
            // camelCase -> snake_case
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) {
                    sb.append("_");
                }
                sb.append(Character.toLowerCase(c));
            }
            name = sb.toString();
        }
        builder.append(name);
        if (object instanceof String) {
            builder.append(": \"");
            // Strings are turned into UTF-8 bytes first so they share the byte-string escaping.
            builder.append(DimensionUtils.escapeBytes(ByteStrings.copyFromUtf8((String) object)));
            builder.append('\"');
        } else if (object instanceof ByteStrings) {
            builder.append(": \"");
            builder.append(DimensionUtils.escapeBytes((ByteStrings) object));
            builder.append('\"');
        } else if (object instanceof ProtoMessage2) {
            builder.append(" {");
            // Nested messages print their own fields two spaces deeper, and the closing brace goes
            // on its own line at this field's indent.
            appendMessageFields((ProtoMessage2) object, builder, indent + 2);
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
        } else if (object instanceof Map.Entry) {
            builder.append(" {");
            Map.Entry entry = (Map.Entry) object;
            appendField(builder, indent + 2, "key", entry.getKey());
            appendField(builder, indent + 2, "value", entry.getValue());
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
        } else {
            builder.append(": ").append(object);
        }
    }

    /**
     * Copies spaces from SPACES in chunks of at most 80, e.g. indent 170 appends 80, 80, then 10;
     * zero or negative indents append nothing.
     */
    public static void appendIndent(int indent, StringBuilder buffer) {
        while (indent > 0) {
            int amt = indent > 80 ? 80 : indent;
            buffer.append(SPACES, 0, amt);
            indent -= amt;
        }
    }

    /**
     * message must be a ProtoMessage2 at run time, because the unknown-field step at the end casts
     * it.
     */
    public static void appendMessageFields(UM0 message, StringBuilder buffer, int indent) {
        final Set<String> setters = new HashSet<>();
        final Map<String, Method> hasMethods = new HashMap<>();
        // The TreeMap makes fields print sorted by getter name.
        final Map<String, Method> getters = new TreeMap<>();

        final Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            if (Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            if (method.getName().length() < 3) {
                continue;
            }
            // Any set-prefixed method counts as a setter; has and get methods must be public and
            // take no arguments.
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers())
                    && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            final String suffix = entry.getKey().substring("get".length());
            Method getMethod;
            // Repeated fields: getItemsList returning exactly List prints each element under
            // Items; OrBuilderList getters and a bare getList are left to the setter check below.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals
                    ("List")) {
                final String fieldName = suffix.substring(0, suffix.length() - "List".length());
                getMethod = getters.get(entry.getKey());
                if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
                    appendField(buffer, indent, fieldName,
                            ProtoMessage2.invokeGetter(message, getMethod));
                    continue;
                }
            }
            // Map fields: a public, non-deprecated getTagsMap returning exactly Map prints its
            // entries under Tags.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                final String fieldName = suffix.substring(0, suffix.length() - "Map".length());
                getMethod = getters.get(entry.getKey());
                if (getMethod != null && getMethod.getReturnType().equals(Map.class)
                        && !getMethod.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(getMethod.getModifiers())) {
                    appendField(buffer, indent, fieldName,
                            ProtoMessage2.invokeGetter(message, getMethod));
                    continue;
                }
            }
            // Other getters print only when a matching setter exists, e.g. getName needs setName.
            if (!setters.contains("set" + suffix)) {
                continue;
            }
            // getNameBytes is skipped when getName exists, so a string field is not printed a
            // second time as bytes.
            if (suffix.endsWith("Bytes") && getters.containsKey("get" +
                    suffix.substring(0, suffix.length() - "Bytes".length()))) {
                continue;
            }
            getMethod = entry.getValue();
            final Method hasMethod = hasMethods.get("has" + suffix);
            if (getMethod != null) {
                final Object value = ProtoMessage2.invokeGetter(message, getMethod);
                // Without a "has" method, fields holding their default value are skipped
                boolean hasValue;
                // Without a has-method, presence means a non-default value: true, non-zero int,
                // non-empty string or bytes, a message not identical to what dynamicMethod(6)
                // returns, an enum past ordinal 0; any other type counts as present.
                if (hasMethod == null) {
                    if (value instanceof Boolean) {
                        hasValue = (Boolean) value;
                    } else if (value instanceof Integer) {
                        hasValue = (Integer) value != 0;
                    } else if (value instanceof Float) {
                        // Raw bits are compared, so -0.0 and NaN count as present and only +0.0 is
                        // treated as unset.
                        hasValue = Float.floatToRawIntBits((Float) value) != 0;
                    } else if (value instanceof Double) {
                        hasValue = Double.doubleToRawLongBits((Double) value) != 0;
                    } else if (value instanceof String) {
                        hasValue = !value.equals("");
                    } else if (value instanceof ByteStrings) {
                        hasValue = !value.equals(ByteStrings.EMPTY);
                    } else if (value instanceof UM0) {
                        hasValue = value != ((ProtoMessage2) (UM0) value).dynamicMethod(
                                6);
                    } else {
                        hasValue = (!(value instanceof Enum) || ((Enum) value).ordinal() != 0);
                    }
                } else {
                    // A has-method's answer wins, so a field explicitly set to its default still
                    // prints.
                    hasValue = (boolean) ProtoMessage2.invokeGetter(message, hasMethod);
                }
                if (hasValue) {
                    appendField(buffer, indent, suffix, value);
                }
            }
        }

        // Unknown fields are named by field number, the tag with its low three wire-type bits
        // dropped, e.g. tag 26 prints as 3.
        jN0 unknownFields = ((ProtoMessage2) message).unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                appendField(buffer, indent, String.valueOf(unknownFields.tags[i] >>> 3),
                        unknownFields.values[i]);
            }
        }
    }
}
