/*
 * Process-wide service that calls the Cartola API through Volley, parses JSON with the shared Gson
 * and adds every request to the shared request queue. downloadLeagues runs a strict chain of
 * requests: base leagues, then pontos corridos competitions (active, then finished), then invites
 * (league invites, then pontos corridos invites), then finished mata-mata leagues. Only then does
 * the listener receive the enriched LeaguesResponse. A failed enrichment step is swallowed and the
 * chain moves on, so only the base league request or its parsing can reach the caller's
 * errorListener. The other public methods each make one request: league details through a task,
 * pontos corridos details merged into Realm, a blocking page fetch, invite accept or reject, and
 * leaving a league.
 */
package br.com.sollavo.parciais.services;

import android.util.Log;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.models.CompetionInviteType;
import br.com.sollavo.parciais.models.CompetitionInvite;
import br.com.sollavo.parciais.models.Invite;
import br.com.sollavo.parciais.models.InvitesResponse;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueInvitation;
import br.com.sollavo.parciais.models.LeagueReplyResponse;
import br.com.sollavo.parciais.models.LeagueTeam;
import br.com.sollavo.parciais.models.LeagueTeamsResponse;
import br.com.sollavo.parciais.models.LeaguesResponse;
import br.com.sollavo.parciais.models.LeaveLeagueResponse;
import br.com.sollavo.parciais.models.PontosCorridosLeague;
import br.com.sollavo.parciais.providers.RealmHelper;
import br.com.sollavo.parciais.services.requests.DefaultJsonArrayRequest;
import br.com.sollavo.parciais.services.requests.DefaultJsonObjectRequest;
import br.com.sollavo.parciais.services.tasks.LeagueDetailsTask;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import io.realm.Realm;
import io.realm.RealmDictionary;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single-constant enum used as a singleton. It has no fields, so all shared state lives in the
 * request queue, Gson and Realm obtained from the helper singletons.
 */
public enum LeaguesService {
    instance;

