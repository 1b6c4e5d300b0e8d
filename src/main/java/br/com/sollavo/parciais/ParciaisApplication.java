/*
 * Sets up process-wide state when the app starts: it stores the application context, initializes
 * Realm, loads the singleton managers and services, registers on the event bus, configures push,
 * remote config and theme, and seeds default boolean settings. An activity-lifecycle callback
 * keeps a weak reference to the most recently created activity. The three @Subscribe handlers use
 * that activity as the host for alert dialogs when push, team-confirmation or authentication-error
 * events arrive on the bus. Bus registration in onCreate is matched by the unregister in
 * onTerminate.
 */
package br.com.sollavo.parciais;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.multidex.MultiDex;

import br.com.sollavo.parciais.activities.LoginActivity;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.events.AuthenticationErrorEvent;
import br.com.sollavo.parciais.events.PushReceiveEvent;
import br.com.sollavo.parciais.events.TeamNeedsConfirmationErrorEvent;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.FavoritesManager;
import br.com.sollavo.parciais.providers.SettingsManager;
import br.com.sollavo.parciais.providers.ThemeHelper;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;
import br.com.sollavo.parciais.services.PushReceiveService;
import br.com.sollavo.parciais.services.PushService;

import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.List;

public class ParciaisApplication extends Application {

    /**
     * Weak so that the application, which outlives every activity, does not keep a finished
     * activity from being garbage-collected.
     */
    private WeakReference<Activity> mActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();

        ApplicationHelper.instance.setApplicationContext(this);

        // Initialize Realm
        Realm.init(this);

        ApplicationHelper.instance.getRemoveAdsProvider().migratePurchase();

        AnalyticsHelper.configure(this);

        UsersManager.instance.load();
        CloudObjects.instance.load();
        MarketStatusService.instance.load();
        ParciaisService.INSTANCE.load();
        FavoritesManager.instance.load();

        // Registers this object so that the @Subscribe methods below receive bus events.
        ApplicationHelper.instance.getBus().register(this);

        PushService.subscribeToInitialTopics();

        RemoteConfigHelper.configure();

        ThemeHelper.INSTANCE.setDarkMode(SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.darkModeEnabled));

        PushReceiveService.configurePushChannels(this);

        setInitialConfigValues();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each newly created activity replaces the previous reference, so this tracks the
                // most recently created activity, which is not necessarily the one in front.
                mActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the tracked one, so destroying an
                // older activity leaves a newer reference intact. After clear() the field is still
                // non-null, but get() returns null.
                if (mActivity != null && mActivity.get() == activity) {
                    mActivity.clear();
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so the secondary dex files are available before onCreate
        // runs.
        MultiDex.install(this);
    }

    @Subscribe
    public void onPushNotificationReceived(PushReceiveEvent event) {
        if (mActivity != null) {
            DialogsHelper.showAlertDialog(mActivity.get(), "Parciais", event.getRemoteMessage().getNotification().getBody());
        }
    }

    @Subscribe
    public void onTeamNeedsConfirmationErrorEventReceived(TeamNeedsConfirmationErrorEvent event) {
        // Any exception while showing the dialog is logged to analytics instead of propagating
        // back into the bus.
        try {
            if (mActivity == null) {
                return;
            }
            DialogsHelper.showAlertDialog(mActivity.get(), "Ops...", event.errorMessage());
        } catch (Exception e) {
            AnalyticsHelper.logError(e, "onTeamNeedsConfirmationErrorEventReceived");
        }
    }

    @Subscribe
    public void onAuthenticationErrorReceived(AuthenticationErrorEvent event) {
        try {
            List<Long> teamIds = event.getTeamIds();

            User loggedUser = UsersManager.instance.getLoggedUser();
            String message = "Alguns dos seus times salvos estão com a sessão expirada. Verifique os times com problemas na tela de seleção de usuário";

            boolean positiveButtonEnabled = false;

            // The specific message and the re-login button apply only when the logged user's team
            // id is among the expired ids. Otherwise the generic message is shown with only the
            // dismiss button. Example: teamIds [10, 20] and a logged team 20 whose team info name
            // is X gives "Será preciso fazer login novamente para o time X" plus "Refazer login".
            if (loggedUser != null && loggedUser.getTeamId() != null && teamIds != null && teamIds.contains(loggedUser.getTeamId())) {
                // Marks the session expired only when the token is not already flagged, so
                // repeated events do not repeat the update.
                if (!loggedUser.isTokenExpired()) {
                    UsersManager.instance.setLoggedUserSessionExpired();
                }

                if (loggedUser.getTeamInfo() != null) {
                    message = "Será preciso fazer login novamente para o time " + loggedUser.getTeamInfo().getName();
                    positiveButtonEnabled = true;
                }
            }

            // The session may already have been marked expired above even when no live activity
            // exists to show the dialog.
            if (mActivity != null && mActivity.get() != null) {
                final Activity activity = mActivity.get();

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle("Sua sessão expirou ⚠️⚠️⚠️");
                builder.setMessage(message);

                if (positiveButtonEnabled) {
                    builder.setPositiveButton("Refazer login", (dialog, which) -> activity.startActivity(new Intent(activity, LoginActivity.class)));
                }

                // Empty handler: the button only closes the dialog.
                builder.setNegativeButton("Dispensar", (dialog, which) -> {

                });

                builder.create().show();
            }
        } catch (Exception e) {
            AnalyticsHelper.logError(e, "onAuthenticationErrorReceived");
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    private void updateTestData() {
    }

    void setInitialConfigValues() {
        // Seeds four settings with true unless a value is already stored.
        setKeyInitialValue(SettingsManager.Key.appExitConfirmationEnabled, true);
        setKeyInitialValue(SettingsManager.Key.partialsFieldVisible, true);
        setKeyInitialValue(SettingsManager.Key.bottomNavigationVisible, true);
        setKeyInitialValue(SettingsManager.Key.showCatimbaEvenIfAdsRemoved, true);
    }

    private void setKeyInitialValue(SettingsManager.Key key, boolean defaultValue) {
        // Reads the stored value, falling back to defaultValue, and writes it back. A missing key
        // is stored as the default, while an existing value, including false, stays unchanged.
        boolean value = SharedPreferencesHelper.getBoolean(key.stringValue(), defaultValue);
        SharedPreferencesHelper.saveBoolean(key.stringValue(), value);
    }

}
