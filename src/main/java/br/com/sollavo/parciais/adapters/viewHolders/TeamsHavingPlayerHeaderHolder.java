/*
 * Holds a header's ExtractView and its left and right tab buttons, filling them through
 * ButterKnife from the header view passed to the constructor.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.ExtractView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TeamsHavingPlayerHeaderHolder {
    @BindView(R.id.v_extract)
    public ExtractView extractView;
    @BindView(R.id.btn_left_tab)
    public Button havingPlayerRadioButton;
    @BindView(R.id.btn_right_tab)
    public Button notHavingPlayerRadioButton;

    public TeamsHavingPlayerHeaderHolder(View headerView) {
        ButterKnife.bind(this, headerView);
    }
}
