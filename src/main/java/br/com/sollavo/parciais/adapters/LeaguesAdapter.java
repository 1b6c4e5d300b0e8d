/*
 * Groups a user's leagues and pending league invitations into titled sections for a sectioned
 * RecyclerView list. setLeagues stores the invitations and sorts the leagues into up to five
 * groups. The header, count and bind callbacks then map each section index onto either the
 * invitation list or one of those groups. When there are invitations they take section 0 and every
 * league section moves up by one, so hasInvitations() is checked in each lookup. Rows are
 * LeagueViewModel wrappers, which give plain leagues and pontos corridos leagues one interface.
 * Taps, invitation replies and refresh requests go out through LeaguesAdapterListener.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.LeagueViewHolder;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.CompetionInviteType;
import br.com.sollavo.parciais.models.Invite;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueReplyResponse;
import br.com.sollavo.parciais.models.PontosCorridosLeague;
import br.com.sollavo.parciais.models.Shortcut;
import br.com.sollavo.parciais.providers.ShortcutsDataManager;
import br.com.sollavo.parciais.services.LeaguesService;
import br.com.sollavo.parciais.services.MarketStatusService;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Headers and items share LeagueViewHolder, and each bind fills only the views that belong to its
 * row kind.
 */
public class LeaguesAdapter extends SectionedRecyclerViewAdapter<LeagueViewHolder> {

    /**
     * onCreateViewHolder inflates the header layout only for this value, and any other view type
     * gets the league item layout.
     */
    static final int CUSTOM_VIEW_TYPE_HEADER = 2;
    static final int CUSTOM_VIEW_TYPE_ITEM = 1;

    private final Context mContext;
    private final LayoutInflater mInflator;
    private final LeaguesAdapterListener mListener;

    /**
     * Section titles in display order; each title is also the key into mLeagues. Both stay null
     * until setLeagues runs.
     */
    private List<String> mSections;
    private Map<String, List<LeagueViewModel>> mLeagues;
    private List<Invite> mInvites;


    public LeaguesAdapter(Context context, LeaguesAdapterListener listener) {
        mInflator = LayoutInflater.from(context);
        mListener = listener;
        mContext = context;
    }

    /**
     * Only rebuilds the adapter's data. The caller still has to notify the adapter afterwards for
     * the list to redraw.
     */
    public void setLeagues(List<League> leagues, List<Invite> invites, List<PontosCorridosLeague> pointsLeagues) {
        mInvites = invites;
        fillData(leagues, pointsLeagues);
    }

    /**
     * Sorts each League by two tests: mata mata leagues split on finished or not, and the rest
     * split on private or public. Every pontos corridos league lands in one group of its own.
     */
    private void fillData(List<League> leagues, List<PontosCorridosLeague> pontosCorridosLeagues) {
        List<LeagueViewModel> regularPrivateLeagues = new ArrayList<>();
        List<LeagueViewModel> pontosCorridosLeaguesmodels = new ArrayList<>();
        List<LeagueViewModel> unfinishedMataMataLeagues = new ArrayList<>();
        List<LeagueViewModel> finishedMataMataLeagues = new ArrayList<>();
        List<LeagueViewModel> regularPublicLeagues = new ArrayList<>();

        // A null list is treated as empty, so no league section is produced.
        if (leagues != null) {
            for (League league : leagues) {
                if (league.isMataMata()) {
                    if (league.isFinished()) {
                        finishedMataMataLeagues.add(new LeagueViewModel(league));
                    } else {
                        unfinishedMataMataLeagues.add(new LeagueViewModel(league));
                    }
                } else {

                    if (league.isPrivate()) {
                        regularPrivateLeagues.add(new LeagueViewModel(league));
                    } else {
                        regularPublicLeagues.add(new LeagueViewModel(league));
                    }
                }
            }
        }

        if (pontosCorridosLeagues != null) {
            for (PontosCorridosLeague league : pontosCorridosLeagues) {
                pontosCorridosLeaguesmodels.add(new LeagueViewModel(league));
            }
        }


        // Rebuilt from scratch on each call. The order of the blocks below fixes the on-screen
        // order: private, pontos corridos, running mata mata, public, finished mata mata. A group
        // with no entries gets no section, so section indices shift with the data.
        mSections = new ArrayList<>();
        mLeagues = new HashMap<>();

        if (regularPrivateLeagues.size() > 0) {
            String key = "Ligas privadas";
            mSections.add(key);
            mLeagues.put(key, regularPrivateLeagues);
        }

        if (pontosCorridosLeaguesmodels.size() > 0) {
            String key = "Ligas de pontos corridos";
            mSections.add(key);
            mLeagues.put(key, pontosCorridosLeaguesmodels);
        }

        if (unfinishedMataMataLeagues.size() > 0) {
            String key = "Ligas mata mata";
            mSections.add(key);
            mLeagues.put(key, unfinishedMataMataLeagues);
        }

        if (regularPublicLeagues.size() > 0) {
            String key = "Ligas públicas";
            mSections.add(key);
            mLeagues.put(key, regularPublicLeagues);
        }

        if (finishedMataMataLeagues.size() > 0) {
            String key = "Ligas mata mata finalizadas";
            mSections.add(key);
            mLeagues.put(key, finishedMataMataLeagues);
        }
    }

