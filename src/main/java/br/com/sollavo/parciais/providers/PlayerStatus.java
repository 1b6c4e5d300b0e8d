/*
 * Maps numeric player status codes to a display label and a drawable resource. fromLong turns a
 * stored code back into a constant, and sortedValues gives the order used for display.
 */
package br.com.sollavo.parciais.providers;

import br.com.sollavo.parciais.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum PlayerStatus implements Serializable {
    /**
     * Raw codes do not follow declaration order, and a drawable of 0 marks a status with no icon.
     */
    Desconhecido(0, "Desconhecido", 0),
    Provavel(7, "Provável", R.drawable.status_provavel),
    Duvida(2, "Dúvida", R.drawable.status_duvida),
    Contundido(5, "Contundido", R.drawable.status_contundido),
    Nulo(6, "Nulo", 0),
    Suspenso(3, "Suspenso", R.drawable.status_suspenso);

    private int rawValue;
    private String description;
    private int imageResource;

    PlayerStatus(int rawValue, String description, int imageResource) {
        this.rawValue = rawValue;
        this.description = description;
        this.imageResource = imageResource;
    }

    public int getRawValue() {
        return rawValue;
    }

    @Override
    public String toString() {
        return description;
    }

    /**
     * Linear search over all constants; any code without a match, such as 4, falls back to
     * Desconhecido.
     */
    public static PlayerStatus fromLong(long l) {
        PlayerStatus[] values = values();
        for (int i = 0; i < values.length; i++) {
            PlayerStatus status = values[i];
            if (status.rawValue == l) {
                return status;
            }
        }

        return Desconhecido;
    }

    public int getImageResource() {
        return imageResource;
    }

    /**
     * Builds a fresh list in display order, which differs from declaration order by placing Nulo
     * before Contundido.
     */
    public static List<PlayerStatus> sortedValues() {
        ArrayList<PlayerStatus> list = new ArrayList<>();
        list.add(Desconhecido);
        list.add(Provavel);
        list.add(Duvida);
        list.add(Nulo);
        list.add(Contundido);
        list.add(Suspenso);
        return list;
    }
}
