/*
 * Holds a round-robin league that is stored with Realm and filled from JSON by Gson. The server
 * sends the matches as a map from round to list, but Realm cannot persist that map (@Ignore).
 * prepareConfrontosToBeSaved therefore writes each round's list as a JSON string into the games
 * dictionary, and getConfontrosFor parses that string back. isUpdated and getClassification
 * combine games with the current round and game-over state from MarketStatusService: isUpdated
 * decides whether the stored data is stale, and getClassification builds the standings. The
 * getters for boxed fields turn null into 0 or false.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.services.MarketStatusService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmDictionary;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PontosCorridosLeague extends RealmObject {

    /**
     * Holds the same text as the slug field's name, for field-name based queries.
     */
    public static final String SLUG_FIELD = "slug";

    /**
     * This is the Realm primary key. getId reports a null id as 0.
     */
    @SerializedName("id")
    @PrimaryKey
    private Long id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("descricao")
    private String descricao;

    @SerializedName("nome")
    private String nome;

    @SerializedName("url_taca_png")
    private String url_taca_png;

    @SerializedName("privacidade")
    private String privacidade;

    @SerializedName("time_dono_id")
    private Long time_dono_id;

    @SerializedName("quantidade_times")
    private Integer quantidade_times;

    @SerializedName("sorteada")
    private Boolean sorteada;

    @SerializedName("quantidade_participantes")
    private Integer quantidade_participantes;

    @SerializedName("rodada_inicial")
    private Integer rodada_inicial;

    @SerializedName("rodada_final")
    private Integer rodada_final;

    @SerializedName("tem_returno")
    private Boolean tem_returno;

    @SerializedName("data_inicio")
    private String data_inicio;

    @SerializedName("data_fim")
    private String data_fim;

    @SerializedName("finalizada")
    private Boolean finalizada;

    /**
     * Participants are keyed by string. getTeamIds reads only the values.
     */
    @SerializedName("participantes")
    private RealmDictionary<PontosCorridosParticipante> participantes;

    /**
     * Only Gson fills this field and Realm does not store it, so it is empty on objects loaded
     * from the database. Persist it through prepareConfrontosToBeSaved.
     */
    @SerializedName("confrontos")
    @Ignore
    private Map<String, List<PontosCorridosConfronto>> _confrontos;

    // confrontos de cada rodada em JSON, indexados pelo número da rodada
    @Expose(serialize = false, deserialize = false)
    private RealmDictionary<String> games;

    public Map<String, List<PontosCorridosConfronto>> getServerConfrontos() {
        return _confrontos;
    }

    /**
     * A null map leaves games untouched. games is created only when the first entry is handled, so
     * an empty map also leaves it null. Each round key replaces any earlier JSON stored under it
     * and other keys are kept. For example, {"5": [a, b]} stores games["5"] as a two-element JSON
     * array.
     */
    public void prepareConfrontosToBeSaved(Map<String, List<PontosCorridosConfronto>> confrontos) {
        if (confrontos != null) {
            for (Map.Entry<String, List<PontosCorridosConfronto>> confrontosByRound : confrontos.entrySet()) {
                if (games == null) {
                    games = new RealmDictionary<String>();
                }
                // The shared Gson instance writes the list as a JSON array, which is the form
                // getConfontrosFor reads back as PontosCorridosConfronto[].
                String jsonValue = ApplicationHelper.instance.getGson().toJson(confrontosByRound.getValue());
                games.put(confrontosByRound.getKey(), jsonValue);
            }
        }
    }

    /**
     * Realm requires a public no-argument constructor.
     */
    public PontosCorridosLeague() {

    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getPrivacidade() {
        return privacidade;
    }

    public void setPrivacidade(String privacidade) {
        this.privacidade = privacidade;
    }

    public String getUrl_taca_png() {
        return url_taca_png;
    }

    public void setUrl_taca_png(String url_taca_png) {
        this.url_taca_png = url_taca_png;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public long getId() {
        return id == null ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime_dono_id() {
        return time_dono_id == null ? 0 : time_dono_id;
    }

    public void setTime_dono_id(Long time_dono_id) {
        this.time_dono_id = time_dono_id;
    }

    public int getQuantidade_times() {
        return quantidade_times == null ? 0 : quantidade_times;
    }

    public void setQuantidade_times(Integer quantidade_times) {
        this.quantidade_times = quantidade_times;
    }

    public int getQuantidade_participantes() {
        return quantidade_participantes == null ? 0 : quantidade_participantes;
    }

    public void setQuantidade_participantes(Integer quantidade_participantes) {
        this.quantidade_participantes = quantidade_participantes;
    }

    public boolean getSorteada() {
        return sorteada != null && sorteada;
    }

    public void setSorteada(Boolean sorteada) {
        this.sorteada = sorteada;
    }

    public int getRodada_inicial() {
        return rodada_inicial == null ? 0 : rodada_inicial;
    }

    public void setRodada_inicial(Integer rodada_inicial) {
        this.rodada_inicial = rodada_inicial;
    }

    public int getRodada_final() {
        return rodada_final == null ? 0 : rodada_final;
    }

    public void setRodada_final(Integer rodada_final) {
        this.rodada_final = rodada_final;
    }

    public boolean getTem_returno() {
        return tem_returno != null && tem_returno;
    }

    public void setTem_returno(Boolean tem_returno) {
        this.tem_returno = tem_returno;
    }

    public RealmDictionary<PontosCorridosParticipante> getParticipantes() {
        return participantes;
    }

    public void setParticipantes(RealmDictionary<PontosCorridosParticipante> participantes) {
        this.participantes = participantes;
    }

    public String getData_inicio() {
        return data_inicio;
    }

    public void setData_inicio(String data_inicio) {
        this.data_inicio = data_inicio;
    }

    public String getData_fim() {
        return data_fim;
    }

    public void setData_fim(String data_fim) {
        this.data_fim = data_fim;
    }

    /**
     * Unlike the other flags, this one returns the boxed value, so it can be null.
     */
    public Boolean getFinalizada() {
        return finalizada;
    }

    public void setFinalizada(Boolean finalizada) {
        this.finalizada = finalizada;
    }

    /**
     * When the game is over, the current round counts as finished. Otherwise the previous round is
     * the last finished one. Either way the result is capped at rodada_final. For example, with
     * final round 38, current round 10 and the game not over, the result is 9.
     */
    private int getLastFinishedRound() {
        int lastRound = getRodada_final();
        int currRound = MarketStatusService.instance.getCurrentRound();
        if (MarketStatusService.instance.isGameOver()) {
            return Math.min(lastRound, currRound);
        } else {
            return Math.min(lastRound, currRound - 1);
        }
    }

    /**
     * The expected number of stored rounds is teams minus one, doubled when there is a return leg.
     * For example, 6 teams with a return leg give 10. The data is fresh only when games holds
     * exactly that many keys and either the last finished round comes before rodada_inicial or the
     * first match of that round hasFinished. A missing or unparseable round gives false.
     */
    public boolean isUpdated() {
        int numOpponents = getQuantidade_times() - 1;
        int numGames = getTem_returno() ? (numOpponents * 2) : numOpponents;

        if (games != null && games.keySet().size() == numGames) {
            int round = getLastFinishedRound();
            if (round < getRodada_inicial()) {
                return true;
            }

            List<PontosCorridosConfronto> confrontosInRound = getConfontrosFor(round);
            if (confrontosInRound != null && confrontosInRound.size() > 0) {
                return confrontosInRound.get(0).hasFinished();
            }
        }

        return false;
    }

    /**
     * confrontoTeam must be non-null. An entry with zeroed stats is created under the team id as a
     * string before the round check, so teams from rounds that are not counted still appear in the
     * table. A points value of null or 0 counts as a loss, 1 as a draw and 3 as a victory. Any
     * other value changes no record, but the round score is still added.
     */
    private void incPoints(ConfrontoTeam confrontoTeam, Map<String, PontosCorridosClassification> classificationMap, int round) {
        String idStr = "" + confrontoTeam.getId();
        if (classificationMap.get(idStr) == null) {
            classificationMap.put(idStr, new PontosCorridosClassification(confrontoTeam.getId(), 0, 0, 0, 0d));
        }

        PontosCorridosClassification classification = classificationMap.get(idStr);

        // só contabiliza rodadas anteriores à rodada atual
        if (round < MarketStatusService.instance.getCurrentRound()) {

            Integer pontos_conquistados = confrontoTeam.getPontos_conquistados();
            if (pontos_conquistados == null || pontos_conquistados == 0) {
                classification.setLoses(classification.getLoses() + 1);
            } else if (pontos_conquistados == 1) {
                classification.setDraws(classification.getDraws() + 1);
            } else if (pontos_conquistados == 3) {
                classification.setVictories(classification.getVictories() + 1);
            }

            Double pontuacao_rodada = confrontoTeam.getPontuacao_rodada();
            if (pontuacao_rodada != null) {
                classification.setCartolaPoints(classification.getCartolaPoints() + pontuacao_rodada);
            }
        }
    }

    /**
     * With the market open or the game over, the current round is capped at rodada_final. If no
     * cap applies and the game is not over, it steps back one. In any other state it is only
     * capped. For example, with the market open, current round 12 and final round 38, the result
     * is 11. With the game over and current round 12, it is 12. With current round 40 and final
     * round 38, it is 38.
     */
    private int getLastRoundForClassification() {
        int currentRound = MarketStatusService.instance.getCurrentRound();

        // classificação deve ser atualizada conforme o campeonato vai sendo disputado
        // a ultima rodada disputada conta
        if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
            if (getRodada_final() < currentRound) {
                currentRound = getRodada_final();
            } else if (!MarketStatusService.instance.isGameOver()) {
                currentRound--;
            }
        } else {
            if (getRodada_final() < currentRound) {
                currentRound = getRodada_final();
            }
        }

        return currentRound;
    }

    /**
     * Walks the rounds from rodada_inicial up to and including the last counted round and adds
     * every match for both teams. Rounds that are missing from games or fail to parse are skipped.
     */
    public List<PontosCorridosClassification> getClassification() {
        Map<String, PontosCorridosClassification> classificationMap = new HashMap<>();

        int lastRound = getLastRoundForClassification();
        for (int round = getRodada_inicial(); round <= lastRound; round++) {
            List<PontosCorridosConfronto> confrontos = getConfontrosFor(round);

            if (confrontos == null) {
                continue;
            }

            for (PontosCorridosConfronto confronto : confrontos) {
                ConfrontoTeam mandante = confronto.getMandante();
                ConfrontoTeam visitante = confronto.getVisitante();

                incPoints(mandante, classificationMap, round);
                incPoints(visitante, classificationMap, round);
            }
        }

        List<PontosCorridosClassification> classificationList = new ArrayList<>(classificationMap.values());
        // The sort orders by total points, highest first, and breaks ties by higher cartola
        // points. Teams still tied keep the HashMap iteration order, which is not defined.
        Collections.sort(classificationList, (classification, other) -> {
            int result = Integer.compare(other.totalPoints(), classification.totalPoints());
            if (result == 0) {
                result = Double.compare(other.getCartolaPoints(), classification.getCartolaPoints());
            }
            return result;
        });

        return classificationList;
    }

    /**
     * The key is the round number in decimal. Each call parses the JSON again and returns a new
     * mutable list. It returns null when games is null, when the key is absent, or when parsing
     * throws.
     */
    public List<PontosCorridosConfronto> getConfontrosFor(int round) {
        String key = "" + round;

        if (games != null) {
            String jsonConfrontosInRound = games.get(key);
            if (jsonConfrontosInRound != null) {
                try {
                    PontosCorridosConfronto[] confrontoArray = ApplicationHelper.instance.getGson()
                            .fromJson(jsonConfrontosInRound, PontosCorridosConfronto[].class);

                    return new ArrayList<PontosCorridosConfronto>(Arrays.asList(confrontoArray));
                } catch (Exception e) {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Ids come out in the dictionary's iteration order, with a null timeId reported as 0. The list
     * is empty when there are no participants.
     */
    public List<Long> getTeamIds() {
        List<Long> teamIds = new ArrayList<>();
        if (getParticipantes() != null) {
            for (Map.Entry<String, PontosCorridosParticipante> entry : getParticipantes().entrySet()) {
                teamIds.add(entry.getValue().getTimeId());
            }
        }
        return teamIds;
    }
}
