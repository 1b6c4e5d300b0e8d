/*
 * Lists saved team groups and lets the user create, import, edit and delete them. ButterKnife
 * binds the views in onViewCreated; after that, reloadData builds a fresh GroupsAdapter and
 * toggles the empty placeholder. Importing parses the typed text into a name and team ids,
 * refreshes market status, updates those teams with TeamsUpdateByIdTask, and saves the group from
 * whichever teams end up stored. Failed ids are kept in slugsWithError so the copy action
 * registered in onCreate can put them on the clipboard, and mDialog holds the loading dialog shown
 * during an import.
 */
package br.com.sollavo.parciais.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.GroupsAdapter;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.modals.ButtonListener;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask;
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.List;

public class GroupsFragment extends Fragment implements GroupsAdapter.GroupsAdapterListener {
    /**
     * Key linking the confirmation dialog shown after a partly failed import to the clipboard
     * action registered in onCreate.
     */
    public static final String COPY_ERRO_TEAMS_SLUGS_KEY = "copyErrorSlugs";

    @BindView(R.id.rv_groups) RecyclerView recyclerView;
    @BindView(R.id.emptyView) View mEmptyView;

    private GroupsAdapter mAdapter;
    /**
     * Loading dialog of the import in progress; replaced only through setProgressDialog and hidden
     * when the import ends, whether it succeeds or fails.
     */
    Dialog mDialog = null;

    /**
     * Comma-joined ids that failed in the latest import; the copy listener reads it at click time,
     * so it always copies what the last import stored.
     */
    String slugsWithError = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the copy action before any dialog can trigger it; with no host activity, a
        // null fragment manager is passed.
        DialogsHelper.configureGenericDialogListener(this, getActivity() == null ? null : getActivity().getSupportFragmentManager(), COPY_ERRO_TEAMS_SLUGS_KEY, new ButtonListener() {
            @Override
            public void onClick() {
                ApplicationHelper.instance.copyToClipBoard("Ids com erro", slugsWithError);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_groups, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mEmptyView.setVisibility(View.GONE);
        // Needs recyclerView already bound, so it must run after ButterKnife.bind.
        reloadData();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void didSelectGroup(Group group) {
        TeamsFragment.showGroupDetails(group);
    }

    @Override
    public void didClickRemoveButton(Group group) {
        // Refreshes the existing adapter instead of rebuilding it, then shows the placeholder once
        // the last group is gone.
        GroupsDataManager.instance.deleteGroup(group);

        if (mAdapter != null) {
            mAdapter.updateGroups();
            mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.btn_import)
    public void onImportButtonClicked() {
        DialogsHelper.showInputDialog(getActivity(),
                "Importar grupo",
                "Insira os dados do grupo no formato \"nome_do_grupo=>id_time1;id_time2;id_time3...\"",
                "Salvar",
                new DialogsHelper.InputDialogListener() {
                    @Override
                    public void didClickPositiveButton(String text) {
                        // Empty input is ignored silently, with no alert.
                        if (text == null || text.length() <= 0) return;

                        // Exactly one "=>" separator is required: "Amigos=>12;34;x" gives
                        // ["Amigos", "12;34;x"], while "a=>b=>c" gives three parts and is
                        // rejected.
                        String[] values = TextUtils.split(text, "=>");
                        if (values.length != 2) {
                            DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Formato inválido.");
                            return;
                        }

                        String groupName = values[0].trim();
                        // Duplicate names are rejected here, before any network work starts.
                        if (GroupsDataManager.instance.getGroupByName(groupName) != null) {
                            DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Já existe um grupo com este nome");
                            return;
                        }

                        String idsToImport[] = values[1].split(";");
                        List<Long> idsList = new ArrayList<>();

                        // Entries that are not plain numbers are dropped without notice, so
                        // "12;34;x" imports 12 and 34; parseLong does not trim, so " 34" is
                        // dropped as well.
                        for (String idStr : idsToImport) {
                            try {
                                long id = Long.parseLong(idStr);
                                idsList.add(id);
                            } catch (Exception ignored) {
                            }
                        }


                        // Reached even when every entry was dropped and the list is empty.
                        importGroup(groupName, idsList);
                    }
                });
    }

    /**
     * The team update starts only after the market status refresh succeeds; if the refresh fails,
     * a toast is shown, the loading dialog is hidden and nothing is saved.
     */
    private void importGroup(final String groupName, final List<Long> teamIds) {
        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Salvando times..."));

        MarketStatusService.instance.updateMarketStatus(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // Success and error both go to the same handler, because a partly failed update
                // may still have stored teams worth grouping.
                new TeamsUpdateByIdTask(teamIds, false, new TeamsDownloadByIdTask.TeamsDownloadTaskListener() {
                    @Override
                    public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
                        saveGroupAfterTeamsUpdate(groupName, task);
                    }

                    @Override
                    public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
                        saveGroupAfterTeamsUpdate(groupName, task);
                    }
                }).startDownload();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // show error
                DialogsHelper.showLongToast(getActivity(), recyclerView, "Problema ao salvar os times");
                DialogsHelper.hideLoading(mDialog);
            }
        });
    }

