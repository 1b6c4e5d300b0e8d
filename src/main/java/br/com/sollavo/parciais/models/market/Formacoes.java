/*
 * Lists the lineup formations, each with an integer code, a display label and a map from position
 * code to number of slots. Each concrete formation overrides both toString and getPositionsMap.
 * The enum's own versions answer with the 3-4-3 values, and only unknow relies on them. fromInt
 * turns a stored code back into a constant, hasLaterais and numberOfReservas derive lineup rules
 * from the formation, and sortedSchemas gives the selectable formations in display order.
 */
package br.com.sollavo.parciais.models.market;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum Formacoes {
    /**
     * Has no body of its own, so its label and position map come from the enum-level methods,
     * which return those of 3-4-3.
     */
    unknow(0),
    form_3_4_3(1)
    {
        @Override
        public String toString() {
            return "3-4-3";
        }
        // A new map is built on each call, so a caller may change it freely. The counts total 12
        // (1+0+3+4+3+1), as in every other formation, and LAT is 0 for three-back formations.
        @Override public Map<String, Integer> getPositionsMap(){
            HashMap<String, Integer> positions = new HashMap<>();
            positions.put("GOL", 1);
            positions.put("LAT", 0);
            positions.put("ZAG", 3);
            positions.put("MEI",4);
            positions.put("ATA", 3);
            positions.put("TEC", 1);
            return positions;
        }
    },
    form_3_5_2(2)
    {
        @Override
        public String toString() {
            return "3-5-2";
        }
        @Override public Map<String, Integer> getPositionsMap(){
            HashMap<String, Integer> positions = new HashMap<>();
            positions.put("GOL", 1);
            positions.put("LAT", 0);
            positions.put("ZAG", 3);
            positions.put("MEI",5);
            positions.put("ATA", 2);
            positions.put("TEC", 1);
            return positions;
        }
    },
    form_4_3_3(3)
    {
        @Override
        public String toString() {
            return "4-3-3";
        }
        @Override public Map<String, Integer> getPositionsMap(){
            HashMap<String, Integer> positions = new HashMap<>();
            positions.put("GOL", 1);
            positions.put("LAT", 2);
            positions.put("ZAG", 2);
            positions.put("MEI",3);
            positions.put("ATA", 3);
            positions.put("TEC", 1);
            return positions;
        }
    },
    form_4_4_2(4)
    {
        @Override
        public String toString() {
            return "4-4-2";
        }
        @Override public Map<String, Integer> getPositionsMap(){
            HashMap<String, Integer> positions = new HashMap<>();
            positions.put("GOL", 1);
            positions.put("LAT", 2);
            positions.put("ZAG", 2);
            positions.put("MEI",4);
            positions.put("ATA", 2);
            positions.put("TEC", 1);
            return positions;
        }
    },
    form_4_5_1(5)
    {
        @Override
        public String toString() {
            return "4-5-1";
        }
        @Override public Map<String, Integer> getPositionsMap(){
            HashMap<String, Integer> positions = new HashMap<>();
            positions.put("GOL", 1);
            positions.put("LAT", 2);
            positions.put("ZAG", 2);
            positions.put("MEI",5);
            positions.put("ATA", 1);
            positions.put("TEC", 1);
            return positions;
        }
    },
    form_5_3_2(6)
    {
        @Override
        public String toString() {
            return "5-3-2";
        }
        @Override public Map<String, Integer> getPositionsMap(){
            HashMap<String, Integer> positions = new HashMap<>();
            positions.put("GOL", 1);
            positions.put("LAT", 2);
            positions.put("ZAG", 3);
            positions.put("MEI",3);
            positions.put("ATA", 2);
            positions.put("TEC", 1);
            return positions;
        }
    },
    form_5_4_1(7)
    {
        @Override
        public String toString() {
            return "5-4-1";
        }
        @Override public Map<String, Integer> getPositionsMap(){
            HashMap<String, Integer> positions = new HashMap<>();
            positions.put("GOL", 1);
            positions.put("LAT", 2);
            positions.put("ZAG", 3);
            positions.put("MEI",4);
            positions.put("ATA", 1);
            positions.put("TEC", 1);
            return positions;
        }
    };

    /**
     * Numeric code that fromInt matches against.
     */
    private final int valor;

    Formacoes(int valorOpcao){
        valor = valorOpcao;
    }

    public int getValor() { return valor; }

    /**
     * Reached only by constants without their own override.
     */
    @Override
    public String toString() {
        return form_3_4_3.toString();
    }

    public Map<String, Integer> getPositionsMap() {
        return form_3_4_3.getPositionsMap();
    }

    /**
     * Linear scan over all constants. Code 0 matches unknow, while a code with no match, e.g. 9,
     * falls back to form_4_3_3 rather than unknow.
     */
    public static Formacoes fromInt(int valor) {
        for (Formacoes formacao : Formacoes.values())
        {
            if(formacao.valor == valor)
                return formacao;
        }
        return form_4_3_3;
    }

    public boolean hasLaterais()
    {
        // Formations whose map has LAT slots give true. The return after the switch satisfies the
        // compiler, since the switch has no default.
        switch (this) {
            case form_4_3_3:
            case form_4_4_2:
            case form_4_5_1:
            case form_5_3_2:
            case form_5_4_1:
                return true;

            case unknow:
            case form_3_4_3:
            case form_3_5_2:
                return false;
        }
        return false;
    }

    /**
     * Example: 4-4-2 has laterais and gives 5; 3-5-2 gives 4.
     */
    public int numberOfReservas()
    {
        return hasLaterais() ? 5 : 4;
    }

    /**
     * Builds a new list on each call. It leaves out unknow and orders the formations differently
     * from their declaration.
     */
    public static List<Formacoes> sortedSchemas()
    {
        List<Formacoes> schemas = new ArrayList<>();
        schemas.add(form_4_3_3);
        schemas.add(form_4_4_2);
        schemas.add(form_4_5_1);
        schemas.add(form_3_4_3);
        schemas.add(form_3_5_2);
        schemas.add(form_5_3_2);
        schemas.add(form_5_4_1);

        return schemas;
    }
}
