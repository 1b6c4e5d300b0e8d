/*
 * A menu header that shows the logged-in user with either a login button or a change-user button.
 * It re-reads UsersManager on attach and on each LoggedUserChangedEvent while registered on the
 * bus, and sends button clicks to a listener set by the host.
 */
package br.com.sollavo.parciais.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.UsersManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.squareup.otto.Subscribe;

public class LoggedUserView extends UserView {

    /**
     * Either button may be missing from the layout; the binding then leaves it null and updateView
     * skips the button toggle.
     */
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.btn_change_user) ImageButton btnChangeUser;

    public interface LoggedUserViewListener {
        void onLoginButtonClicked();
        void onChangeUserButtonClicked();
    }

    /**
     * Optional; clicks are dropped while no listener is set.
     */
    private LoggedUserViewListener mListener;

    public void setListener(LoggedUserViewListener listener) {
        mListener = listener;
    }

    public LoggedUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ApplicationHelper.instance.getBus().register(this);
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Subscribe
    public void onLoggedUserChanged(LoggedUserChangedEvent event) {
        updateView();
    }

    private void updateView() {
        User loggedUser = UsersManager.instance.getLoggedUser();
        // The user is passed on even when the buttons are missing, so the inherited user display
        // still updates.
        setUser(loggedUser);

        if (btnLogin == null || btnChangeUser == null) {
            return;
        }

        // Starts in the logged-out state, then switches the buttons when a user exists.
        btnLogin.setVisibility(View.VISIBLE);
        btnChangeUser.setVisibility(View.GONE);

        if (loggedUser != null) {
            btnLogin.setVisibility(View.GONE);
            btnChangeUser.setVisibility(View.VISIBLE);
        }
    }

    @Optional
    @OnClick(R.id.btn_login)
    public void onLoginButtonClicked(View view) {
        if (mListener != null) {
            mListener.onLoginButtonClicked();
        }
    }

    @Optional
    @OnClick(R.id.btn_change_user)
    public void onChangeUserButtonClicked(View view) {
        if (mListener != null) {
            mListener.onChangeUserButtonClicked();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.partial_menu_user_view;
    }
}
