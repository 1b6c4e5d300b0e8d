/*
 * Turns a player's scout counts (a map from short keys such as "G" or "CA" to occurrence counts)
 * into display data for the app. Point values, names and the goalkeeper and coach flags all come
 * from the Scout enum. extractFromScouts builds one scored, labelled row per known key.
 * visualScouts draws one icon per occurrence through spannableWithDrawable. legend prints every
 * scout with its value. Plain icons are loaded once into static fields shared by all callers,
 * while colored icons are loaded fresh on each call.
 */
package br.com.sollavo.parciais.providers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoutsHelper {

    /**
     * One row of a player's scout breakdown: label holds the icon plus the scout name, quantity is
     * the raw count, value is quantity times the scout's points, and formattedValue is value
     * rendered with LayoutHelper's decimal format.
     */
    public static class ExtractItem {

        public int quantity;
        public CharSequence label;
        public double value;
        public String formattedValue;

        ExtractItem(CharSequence label, int quantity, double value, String formattedValue) {
            this.quantity = quantity;
            this.label = label;
            this.value = value;
            this.formattedValue = formattedValue;
        }
    }

    /**
     * Position in Scout.sortedValues() where the defense header is inserted, so the first ten enum
     * constants (G through V) are listed as attack scouts.
     */
    private final static int NUMBER_OF_ATK_SCOUTS = 10;
    /**
     * Only these keys have icons, and visualScouts emits them in this order regardless of the
     * input map's order.
     */
    private final static String[] VISUAL_SCOUTS_ENABLED = new String[]{"G", "GC", "A", "CA", "CV", "SG"};

    /**
     * Each key here has a positive point value in Scout, and each key in NegativeScouts has a
     * negative one; together the two arrays hold all twenty enum keys once.
     */
    private static String[] PositiveScouts = new String[]{"V", "G", "A", "FT", "FD", "FF", "FS", "DS", "SG", "DE", "PS", "DP"};
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add and remove throw.
     */
    public static List<String> PositiveScoutsList = Arrays.asList(PositiveScouts);

    private static String[] NegativeScouts = new String[]{"I", "PP", "CV", "CA", "FC", "GC", "GS", "PC"};
    public static List<String> NegativeScoutsList = Arrays.asList(NegativeScouts);

    public static final String legendTitle = "Legenda dos scouts";

    /**
     * Builds the legend line by line in enum declaration order, for example "G = Gol (8)" with the
     * number shown by formattedValue, and ends with notes explaining the star markers.
     */
    public static String legend() {
        StringBuffer strValue = new StringBuffer("Scouts de ataque\n");
        Scout[] scouts = Scout.sortedValues();
        for (int i = 0; i < scouts.length; i++) {
            Scout scout = scouts[i];
            if (i == NUMBER_OF_ATK_SCOUTS) {
                strValue.append("\nScouts de defesa\n");
            }
            // Goalkeeper-only scouts (DE, DP, GS) get one star; the coach scout V is then
            // overridden to two stars.
            String star = scout.isGoalKeeperScout() ? "*" : "";
            if (scout.isTecScout()) {
                star = "**";
            }
            strValue.append(String.format("%s = %s (%s)%s\n",scout.rawValue, scout.fullName, scout.formattedValue(), star));
        }

        return strValue.append("\n*Scouts exclusivos de goleiros\n" +
                "**Scout exclusivo de técnicos").toString();
    }

    /**
     * A null map gives an empty list. Keys unknown to Scout are skipped. Rows follow the map's
     * iteration order.
     */
    public static List<ExtractItem> extractFromScouts(Map<String, Integer> scouts, Context context) {
        List<ExtractItem> list = new ArrayList<>();
        if (scouts == null) {
            return list;
        }
        for (Map.Entry<String, Integer> entry : scouts.entrySet()) {
            Scout scout = Scout.scoutFromKey(entry.getKey());
            if (scout == null) continue;
            // Total points are count times unit value, e.g. FC seen 3 times gives 3 × -0.3 = -0.9.
            double totalValue = ((double) entry.getValue()) * scout.value;
            String formattedValue = LayoutHelper.getDecimalNumberFormat().format(totalValue);
            String scoutName = scout.fullName;

            // A one-occurrence map makes visualScouts draw exactly one colored icon for the label.
            // Keys without an icon produce an empty prefix, so the label is just a space and the
            // name.
            Map<String, Integer> singleScout = new HashMap<>();
            singleScout.put(entry.getKey(), 1);

            SpannableStringBuilder prefix = new SpannableStringBuilder("");
            Spannable visualScout = visualScouts(context, singleScout, true);
            prefix.append(visualScout);
            prefix.append(new SpannableString(" " + scoutName));

            ExtractItem item = new ExtractItem(prefix, entry.getValue(), totalValue, formattedValue);

            list.add(item);
        }
        return list;
    }

    /**
     * Loads a new drawable on every call, unlike drawableForScout. Goals use the green ball; any
     * key outside the six icon keys returns null.
     */
    public static Drawable coloredDrawableForScout(Context context, String scout) {
        if ("G".equals(scout)) {
            return (context.getResources().getDrawable(R.drawable.ic_scout_gol_green));
        } else if ("GC".equals(scout)) {
            return context.getResources().getDrawable(R.drawable.ic_red_ball);
        } else if ("A".equals(scout)) {
            return context.getResources().getDrawable(R.drawable.ic_assist);
        } else if ("CA".equals(scout)) {
            return context.getResources().getDrawable(R.drawable.ic_yellow_card);
        } else if ("CV".equals(scout)) {
            return context.getResources().getDrawable(R.drawable.ic_red_card);
        } else if ("SG".equals(scout)) {
            return context.getResources().getDrawable(R.drawable.ic_sg);
        }
        return null;
    }

    /**
     * Each drawable is loaded on first request with whatever context is passed, then cached in a
     * static field and returned to every later caller as the same instance. Keys without an icon
     * return null.
     */
    public static Drawable drawableForScout(Context context, String scout) {
        if ("G".equals(scout)) {
            if (golBitmap == null) {
                golBitmap = context.getResources().getDrawable(R.drawable.ic_ball);
            }
            return golBitmap;
        } else if ("GC".equals(scout)) {
            if (golContraBitmap == null) {
                golContraBitmap = context.getResources().getDrawable(R.drawable.ic_red_ball);
            }
            return golContraBitmap;
        } else if ("A".equals(scout)) {
            if (assistenciaBitmap == null) {
                assistenciaBitmap = context.getResources().getDrawable(R.drawable.ic_assist);
            }
            return assistenciaBitmap;
        } else if ("CA".equals(scout)) {
            if (cartaoAmareloBitmap == null) {
                cartaoAmareloBitmap = context.getResources().getDrawable(R.drawable.ic_yellow_card);
            }
            return cartaoAmareloBitmap;
        } else if ("CV".equals(scout)) {
            if (cartaoVermelhoBitmap == null) {
                cartaoVermelhoBitmap = context.getResources().getDrawable(R.drawable.ic_red_card);
            }
            return cartaoVermelhoBitmap;
        } else if ("SG".equals(scout)) {
            if (jogosSemSofrerGolBitmap == null) {
                jogosSemSofrerGolBitmap = context.getResources().getDrawable(R.drawable.ic_sg);
            }
            return jogosSemSofrerGolBitmap;
        }
        return null;
    }

    public static Spannable visualScouts(Context context, Map<String, Integer> scouts) {
        return visualScouts(context, scouts, false);
    }

    /**
     * For each icon key, appends a space plus one image character per occurrence. For example
     * {G:2, CA:1} yields goal, goal, yellow card, each preceded by a space (six characters).
     * Missing keys count as zero, and a null map gives an empty string.
     */
    public static Spannable visualScouts(Context context, Map<String, Integer> scouts, boolean coloredScouts) {
        if (scouts == null) {
            return new SpannableString("");
        }
        SpannableStringBuilder strBuilder = new SpannableStringBuilder("");
        for (String scout : VISUAL_SCOUTS_ENABLED) {
            Integer quantity = scouts.get(scout);
            if (quantity == null) {
                quantity = 0;
            }
            for (int i = 0; i < quantity; i++) {
                Drawable draw = null;
                if (coloredScouts) {
                    draw = coloredDrawableForScout(context, scout);
                } else {
                    draw = drawableForScout(context, scout);
                }
                if (draw != null) {
                    strBuilder.append(" ");
                    Spannable spannable = spannableWithDrawable(draw);
                    strBuilder.append(spannable);
                }
            }
        }
        return strBuilder;
    }

    /**
     * Returns a single space whose character is replaced by the image. The drawable is sized as a
     * square of the app-wide scoutsIconSize, because ImageSpan draws the drawable within the
     * bounds set on it. A null drawable leaves a plain space.
     */
    public static Spannable spannableWithDrawable(Drawable drawable) {
        Spannable spannable = new SpannableStringBuilder(" ");
        if (drawable != null) {
            // This changes the bounds on the drawable passed in, which for cached icons is the
            // shared instance.
            drawable.setBounds(0, 0, ApplicationHelper.instance.scoutsIconSize, ApplicationHelper.instance.scoutsIconSize);
            ImageSpan image = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannable.setSpan(image, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Raw keys as they appear in scout maps; each matches a Scout rawValue.
     */
    public static final String ScoutsVitoriaKey = "V";
    public static final String ScoutsImpedimentosKey = "I";
    public static final String ScoutsPenaltisPedidosKey = "PP";
    public static final String ScoutsFinalizacaoNaTraveKey = "FT";
    public static final String ScoutsFinalizacaoDefendidaKey = "FD";
    public static final String ScoutsFinalizacaoForaKey = "FF";
    public static final String ScoutsFaltasSofridasKey = "FS";
    public static final String ScoutsFaltasCartoesAmarelosKey = "CA";
    public static final String ScoutsFaltasCartoesVermelhosKey = "CV";
    public static final String ScoutsFaltasComeditasKey = "FC";
    public static final String ScoutsGolsKey = "G";
    public static final String ScoutsGolsContraKey = "GC";
    public static final String ScoutsGolsSofridosKey = "GS";
    public static final String ScoutsAssistenciasKey = "A";
    public static final String ScoutsDesarmeKey = "DS";
    public static final String ScoutsJogosSemSofrerGolKey = "SG";
    public static final String ScoutsDefesaKey = "DE";
    public static final String ScoutsPenaltiSofridoKey = "PS";
    public static final String ScoutsPenaltiCometidoKey = "PC";
    public static final String ScoutsDefesasDePenaltiKey = "DP";

    /**
     * Lazily filled caches for drawableForScout; once set they are never cleared.
     */
    private static Drawable cartaoVermelhoBitmap;
    private static Drawable cartaoAmareloBitmap;
    private static Drawable assistenciaBitmap;
    private static Drawable golBitmap;
    private static Drawable jogosSemSofrerGolBitmap;
    private static Drawable golContraBitmap;

    /**
     * Each constant carries its map key, points per occurrence, and singular and plural names.
     * Declaration order matters, because legend splits attack from defense by index.
     */
    public enum Scout {
        G("G", 8, "Gol", "Gols"),
        A("A", 5, "Assistência", "Assistências"),
        FT("FT", 3, "Finalização na trave", "Finalizações na trave"),
        FD("FD", 1.2, "Finalização defendida", "Finalizações defendidas"),

        FF("FF", 0.8, "Finalização pra fora", "Finalizações pra fora"),
        FS("FS", 0.5, "Falta sofrida", "Faltas sofridas"),
        PS("PS", 1, "Penalti sofrido", "Penaltis sofridos"),
        PP("PP", -4, "Penalti perdido", "Penaltis perdidos"),

        I("I", -0.1, "Impedimento", "Impedimentos"),
        V("V", 1, "Vitória", "Vitórias"),
        DS("DS", 1.2, "Desarme", "Desarmes"),
        SG("SG", 5, "Jogo sem sofrer gol", "Jogos sem sofrer gol"),
        DE("DE", 1, "Defesa", "Defesas"),
        DP("DP", 7, "Defesa de penalti", "Defesas de penalti"),
        CV("CV", -3, "Cartão vermelho", "Cartões vermelhos"),
        CA("CA", -1, "Cartão amarelo", "Cartões amarelos"),

        FC("FC", -0.3, "Falta cometida", "Faltas cometidas"),
        GC("GC", -3, "Gol contra", "Gols contra"),
        GS("GS", -1, "Gol sofrido", "Gols sofridos"),
        PC("PC", -1, "Penalti cometido", "Penaltis cometidos");

        public String rawValue;
        double value;
        String fullName;
        String fullNamePlural;

        Scout(String rawValue, double value, String fullName, String fullNamePlural) {
            this.rawValue = rawValue;
            this.value = value;
            this.fullName = fullName;
            this.fullNamePlural = fullNamePlural;
        }

        /**
         * Renders the unit point value, not a total, using the shared LayoutHelper decimal format.
         */
        String formattedValue() {
            return LayoutHelper.getDecimalNumberFormat().format(value);
        }

        /**
         * True only for DE, DP and GS; every other constant falls through the switch to false.
         */
        boolean isGoalKeeperScout() {
            switch (this) {
                case DE:
                case DP:
                case GS:
                    return true;
            }
            return false;
        }

        boolean isTecScout() {
            return this == V;
        }

        /**
         * Linear search over all constants by rawValue. Returns null for an unknown key, and also
         * for a null key, since equals(null) is false.
         */
        static Scout scoutFromKey(String key) {
            for (Scout scout : Scout.values()) {
                if (scout.rawValue.equals(key)) {
                    return scout;
                }
            }
            return null;
        }

        /**
         * Returns Scout.values(), which is declaration order, so the attack/defense split in
         * legend depends on how the constants are ordered above.
         */
        static Scout[] sortedValues() {
            return Scout.values();
        }
    }

}
