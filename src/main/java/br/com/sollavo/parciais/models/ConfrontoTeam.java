package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

/**
 * One side ("mandante" or "visitante") of a match of a pontos corridos league.
 */
public class ConfrontoTeam {

    @SerializedName("id")
    Long id;

    // points won in the match: 3 victory, 1 draw, 0 defeat; null while the round is not scored
    @SerializedName(value = "pontos_conquistados", alternate = {"pontos"})
    Integer pontos_conquistados;

    // Cartola points the team made in the round; null while the round is not scored
    @SerializedName(value = "pontuacao_rodada", alternate = {"pontuacao"})
    Double pontuacao_rodada;

    public long getId() {
        return id != null ? id : 0;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPontos_conquistados() {
        return pontos_conquistados;
    }

    public void setPontos_conquistados(Integer pontos_conquistados) {
        this.pontos_conquistados = pontos_conquistados;
    }

    public Double getPontuacao_rodada() {
        return pontuacao_rodada;
    }

    public void setPontuacao_rodada(Double pontuacao_rodada) {
        this.pontuacao_rodada = pontuacao_rodada;
    }

    /**
     * True once the team has a score for the round of this match.
     */
    public boolean pontuou() {
        return pontuacao_rodada != null && pontuacao_rodada != 0d;
    }
}
