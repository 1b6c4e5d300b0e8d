/*
 * Holds one fixture as read from JSON through the Gson field names and stored through Realm; the
 * two statistics lists carry @Ignore, so Realm does not persist them. Alongside the plain
 * accessors it answers three questions. numberOfUserPlayersInGame checks the logged user's lineup
 * against both club ids. started combines the transmission URL, the scores and the status string.
 * hasValidOdds needs both an odd link and a known OddType.
 */
package br.com.sollavo.parciais.models;

import android.text.TextUtils;

import br.com.sollavo.parciais.providers.UsersManager;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

public class Match extends RealmObject {

	@SerializedName("clube_casa_id")
	private long homeClubId;

	@SerializedName("clube_casa_posicao")
	private long homeClubPosition;

	@SerializedName("aproveitamento_mandante")
	@Ignore
	private List<String> homeClubStatistics;

	@SerializedName("clube_visitante_id")
	private long visitorClubId;

	@SerializedName("clube_visitante_posicao")
	private long visitorClubPosition;

	@SerializedName("aproveitamento_visitante")
	@Ignore
	private List<String> visitorClubStatistics;

	@SerializedName("partida_data")
	private String date;

	@SerializedName("local")
	private String location;

	@SerializedName("placar_oficial_mandante")
	private long homeClubScore;

	@SerializedName("placar_oficial_visitante")
	private long visitorClubScore;

	/**
	 * Nested Realm object that stays null when the JSON has no transmission; getMatchUrl checks
	 * for that.
	 */
	@SerializedName("transmissao")
	private MatchTransmissao transmissao;

	@SerializedName("valida")
	private boolean valida;

	/**
	 * The odds are boxed Doubles, so an absent value stays null instead of becoming 0.
	 */
	@SerializedName("ho")
	private Double homeOdd;

	@SerializedName("vo")
	private Double visitorOdd;

	@SerializedName("do")
	private Double drawOdd;

	@SerializedName("ot")
	private String oddType;

	@SerializedName("ol")
	private String oddLink;

	/**
	 * Read by started(), which only consults it when it is non-null.
	 */
	@SerializedName("s")
	private String status;

	/**
	 * Returns 0 when no user is logged in. Otherwise it counts non-empty lineup players whose club
	 * is either side, e.g. home 262, visitor 275 and a lineup of clubs 262, 262, 275 plus one
	 * empty slot gives 3.
	 */
	public int numberOfUserPlayersInGame() {
		if (!UsersManager.instance.hasLoggedUser()) {
			return 0;
		}
		List<Player> players = UsersManager.instance.getLoggedUser().getSortedPlayers();
		int number = 0;
		for (Player player : players) {
			if (!player.isEmpty() &&
					(player.getClubId() == this.getHomeClubId() || player.getClubId() == this.getVisitorClubId())) {
				number++;
			}
		}
		return number;
	}

	public long getHomeClubId() {
		return homeClubId;
	}

	public void setHomeClubId(long homeClubId) {
		this.homeClubId = homeClubId;
	}

	public long getHomeClubPosition() {
		return homeClubPosition;
	}

	public void setHomeClubPosition(long homeClubPosition) {
		this.homeClubPosition = homeClubPosition;
	}

	public List<String> getHomeClubStatistics() {
		return homeClubStatistics;
	}

	public void setHomeClubStatistics(List<String> homeClubStatistics) {
		this.homeClubStatistics = homeClubStatistics;
	}

	public long getVisitorClubId() {
		return visitorClubId;
	}

	public void setVisitorClubId(long visitorClubId) {
		this.visitorClubId = visitorClubId;
	}

	public long getVisitorClubPosition() {
		return visitorClubPosition;
	}

	public void setVisitorClubPosition(long visitorClubPosition) {
		this.visitorClubPosition = visitorClubPosition;
	}

	public List<String> getVisitorClubStatistics() {
		return visitorClubStatistics;
	}

	public void setVisitorClubStatistics(List<String> visitorClubStatistics) {
		this.visitorClubStatistics = visitorClubStatistics;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public boolean isValida() {
		return valida;
	}

	public void setValida(boolean valida) {
		this.valida = valida;
	}

	public long getHomeClubScore() {
		return homeClubScore;
	}

	public void setHomeClubScore(long homeClubScore) {
		this.homeClubScore = homeClubScore;
	}

	public long getVisitorClubScore() {
		return visitorClubScore;
	}

	public void setVisitorClubScore(long visitorClubScore) {
		this.visitorClubScore = visitorClubScore;
	}

	/**
	 * Null both when there is no transmission and when the transmission has no URL.
	 */
	public String getMatchUrl() {
		if (transmissao != null) {
			return transmissao.getUrl();
		}

		return null;
	}

	/**
	 * Any one signal is enough: a non-empty URL, a score above zero, or a non-null status that
	 * isNotStarted rejects. So a 0-0 match with no URL and a null status reports false.
	 */
	public boolean started() {
		return !TextUtils.isEmpty(getMatchUrl())
				|| homeClubScore > 0
				|| visitorClubScore > 0
				|| (status != null && !PlayersScoredAdditionalInfoGame.isNotStarted(status));
	}

	public Double getHomeOdd() {
		return homeOdd;
	}

	public void setHomeOdd(Double homeOdd) {
		this.homeOdd = homeOdd;
	}

	public Double getVisitorOdd() {
		return visitorOdd;
	}

	public void setVisitorOdd(Double visitorOdd) {
		this.visitorOdd = visitorOdd;
	}

	public Double getDrawOdd() {
		return drawOdd;
	}

	public void setDrawOdd(Double drawOdd) {
		this.drawOdd = drawOdd;
	}

	public String getOddType() {
		return oddType;
	}

	public void setOddType(String oddType) {
		this.oddType = oddType;
	}

	public String getOddLink() {
		return oddLink;
	}

	public void setOddLink(String oddLink) {
		this.oddLink = oddLink;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The type must exactly match a constant name, case-sensitively, e.g. "betano" passes but
	 * "Betano" or null fails even with a link present.
	 */
	public boolean hasValidOdds() {
		return !TextUtils.isEmpty(oddLink) && OddType.oddTypeOf(oddType) != null;
	}
}
