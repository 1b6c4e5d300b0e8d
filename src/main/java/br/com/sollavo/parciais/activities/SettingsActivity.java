/*
 * Settings screen, where each checkbox is tied to one stored preference. configurePush ties the
 * notification checkboxes to PushService topics, and configureSetting ties the display checkboxes
 * to SettingsManager keys. The dark-theme box is handled separately through ThemeHelper. mContent
 * is protected so that subclasses such as NotificationsActivity reuse the same bound layout.
 * onResume checks the system notification permission each time the screen comes back.
 */
package br.com.sollavo.parciais.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.databinding.ContentSettingsBinding;
import br.com.sollavo.parciais.providers.SettingsManager;
import br.com.sollavo.parciais.providers.ThemeHelper;
import br.com.sollavo.parciais.services.PushService;

/**
 * Configurações: notificações (tópicos de push), tema escuro e preferências de exibição
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Protected so that subclasses can reach the same bound views after calling super.onCreate.
     */
    protected ContentSettingsBinding mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_SETTINGS");
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Configurações");

        mContent = ContentSettingsBinding.bind(findViewById(R.id.content));

        // Notificações
        configurePush(mContent.checkboxGols, PushService.PushTopics.GOLS_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxCartoes, PushService.PushTopics.CARD_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxGameStart, PushService.PushTopics.GAME_START_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxGameInterval, PushService.PushTopics.GAME_INTERVAL_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxSecondHalf, PushService.PushTopics.GAME_SECOND_HALF_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxGameEnd, PushService.PushTopics.GAME_END_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxSubstituicoes, PushService.PushTopics.SUBSTITUICAO_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxMarketStatus, PushService.PushTopics.MARKET_STATUS_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxPP, PushService.PushTopics.PP_NOTIFICATION_TOPIC);
        configurePush(mContent.checkboxAssist, PushService.PushTopics.ASSIST_NOTIFICATION_TOPIC);

        // Tema escuro
        mContent.checkboxDarkTheme.setChecked(SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.darkModeEnabled));
        // A click asks ThemeHelper to toggle the theme rather than writing the checkbox state. The
        // checkbox's initial value comes from the darkModeEnabled setting.
        mContent.checkboxDarkTheme.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("TOGGLE_DARK_THEME");
            ThemeHelper.INSTANCE.toggleDarkTheme();
        });

        // Exibição
        configureSetting(mContent.checkboxBottomNavigation, SettingsManager.Key.bottomNavigationVisible);
        configureSetting(mContent.checkboxPlayerCompact, SettingsManager.Key.parciaisPlayerNewLayout);
        configureSetting(mContent.checkboxAppExitConfirmation, SettingsManager.Key.appExitConfirmationEnabled);
        configureSetting(mContent.checkboxShowCatimba, SettingsManager.Key.showCatimbaEvenIfAdsRemoved);

        mContent.appExitOptionContainer.setVisibility(RemoteConfigHelper.appExitDialogEnabled() ? View.VISIBLE : View.GONE);
        // The Catimba option appears only when both conditions hold: the remote flag is on and ads
        // are removed. If either is false, it is hidden.
        mContent.showCatimbaOptionContainer.setVisibility(RemoteConfigHelper.isCatimbaDashEnabled() && AdsHelper.areAdsRemoved() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Aviso quando as notificações do app estão desativadas no aparelho
        boolean notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // The permission is re-read on every resume, so the warning updates after the user comes
        // back from the system settings.
        mContent.pushDisabledContainer.setVisibility(notificationsEnabled ? View.GONE : View.VISIBLE);
    }

    private void configurePush(CheckBox checkBox, PushService.PushTopics topic) {
        // The initial state is read by topic name. A click toggles the stored value rather than
        // setting it from the checkbox, so the two stay in step because both start from the same
        // stored value.
        checkBox.setChecked(PushService.configurationValue(topic.getName()));
        checkBox.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("TOGGLE_PUSH_" + topic.getName());
            PushService.toogleConfiguration(topic);
        });
    }

    private void configureSetting(CheckBox checkBox, SettingsManager.Key key) {
        checkBox.setChecked(SettingsManager.INSTANCE.boolForKey(key));
        // The listener runs after the CheckBox has flipped itself, so it stores the new state. For
        // example, tapping an unchecked box writes true.
        checkBox.setOnClickListener(v -> SettingsManager.INSTANCE.setBoolForKey(key, checkBox.isChecked()));
    }
}
