package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Represents the content_credits layout.
 */
public final class ContentCreditsBinding implements ViewBinding {
    // A reference to the root element
    private final ConstraintLayout rootView;
    // The views with ids inside the layout
    public final ImageView imageView2;
    public final LinearLayout llCartolaAnalitico;
    public final LinearLayout llEmail;
    public final CardView lowerCardview;
    public final TextView textView6;
    public final TextView tvEmail;
    public final TextView tvVersion;
    public final CardView upperCardview;


    /**
     * Returns the rootView from this layout.
     *
     * @return The reference to the ConstraintLayout item in this layout
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view associated with R.layout.content_credits
     *
     * @param inflater The LayoutInflater to use
     */
    public static ContentCreditsBinding inflate(LayoutInflater inflater){
        // No parent, so the root's layout_ attributes are dropped until the caller adds it with
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view associated with R.layout.content_credits
     *
     * @param inflater The LayoutInflater to use
     * @param parent The parent to this ConstraintLayout object to be created
     * @param attachToParent If set to <b>true</b> it's expecting a parent to be specified
     */
    public static ContentCreditsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent)
    {
        // Attach false makes inflate() return the ConstraintLayout root rather than parent.
        View root = inflater.inflate(R.layout.content_credits, parent, false);

        if(attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated content_credits layout.
     * Throws a NullPointerException naming the first required view that is missing.
     *
     * @return ContentCreditsBinding
     */
    public static ContentCreditsBinding bind(View rootView){
        // id is reassigned before every lookup, so after the chain it names the first missing view
        // in declaration order, imageView2 through upper_cardview.
        int id;
        id = R.id.imageView2;
        // Casts are unchecked until runtime. A matching id on a different view type throws
        // ClassCastException, not the exception below.
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if(imageView2 != null){
            id = R.id.llCartolaAnalitico;
            LinearLayout llCartolaAnalitico = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if(llCartolaAnalitico != null){

                id = R.id.llEmail;
                LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                if(llEmail != null){
                    id = R.id.lower_cardview;
                    // Both card views are CardView, so swapping their ids would still bind without
                    // error.
                    CardView lowerCardview = (CardView) ViewBindings.findChildViewById(rootView, id);

                    if(lowerCardview != null){
                        id = R.id.textView6;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if(textView6 != null){
                            id = R.id.tvEmail;
                            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if(tvEmail != null){
                                id = R.id.tvVersion;
                                TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if(tvVersion != null){
                                    id = R.id.upper_cardview;
                                    CardView upperCardview = (CardView) ViewBindings.findChildViewById(rootView, id);

                                    if(upperCardview != null){
                                        // All eight views are non-null here. The cast requires a
                                        // ConstraintLayout root.
                                        return new ContentCreditsBinding((ConstraintLayout) rootView, imageView2, llCartolaAnalitico, llEmail,
                                                lowerCardview, textView6, tvEmail, tvVersion, upperCardview);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Parameter order must match the call in bind. The two CardView parameters share a type, so
     * swapping them compiles silently.
     */
    private ContentCreditsBinding(ConstraintLayout rootView, ImageView imageView2, LinearLayout llCartolaAnalitico, LinearLayout llEmail,
                                  CardView lowerCardView, TextView textView6, TextView tvEmail, TextView tvVersion, CardView upperCardView) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.llCartolaAnalitico = llCartolaAnalitico;
        this.llEmail = llEmail;
        this.lowerCardview = lowerCardView;
        this.textView6 = textView6;
        this.tvEmail = tvEmail;
        this.tvVersion = tvVersion;
        this.upperCardview = upperCardView;
    }
}
