// Part of the Parciais stand-in server: Cartola's scoring table (the same values as the app's ScoutsHelper.Scout).
package parciais.standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class Scoring {

    static final Map<String, Double> TABLE = new LinkedHashMap<>();

    static {
        // attack
        TABLE.put("G", 8.0);    // gol
        TABLE.put("A", 5.0);    // assistência
        TABLE.put("FT", 3.0);   // finalização na trave
        TABLE.put("FD", 1.2);   // finalização defendida
        TABLE.put("FF", 0.8);   // finalização para fora
        TABLE.put("FS", 0.5);   // falta sofrida
        TABLE.put("PS", 1.0);   // pênalti sofrido
        TABLE.put("PP", -4.0);  // pênalti perdido
        TABLE.put("I", -0.1);   // impedimento
        TABLE.put("V", 1.0);    // vitória (técnico)
        // defence
        TABLE.put("DS", 1.2);   // desarme
        TABLE.put("SG", 5.0);   // jogo sem sofrer gol
        TABLE.put("DE", 1.0);   // defesa
        TABLE.put("DP", 7.0);   // defesa de pênalti
        TABLE.put("CV", -3.0);  // cartão vermelho
        TABLE.put("CA", -1.0);  // cartão amarelo
        TABLE.put("FC", -0.3);  // falta cometida
        TABLE.put("GC", -3.0);  // gol contra
        TABLE.put("GS", -1.0);  // gol sofrido
        TABLE.put("PC", -1.0);  // pênalti cometido
    }

    private Scoring() {
    }

    static double points(Map<String, Integer> scouts) {
        double total = 0;
        if (scouts != null) {
            for (Map.Entry<String, Integer> e : scouts.entrySet()) {
                Double value = TABLE.get(e.getKey());
                if (value != null && e.getValue() != null) total += value * e.getValue();
            }
        }
        return J.round2(total);
    }

    /** Price change after a round: grows with how far the points beat the player's average before it. */
    static double priceVariation(double points, double averageBefore) {
        double v = J.round2((points - averageBefore) * 0.12);
        return Math.max(-3.0, Math.min(3.0, v));
    }
}
