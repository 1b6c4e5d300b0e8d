/*
 * Binds the views of the compare_team_header layout, a LinearLayout holding paired home and
 * visitor emblems, status images, manager, name and points texts, plus a versus label. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and passes all
 * of them to the private constructor. Each public field is final and set once, so a binding never
 * changes after bind returns. If any required child is absent, bind stops at the first gap and
 * throws NullPointerException with that view's resource name.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Represents the compare_team_header layout.
 */
public final class CompareTeamHeaderBinding implements ViewBinding {
    // A reference to the root element
    private final LinearLayout rootView;
    // The views with ids inside the layout
    public final ImageView ivEmblemHome;
    /**
     * Each home view has a visitor counterpart, and bind always looks up the home view of a pair
     * before the visitor one.
     */
    public final ImageView ivEmblemVisitor;

    public final ImageView ivStatusHome;
    public final ImageView ivStatusVisitor;

    public final TextView tvManagerHome;
    public final TextView tvManagerVisitor;
    public final TextView tvNameHome;
    public final TextView tvNameVisitor;
    public final TextView tvPointsHome;
    public final TextView tvPointsVisitor;
    /**
     * This is the last id bind checks, so it is reported as missing only when all ten other views
     * were found.
     */
    public final TextView versusX;

    /**
     * Returns the rootView from this layout.
     *
     * @return The reference to the LinearLayout item in this layout
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same view that was given to bind, cast to LinearLayout; a root of another
        // type fails with ClassCastException in bind, never here.
        return rootView;
    }

    /**
     * Builds the view associated with R.layout.compare_team_header
     *
     * @param inflater The LayoutInflater to use
     */
    public static CompareTeamHeaderBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until it is added to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view associated with R.layout.compare_team_header
     *
     * @param inflater The LayoutInflater to use
     * @param parent   The parent to this LinearLayout object to be created
     * @param attachToParent If set to <b>true</b> it's expecting a parent to be specified
     */
    public static CompareTeamHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // False is always passed so the inflater returns the inflated root rather than the parent;
        // a non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.compare_team_header, parent, false);

        // If attachToParent is true while parent is null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws only after the root is already in
        // the parent.
        return bind(root);
    }

    /**
     * Binds the child views of an inflated compare_team_header layout.
     * Throws a NullPointerException naming the first required view that is missing.
     *
     * @return CompareTeamHeaderBinding
     */
    public static CompareTeamHeaderBinding bind(View rootView) {
        // id always holds the last id tried; when a lookup returns null, control falls out of the
        // nested ifs with id still set. For example, if iv_status_home is absent, id equals
        // R.id.iv_status_home when the exception message is built.
        int id;
        id = R.id.iv_emblem_home;
        // A view with this id that is not an ImageView causes ClassCastException here, not the
        // missing-view NullPointerException.
        ImageView ivEmblemHome = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (ivEmblemHome != null) {
            id = R.id.iv_emblem_visitor;
            ImageView ivEmblemVisitor = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (ivEmblemVisitor != null) {

                id = R.id.iv_status_home;
                ImageView ivStatusHome = (ImageView) ViewBindings.findChildViewById(rootView, id);

                if (ivStatusHome != null) {
                    id = R.id.iv_status_visitor;
                    ImageView ivStatusVisitor = (ImageView) ViewBindings.findChildViewById(rootView, id);

                    if (ivStatusVisitor != null) {
                        id = R.id.tv_manager_home;
                        TextView tvManagerHome = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (tvManagerHome != null) {
                            id = R.id.tv_manager_visitor;
                            TextView tvManagerVisitor = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (tvManagerVisitor != null) {
                                id = R.id.tv_name_home;
                                TextView tvNameHome = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if (tvNameHome != null) {
                                    id = R.id.tv_name_visitor;
                                    TextView tvNameVisitor = (TextView) ViewBindings.findChildViewById(rootView, id);

                                    if (tvNameVisitor != null) {
                                        id = R.id.tv_points_home;
                                        TextView tvPointsHome = (TextView) ViewBindings.findChildViewById(rootView, id);

                                        if (tvPointsHome != null) {
                                            id = R.id.tv_points_visitor;
                                            TextView tvPointsVisitor = (TextView) ViewBindings.findChildViewById(rootView, id);

                                            if (tvPointsVisitor != null) {
                                                id = R.id.versus_x;
                                                TextView versusX = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                if (versusX != null) {
                                                    return new CompareTeamHeaderBinding((LinearLayout) rootView, ivEmblemHome, ivEmblemVisitor, ivStatusHome, ivStatusVisitor, tvManagerHome, tvManagerVisitor, tvNameHome, tvNameVisitor, tvPointsHome, tvPointsVisitor, versusX);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the id that failed, which
        // makes the message identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to create an instance, and bind checks every argument for
     * null before calling it.
     */
    private CompareTeamHeaderBinding(LinearLayout rootView, ImageView ivEmblemHome,
                                ImageView ivEmblemVisitor, ImageView ivStatusHome, ImageView ivStatusVisitor, TextView tvManagerHome, TextView tvManagerVisitor,
                                TextView tvNameHome, TextView tvNameVisitor, TextView tvPointsHome, TextView tvPointsVisitor,
                                TextView versusX) {
        this.rootView = rootView;
        this.ivEmblemHome = ivEmblemHome;
        this.ivEmblemVisitor = ivEmblemVisitor;
        this.ivStatusHome = ivStatusHome;
        this.ivStatusVisitor = ivStatusVisitor;
        this.tvManagerHome = tvManagerHome;
        this.tvManagerVisitor = tvManagerVisitor;
        this.tvNameHome = tvNameHome;
        this.tvNameVisitor = tvNameVisitor;
        this.tvPointsHome = tvPointsHome;
        this.tvPointsVisitor = tvPointsVisitor;
        this.versusX = versusX;
    }
}
