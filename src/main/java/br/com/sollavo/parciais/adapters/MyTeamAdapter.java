/*
 * Shows the logged-in user's squad in a sectioned list with a starters section (titulares, 0) and
 * a reserves section (reservas, 1). Both are read from the user's sorted players and sorted
 * reserves on every count and bind. When the field is visible it reports zero sections and draws
 * nothing. Header rows carry a share button for starters and a help button for reserves, both
 * forwarded to the Listener. Tapping a player row toggles its expanded state, which is remembered
 * by absolute adapter position and redraws the whole list.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.MarketPlayerViewHolder;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.providers.UsersManager;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Use {@link MyTeamOnFieldAdapter} for UI with field visible.
 */
public class MyTeamAdapter extends SectionedRecyclerViewAdapter<MarketPlayerViewHolder> {

    /**
     * View types returned by getHeaderViewType and getItemViewType, checked in onCreateViewHolder
     * to pick the layout.
     */
    static final int CUSTOM_VIEW_TYPE_HEADER = 2;
    static final int CUSTOM_VIEW_TYPE_ITEM = 1;

    private LayoutInflater mInflator;

    private Context mContext;

    private boolean mFieldVisible;

    /**
     * Expanded rows stored as decimal strings of absolute positions, e.g. "5". The state follows
     * positions, not players, so it stays at the same position if the squad order changes.
     */
    private final List<String> mExpandedRows = new ArrayList<>();
    private final Listener mListener;

    /**
     * Raw values equal the section indexes the sectioned adapter passes in.
     */
    enum MyTeamSection {
        titulares(0),
        reservas(1);

        private final int rawValue;

        MyTeamSection(int value) {
            rawValue = value;
        }

        public int getRawValue() {
            return rawValue;
        }
    }

    public interface Listener {
        void shouldShowBancoDeReservasHelp();

        void shouldShowShareDialog();
    }

    public MyTeamAdapter(Context ctx, Listener listener) {
        mInflator = LayoutInflater.from(ctx);
        mContext = ctx;
        mListener = listener;
    }

    /**
     * When field is visible, this adapter shouldn't be used. Use {@link MyTeamOnFieldAdapter} instead.
     * @param fieldVisible Whether if the field is visible or not.
     */
    public void setFieldVisible(boolean fieldVisible) {
        // Does not refresh the list; callers must notify for the new section count to show.
        mFieldVisible = fieldVisible;
    }

    @Override
    public MarketPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        if (viewType == CUSTOM_VIEW_TYPE_HEADER) {
            view = mInflator.inflate(R.layout.item_my_team_section_header, parent, false);
        } else {
            view = mInflator.inflate(R.layout.item_market_player_v2, parent, false);
        }

        return new MarketPlayerViewHolder(mContext, view);
    }

    /**
     * Flips expansion for one absolute position. Every change redraws the whole list.
     */
    private void toogleVisibility(int position) {
        if (isExpanded(position)) {
            collapse(position);
        } else {
            expand(position);
        }
    }

    private void expand(int position) {
        final String positionFlag = "" + position;
        // This guard keeps each position in the list at most once.
        if (!isExpanded(position)) {
            mExpandedRows.add(positionFlag);

            notifyDataSetChanged();
        }
    }

    private void collapse(int position) {
        final String positionFlag = "" + position;
        // Removing a position that is not expanded leaves the list unchanged but still refreshes.
        mExpandedRows.remove(positionFlag);
        notifyDataSetChanged();
    }

    private boolean isExpanded(int position) {
        final String positionFlag = "" + position;
        return mExpandedRows.contains(positionFlag);
    }

    @Override
    public int getSectionCount() {
        // Zero sections hides the whole list while the field view is shown.
        return mFieldVisible ? 0 : 2;
    }

    @Override
    public int getItemCount(final int section) {
        // No logged user yields empty sections, so onBindViewHolder is never reached without one.
        if (!UsersManager.instance.hasLoggedUser()) {
            return 0;
        } else if (section == MyTeamSection.titulares.getRawValue()) {
            return UsersManager.instance.getLoggedUser().getSortedPlayers().size();
        } else if (section == MyTeamSection.reservas.getRawValue()) {
            return UsersManager.instance.getLoggedUser().getSortedReservas().size();
        }

        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(final MarketPlayerViewHolder holder, final int section) {
        if (section == MyTeamSection.titulares.getRawValue()) {
            holder.tvSectionTitle.setText("Titulares");
            holder.btnHelp.setVisibility(View.GONE);
            holder.btnShareTeam.setVisibility(View.VISIBLE);
            // The listener is null-checked at click time; with none set, taps do nothing.
            holder.btnShareTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.shouldShowShareDialog();
                    }
                }
            });
        } else if (section == MyTeamSection.reservas.getRawValue()) {
            holder.tvSectionTitle.setText("Reservas");
            holder.btnHelp.setVisibility(View.VISIBLE);
            holder.btnShareTeam.setVisibility(View.GONE);
            holder.btnHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.shouldShowBancoDeReservasHelp();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final MarketPlayerViewHolder holder, final int section, final int relativePosition, final int absolutePosition) {
        // relativePosition indexes within the section's own list. absolutePosition counts headers
        // too and keys the expanded state.
        boolean isReserva = section == MyTeamSection.reservas.getRawValue();
        Player player = null;
        if (section == MyTeamSection.titulares.getRawValue()) {
            player = UsersManager.instance.getLoggedUser().getSortedPlayers().get(relativePosition);
        } else if (isReserva) {
            player = UsersManager.instance.getLoggedUser().getSortedReservas().get(relativePosition);
        }

        // A section other than the two known ones leaves player null and the row unbound.
        if (player != null) {
            holder.fill(player, isExpanded(absolutePosition), isReserva);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toogleVisibility(absolutePosition);
                }
            });
        }
    }

    @Override
    public int getHeaderViewType(int section) {
        return CUSTOM_VIEW_TYPE_HEADER;
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return CUSTOM_VIEW_TYPE_ITEM;
    }

}
