/*
 * Holds one JSON record that Gson reads, filling each field from its @SerializedName key. Each
 * field has a plain getter and setter and there is no other logic. Unlike the challenge models it
 * does not extend RealmObject, so it is a plain in-memory object.
 */
package br.com.sollavo.parciais.models.catimba;

import com.google.gson.annotations.SerializedName;

public class CatimbaLeague {
    /**
     * The numeric fields are primitives, so a key missing from the JSON leaves them at 0 or 0.0
     * rather than null, and callers cannot tell an absent value from a real zero.
     */
    @SerializedName("totalPagante")
    int totalPagante;

    @SerializedName("valor")
    double valor;

    @SerializedName("capitao")
    int capitao;

    @SerializedName("rodada")
    int rodada;

    @SerializedName("tipo")
    int tipo;

    @SerializedName("modalidade")
    int modalidade;

    /**
     * This is the only reference field, so it is the only one that stays null when its key is
     * absent.
     */
    @SerializedName("premiacaoTitulo")
    String premiacaoTitulo;

    @SerializedName("premiacao")
    double premiacao;

    @SerializedName("statusPagamento")
    int statusPagamento;

    public int getTotalPagante() {
        return totalPagante;
    }

    public void setTotalPagante(int totalPagante) {
        this.totalPagante = totalPagante;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public int getCapitao() {
        return capitao;
    }

    public void setCapitao(int capitao) {
        this.capitao = capitao;
    }

    public int getRodada() {
        return rodada;
    }

    public void setRodada(int rodada) {
        this.rodada = rodada;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public int getModalidade() {
        return modalidade;
    }

    public void setModalidade(int modalidade) {
        this.modalidade = modalidade;
    }

    public String getPremiacaoTitulo() {
        return premiacaoTitulo;
    }

    public void setPremiacaoTitulo(String premiacaoTitulo) {
        this.premiacaoTitulo = premiacaoTitulo;
    }

    public double getPremiacao() {
        return premiacao;
    }

    public void setPremiacao(double premiacao) {
        this.premiacao = premiacao;
    }

    public int getStatusPagamento() {
        return statusPagamento;
    }

    public void setStatusPagamento(int statusPagamento) {
        this.statusPagamento = statusPagamento;
    }
}
