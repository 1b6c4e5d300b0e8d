/*
 * Enumerates the statistic kinds that a comparison can show. For each kind it supplies Portuguese
 * section titles for the taken and given views, a short title, a value formatter and a lower-case
 * key name. scoutCrossRows fixes the row order, and safeValueOf turns stored names back into
 * constants without throwing.
 */
package br.com.sollavo.parciais.models.statistics;

import br.com.sollavo.parciais.commons.LayoutHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum CruzamentoType implements Serializable {
    G("G"),
    A("A"),
    DS("DS"),
    SG("SG"),
    DE("DE"),
    FIN("FIN"),
    FALTAS("FALTAS"),
    PONT("PONT"),
    AVG("AVG");

    /**
     * For every constant this equals the constant's own name, for example FALTAS holds "FALTAS".
     */
    private final String rawValue;

    public String getRawValue() {
        return rawValue;
    }

    CruzamentoType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the constant name in lower case, so FALTAS gives "faltas" and AVG gives "avg".
     */
    public String s3KeyName() {
        return name().toLowerCase();
    }

    /**
     * Title for the taken view, with the team's own figure first; givenSectionTitle gives the same
     * pair in the reverse order.
     */
    public String takenSectionTitle() {
        switch (this) {
            case G:
                return "Gols marcados x Gols sofridos";
            case A:
                return "Assistências obtidas x Assistências cedidas";
            case DS:
                return "Desarmes feitos x Desarmes cedidos";
            case SG:
                return "SGs mantidos x SGs cedidos";
            case DE:
                return "Defesas feitas x Defesas cedidas";
            case FIN:
                return "Fin. feitas x Fin. cedidas";
            case FALTAS:
                return "Faltas sofridas x Faltas cometidas";
            case PONT:
                return "Pontos obtidos x Pontos cedidos";
            case AVG:
                return "Média obtida x Média cedida";
        }
        // All nine constants return above, so this fallback is reached only by a constant that has
        // no case; the same holds for the other switches.
        return "";
    }

    public String givenSectionTitle() {
        switch (this) {
            case G:
                return "Gols sofridos x Gols marcados";
            case A:
                return "Assistências cedidas x Assistências obtidas";
            case DS:
                return "Desarmes cedidos x Desarmes feitos";
            case SG:
                return "SGs cedidos x SGs mantidos";
            case DE:
                return "Defesas cedidas x Defesas feitas";
            case FIN:
                return "Fin. cedidas x Fin. feitas";
            case FALTAS:
                return "Faltas cometidas x Faltas sofridas";
            case PONT:
                return "Pontos cedidos x Pontos obtidos";
            case AVG:
                return "Média cedida x Média obtida";
        }
        return "";
    }

    public String title() {
        switch (this) {
            case G:
                return "Gols";
            case A:
                return "Assistências";
            case DS:
                return "Desarmes";
            case SG:
                return "Saldo de gols";
            case DE:
                return "Defesas";
            case FIN:
                return "Finalizações";
            case FALTAS:
                return "Faltas";
            case PONT:
                return "Pontuações";
            case AVG:
                return "Médias";
        }
        return "";
    }

    /**
     * The counting kinds are truncated toward zero by the int cast, so 2.9 prints "2" and -0.5
     * prints "0". PONT and AVG keep their decimals through the shared number format.
     */
    public String formatValue(double value) {
        switch (this) {
            case G:
            case A:
            case DS:
            case SG:
            case DE:
            case FIN:
            case FALTAS:
                return (int) value + "";
            case PONT:
            case AVG:
                return LayoutHelper.getDecimalNumberFormat().format(value);
        }
        return "";
    }

    /**
     * Builds a new list on each call, in display order from G to AVG, so callers may reorder or
     * trim it.
     */
    static public List<CruzamentoType> scoutCrossRows() {
        List<CruzamentoType> items = new ArrayList<>();
        items.add(G);
        items.add(A);
        items.add(DS);
        items.add(SG);
        items.add(DE);
        items.add(FIN);
        items.add(FALTAS);
        items.add(PONT);
        items.add(AVG);
        return items;
    }


    /**
     * Enum.valueOf throws on null and on unknown names such as "XYZ"; both cases fall back to G
     * instead of propagating.
     */
    public static CruzamentoType safeValueOf(String name) {
        try {
            return valueOf(name);
        } catch (Exception e) {
            return G;
        }
    }
}
