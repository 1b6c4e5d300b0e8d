package br.com.sollavo.parciais.models;

/**
 * A most-picked player of the round (as starter, captain or reserve), with how many teams picked him.
 */
public class FeaturedPlayer {

    private Player player;

    private Long numberOfEscalations;

    private Integer featuredPlayersPosition;

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Long getNumberOfEscalations() {
        return numberOfEscalations;
    }

    public void setNumberOfEscalations(Long numberOfEscalations) {
        this.numberOfEscalations = numberOfEscalations;
    }

    public Integer getFeaturedPlayersPosition() {
        return featuredPlayersPosition;
    }

    public void setFeaturedPlayersPosition(Integer featuredPlayersPosition) {
        this.featuredPlayersPosition = featuredPlayersPosition;
    }
}
