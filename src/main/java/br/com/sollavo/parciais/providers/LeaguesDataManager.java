/*
 * Stores the server's leagues response in Realm, covering leagues, invites and pontos corridos
 * leagues, and offers queries over them. `saveLeagues` replaces all three tables. `updateLeagues`
 * reconciles stored leagues with the response: it drops those missing from it, refreshes the team
 * totals of matches, adds new ones and replaces invites, without touching pontos corridos leagues.
 * Both run in nested `Realm.Transaction` classes that capture the response lists when built.
 * League teams are kept per league slug and replaced as a set. Query methods return results
 * straight from `RealmHelper`'s Realm.
 */
package br.com.sollavo.parciais.providers;

import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.models.Invite;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueTeam;
import br.com.sollavo.parciais.models.LeaguesResponse;
import br.com.sollavo.parciais.models.PontosCorridosLeague;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public enum  LeaguesDataManager {
    instance;

    /**
     * Skips the save when the response has no leagues, so an empty league list never wipes the
     * stored data here.
     */
    public void saveLeagues(final LeaguesResponse leaguesResponse) {
        if (leaguesResponse != null &&
                leaguesResponse.getLeagues() != null &&
                leaguesResponse.getLeagues().size() > 0) {
            RealmHelper.instance.getRealm().executeTransaction(
                    new SaveLeaguesTransaction(leaguesResponse));
        }
    }

    /**
     * Unlike `saveLeagues`, an empty league list passes this check. Every stored league is then
     * absent from the response and gets deleted.
     */
    public void updateLeagues(final LeaguesResponse leaguesResponse) {
        if (leaguesResponse != null &&
                leaguesResponse.getLeagues() != null) {
            RealmHelper.instance.getRealm().executeTransaction(
                    new UpdateLeaguesTransaction(leaguesResponse));
        }
    }

    public PontosCorridosLeague getPontosCorridosLeagueBySlug(String slug) {
        return internalGetPontosCorridosLeagueBySlug(RealmHelper.instance.getRealm(), slug);
    }

    /**
     * Takes the Realm as a parameter so the save transaction can query through the instance passed
     * to its `execute`.
     */
    private PontosCorridosLeague internalGetPontosCorridosLeagueBySlug(Realm realm, String slug) {
        return realm
                .where(PontosCorridosLeague.class)
                .equalTo("slug", slug)
                .findFirst();
    }

    public List<League> getAllLeagues() {
        return RealmHelper.instance.getRealm().where(League.class).findAll();
    }

    public List<PontosCorridosLeague> getAllPontosCorridos() {
        return RealmHelper.instance.getRealm().where(PontosCorridosLeague.class).findAll();
    }

    public List<Invite> getAllInvites() {
        return RealmHelper.instance.getRealm().where(Invite.class).findAll();
    }

    public void deleteAllLeagues() {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(League.class);
                realm.delete(Invite.class);
                realm.delete(PontosCorridosLeague.class);
            }
        });
    }

    /**
     * Replaces the stored teams of one league. Rows with this slug are deleted first, then the
     * given teams are keyed and inserted. A null list leaves the stored teams alone, while an
     * empty list clears them.
     */
    public void saveLeagueTeams(final List<LeagueTeam> leagueTeams, final String leagueSlug) {
        if (leagueTeams != null) {
            RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm
                            .where(LeagueTeam.class)
                            .equalTo("leagueSlug", leagueSlug)
                            .findAll()
                            .deleteAllFromRealm();
                    for (LeagueTeam leagueTeam : leagueTeams) {
                        // Each team needs its primary key before `insertOrUpdate`, which stores
                        // objects by that key.
                        leagueTeam.generatePrimaryKey();
                    }
                    realm.insertOrUpdate(leagueTeams);
                }
            });
        }
    }

    public List<LeagueTeam> getLeagueTeamsOfLeague(String leagueSlug) {
        return RealmHelper.instance.getRealm()
                .where(LeagueTeam.class)
                .equalTo("leagueSlug", leagueSlug)
                .findAll();
    }

    public League getLeagueBySlug(String leagueSlug) {
        return RealmHelper.instance.getRealm()
                .where(League.class)
                .equalTo("slug", leagueSlug)
                .findFirst();
    }

    /**
     * Resets the stored round of every league to 0 without deleting anything. The setter runs
     * inside a transaction because these are Realm objects.
     */
    public void clearLeaguesCache() {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<League> leagues = LeaguesDataManager.instance.getAllLeagues();
                for (League league : leagues) {
                    league.setRound(0);
                }
            }
        });
    }

    class SaveLeaguesTransaction implements Realm.Transaction {

        private final List<League> leagues;
        private final List<Invite> invites;
        private final List<PontosCorridosLeague> pontosCorridos;

        SaveLeaguesTransaction(LeaguesResponse leaguesResponse) {
            this.leagues = leaguesResponse.getLeagues();
            this.invites = leaguesResponse.getConvites();
            this.pontosCorridos = leaguesResponse.getPontosCorridos();
        }

        @Override
        public void execute(Realm realm) {
            // League and Invite rows are deleted before copying, so anything missing from the
            // response disappears. `leagues` is non-null because `saveLeagues` checked it.
            realm.delete(League.class);
            realm.copyToRealmOrUpdate(leagues);

            realm.delete(Invite.class);
            if (invites != null) {
                realm.copyToRealmOrUpdate(invites);
            }

            if (pontosCorridos != null) {
                // Keep the participant count already stored locally
                for (PontosCorridosLeague pc : pontosCorridos) {
                    PontosCorridosLeague pcLocal =
                            LeaguesDataManager.this.internalGetPontosCorridosLeagueBySlug(
                                    realm, pc.getSlug());
                    if (pcLocal != null) {
                        pc.setQuantidade_participantes(pcLocal.getQuantidade_participantes());
                    }
                }
            }
            realm.delete(PontosCorridosLeague.class);
            if (pontosCorridos != null) {
                realm.copyToRealmOrUpdate(pontosCorridos);
            }
        }

    }

    class UpdateLeaguesTransaction implements Realm.Transaction {

        private final List<League> leagues;
        private final List<Invite> invites;
        private final List<PontosCorridosLeague> pontosCorridos;

        UpdateLeaguesTransaction(LeaguesResponse leaguesResponse) {
            this.leagues = leaguesResponse.getLeagues();
            this.invites = leaguesResponse.getConvites();
            this.pontosCorridos = leaguesResponse.getPontosCorridos();
        }

        @Override
        public void execute(Realm realm) {
            // Any exception is logged and swallowed, so `execute` returns normally.
            // `executeTransaction` then commits whatever changes were already made.
            try {
                List<League> leaguesInRealm = getAllLeagues();
                if (leaguesInRealm != null) {

                    // Search leagues that are not in last server response
                    List<String> leaguesSlugsNotInResponse = new ArrayList<>();
                    // First pass: each stored league is matched by slug against the response. A
                    // match only copies `totalTeams` onto the stored league; a league with no
                    // match is queued for deletion. For example, stored {a, b} and response {b, c}
                    // deletes a, refreshes b, and the second pass adds c.
                    for (League leagueInRealm : leaguesInRealm) {
                        boolean foundLeague = false;
                        for (League league : leagues) {
                            if (league.getSlug() != null &&
                                    league.getSlug().equals(leagueInRealm.getSlug())) {
                                foundLeague = true;
                                leagueInRealm.setTotalTeams(league.getTotalTeams());
                                break;
                            }
                        }
                        if (!foundLeague) {
                            leaguesSlugsNotInResponse.add(leagueInRealm.getSlug());
                        }
                    }
                    if (leaguesSlugsNotInResponse.size() > 0) {
                        // Deletes all unmatched leagues with a single `in` query on their slugs.
                        realm.where(League.class).in("slug", leaguesSlugsNotInResponse.toArray(new String[0])).findAll().deleteAllFromRealm();
                    }

                    // Search leagues that are only in last server response
                    List<League> leaguesNotInRealm = new ArrayList<>();
                    // Second pass: response leagues with no stored league of the same slug are
                    // collected and inserted. Response leagues with a null slug never match, so
                    // they are always inserted.
                    for (League league : leagues) {
                        boolean foundLeague = false;
                        for (League leagueInRealm : leaguesInRealm) {
                            if (league.getSlug() != null &&
                                    league.getSlug().equals(leagueInRealm.getSlug())) {
                                foundLeague = true;
                                break;
                            }
                        }
                        if (!foundLeague) {
                            leaguesNotInRealm.add(league);
                        }
                    }
                    if (leaguesNotInRealm.size() > 0) {
                        realm.copyToRealmOrUpdate(leaguesNotInRealm);
                    }

                    // Invites are replaced as a whole, as in `saveLeagues`, but only inside this
                    // branch.
                    realm.delete(Invite.class);
                    if (invites != null) {
                        realm.copyToRealmOrUpdate(invites);
                    }
                }
            } catch(Exception e) {
                AnalyticsHelper.logError(e, "CRASH UPDATING LEAGUES");
            }
        }

    }

}
