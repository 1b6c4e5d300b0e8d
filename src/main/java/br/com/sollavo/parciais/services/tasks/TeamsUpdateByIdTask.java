/*
 * Extends the download task with its own listener that saves every refreshed team, stamped with
 * the current year and market status. On success it then notifies the caller's listener. On error
 * it restarts the whole download, up to three more times, before reporting the error. Each restart
 * goes through startDownload again, so teams already saved as updated are skipped unless
 * forceRefresh is set.
 */
package br.com.sollavo.parciais.services.tasks;

import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.services.MarketStatusService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamsUpdateByIdTask extends TeamsDownloadByIdTask {
    /**
     * Counts restarts after the first attempt, so the download runs at most four times.
     */
    private static final int NUMBER_OF_RETRIES = 3;
    private int retries = 0;

    public TeamsUpdateByIdTask(List<Long> teamIds,
                               boolean forceRefresh,
                               String lastErrorMessage,
                               final TeamsDownloadTaskListener findavelListener) {
        super(teamIds, forceRefresh, lastErrorMessage);

        setTeamsUpdateTaskListener(new TeamsDownloadTaskListener() {
            @Override
            public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
                // Saves before notifying, so the caller can read the stored teams.
                saveRefreshedTeams();

                if (findavelListener != null)
                    findavelListener.onTaskSuccessfullyFinished(task);
            }

            @Override
            public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
                // Successful downloads are stored even when some ids failed, before deciding
                // whether to retry.
                saveRefreshedTeams();

                if (retries < NUMBER_OF_RETRIES) {
                    retries++;
                    startDownload();
                } else if (findavelListener != null)
                    findavelListener.onTaskFinishedWithError(task);
            }
        });
    }

    public TeamsUpdateByIdTask(List<Long> teamIds, boolean forceRefresh, final TeamsDownloadTaskListener findavelListener) {
        // Uses the same default error message as the base class.
        this(teamIds, forceRefresh, "Ocorreu um problema para atualizar alguns times", findavelListener);
    }

    private void saveRefreshedTeams() {
        // The map keeps teams from earlier runs, so on a retry they are saved again.
        Map<Long, Team> teamsRefreshed = getTeamsRefreshed();
        List<Team> teamsToStore = new ArrayList<Team>(teamsRefreshed.size());
        Team team;
        for (Long teamId : teamsRefreshed.keySet()) {
            team = teamsRefreshed.get(teamId);
            if (team != null) {
                team.setYear(MarketStatusService.instance.getCurrentYear());
                team.setMarketStatus(MarketStatusService.instance.getCurrentMarketStatus());
                teamsToStore.add(team);
            }
        }
        // Skips the storage call when nothing was refreshed.
        if (teamsToStore.size() > 0)
            DataManager.instance.saveTeamsSynchronously(teamsToStore);
    }
}
