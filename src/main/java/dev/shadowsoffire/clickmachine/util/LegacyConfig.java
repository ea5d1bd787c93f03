/*
 * Parses the text lines of a brace-and-prefix config format into a map from key to a list of
 * strings, and turns such a list into an int array with fallbacks. parse walks the lines once,
 * tracking whether it is inside the general block and whether a list is being collected. integers
 * then reads one entry of the returned map.
 */
package dev.shadowsoffire.clickmachine.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Minimal Forge-style config parser. */
public final class LegacyConfig {

    private LegacyConfig() {}

    /**
     * Reads single values and string lists from the {@code general} section of a Forge config.
     */
    public static Map<String, List<String>> parse(List<String> lines) {
        Map<String, List<String>> values = new HashMap<>();
        String listName = null;
        List<String> list = null;
        boolean general = false;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // While a list is open, each non-comment line is either the closing ">" or an element;
            // braces are not examined here.
            if (listName != null) {
                if (line.equals(">")) {
                    values.put(listName, List.copyOf(list));
                    listName = null;
                }
                else list.add(unquote(line));
                continue;
            }
            if (line.equals("general {")) {
                general = true;
                continue;
            }
            if (line.equals("}")) {
                general = false;
                continue;
            }
            // Entries look like "I:name=value" or "S:name <", with a one-letter type and a colon,
            // so the key starts at index 2.
            if (!general || line.length() < 3 || line.charAt(1) != ':') continue;
            int equals = line.indexOf('=');
            // Single values are stored as one-element lists so both kinds share one map;
            // "I:delay=20" gives delay mapped to ["20"].
            if (equals >= 0) values.put(unquote(line.substring(2, equals).trim()), List.of(unquote(line.substring(equals + 1).trim())));
            else if (line.endsWith("<")) {
                listName = unquote(line.substring(2, line.length() - 1).trim());
                list = new ArrayList<>();
            }
        }
        // A list opened with "<" but never closed is an error rather than being silently dropped.
        if (listName != null) throw new IllegalArgumentException("Unterminated config list: " + listName);
        return values;
    }

    /**
     * Each position takes the parsed value if it parses and is at least minimum, else keeps its
     * default. Values beyond the defaults' length are ignored, and missing ones keep defaults.
     * With defaults {5,10}, minimum 1 and values ["3","x"], the result is {3,10}.
     */
    public static int[] integers(List<String> values, int[] defaults, int minimum) {
        // Cloning keeps the caller's defaults array unchanged.
        int[] result = defaults.clone();
        if (values == null) return result;
        for (int i = 0; i < result.length && i < values.size(); i++) {
            try {
                int value = Integer.parseInt(values.get(i));
                if (value >= minimum) result[i] = value;
            }
            catch (NumberFormatException ignored) {}
        }
        return result;
    }

    /**
     * Strips one pair of surrounding quotes; the length check leaves a lone quote as it is.
     */
    private static String unquote(String text) {
        return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
