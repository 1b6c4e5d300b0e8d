/*
 * Wraps a round's fixtures response: the round number, its list of Match objects and a map of Club
 * objects under string keys. The two id helpers flatten the matches into club-id lists.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchesResponse {

	@SerializedName("partidas")
	private List<Match> matches;

	@SerializedName("clubes")
	@Ignore
	private Map<String, Club> clubs;

	@SerializedName("rodada")
	private int round;

	public List<Match> getMatches() {
		return matches;
	}

	public void setMatches(List<Match> matches) {
		this.matches = matches;
	}

	public Map<String, Club> getClubs() { return clubs; }

	public void setClubs(Map<String, Club> clubs) { this.clubs = clubs; }

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	/**
	 * Never returns null: a null matches list gives an empty list. Ids stay in match order and
	 * repeats are kept.
	 */
	public List<Long> homeClubIds() {
		List<Long> clubIds = new ArrayList<>();
		if (matches != null) {
			for (Match match: matches) {
				clubIds.add(match.getHomeClubId());
			}
		}

		return clubIds;
	}

	/**
	 * Built in the same order as homeClubIds, so index i in both lists refers to the same match.
	 */
	public List<Long> visitorClubIds() {
		List<Long> clubIds = new ArrayList<>();
		if (matches != null) {
			for (Match match: matches) {
				clubIds.add(match.getVisitorClubId());
			}
		}

		return clubIds;
	}
}
