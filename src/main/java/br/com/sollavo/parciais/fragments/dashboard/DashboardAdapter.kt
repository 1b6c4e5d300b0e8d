/*
 * Feeds a RecyclerView with dashboard cards built from the view model's row list, choosing a view
 * binding and holder class by the runtime type of each row. getItemViewType returns the position
 * itself, so onCreateViewHolder can use the view type as an index into viewModel.rows, and
 * onBindViewHolder then reads the same index to fill the holder. Each listener from the
 * constructor goes either to a holder's constructor or to its bind call, depending on the row
 * type. Every call reads viewModel.rows live, so changes to that list must be followed by matching
 * adapter notifications.
 */
package br.com.sollavo.parciais.fragments.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.adapters.ClubNewsAdapter
import br.com.sollavo.parciais.adapters.viewHolders.MatchViewHolder
import br.com.sollavo.parciais.databinding.ItemDashboardAdBinding
import br.com.sollavo.parciais.databinding.ItemDashboardCatimbaBinding
import br.com.sollavo.parciais.databinding.ItemDashboardClubNewsBinding
import br.com.sollavo.parciais.databinding.ItemDashboardFeaturedPlayersBinding
import br.com.sollavo.parciais.databinding.ItemDashboardInvitesBinding
import br.com.sollavo.parciais.databinding.ItemDashboardNextGamesBinding
import br.com.sollavo.parciais.databinding.ItemDashboardParciaisBinding
import br.com.sollavo.parciais.databinding.ItemDashboardPendingsBinding
import br.com.sollavo.parciais.databinding.ItemDashboardShortcutsBinding
import br.com.sollavo.parciais.fragments.dashboard.holders.AdViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.CatimbaViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.ClubNewsViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.FeaturedPlayersViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.InvitesViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.NextGamesViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.ParciaisViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.PendingsViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.ShortcutsViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.AdRow
import br.com.sollavo.parciais.fragments.dashboard.rows.CatimbaRow
import br.com.sollavo.parciais.fragments.dashboard.rows.ClubNewsRow
import br.com.sollavo.parciais.fragments.dashboard.rows.FeaturedPlayersRow
import br.com.sollavo.parciais.fragments.dashboard.rows.InvitesRow
import br.com.sollavo.parciais.fragments.dashboard.rows.NextGamesRow
import br.com.sollavo.parciais.fragments.dashboard.rows.ParciaisRow
import br.com.sollavo.parciais.fragments.dashboard.rows.PendingsRow
import br.com.sollavo.parciais.fragments.dashboard.rows.ShortcutsRow

