/*
 * Shows an advice response as a sectioned list, with a header row for each section and one row for
 * each advice. Taps on a row are reported to the listener. The constructor decides which sections
 * exist, sponsored before normal, and adds a section only when its list is non-null and non-empty.
 * Later lookups map each section index back through that list to the matching list of the stored
 * response. Header and item rows share one view holder type but inflate different layouts.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.AdviceViewHolder;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Advice;
import br.com.sollavo.parciais.models.AdvicesResponse;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdvicesAdapter extends SectionedRecyclerViewAdapter<AdviceViewHolder> {

    private Context mContext;
    private LayoutInflater mInflator;

    private AdvicesAdapterListener mListener;

    /**
     * Section types in display order; index i here is section i of the list.
     */
    List<AdviceType> sections = null;
    AdvicesResponse mAdvicesResponse = null;

    enum AdviceType {
        sponsored,
        normal;

        /**
         * Header text for the section; with both constants handled, the final null return is not
         * reached.
         */
        public String getTitle() {
            switch (this) {
                case sponsored:
                    return "Patrocinados";
                case normal:
                    return "Dicas";
            }

            return null;
        }
    }

    public interface AdvicesAdapterListener {
        void onAdviceClicked(Advice advice);
    }

    public AdvicesAdapter(Context context, AdvicesResponse advices, AdvicesAdapterListener listener) {
        mContext = context;
        mListener = listener;
        mInflator = LayoutInflater.from(context);

        sections = new ArrayList<>();

        // A null response, or two empty lists, gives zero sections and an empty list. For example,
        // an empty sponsored list and four normal advices give sections [normal] with 4 rows.
        if (advices != null) {
            if (advices.getSponsoredAdvices() != null && advices.getSponsoredAdvices().size() > 0) {
                sections.add(AdviceType.sponsored);
            }

            if (advices.getAdvices() != null && advices.getAdvices().size() > 0) {
                sections.add(AdviceType.normal);
            }
        }

        mAdvicesResponse = advices;
    }

    @Override
    public AdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // The sectioned base adapter passes VIEW_TYPE_HEADER for section headers; every other view
        // type gets the advice row layout.
        if (viewType == VIEW_TYPE_HEADER) {
            v = mInflator.inflate(R.layout.item_section_header, parent, false);
        } else {
            v = mInflator.inflate(R.layout.item_advice, parent, false);
        }

        return new AdviceViewHolder(v);
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getItemCount(int section) {
        // A null list counts as 0 rows; sections added by the constructor hold at least one advice
        // at construction time.
        List<Advice> advices = advicesForType(sections.get(section));
        return advices != null ? advices.size() : 0;
    }

    /**
     * Returns the response list backing a section type, or null when no response was given.
     */
    private List<Advice> advicesForType(AdviceType type) {
        if (mAdvicesResponse != null) {
            switch (type) {
                case sponsored:
                    return mAdvicesResponse.getSponsoredAdvices();
                case normal:
                    return mAdvicesResponse.getAdvices();
            }
        }

        return null;
    }

    @Override
    public void onBindHeaderViewHolder(AdviceViewHolder holder, int section) {
        holder.tvSectionTitle.setText(getTitleForSection(section));
    }

    private String getTitleForSection(int section) {
        return sections.get(section).getTitle();
    }

    @Override
    public void onBindViewHolder(AdviceViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // relativePosition is the index within the section, so when both sections exist, section 1
        // row 0 is the first normal advice.
        final Advice advice = getAdvice(relativePosition, section);
        if (advice != null) {
            // Passes the empty_emblem drawable as the default image for the row.
            ViewCommons.loadImage(mContext, holder.imageView, advice.getImage(), R.drawable.empty_emblem);
            holder.titleTextView.setText(advice.getName());
            holder.descriptionTextView.setText(advice.getDescription());

            // The listener is set again on every bind, so a recycled row reports the advice it now
            // shows; the null check lets the adapter work without a listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) mListener.onAdviceClicked(advice);
                }
            });
        }
    }

    private Advice getAdvice(int position, int section) {
        // Relies on the section's list being non-null and holding this position, which holds for
        // the sections added in the constructor.
        return advicesForType(sections.get(section)).get(position);
    }
}