    private void saveGroupAfterTeamsUpdate(String name, TeamsDownloadByIdTask task) {
        // Only teams that DataManager can load count, so the group may hold fewer teams than the
        // ids typed; with none, no group is created.
        List<Team> teams = DataManager.instance.getAllTeamsByIds(task.getTeamIds());
        if (teams.size() > 0) {
            GroupsDataManager.instance.createGroup(name, teams);
            reloadData();
        }

        // Without error ids, a success alert appears only when something was saved; zero teams
        // with zero errors just hides the loading dialog. For example, 3 teams produce the plural
        // sentence and 1 team the singular one.
        if (task.getErrorSlugs() == null || task.getErrorSlugs().size() <= 0) {
            if (teams.size() > 0) {
                String numberOfTeamsAdded = teams.size() > 1 ? String.format("Foram adicionados %d times.", teams.size()) : "Foi adicionado 1 time.";
                DialogsHelper.showAlertDialog(getActivity(), "Sucesso", "O grupo foi criado com sucesso. " + numberOfTeamsAdded);
            }
        } else {
            // For example, error ids 55 and 78 become "55,78", which is shown in the message and
            // kept for the copy action.
            slugsWithError = TextUtils.join(",", task.getErrorSlugs());
            String errorMessage = String.format("O grupo foi salvo com sucesso. %d time(s) foram adicionados. Ocorreu um problema ao importar os times: %s. Você pode tentar adicionar os ids com erro na importação dentro da tela do grupo. Deseja copiar os ids dos times com erro?", teams.size(), slugsWithError);
            DialogsHelper.showConfirmationDialog(getActivity(), "Ops...", errorMessage, COPY_ERRO_TEAMS_SLUGS_KEY);
        }

        // Reached on every path through this method, so the loading dialog is always dismissed
        // here.
        DialogsHelper.hideLoading(mDialog);
    }

    @OnClick(R.id.btn_edit)
    public void onEditButtonClicked() {
        if (mAdapter != null) {
            mAdapter.toggleEdition();
        }
    }

    @OnClick(R.id.btn_add)
    public void onAddButtonClicked() {
        DialogsHelper.showInputDialog(getActivity(),
                "Novo grupo",
                "Informe o nome do grupo que deseja criar",
                "Salvar",
                new DialogsHelper.InputDialogListener() {
                    @Override
                    public void didClickPositiveButton(String text) {
                        // A repeated name surfaces as RealmPrimaryKeyConstraintException from
                        // saveGroup; the list is reloaded whether or not the save succeeded.
                        if (text != null && text.length() > 0) {
                            try {
                                GroupsDataManager.instance.saveGroup(text);
                            } catch (RealmPrimaryKeyConstraintException ex) {
                                DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Já existe um grupo com este nome");
                            }

                            reloadData();
                        }
                    }
                });
    }

    private void reloadData() {
        // Replaces the adapter on every call instead of notifying the old one; recyclerView must
        // already be bound.
        mAdapter = new GroupsAdapter(getActivity(), this);
        recyclerView.setAdapter(mAdapter);
        mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setProgressDialog(Dialog dialog) {
        // Hides any dialog still showing before replacing it, so a second import cannot leave the
        // first spinner on screen.
        if (mDialog != null) {
            DialogsHelper.hideLoading(mDialog);
        }

        mDialog = dialog;
    }
}