class DashboardAdapter(val context: Context,
                       val viewModel: DashboardViewModel,
                       val nextGamesViewHolderListener: NextGamesViewHolder.Listener,
                       val matchViewHolderListener: MatchViewHolder.Listener,
                       val featuredPlayersViewHolderListener: FeaturedPlayersViewHolder.Listener,
                       val pendingsViewHolderListener: PendingsViewHolder.Listener,
                       val parciaisViewHolderListener: ParciaisViewHolder.Listener,
                       val catimbaViewHolderListener: CatimbaViewHolder.Listener,
                       val shortcutsViewHolderListener: ShortcutsViewHolder.Listener,
                       val clubNewsAdapterListener: ClubNewsAdapter.Listener) : RecyclerView.Adapter<DashboardItemViewHolder>() {

    /**
     * Created once from the constructor context and reused for every binding inflated in
     * onCreateViewHolder.
     */
    val mInflator: LayoutInflater

    init {
        mInflator = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardItemViewHolder {
        // The view type equals the adapter position (see getItemViewType), so it indexes rows
        // directly; for example, view type 3 builds a holder for rows[3].
        val row = viewModel.rows[viewType]

        // Some holders take their listener here, while featured players, catimba and pendings
        // receive theirs later in onBindViewHolder, so the wiring must stay split the same way
        // across both methods.
        if (row is FeaturedPlayersRow) {
            val binding = ItemDashboardFeaturedPlayersBinding.inflate(mInflator, parent, false)

            return FeaturedPlayersViewHolder(binding, context)
        } else if (row is ClubNewsRow) {
            val binding = ItemDashboardClubNewsBinding.inflate(mInflator, parent, false)

            return ClubNewsViewHolder(binding, context, clubNewsAdapterListener)
        } else if (row is CatimbaRow) {
            val binding = ItemDashboardCatimbaBinding.inflate(mInflator, parent, false)

            return CatimbaViewHolder(binding)
        } else if (row is ShortcutsRow) {
            val binding = ItemDashboardShortcutsBinding.inflate(mInflator, parent, false)

            return ShortcutsViewHolder(binding, shortcutsViewHolderListener)
        } else if (row is InvitesRow) {
            val binding = ItemDashboardInvitesBinding.inflate(mInflator, parent, false)

            return InvitesViewHolder(binding)
        } else if (row is PendingsRow) {
            val binding = ItemDashboardPendingsBinding.inflate(mInflator, parent, false)

            return PendingsViewHolder(binding)
        } else if (row is AdRow) {
            val binding = ItemDashboardAdBinding.inflate(mInflator, parent, false)

            return AdViewHolder(binding, context)
        } else if (row is NextGamesRow) {
            val binding = ItemDashboardNextGamesBinding.inflate(mInflator, parent, false)

            // This holder gets nextGamesViewHolderListener at construction, and
            // matchViewHolderListener is passed separately at bind time.
            return NextGamesViewHolder(binding, nextGamesViewHolderListener)
        } else if (row is ParciaisRow) {
            val binding = ItemDashboardParciaisBinding.inflate(mInflator, parent, false)

            return ParciaisViewHolder(binding, context, parciaisViewHolderListener)
        }

        // A row of any type not listed above gets a bare empty View, and onBindViewHolder leaves
        // it untouched because none of its type checks match the base holder.
        return DashboardItemViewHolder(View(context))
    }

    override fun onBindViewHolder(holder: DashboardItemViewHolder, position: Int) {
        // Each branch below needs both the holder type and the row type to match, so a holder that
        // meets a row of a different type is skipped instead of being bound with the wrong data.
        val row = viewModel.rows[position]

        if (holder is FeaturedPlayersViewHolder && row is FeaturedPlayersRow) {
            // Featured players, catimba and pendings get their listener at bind time rather than
            // through their constructors.
            holder.bind(row, featuredPlayersViewHolderListener)
        }

        if (holder is ClubNewsViewHolder && row is ClubNewsRow) {
            holder.bind(row)
        }

        if (holder is InvitesViewHolder && row is InvitesRow) {
            holder.bind(row)
        }

        if (holder is AdViewHolder && row is AdRow) {
            holder.bind(row)
        }

        if (holder is CatimbaViewHolder && row is CatimbaRow) {
            holder.bind(row, catimbaViewHolderListener)
        }

        if (holder is PendingsViewHolder && row is PendingsRow) {
            holder.bind(row, pendingsViewHolderListener)
        }

        if (holder is NextGamesViewHolder && row is NextGamesRow) {
            holder.bind(row, matchViewHolderListener, context)
        }

        if (holder is ParciaisViewHolder && row is ParciaisRow) {
            holder.bind(row)
        }

        if (holder is ShortcutsViewHolder && row is ShortcutsRow) {
            holder.bind(row)
        }
    }

    override fun getItemCount(): Int {
        // Counted live from the view model, so the count always matches the list that
        // onCreateViewHolder and onBindViewHolder index.
        return viewModel.rows.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every position its own view type, so recycled holders are
        // never shared between positions, and onCreateViewHolder can treat the value as a row
        // index. For example, position 5 has view type 5.
        return position
    }
}
