/*
 * League summary nested inside an invitation, filled by Gson from the same kind of keys that
 * League uses. Unlike League it is not a Realm object, so nothing here is persisted. Every field
 * has a getter except vagas_restantes. sem_capitao is the only field with a setter, so a caller
 * can change it after parsing.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

public class LeagueInvitationLeague {

    @SerializedName("liga_id")
    private long liga_id;

    @SerializedName("nome")
    private String nome;

    @SerializedName("descricao")
    private String descricao;

    @SerializedName("slug")
    private String slug;

    @SerializedName("imagem")
    private String imagem;

    @SerializedName("quantidade_times")
    private int quantidade_times;

    /**
     * The remaining open slots as sent by the server.
     */
    @SerializedName("vagas_restantes")
    private int vagas_restantes;

    @SerializedName("mata_mata")
    private boolean mata_mata;

    @SerializedName("tipo")
    private String tipo;

    @SerializedName("sem_capitao")
    private boolean sem_capitao;

    public LeagueInvitationLeague() {

    }

    public long getLiga_id() {
        return liga_id;
    }

    public String getNome() {
        return nome;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getSlug() {
        return slug;
    }

    public String getImagem() {
        return imagem;
    }

    public int getQuantidade_times() {
        return quantidade_times;
    }

    public boolean isMata_mata() {
        return mata_mata;
    }

    public String getTipo() {
        return tipo;
    }

    public boolean isSem_capitao() {
        return sem_capitao;
    }

    /**
     * The only mutator in the class. Every other value is fixed once Gson has parsed it.
     */
    public void setSem_capitao(boolean sem_capitao) {
        this.sem_capitao = sem_capitao;
    }
}