    @Override
    public LeagueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate((viewType == CUSTOM_VIEW_TYPE_HEADER) ?
                R.layout.item_section_header : R.layout.item_league, parent, false);

        return new LeagueViewHolder(view);
    }

    @Override
    public int getSectionCount() {
        // For example, with 2 invitations and only private and public leagues, the count is 1 + 2
        // = 3.
        int invitesSection = hasInvitations() ? 1 : 0;
        int otherSections = (mSections != null) ? mSections.size() : 0;
        return invitesSection + otherSections;
    }

    private boolean hasInvitations() {
        return mInvites != null && mInvites.size() > 0;
    }

    @Override
    public int getItemCount(int section) {
        // Section 0 is the invitations section only when invitations exist; otherwise it is the
        // first league group.
        if (hasInvitations() && section == 0) {
            return mInvites.size();
        }

        List<LeagueViewModel> leagues = leaguesOfSection(section);
        return (leagues != null) ? leagues.size() : 0;
    }

    @Override
    public void onBindHeaderViewHolder(LeagueViewHolder holder, final int section) {
        // Removes the invitations section from the index, e.g. section 2 with invitations reads
        // mSections.get(1).
        int realSection = hasInvitations() ? section - 1 : section;

        if (hasInvitations() && section == 0) {
            holder.tvSectionTitle.setText("Convites");
        } else {
            holder.tvSectionTitle.setText(mSections.get(realSection));
        }
    }

    @Override
    public void onBindViewHolder(LeagueViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // Views are recycled, so the button row, right container, variation text and long-click
        // handler are cleared before each bind. Otherwise a league row could show accept/reject
        // buttons left over from an invitation row.
        holder.llButtons.setVisibility(View.GONE);
        holder.rightContainer.setVisibility(View.GONE);
        holder.tvVariation.setText("");
        holder.itemView.setOnLongClickListener(null);

        if (hasInvitations() && section == 0) {
            holder.llButtons.setVisibility(View.VISIBLE);

            Invite invite = mInvites.get(relativePosition);

            if (invite != null && invite.isValid()) {
                String competition = invite.getCompetitionName();

                // Both checks are independent, so both suffixes can be appended to the same name.
                if (invite.isMataMata()) {
                    competition += "(Mata mata)";
                }

                if (invite.getType() == CompetionInviteType.PontosCorridos) {
                    competition += "(Pontos Corridos)";
                }

                int leaderImage = invite.getNoLeader() ? R.drawable.ic_sem_capitao : R.drawable.ic_capitao;
                holder.ivLeaderIndicator.setImageResource(leaderImage);


                holder.tvName.setText(competition);
                holder.tvPosition.setText(String.format("%s te convidou", invite.getRequesterName()));
                holder.tvPosition.setMaxLines(2);

                String emblemUrl = invite.getEmblemUrl();
                int emptyImageResId = R.drawable.empty_league;
                ViewCommons.loadImage(mContext, holder.ivEmblem, emblemUrl, emptyImageResId);

                // Drops any click handler left from a league row, so tapping an invitation row
                // does not open a league.
                holder.itemView.setOnClickListener(null);

                holder.buttonAccept.setOnClickListener(v -> {

                    AnalyticsHelper.sendEvent("DID_CLICK_ACCEPT_LEAGUE");

                    // Both the success path and the error path ask the listener to refresh, so the
                    // invitation list is reloaded whatever the outcome.
                    LeaguesService.instance.acceptLeagueInvite(invite, response -> {
                        DialogsHelper.showAlertDialog(mContext, response.getMessage(), null);
                        mListener.shouldRefreshLeagues();

                    }, error -> {
                        String message = "Um erro inesperado aconteceu";

                        // Tries to show the server's own message from the error body. Any
                        // exception, such as a missing network response or a body that is not
                        // valid JSON, leaves the generic message in place.
                        try {
                            String json = new String(error.networkResponse.data);
                            LeagueReplyResponse reply = ApplicationHelper.instance.getGson().fromJson(json, LeagueReplyResponse.class);
                            message = reply.getMessage();

                        } catch (Exception exception) {
                        }

                        DialogsHelper.showAlertDialog(mContext, "Erro", message);
                        mListener.shouldRefreshLeagues();
                    });
                });

                holder.buttonReject.setOnClickListener(v -> {

                    AnalyticsHelper.sendEvent("DID_CLICK_REJECT_LEAGUE");

                    LeaguesService.instance.rejectLeagueInvite(invite, response -> {
                        DialogsHelper.showAlertDialog(mContext, response.getMessage(), null);
                        mListener.shouldRefreshLeagues();
                    }, error -> {
                        String message = "Um erro inesperado aconteceu";

                        try {
                            String json = new String(error.networkResponse.data);
                            LeagueReplyResponse reply = ApplicationHelper.instance.getGson().fromJson(json, LeagueReplyResponse.class);
                            message = reply.getMessage();
                        } catch (Exception ignored) {
                        }

                        DialogsHelper.showAlertDialog(mContext, "Erro", message);
                        mListener.shouldRefreshLeagues();
                    });
                });

            }
        }

        // For the invitations section this returns null, so an invitation row never falls into the
        // league branch below.
        List<LeagueViewModel> leagues = leaguesOfSection(section);

        if (leagues != null) {
            holder.rightContainer.setVisibility(View.VISIBLE);

            LeagueViewModel model = leagues.get(relativePosition);

            // An invalid model keeps only the reset state set at the top of this method.
            if (model != null && model.isValid()) {
                holder.tvName.setText(model.getName());
                holder.tvTeamsCount.setText(model.getRightText());
                holder.tvPosition.setText(model.getDescription());
                holder.tvPosition.setMaxLines(1);

                String emblemUrl = model.getUrl();
                int emptyImageResId = R.drawable.empty_league;
                ViewCommons.loadImage(mContext, holder.ivEmblem, emblemUrl, emptyImageResId);

                int leaderImage = model.isSem_capitao() ? R.drawable.ic_sem_capitao : R.drawable.ic_capitao;
                holder.ivLeaderIndicator.setImageResource(leaderImage);

                holder.itemView.setOnClickListener(v -> {
                    mListener.didSelectLeague(model);
                });

                fillStatus(model, holder);

                // On long press, registers a context-menu listener with a single item that creates
                // a home-screen shortcut for this model.
                holder.itemView.setOnLongClickListener(view -> {
                    holder.itemView.setOnCreateContextMenuListener((menu, menuView, menuInfo) -> {
                        MenuItem menuItem = menu.add("Criar atalho na tela de Início");
                        menuItem.setOnMenuItemClickListener(clickedItem -> {
                            model.createShortcut(menuView);
                            return false;
                        });
                    });
                    // Returning false leaves the long click unhandled, so the view goes on to open
                    // the context menu registered above.
                    return false;
                });
            }
        }
    }

    /**
     * Shows a status badge only for mata mata leagues of League type. Pontos corridos and regular
     * leagues hide it. The order of checks is not started, then finished, then running.
     */
    private void fillStatus(LeagueViewModel model, LeagueViewHolder holder) {
        if (model.type != ItemType.league) {
            holder.tvLeagueStatus.setVisibility(View.GONE);
            return;
        }

        League league = model.league;

        if (!league.isMataMata()) {
            holder.tvLeagueStatus.setVisibility(View.GONE);
            return;
        }

        holder.tvLeagueStatus.setVisibility(View.VISIBLE);
        if (!league.hasStarted()) {
            holder.tvLeagueStatus.setText("à sortear");
            holder.tvLeagueStatus.setBackgroundResource(R.drawable.bg_league_raffle_status);

        } else if (league.isFinished()) {
            holder.tvLeagueStatus.setText("encerrado");
            holder.tvLeagueStatus.setBackgroundResource(R.drawable.bg_league_finished_status);

        } else {
            // For a running league the badge shows rounds played out of the total. For example,
            // start 5, end 12 and current round 8 give "3/8 rodadas", since 8 - 5 = 3 and (12 - 5)
            // + 1 = 8.
            int startRound = league.getStartRound();
            int endRound = league.getEndRound();
            int currentRound = MarketStatusService.instance.getCurrentRound();

            holder.tvLeagueStatus.setText(String.format("%d/%d rodadas", currentRound - startRound, ((endRound - startRound) + 1)));
            holder.tvLeagueStatus.setBackgroundResource(R.drawable.bg_league_running_status);
        }
    }

    /**
     * Returns the league group for a section index, or null when the index is the invitations
     * section or no data has been set.
     */
    private List<LeagueViewModel> leaguesOfSection(int section) {

        // The invitations section, when present, comes first and shifts the league sections by one
        int realSection = hasInvitations() ? section - 1 : section;

        if (hasInvitations() && section == 0) {
            return null;
        }

        if (mSections != null && mLeagues != null) {
            String key = mSections.get(realSection);
            return mLeagues.get(key);
        }

        return null;
    }

    @Override
    public int getHeaderViewType(int section) {
        // Every header uses the header view type, which onCreateViewHolder uses to pick the
        // section-header layout.
        return CUSTOM_VIEW_TYPE_HEADER;
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return CUSTOM_VIEW_TYPE_ITEM;
    }


    public interface LeaguesAdapterListener {
        void didSelectLeague(LeagueViewModel model);

        void shouldRefreshLeagues();
    }

    public enum ItemType {
        league,
        pontosCorridos
    }

    /**
     * Gives one interface over League and PontosCorridosLeague; type says which of the two fields
     * is set. It is a non-static inner class so createShortcut can use the adapter's mContext.
     */
    public class LeagueViewModel {
        public ItemType type;
        public League league;
        public PontosCorridosLeague pontosCorridos;

        LeagueViewModel(League model) {
            this.type = ItemType.league;
            this.league = model;
        }

        LeagueViewModel(PontosCorridosLeague model) {
            this.type = ItemType.pontosCorridos;
            this.pontosCorridos = model;
        }

        /**
         * A model whose wrapped object is null, or not valid, or whose type matches neither
         * branch, is invalid and is not filled in by onBindViewHolder.
         */
        public boolean isValid() {
            if (type == ItemType.league) {
                return league != null && league.isValid();
            } else if (type == ItemType.pontosCorridos) {
                return pontosCorridos != null && pontosCorridos.isValid();
            }

            return false;
        }

        public String getName() {
            if (type == ItemType.league) {
                return league.getName();
            } else if (type == ItemType.pontosCorridos) {
                return pontosCorridos.getNome();
            } else {
                return null;
            }
        }

        /**
         * A League shows its total teams, e.g. "12\ntimes". A pontos corridos league shows
         * participants over teams, e.g. "7/10\ntimes".
         */
        public String getRightText() {
            if (type == ItemType.league) {
                return league.getTotalTeams() + "\ntimes";
            } else if (type == ItemType.pontosCorridos) {
                return pontosCorridos.getQuantidade_participantes() + "/" +
                    pontosCorridos.getQuantidade_times() + "\ntimes";
            } else {
                return "";
            }
        }

        public String getDescription() {
            if (type == ItemType.league) {
                return league.getDescription();
            } else if (type == ItemType.pontosCorridos) {
                return pontosCorridos.getDescricao();
            } else {
                return null;
            }
        }

        /**
         * Mata mata leagues show their trophy image instead of the emblem. Pontos corridos leagues
         * always use their trophy PNG.
         */
        public String getUrl() {
            if (type == ItemType.league) {
                return league.isMataMata() ? league.getTrophyUrl() : league.getEmblemUrl();
            } else if (type == ItemType.pontosCorridos) {
                return pontosCorridos.getUrl_taca_png();
            } else {
                return null;
            }
        }

        /**
         * Only League carries this flag, so a pontos corridos league always shows the with-captain
         * icon.
         */
        public boolean isSem_capitao() {
            if (type == ItemType.league) {
                return league.isSem_capitao();
            } else {
                return false;
            }
        }

        /**
         * Saves a shortcut built from whichever model is set and shows a confirmation toast. If
         * neither type matched, nothing is saved and no toast appears.
         */
        public void createShortcut(View view) {
            Shortcut shortcut = null;

            if (type == ItemType.league) {
                shortcut = Shortcut.from(league);
            } else if (type == ItemType.pontosCorridos) {
                shortcut = Shortcut.from(pontosCorridos);
            }

            if (shortcut != null) {
                ShortcutsDataManager.INSTANCE.save(shortcut);
                DialogsHelper.showShortToast(mContext, view, mContext.getString(R.string.shorcut_created));
            }
        }
    }
}
