/*
 * Binds UserView's four optional fields by id under the source view and nulls them in unbind. A
 * missing id leaves its field null instead of throwing. unbind throws IllegalStateException on a
 * second call.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserView_ViewBinding implements Unbinder {
  private UserView target;

  @UiThread
  public UserView_ViewBinding(UserView target) {
    this(target, target);
  }

  @UiThread
  public UserView_ViewBinding(UserView target, View source) {
    this.target = target;

    target.ivEmblem = Utils.findOptionalViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.tvTeamName = Utils.findOptionalViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvManager = Utils.findOptionalViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    // Plain findViewById accepts any View type and gives null when the id is absent.
    target.vSessionExpired = source.findViewById(R.id.v_session_expired);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmblem = null;
    target.tvTeamName = null;
    target.tvManager = null;
    target.vSessionExpired = null;
  }
}
