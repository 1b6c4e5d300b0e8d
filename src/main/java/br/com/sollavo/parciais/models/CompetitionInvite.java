/*
 * Gson model of one competition invite: its id, the competition and the sender, read from the keys
 * id, competicao and remetente and exposed only through getters. The empty public constructor
 * allows plain instantiation, and every field keeps its default until one is read in.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

/**
 * An invite to a pontos corridos competition (GET /auth/competicoes/convites).
 */
public class CompetitionInvite {

    @SerializedName("id")
    private long id;

    @SerializedName("competicao")
    private CompetitionInviteCompetition competicao;

    @SerializedName("remetente")
    private CompetitionInviteRequester remetente;

    public CompetitionInvite() {

    }

    public long getId() {
        return id;
    }

    public CompetitionInviteCompetition getCompeticao() {
        return competicao;
    }

    public CompetitionInviteRequester getRemetente() {
        return remetente;
    }
}
