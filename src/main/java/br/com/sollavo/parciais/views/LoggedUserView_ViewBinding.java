/*
 * Binds LoggedUserView's two buttons and routes their clicks to the view's handlers. Each button
 * is looked up by id. When found, it is cast, stored, and given a DebouncingOnClickListener, and
 * the found view is kept so unbind can remove that listener. unbind clears fields and listeners
 * once, then lets the superclass clean up.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import br.com.sollavo.parciais.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoggedUserView_ViewBinding extends UserView_ViewBinding {
    private LoggedUserView target;

    /**
     * Kept only so unbind can remove the click listeners; null when the button was not found.
     */
    private View btnLoginView;
    private View btnChangeUserView;

    public LoggedUserView_ViewBinding(LoggedUserView target) {
        this(target, target);
    }

    public LoggedUserView_ViewBinding(final LoggedUserView target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = source.findViewById(R.id.btn_login);
        // castView passes null through, so a missing button leaves the field null and no listener
        // is attached.
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        if (view != null) {
            btnLoginView = view;
            // The debouncing listener drops rapid repeat clicks before handing the click to the
            // view's handler.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onLoginButtonClicked(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.btn_change_user);
        target.btnChangeUser = Utils.castView(view, R.id.btn_change_user, "field 'btnChangeUser'", ImageButton.class);
        if (view != null) {
            btnChangeUserView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onChangeUserButtonClicked(clickedView);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LoggedUserView target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnLogin = null;
        target.btnChangeUser = null;

        if (btnLoginView != null) {
            btnLoginView.setOnClickListener(null);
            btnLoginView = null;
        }
        if (btnChangeUserView != null) {
            btnChangeUserView.setOnClickListener(null);
            btnChangeUserView = null;
        }

        super.unbind();
    }
}
