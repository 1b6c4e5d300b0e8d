/*
 * Lists the saved users in a RecyclerView, followed by one extra row that logs out every account.
 * The item count, the view type and the binding all read UsersManager.instance.getSavedUsers() on
 * each call, so every position below the list size is a user row and the position equal to the
 * size is the logout row. Tapping a user row makes that user the logged one, first warning in a
 * dialog if its token has expired. The refresh button and the dialog's positive button both open
 * LoginActivity.
 */
package br.com.sollavo.parciais.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.LoginActivity;
import br.com.sollavo.parciais.adapters.viewHolders.UserViewHolder;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.UsersManager;

import java.util.Date;

public class NewUsersAdapter extends RecyclerView.Adapter<UserViewHolder> {
    /**
     * These view type values are only compared with each other inside this adapter.
     */
    private static final int USER_ITEM_TYPE = 323;
    private static final int SIMPLE_ITEM_TYPE = 324;

    private final LayoutInflater mInflator;
    private final Activity mActivity;

    public NewUsersAdapter(Activity activity) {
        this.mInflator = LayoutInflater.from(activity);
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only the trailing logout row gets SIMPLE_ITEM_TYPE. Every other type inflates the user
        // layout, and both layouts are wrapped in the same holder class.
        if (viewType == SIMPLE_ITEM_TYPE) {
            View view = mInflator.inflate(R.layout.item_simple, viewGroup, false);
            return new UserViewHolder(view);
        }

        View view = mInflator.inflate(R.layout.item_user, viewGroup, false);
        return new UserViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 saved users, positions 0 to 2 are user rows and position 3, the extra row added
        // by getItemCount, is the simple row.
        if (position >= UsersManager.instance.getSavedUsers().size()) {
            return SIMPLE_ITEM_TYPE;
        }
        return USER_ITEM_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // This check must agree with getItemViewType and getItemCount, which derive the logout
        // row's position from the same list size.
        if (position == UsersManager.instance.getSavedUsers().size()) {
            holder.ivLeft.setVisibility(View.GONE);
            holder.tvTitle.setText("Sair de todas as contas");
            holder.itemView.setOnClickListener(v -> {
                showLogoutAllUsersDialog();
            });
            return;
        }

        User user = UsersManager.instance.getSavedUsers().get(position);

        // When team info is null, no image, title, subtitle or refresh listener is bound here.
        if (user.getTeamInfo() != null) {
            ViewCommons.loadImage(mActivity, holder.ivLeft, user.getTeamInfo().getEmblemUrl(), R.drawable.empty_emblem);
            holder.tvTitle.setText(user.getTeamInfo().getName());
            holder.tvSubTitle.setText(user.getTeamInfo().getManager());
            holder.btnRefreshToken.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.putExtra("refreshTokenUserName", user.getTeamInfo().getName());
                intent.putExtra("autofillEmail", user.getAccessTokenEmail());
                mActivity.startActivity(intent);
            });
        }

        fillTokenExpiration(holder, user);

        // The right image is hidden first and then shown only for the logged user, so a reused
        // holder never keeps it from an earlier binding.
        holder.ivRight.setVisibility(View.GONE);

        if (UsersManager.isLoggedUser(user)) {
            holder.ivRight.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (mActivity == null) {
                return;
            }
            // The user is looked up again at click time, using the position captured when the row
            // was bound.
            User userSaved = UsersManager.instance.getSavedUsers().get(position);
            // An expired token opens a dialog with three choices: log in again through
            // LoginActivity without extras, select the user anyway, or cancel. Any other user is
            // selected directly.
            if (userSaved != null && userSaved.isTokenExpired()) {
                AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);
                adb.setTitle("Sua sessão expirou");

                String msg = "O token de acesso deste usuário expirou. Isso acontece normalmente quando " +
                        "tem algum time do usuário logado deste a temporada passada, caso o app não tenha sido utilizado por algum tempo " +
                        "ou caso a Globo invalide o token. É necessário refazer o login para conseguir acessar as ligas e salvar o time. " +
                        "Você pode selecionar o time com a sessão expirada mas o app não funcionará corretamente e não será possível salvar o time";
                adb.setMessage(msg);
                adb.setPositiveButton("Refazer login", (dialog, which) -> {
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                });
                adb.setNeutralButton("Selecionar", (dialog, which) -> {
                    UsersManager.instance.setLoggedUser(userSaved);
                });
                adb.setNegativeButton("Cancelar", (dialog, which) -> {
                    return;
                });
                AlertDialog ad = adb.create();
                ad.show();
            } else {
                UsersManager.instance.setLoggedUser(userSaved);
            }
        });
    }

    /**
     * Starts by hiding all three token views, because holders are reused. An expired token shows
     * the button, the text and the error icon, and a valid Keycloak session shows nothing.
     * Otherwise the remaining whole days are computed from the access token expiration time. For
     * example, 2.5 days ahead is 216,000,000 ms, which gives 2 and the text "em 2 dias".
     */
    private void fillTokenExpiration(UserViewHolder holder, User user) {
        holder.ivTokenStatus.setVisibility(View.GONE);
        holder.tvTokenExpiration.setVisibility(View.GONE);
        holder.btnRefreshToken.setVisibility(View.GONE);

        if (user.isTokenExpired()) {
            holder.btnRefreshToken.setVisibility(View.VISIBLE);
            holder.tvTokenExpiration.setVisibility(View.VISIBLE);
            setTokenExpired(holder);
            return;
        }

        if (user.hasValidKeycloak()) {
            return;
        }

        holder.btnRefreshToken.setVisibility(View.VISIBLE);
        holder.tvTokenExpiration.setVisibility(View.VISIBLE);

        Long timeToExpire = user.getAcessTokenExpirationTime();
        // A missing expiration time is shown as an invalid session, and the error icon stays
        // hidden.
        if (timeToExpire == null) {
            holder.tvTokenExpiration.setText("Sessão\ninválida");
            return;
        }

        Date currentDate = new Date();
        Long currentTimeInMs = currentDate.getTime();
        // The expiration time is compared with Date.getTime(), so it is read as epoch
        // milliseconds.
        Long timeToExpireMs = timeToExpire - currentTimeInMs;
        if (timeToExpireMs < 0) {
            setTokenExpired(holder);
            return;
        }

        // Integer division truncates, so anything under 24 hours becomes 0 and takes the "expira
        // hoje" branch.
        Long timeToExpireDays = timeToExpireMs / 1000 / 60 / 60 / 24;

        if (timeToExpireDays == 0) {
            holder.tvTokenExpiration.setText("A sessão\nexpira hoje");
            return;
        }

        String expirationText = String.format("A sessão expira\nem %d dias", timeToExpireDays);
        holder.tvTokenExpiration.setText(expirationText);
    }

    /**
     * Only the icon's visibility is set here. Callers make the text visible before calling.
     */
    private void setTokenExpired(UserViewHolder holder) {
        holder.ivTokenStatus.setVisibility(View.VISIBLE);
        holder.ivTokenStatus.setImageResource(R.drawable.ic_error);
        holder.tvTokenExpiration.setText("Sessão\nexpirada");
    }

    @Override
    public int getItemCount() {
        // The +1 is the logout row. With no saved users, the list holds just that row, at position
        // 0.
        return UsersManager.instance.getSavedUsers().size() + 1;
    }

    /**
     * The dialog is not cancelable, so only its buttons close it. Any exception thrown while
     * building or showing it is swallowed.
     */
    private void showLogoutAllUsersDialog() {
        try {
            new AlertDialog.Builder(mActivity)
                    .setTitle("Confirmação")
                    .setMessage("Tem certeza que deseja sair de todas as contas logadas?")
                    .setCancelable(false)
                    .setNegativeButton("Cancelar", (dialogInterface, i) -> {
                        // Nothing to do here
                    })
                    .setPositiveButton("Sim", (dialogInterface, i) -> {
                        UsersManager.instance.logoutAllUsers();
                    }).create().show();


        } catch (Exception ex) {

        }
    }

}
