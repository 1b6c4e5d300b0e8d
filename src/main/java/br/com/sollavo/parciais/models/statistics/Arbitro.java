/*
 * A data holder that Gson fills from JSON with one- or two-letter keys, for example "cv" into
 * cartoesVermelhos and "g" into gameId. The getters and setters only read and write the fields,
 * with no checks or derived values. Keys absent from the JSON leave the Java defaults of 0 and
 * null.
 */
package br.com.sollavo.parciais.models.statistics;

import com.google.gson.annotations.SerializedName;

public class Arbitro {
    @SerializedName("id")
    long id;
    @SerializedName("n")
    String nome;
    /**
     * The statistics from here down to desarmes, plus penaltis, are doubles, so fractional JSON
     * values such as 1.5 are kept as they are.
     */
    @SerializedName("cv")
    double cartoesVermelhos;
    @SerializedName("ca")
    double cartoesAmarelos;
    @SerializedName("f")
    double faltas;
    @SerializedName("i")
    double impedimentos;
    @SerializedName("d")
    double desarmes;

    /**
     * jogos is the only int among the numbers and is read as a whole count, unlike the double
     * statistics around it.
     */
    @SerializedName("j")
    int jogos;
    @SerializedName("g")
    long gameId;
    @SerializedName("p")
    double penaltis;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getCartoesVermelhos() {
        return cartoesVermelhos;
    }

    public void setCartoesVermelhos(double cartoesVermelhos) {
        this.cartoesVermelhos = cartoesVermelhos;
    }

    public double getCartoesAmarelos() {
        return cartoesAmarelos;
    }

    public void setCartoesAmarelos(double cartoesAmarelos) {
        this.cartoesAmarelos = cartoesAmarelos;
    }

    public double getFaltas() {
        return faltas;
    }

    public void setFaltas(double faltas) {
        this.faltas = faltas;
    }

    public double getImpedimentos() {
        return impedimentos;
    }

    public void setImpedimentos(double impedimentos) {
        this.impedimentos = impedimentos;
    }

    public double getDesarmes() {
        return desarmes;
    }

    public void setDesarmes(double desarmes) {
        this.desarmes = desarmes;
    }

    public int getJogos() {
        return jogos;
    }

    public void setJogos(int jogos) {
        this.jogos = jogos;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public double getPenaltis() {
        return penaltis;
    }

    public void setPenaltis(double penaltis) {
        this.penaltis = penaltis;
    }
}
