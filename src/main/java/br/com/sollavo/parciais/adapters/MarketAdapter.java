/*
 * Lists market players, one row each, and expands or collapses a row when it is tapped. setPlayers
 * replaces the list together with the sort type, which every bound holder gets through setFilter.
 * Expansion is tracked in mExpandedRows by position rather than by player. Because setPlayers
 * leaves that list as it is, an expanded position stays expanded when new players arrive. Each
 * toggle redraws the whole list.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.MarketPlayerViewHolder;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.SortTypes;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter<MarketPlayerViewHolder> {

    private final LayoutInflater mInflator;
    private final Context mContext;
    /**
     * Stores expanded row positions as decimal strings, e.g. "3".
     */
    private List<String> mExpandedRows = new ArrayList<>();
    private List<Player> players;
    private SortTypes sortType = SortTypes.byAverage;

    public MarketAdapter(Context context) {
        mInflator = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public MarketPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.item_market_player_v2, parent, false);
        return new MarketPlayerViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(MarketPlayerViewHolder holder, int position) {

        Player player = players.get(position);
        holder.fill(player, isExpanded(position));
        holder.setFilter(sortType, player);
        // The position is captured at bind time, which is enough here because each toggle calls
        // notifyDataSetChanged and rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toogleVisibility(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (players != null) ? players.size() : 0;
    }

    public void setPlayers(List<Player> players, SortTypes sortType) {
        this.players = players;
        this.sortType = sortType;
        notifyDataSetChanged();
    }

    private void toogleVisibility(int position) {
        if (isExpanded(position)) {
            collapse(position);
        } else {
            expand(position);
        }
    }

    private void expand(int position) {
        String id = "" + position;
        // The contains check keeps the same position from being added twice.
        if (!isExpanded(position)) {
            mExpandedRows.add(id);
            notifyDataSetChanged();
        }
    }

    private void collapse(int position) {
        String id = "" + position;
        // Removing a position that was not stored changes nothing but still triggers a full
        // redraw.
        mExpandedRows.remove(id);
        notifyDataSetChanged();
    }

    private boolean isExpanded(int position) {
        String id = "" + position;
        return (mExpandedRows != null && mExpandedRows.contains(id));
    }
}
