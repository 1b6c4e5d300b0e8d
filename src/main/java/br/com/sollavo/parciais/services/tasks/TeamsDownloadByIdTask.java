/*
 * Fetches teams for a fixed list of ids, reusing saved ones when they are already updated, and
 * reports once every id is accounted for. startDownload rebuilds a pending list from mTeamIds. A
 * background AsyncTask then loads saved teams and, for each id, either publishes progress for a
 * reusable team or calls TeamsService.downloadTeamInfo. Every path (reuse, success, failure) ends
 * in verifyEnd, which removes the id from the pending list. When that list empties, verifyEnd
 * calls the listener's error or success method depending on whether any id failed. mTeamsRefreshed
 * keeps results across runs, while the error ids and pending list are recreated on every start.
 */
package br.com.sollavo.parciais.services.tasks;

import android.os.AsyncTask;
import android.util.Log;

import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.RealmHelper;
import br.com.sollavo.parciais.services.TeamsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamsDownloadByIdTask {
    /**
     * Never cleared, so teams downloaded in earlier runs of the same task stay here.
     */
    private final Map<Long, Team> mTeamsRefreshed = new HashMap<>();
    protected TeamsDownloadTaskListener mTeamsUpdateTaskListener;
    private final boolean forceRefresh;
    private List<Team> mSavedTeams;
    private List<Long> mTeamsToRefresh;
    private List<Long> mErrorIds;
    /**
     * Default message; replaced by the constructor argument or by the latest customError from the
     * service.
     */
    private String mLastErrorMessage = "Ocorreu um problema para atualizar alguns times";
    private final List<Long> mTeamIds;


    public TeamsDownloadByIdTask(List<Long> teamIds, boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        // Copies the ids, so changes to the caller's list after construction do not affect this
        // task.
        mTeamIds = new ArrayList<>(teamIds.size());
        for (Long id:teamIds) {
            mTeamIds.add(id);
        }
    }

    public void setTeamsUpdateTaskListener(TeamsDownloadTaskListener teamsUpdateTaskListener) {
        mTeamsUpdateTaskListener = teamsUpdateTaskListener;
    }

    public TeamsDownloadByIdTask(List<Long> teamIds, boolean forceRefresh, String lastErrorMessage) {
        this(teamIds, forceRefresh);
        mLastErrorMessage = lastErrorMessage;
    }

    /**
     * Must run before each download, because verifyEnd treats mTeamsToRefresh as the set of ids
     * still outstanding.
     */
    private void resetValues() {
        mTeamsToRefresh = new ArrayList<>(mTeamIds.size());
        for (Long id : mTeamIds) {
            mTeamsToRefresh.add(id);
        }
        mErrorIds = new ArrayList<Long>();
    }

    private void downloadInBackground() {
        new AsyncTask<Void, Long, Void>() {
            @Override
            protected void onProgressUpdate(Long... values) {
                // Reused teams arrive here through publishProgress, so their verifyEnd runs on the
                // main thread.
                if (values.length > 0) {
                    Long teamId = values[0];
                    verifyEnd(teamId);
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Refreshes this Realm instance so the lookup below sees the latest committed
                // data.
                RealmHelper.instance.getRealm().refresh();
                mSavedTeams = DataManager.instance.getAllTeamsByIds(mTeamIds);
                for (Long teamId : mTeamIds) {
                    // Probes with a Team built from the id alone, so a match depends on Team
                    // equality treating that probe as the stored team.
                    int savedTeamIndex = mSavedTeams.indexOf(new Team(teamId));
                    // Saved teams that are already updated are not downloaded again
                    if (savedTeamIndex != -1 && !forceRefresh) {
                        final Team savedTeam = mSavedTeams.get(savedTeamIndex);
                        if (savedTeam != null && savedTeam.isUpdated()) {
                            publishProgress(teamId);
                            continue;
                        }
                    }
                    // A success callback with a null team still completes the id, but counts it as
                    // neither refreshed nor failed.
                    TeamsService.instance.downloadTeamInfo(teamId, (team) -> {
                        if (team != null)
                            mTeamsRefreshed.put(teamId, team);
                        verifyEnd(teamId);
                    }, (error) -> {
                        // Only customError replaces the shared message, so the last such error
                        // wins.
                        if (error != null && error.getCode() == TeamsService.TeamInfoErrorCode.customError) {
                            mLastErrorMessage = error.getErrorMessage();
                        }
                        mErrorIds.add(teamId);
                        Log.e("TEAM_ID ERROR", "" + teamId);
                        verifyEnd(teamId);
                    });
                }
                return null;
            }
        }.execute();
    }

    public void startDownload() {
        resetValues();

        // An empty id list reports success at once, without starting a background task.
        if (mTeamIds.size() == 0 && mTeamsUpdateTaskListener != null) {
            mTeamsUpdateTaskListener.onTaskSuccessfullyFinished(this);
        } else {
            downloadInBackground();
        }
    }

    public List<Long> getTeamIds() {
        return mTeamIds;
    }

    public List<Long> getErrorSlugs() {
        return mErrorIds;
    }

    private void verifyEnd(Long teamId) {
        // teamId is a Long, so this is List.remove(Object), which removes by value. A duplicated
        // id is removed once per completion.
        mTeamsToRefresh.remove(teamId);

        // Fires once, when the last outstanding id completes; with no listener nothing is
        // reported.
        if (mTeamsUpdateTaskListener != null && mTeamsToRefresh.size() == 0) {
            if (mErrorIds.size() > 0) {
                mTeamsUpdateTaskListener.onTaskFinishedWithError(this);
            } else {
                mTeamsUpdateTaskListener.onTaskSuccessfullyFinished(this);
            }
        }
    }

    public Map<Long, Team> getTeamsRefreshed() {
        return mTeamsRefreshed;
    }

    public String getErrorMessage() {
        return mLastErrorMessage;
    }

    public interface TeamsDownloadTaskListener {
        void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task);

        void onTaskFinishedWithError(TeamsDownloadByIdTask task);
    }
}
