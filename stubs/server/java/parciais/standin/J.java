// Part of the Parciais stand-in server: JSON helpers (the shared Gson, map builders, rounding, text folding).
package parciais.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class J {

    /** HTML escaping off, so URLs keep their '=' and '&'. Null members are left out. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
            }
        }
        return map;
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static double round1(double v) {
        return Math.round(v * 10.0) / 10.0;
    }

    /** Lower case without accents, for searches: "Grêmio" and "gremio" fold alike. */
    static String fold(String s) {
        if (s == null) return "";
        String n = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return n.toLowerCase(Locale.ROOT).trim();
    }
}
