/*
 * Declares realmGet$ and realmSet$ accessors for a match's sixteen fields: club ids, scores and
 * table positions as longs, odds as boxed Doubles, text such as date, status and odd link, a
 * valida flag and a MatchTransmissao object.
 */
package io.realm;

import br.com.sollavo.parciais.models.MatchTransmissao;

public interface br_com_sollavo_parciais_models_MatchRealmProxyInterface {
    public long realmGet$homeClubId();
    /**
     * The date is held as a String, not a date type.
     */
    public String realmGet$date();
    public String realmGet$location();
    public long realmGet$visitorClubScore();
    /**
     * The odds use Double rather than double, so each can be null, unlike the long and boolean
     * fields.
     */
    public Double realmGet$visitorOdd();
    public Double realmGet$drawOdd();
    public long realmGet$homeClubScore();
    public long realmGet$visitorClubId();
    public String realmGet$oddType();
    public Double realmGet$homeOdd();
    public String realmGet$status();
    public MatchTransmissao realmGet$transmissao();
    public String realmGet$oddLink();
    public long realmGet$homeClubPosition();
    public boolean realmGet$valida();
    public long realmGet$visitorClubPosition();
    public void realmSet$homeClubId(long value);
    public void realmSet$date(String value);
    public void realmSet$location(String value);
    public void realmSet$visitorClubScore(long value);
    public void realmSet$visitorOdd(Double value);
    public void realmSet$drawOdd(Double value);
    public void realmSet$homeClubScore(long value);
    public void realmSet$visitorClubId(long value);
    public void realmSet$oddType(String value);
    public void realmSet$homeOdd(Double value);
    public void realmSet$status(String value);
    public void realmSet$transmissao(MatchTransmissao value);
    public void realmSet$oddLink(String value);
    public void realmSet$homeClubPosition(long value);
    public void realmSet$valida(boolean value);
    public void realmSet$visitorClubPosition(long value);
}
