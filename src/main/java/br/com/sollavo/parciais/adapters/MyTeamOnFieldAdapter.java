/*
 * Shows the logged-in user's sorted players as a flat RecyclerView list with no headers or
 * reserves, each row a market player holder. Tapping a row toggles its expanded state and redraws
 * the whole list. That state is kept as a string of the row position in mExpandedRows.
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
import br.com.sollavo.parciais.providers.UsersManager;

import java.util.ArrayList;
import java.util.List;

public class MyTeamOnFieldAdapter extends RecyclerView.Adapter<MarketPlayerViewHolder> {

    private LayoutInflater mInflator;
    private Context mContext;

    private List<String> mExpandedRows = new ArrayList<>();

    public MyTeamOnFieldAdapter(Context ctx) {
        mInflator = LayoutInflater.from(ctx);
        mContext = ctx;
    }

    @Override
    public MarketPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflator.inflate(R.layout.item_market_player_v2, parent, false);

        return new MarketPlayerViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(final MarketPlayerViewHolder holder, final int position) {
        // Assumes a logged user with a player list, which getItemCount guarantees by returning 0
        // otherwise.
        final Player player = UsersManager.instance.getLoggedUser().getSortedPlayers().get(position);
        // Uses the fill overload without a reserve flag, since only getSortedPlayers feeds this
        // list.
        holder.fill(player, isExpanded(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toogleVisibility(position);
            }
        });
    }

    private void toogleVisibility(int position) {
        if (isExpanded(position)) {
            collapse(position);
        } else {
            expand(position);
        }
    }

    @Override
    public int getItemCount() {
        // No user or a null player list gives an empty list instead of binding rows.
        if (UsersManager.instance.getLoggedUser() == null || UsersManager.instance.getLoggedUser().getSortedPlayers() == null) {
            return 0;
        }
        return UsersManager.instance.getLoggedUser().getSortedPlayers().size();
    }

    private void expand(int position) {
        final String positionFlag = "" + position;
        // Adds each position at most once. A repeated expand does nothing and skips the refresh.
        if (!isExpanded(position)) {
            mExpandedRows.add(positionFlag);

            notifyDataSetChanged();
        }
    }

    private void collapse(int position) {
        final String positionFlag = "" + position;
        // Removes the stored flag if present and refreshes regardless.
        mExpandedRows.remove(positionFlag);
        notifyDataSetChanged();
    }

    private boolean isExpanded(int position) {
        final String positionFlag = "" + position;
        return mExpandedRows != null && mExpandedRows.contains(positionFlag);
    }

}
