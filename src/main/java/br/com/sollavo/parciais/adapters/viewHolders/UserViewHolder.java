/*
 * Holds the views of a user row in a RecyclerView list, looked up through ButterKnife from the row
 * view when constructed. The matching binding uses optional lookups, so code reading these fields
 * must allow for null when a layout omits an id.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_subtitle) public TextView tvSubTitle;
    @BindView(R.id.tv_token_expiration) public TextView tvTokenExpiration;
    @BindView(R.id.iv_token_status) public ImageView ivTokenStatus;
    @BindView(R.id.iv_left) public ImageView ivLeft;
    @BindView(R.id.btn_refresh_token) public ImageButton btnRefreshToken;
    @BindView(R.id.iv_right) public ImageView ivRight;

    public UserViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
