/*
 * Binds a flat list of matches from a MatchesResponse to a RecyclerView, one row per match.
 * setMatchesResponse stores the response with its round number and refreshes the list. Each bind
 * then compares that round to the market's current round. It fills the row either as a
 * current-round match, which also receives the listener, or as another round's match. The list
 * stays empty until a response with matches is set.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.MatchViewHolder;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.MatchesResponse;
import br.com.sollavo.parciais.services.MarketStatusService;

public class MatchesAdapter extends RecyclerView.Adapter<MatchViewHolder> {

    private LayoutInflater mInflator;
    private MatchesResponse mMatchesResponse;
    private Context mContext;
    private int mRound = 0;
    private MatchViewHolder.Listener mListener;

    public MatchesAdapter(Context ctx, MatchViewHolder.Listener listener) {
        mInflator = LayoutInflater.from(ctx);
        mContext = ctx;
        mListener = listener;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.item_match_v2, parent, false);

        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        // Null entries are skipped without filling the recycled holder.
        Match match = mMatchesResponse.getMatches().get(position);

        if (match == null) {
            return;
        }

        // Checked on every bind, so rows follow the market's current round even without a new
        // response. Only current-round rows get the listener.
        if (isCurrentRound()) {
            fillCurrentRoundMatch(holder, match);
        } else {
            fillOtherRoundMatch(holder, match);
        }
    }

    private void fillOtherRoundMatch(MatchViewHolder holder, Match match) {
        holder.fillOtherRoundMatch(mContext, match);
    }

    private void fillCurrentRoundMatch(MatchViewHolder holder, Match match) {
        holder.fillCurrentRoundMatch(mContext, match, mListener);
    }

    @Override
    public int getItemCount() {
        // Zero when no response or no match list is set, so binding never starts before
        // setMatchesResponse.
        return mMatchesResponse != null && mMatchesResponse.getMatches() != null ? mMatchesResponse.getMatches().size() : 0;
    }

    public void setMatchesResponse(MatchesResponse matchesResponse, int round) {
        mMatchesResponse = matchesResponse;
        mRound = round;

        notifyDataSetChanged();
    }

    private boolean isCurrentRound() {
        int currentRound = MarketStatusService.instance.getCurrentRound();
        return mRound == currentRound;
    }
}
