/*
 * Shows the stored groups in a RecyclerView, sorted by name with the "Meus Favoritos" group first,
 * and passes row taps and delete taps to a listener. updateGroups loads and orders the list from
 * GroupsDataManager and first runs from the constructor. toggleEdition flips a flag that decides,
 * on the next rebind, whether delete buttons appear. A long press on a row opens a context menu
 * whose item saves a home screen shortcut for that group.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.GroupViewHolder;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.Shortcut;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.ShortcutsDataManager;

import java.text.Collator;
import java.util.Collections;
import java.util.List;

public class GroupsAdapter extends RecyclerView.Adapter<GroupViewHolder> {

  private List<Group> mGroups;
  private LayoutInflater mInflator;
  private Context mContext;
  private final GroupsAdapterListener mListener;
  /**
   * When true, non-favorite rows show their delete button; it is read at bind time, so each change
   * needs a full rebind.
   */
  private boolean editing = false;

  public interface GroupsAdapterListener {
    void didSelectGroup(Group group);
    void didClickRemoveButton(Group group);
  }

  public GroupsAdapter(Context context, GroupsAdapterListener listener) {
    mInflator = LayoutInflater.from(context);
    mListener = listener;
    mContext = context;

    updateGroups();
  }

  public void toggleEdition() {
    editing = !editing;
    notifyDataSetChanged();
  }

  public void updateGroups() {
    List<Group> groups = GroupsDataManager.instance.getAllGroups();

    Collator collator = Collator.getInstance();
    // PRIMARY strength ignores case and accents, so "Água" and "agua" compare as equal rather than
    // by character code.
    collator.setStrength(Collator.PRIMARY);
    Collections.sort(groups, (Group g1, Group g2) -> {
      return collator.compare(g1.getName(), g2.getName());
    });

    // The favorites group always goes first
    if (groups != null) {
      int indexToMove = -1;
      // The scan does not stop at the first match, so if several groups share the favorites name,
      // the last one is moved.
      for (int i = 0; i < groups.size(); i++) {
        Group group = groups.get(i);
        if (group.getName().equals("Meus Favoritos")) {
          indexToMove = i;
        }
      }

      if (indexToMove != -1) {
        // remove returns the group, which is reinserted at index 0; the other groups keep their
        // alphabetical order.
        groups.add(0, groups.remove(indexToMove));
      }
    }

    mGroups = groups;
    notifyDataSetChanged();
  }

  @Override
  public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mInflator.inflate(R.layout.item_teams_group, parent, false);
    return new GroupViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final GroupViewHolder holder, int position) {
    final Group group = mGroups.get(position);

    if (group != null && group.isValid()) {
      Boolean isFavorite = GroupsDataManager.instance.isFavoriteGroup(group);

      holder.ivGroup.setImageResource(isFavorite ? R.drawable.ic_star_white : R.drawable.ic_generic_group_white);
      holder.tvName.setVisibility(View.VISIBLE);
      holder.tvName.setText(group.getName());

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mListener != null) {
            mListener.didSelectGroup(group);
          }
        }
      });

      // The favorites group never gets a delete button, even in editing mode.
      Boolean shouldShowDeleteButton = editing && !isFavorite;
      holder.btnDelete.setVisibility(shouldShowDeleteButton ? View.VISIBLE : View.GONE);

      holder.itemView.setOnLongClickListener(view -> {
        // The menu listener is attached during the long press; returning false from onLongClick
        // lets the view continue its default long-click handling, which opens this context menu.
        holder.itemView.setOnCreateContextMenuListener((menu, menuView, contextMenuInfo) ->
          menu.add("Criar atalho na tela de In\u00edcio").setOnMenuItemClickListener(item -> {
            ShortcutsDataManager.INSTANCE.save(Shortcut.from(group));
            DialogsHelper.showShortToast(this.mContext, menuView, mContext.getString(R.string.shorcut_created));
            return false;
          })
        );
        return false;
      });
    }

    // Set for every row, valid or not, so a recycled holder does not keep a previous group's
    // delete action.
    holder.btnDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) {
          mListener.didClickRemoveButton(group);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return (mGroups != null)? mGroups.size() : 0;
  }

}