    /**
     * Fetches the user's leagues and passes the parsed LeaguesResponse into the enrichment chain
     * rather than to the listener directly. The listener sees it only after the mata-mata step has
     * finished or failed. Network errors go straight to errorListener, while parse errors are
     * wrapped in a VolleyError that keeps the cause.
     */
    public void downloadLeagues(Response.Listener<LeaguesResponse> listener, Response.ErrorListener errorListener) {
        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest("https://api.cartola.globo.com/auth/ligas", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The try covers parsing and the enqueuing of the next request; later steps run in
                // their own callbacks, outside this block.
                try {
                    final LeaguesResponse leaguesResponse = ApplicationHelper.instance.getGson().fromJson(response.toString(), LeaguesResponse.class);
                    fillResponseWithPontosCorridos(leaguesResponse, listener);
                } catch (Exception e) {
                    Log.d("LeaguesService", "Problema ao carregar ligas");
                    // errorListener may be null here, and then a parse failure is only logged.
                    if (errorListener != null) {
                        errorListener.onErrorResponse(new VolleyError("Problema ao carregar ligas", e));
                    }
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * First enrichment step. If either pontos corridos request fails, the chain continues and the
     * response keeps whatever pontosCorridos value Gson produced.
     */
    private void fillResponseWithPontosCorridos(final LeaguesResponse response, final Response.Listener<LeaguesResponse> listener) {
        getPontosCorridos(new Response.Listener<List<PontosCorridosLeague>>() {
            @Override
            public void onResponse(List<PontosCorridosLeague> pontosCorridosLeagues) {
                // The list is turned into an array to use the RealmList varargs constructor, and
                // the result replaces the field entirely. For example, three active and two
                // finished competitions give a RealmList of five.
                response.setPontosCorridos(new RealmList<>(pontosCorridosLeagues.toArray(new PontosCorridosLeague[pontosCorridosLeagues.size()])));
                fillResponseWithInvites(response, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fillResponseWithInvites(response, listener);
            }
        });
    }

    /**
     * Second step: fetched invites replace convites. On failure, convites stays as parsed and the
     * chain still moves to the mata-mata step.
     */
    private void fillResponseWithInvites(final LeaguesResponse response, final Response.Listener<LeaguesResponse> listener) {
        getInvites(new Response.Listener<List<Invite>>() {
            @Override
            public void onResponse(List<Invite> invites) {
                response.setConvites(invites);
                fillResponseWithMataMataFinished(response, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fillResponseWithMataMataFinished(response, listener);
            }
        });
    }

    /**
     * Last step: finished mata-mata leagues are appended after the leagues already in the
     * response. Its error path also calls listener.onResponse with the unchanged response, so
     * callers of downloadLeagues get no error from this step.
     */
    private void fillResponseWithMataMataFinished(final LeaguesResponse response, final Response.Listener<LeaguesResponse> listener) {
        getFinishedMataMataLeagues(new Response.Listener<List<League>>() {
            @Override
            public void onResponse(List<League> finishedLeagues) {
                // Appends in place, so the list returned by getLeagues must accept additions.
                response.getLeagues().addAll(finishedLeagues);
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onResponse(response);
            }
        });
    }

    /**
     * The flag picks the finished or the active endpoint. Both return a JSON array that is parsed
     * into PontosCorridosLeague objects.
     */
    private void internalGetPontosCorridos(boolean finished, final Response.Listener<List<PontosCorridosLeague>> listener, final Response.ErrorListener errorListener) {
        String url = finished ? "https://api.cartola.globo.com/auth/competicoes/pontoscorridos/finalizadas"
                : "https://api.cartola.globo.com/auth/competicoes/pontoscorridos";
        DefaultJsonArrayRequest request = new DefaultJsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    final PontosCorridosLeague[] leagues = ApplicationHelper.instance.getGson().
                            fromJson(response.toString(), PontosCorridosLeague[].class);
                    // Wrapped in a new ArrayList because Arrays.asList is fixed-size, and
                    // getPontosCorridos calls addAll on this list, which would otherwise throw
                    // UnsupportedOperationException.
                    listener.onResponse(new ArrayList<PontosCorridosLeague>(Arrays.asList(leagues)));
                } catch (Exception e) {
                    Log.d("LeaguesService", "Problema ao carregar ligas pontos corridos");
                    if (errorListener != null) {
                        errorListener.onErrorResponse(new VolleyError("Problema ao carregar ligas pontos corridos", e));
                    }
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    // Loads the active competitions first, then appends the finished ones.
    private void getPontosCorridos(final Response.Listener<List<PontosCorridosLeague>> listener, final Response.ErrorListener errorListener) {
        // The finished request starts only after the active one succeeds. If the active request
        // fails, errorListener gets the error and nothing is delivered. If only the finished
        // request fails, the active list is delivered alone; for example, two active competitions
        // and a failed finished call yield those two.
        internalGetPontosCorridos(false, new Response.Listener<List<PontosCorridosLeague>>() {
            @Override
            public void onResponse(final List<PontosCorridosLeague> response) {
                internalGetPontosCorridos(true, new Response.Listener<List<PontosCorridosLeague>>() {
                    @Override
                    public void onResponse(List<PontosCorridosLeague> finishedLeagues) {
                        // Mutates the active list in place, which works because each
                        // internalGetPontosCorridos call delivers a fresh ArrayList.
                        response.addAll(finishedLeagues);
                        listener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onResponse(response);
                    }
                });
            }
        }, errorListener);
    }

    /**
     * Maps each LeagueInvitation to an Invite of type League. A null response or null convites
     * yields an empty list. When liga is null, name, emblem and flags stay unset, but id, type and
     * requester are still filled.
     */
    private List<Invite> competionInvitesFromLeagueInvites(InvitesResponse response) {
        List<Invite> invites = new ArrayList<>();
        if (response != null && response.getConvites() != null) {
            for (LeagueInvitation competionInvite : response.getConvites()) {
                Invite invite = new Invite();

                if (competionInvite.getLiga() != null) {
                    invite.setCompetitionName(competionInvite.getLiga().getNome());
                    invite.setEmblemUrl(competionInvite.getLiga().getImagem());
                    invite.setMataMata(competionInvite.getLiga().isMata_mata());
                    invite.setNoLeader(competionInvite.getLiga().isSem_capitao());
                }
                // Concatenating with an empty string converts the message id to the string form
                // Invite stores; that id is later appended to the CRUD URL.
                invite.setId(competionInvite.getMensagem_id() + "");
                invite.setType(CompetionInviteType.League);
                invite.setRequesterName(competionInvite.getNome_cartola());
                invites.add(invite);
            }
        }

        return invites;
    }

    /**
     * Maps pontos corridos invites to Invite of type PontosCorridos. Mata-mata and no-leader are
     * always false here. A null name or emblem URL becomes an empty string, while a missing
     * competition leaves both unset.
     */
    private List<Invite> competionInvitesFromPontosCorridosInvites(List<CompetitionInvite> pontosCorridosConvites) {
        List<Invite> invites = new ArrayList<>();
        if (pontosCorridosConvites != null) {
            for (CompetitionInvite competitionInvite : pontosCorridosConvites) {
                Invite invite = new Invite();
                invite.setMataMata(false);
                invite.setType(CompetionInviteType.PontosCorridos);
                invite.setNoLeader(false);

                invite.setId(competitionInvite.getId() + "");
                if (competitionInvite.getCompeticao() != null) {
                    String nome = competitionInvite.getCompeticao().getNome();
                    invite.setCompetitionName(nome == null ? "" : nome);

                    String url = competitionInvite.getCompeticao().getUrl_asset_png();
                    invite.setEmblemUrl(url == null ? "" : url);
                }
                // The requester name is set only when a sender object is present; otherwise it
                // stays unset.
                if (competitionInvite.getRemetente() != null) {
                    invite.setRequesterName(competitionInvite.getRemetente().getNome_cartola());
                }

                invites.add(invite);
            }
        }

        return invites;
    }

    private List<Invite> competitionInvitesFromChallengesInvites() {
        return new ArrayList<>();
    }

    /**
     * Collects league invites first, then pontos corridos invites, in that order. A failure of the
     * league invite request goes to errorListener. A failure of the second request delivers only
     * the league invites already converted.
     */
    private void getInvites(final Response.Listener<List<Invite>> listener, final Response.ErrorListener errorListener) {
        getLeagueInvites(new Response.Listener<InvitesResponse>() {
            @Override
            public void onResponse(final InvitesResponse response) {
                // Converted before the second request starts, so both its success and error
                // callbacks share the same mutable list.
                final List<Invite> invites = competionInvitesFromLeagueInvites(response);
                getPontosCorridosInvites(new Response.Listener<List<CompetitionInvite>>() {
                    @Override
                    public void onResponse(final List<CompetitionInvite> response) {
                        invites.addAll(competionInvitesFromPontosCorridosInvites(response));
                        listener.onResponse(invites);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onResponse(invites);
                    }
                });
            }
        }, errorListener);
    }

    /**
     * Fetches league invites as one JSON object. A parse failure is logged and reported to
     * errorListener as a wrapped VolleyError.
     */
    private void getLeagueInvites(final Response.Listener<InvitesResponse> listener, final Response.ErrorListener errorListener) {
        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest("https://api.cartola.globo.com/auth/convites", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final InvitesResponse leaguesInvites =
                            ApplicationHelper.instance.getGson().fromJson(response.toString(), InvitesResponse.class);
                    listener.onResponse(leaguesInvites);
                } catch (Exception e) {
                    Log.d("LeaguesService", "Problema ao carregar convites");
                    errorListener.onErrorResponse(new VolleyError("Problema ao carregar convites", e));
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * Fetches pontos corridos invites as a JSON array and delivers them as a mutable ArrayList. A
     * parse failure is reported to errorListener.
     */
    private void getPontosCorridosInvites(final Response.Listener<List<CompetitionInvite>> listener, final Response.ErrorListener errorListener) {

        DefaultJsonArrayRequest request = new DefaultJsonArrayRequest("https://api.cartola.globo.com/auth/competicoes/convites", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    final CompetitionInvite[] leaguesInvites =
                            ApplicationHelper.instance.getGson().fromJson(response.toString(), CompetitionInvite[].class);
                    listener.onResponse(new ArrayList<CompetitionInvite>(Arrays.asList(leaguesInvites)));
                } catch (Exception e) {
                    Log.d("LeaguesService", "Problema ao carregar convites");
                    errorListener.onErrorResponse(new VolleyError("Problema ao carregar convites", e));
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * Fetches finished mata-mata competitions as an array of League, which
     * fillResponseWithMataMataFinished merges into the regular league list.
     */
    private void getFinishedMataMataLeagues(final Response.Listener<List<League>> listener, final Response.ErrorListener errorListener) {
        DefaultJsonArrayRequest request = new DefaultJsonArrayRequest("https://api.cartola.globo.com/auth/competicoes/mata-mata/finalizados",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            final League[] leagues =
                                    ApplicationHelper.instance.getGson().fromJson(response.toString(), League[].class);
                            listener.onResponse(new ArrayList<League>(Arrays.asList(leagues)));
                        } catch (Exception e) {
                            Log.d("LeaguesService", "Problema ao carregar convites");
                            errorListener.onErrorResponse(new VolleyError("Problema ao carregar convites", e));
                        }
                    }
                }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * Delegates to LeagueDetailsTask. A new task is built and executed on every call, and results
     * and errors come back through the listeners handed to it.
     */
    public void downloadLeagueDetails(final League league,
                                      final Response.Listener<List<LeagueTeam>> listener,
                                      final Response.ErrorListener errorListener) {
        LeagueDetailsTask task = new LeagueDetailsTask(league, listener, errorListener);
        task.execute();
    }

    /**
     * Fetches the competition by slug and merges the fetched fields into the passed league object
     * inside a Realm transaction, then upserts it. The listener gets null as a completion signal.
     * Parse or transaction exceptions are logged and sent to errorListener.
     */
    public void downloadPontosCorridosDetails(final PontosCorridosLeague league,
                                              final Response.Listener<Void> listener,
                                              final Response.ErrorListener errorListener) {

        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest("https://api.cartola.globo.com/auth/competicoes/pontoscorridos/slug/" + league.getSlug(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    final PontosCorridosLeague fetchedPontosCorridos = ApplicationHelper.instance.getGson().fromJson(response.toString(), PontosCorridosLeague.class);

                    // executeTransaction runs synchronously and commits before it returns, so the
                    // data is in Realm by the time the listener runs below.
                    RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // A league that has not been detailed yet may have no participant map,
                            // so an empty one is created before putAll.
                            if (league.getParticipantes() == null) {
                                league.setParticipantes(new RealmDictionary<>());
                            }
                            league.prepareConfrontosToBeSaved(fetchedPontosCorridos.getServerConfrontos());
                            // putAll overwrites entries with matching keys and keeps existing
                            // entries that the server response does not contain.
                            league.getParticipantes().putAll(fetchedPontosCorridos.getParticipantes());
                            league.setQuantidade_participantes(fetchedPontosCorridos.getQuantidade_participantes());
                            league.setData_inicio(fetchedPontosCorridos.getData_inicio());
                            league.setData_fim(fetchedPontosCorridos.getData_fim());
                            league.setFinalizada(fetchedPontosCorridos.getFinalizada());
                            league.setSorteada(fetchedPontosCorridos.getSorteada());
                            league.setUrl_taca_png(fetchedPontosCorridos.getUrl_taca_png());
                            league.setNome(fetchedPontosCorridos.getNome());
                            league.setDescricao(fetchedPontosCorridos.getDescricao());
                            // Inserts the league, or updates the stored object with the same
                            // primary key, so repeated detail loads do not duplicate it.
                            realm.copyToRealmOrUpdate(league);
                        }
                    });
                    listener.onResponse(null);
                } catch (Exception e) {
                    Log.d("LeaguesService", "Problema ao carregar detalhes da liga pontos corridos");
                    errorListener.onErrorResponse(new VolleyError("Problema ao carregar detalhes da liga pontos corridos", e));
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * Blocks the calling thread for up to 30 seconds while waiting for one page of teams. For
     * example, slug "abc" and page 2 request ".../liga/abc?page=2&orderBy=" followed by the
     * remotely configured ordering. A timeout throws TimeoutException, and Gson parse errors
     * propagate unchecked.
     */
    public LeagueTeamsResponse synchronoulyDownloadLeaguePage(String slug, int page) throws InterruptedException, ExecutionException, TimeoutException {
        String url = "https://api.cartola.globo.com/auth/liga/" + slug + "?page=" + page + "&orderBy=" + RemoteConfigHelper.getLeagueTeamsOrderBy();

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        // The future acts as both success and error listener, so a Volley error surfaces from get
        // as an ExecutionException.
        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest(url, null, future, future);
        ApplicationHelper.instance.getRequestQueue().add(request);

        JSONObject response = future.get(30, TimeUnit.SECONDS);
        return ApplicationHelper.instance.getGson().fromJson(response.toString(), LeagueTeamsResponse.class);
    }

    /**
     * Builds the URL from the invite type's CRUD base plus the invite id and sends a DELETE. The
     * JSON reply is parsed into LeagueReplyResponse.
     */
    public void rejectLeagueInvite(final Invite invite, final Response.Listener<LeagueReplyResponse> listener, final Response.ErrorListener errorListener) {
        final String url = invite.getType().getCrudUrl() + invite.getId();
        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest(Request.Method.DELETE, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            final LeagueReplyResponse replyResponse = ApplicationHelper.instance.getGson().fromJson(response.toString(), LeagueReplyResponse.class);
                            listener.onResponse(replyResponse);
                        } catch (Exception e) {
                            Log.d("LeaguesService", "Problema ao rejeitar convite");
                            errorListener.onErrorResponse(new VolleyError("Problema ao rejeitar o convite", e));
                        }
                    }
                }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * Accepts an invite at the same URL that rejectLeagueInvite uses; only the HTTP method
     * differs.
     */
    public void acceptLeagueInvite(final Invite invite, final Response.Listener<LeagueReplyResponse> listener, final Response.ErrorListener errorListener) {
        final String url = invite.getType().getCrudUrl() + invite.getId();
        // Pontos corridos invites are accepted with PUT; every other type uses POST.
        int method = invite.getType() == CompetionInviteType.PontosCorridos ? Request.Method.PUT : Request.Method.POST;
        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest(method, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            final LeagueReplyResponse replyResponse = ApplicationHelper.instance.getGson().fromJson(response.toString(), LeagueReplyResponse.class);
                            listener.onResponse(replyResponse);
                        } catch (Exception e) {
                            Log.d("LeaguesService", "Problema ao carregar rejeitar convite");
                            errorListener.onErrorResponse(new VolleyError("Problema ao aceitar o convite", e));
                        }
                    }
                }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * Sends a DELETE to the URL UrlManager builds for the league id and parses the reply into
     * LeaveLeagueResponse. Parse failures are wrapped and sent to errorListener.
     */
    public void leaveLeague(String leagueId, final Response.Listener<LeaveLeagueResponse> listener, final Response.ErrorListener errorListener) {
        final String url = UrlManager.getLeaveLeagueUrl(leagueId);
        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest(Request.Method.DELETE, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            final LeaveLeagueResponse leaveLeagueResponse = ApplicationHelper.instance.getGson().fromJson(response.toString(), LeaveLeagueResponse.class);
                            listener.onResponse(leaveLeagueResponse);
                        } catch (Exception e) {
                            Log.d("LeaguesService", "Problema ao sair da liga");
                            errorListener.onErrorResponse(new VolleyError("Problema ao sair da liga", e));
                        }
                    }
                }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }
}
