/*
 * Assigns the eight view fields of MaisEscaladosActivity from views found by id in an already
 * inflated layout, and clears them again on unbind. Each lookup throws with a message naming the
 * field when its id is missing or holds a view of another type. The fields are package-private,
 * which lets this class in the same package write them.
 */
package br.com.sollavo.parciais.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MaisEscaladosActivity_ViewBinding implements Unbinder {
    private MaisEscaladosActivity target;

    public MaisEscaladosActivity_ViewBinding(MaisEscaladosActivity target) {
        // The activity form searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MaisEscaladosActivity_ViewBinding(MaisEscaladosActivity target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mais_escalados, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", TextView.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", LinearLayout.class);
        target.btnTitulares = Utils.findRequiredViewAsType(source, R.id.btn_titulares, "field 'btnTitulares'", Button.class);
        target.btnCapitao = Utils.findRequiredViewAsType(source, R.id.btn_leader, "field 'btnCapitao'", Button.class);
        target.btnReservas = Utils.findRequiredViewAsType(source, R.id.btn_reservas, "field 'btnReservas'", Button.class);
    }

    @Override
    public void unbind() {
        MaisEscaladosActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mAdContainer = null;
        target.btnTitulares = null;
        target.btnCapitao = null;
        target.btnReservas = null;
    }
}
