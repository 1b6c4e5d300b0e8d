/*
 * Lets the user search for teams by name and hand the results to a SearchAdapter bound to one
 * group. The group comes from a group name in the Intent, and without it the screen closes at
 * once. The query is typed in a SearchView built in the options menu and runs only on submit.
 * search() shows a loading dialog, calls TeamsService and hands the results to the adapter. When
 * the screen is destroyed it posts a TeamChangeEvent so that other screens can react to any change
 * made to the group.
 */
package br.com.sollavo.parciais.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.SearchAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.databinding.ContentSearchBinding;
import br.com.sollavo.parciais.events.TeamChangeEvent;
import br.com.sollavo.parciais.fragments.TeamsFragment;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.services.TeamsService;

/**
 * Busca times do Cartola pelo nome: tocar num time o adiciona ao grupo (ou o remove, se já estiver nele)
 */
public class SearchActivity extends BaseActivity {

    private ContentSearchBinding mContent;
    private SearchAdapter mAdapter;
    private Dialog mDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_SEARCH");
        setContentView(R.layout.activity_search);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_activity_search);

        Group group = GroupsDataManager.instance.getGroupByName(getIntent().getStringExtra(TeamsFragment.PARAM_GROUP_NAME));
        // An unknown or missing group name ends the activity before any binding or adapter is
        // created.
        if (group == null) {
            finish();
            return;
        }

        mContent = ContentSearchBinding.bind(findViewById(R.id.content));
        mAdapter = new SearchAdapter(this, group);
        mContent.rvSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mContent.rvSearch.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        LinearLayout adContainer = findViewById(R.id.adContainer);
        if (adContainer != null) {
            AdsHelper.instance.loadAd(this, adContainer);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Uses the action view from the menu layout if it is a SearchView. Otherwise it creates
        // one with the toolbar's themed context, so the widget matches the action bar.
        SearchView searchView = searchItem.getActionView() instanceof SearchView ? (SearchView) searchItem.getActionView() : null;
        if (searchView == null) {
            searchView = new SearchView(getSupportActionBar().getThemedContext());
            searchItem.setActionView(searchView);
        }

        searchView.setQueryHint(getString(R.string.search_hint));
        LayoutHelper.configureSearchViewFocus(searchView);
        final SearchView finalSearchView = searchView;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                LayoutHelper.hideKeyboard(SearchActivity.this, finalSearchView);
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the default handling, so a search runs
                // only on submit and not on every keystroke.
                return false;
            }
        });

        // Expands the search field as soon as the menu is built, so the user can type right away.
        searchItem.expandActionView();
        return true;
    }

    private void search(String query) {
        // Null, empty or whitespace-only queries start no request and show no dialog. Any other
        // query is trimmed first, so "  Santos " is sent as "Santos".
        if (query == null || query.trim().isEmpty()) {
            return;
        }

        AnalyticsHelper.sendEvent("SEARCH_TEAMS");
        mDialog = DialogsHelper.showLoading(this, "Buscando times...");

        TeamsService.instance.searchTeams(query.trim(), teams -> {
            DialogsHelper.hideLoading(mDialog);
            // The adapter gets the new list even when it is empty or null, so old results are
            // replaced before the empty-search toast appears.
            mAdapter.setTeams(teams);

            if (teams == null || teams.isEmpty()) {
                DialogsHelper.showShortToast(this, mContent.getRoot(), getString(R.string.empty_search));
            }
        }, error -> {
            DialogsHelper.hideLoading(mDialog);
            DialogsHelper.showAlertDialog(this, "Não foi possível buscar os times. Tente novamente.", "Ops...");
        });
    }

    @Override
    protected void onDestroy() {
        // Hides a loading dialog that may still be open from a search in progress before the
        // activity is torn down.
        DialogsHelper.hideLoading(mDialog);
        super.onDestroy();

        // O grupo pode ter mudado: a tela do grupo se atualiza
        ApplicationHelper.instance.getBus().post(new TeamChangeEvent());
    }
}
