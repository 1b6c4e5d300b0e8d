/*
 * Logs a user in, waits until that user's team is stored with a nonzero round, and opens the Mais
 * tab. It checks that Limpar cache resets the round only on confirm, and that Créditos starts
 * CreditsActivity. It then feeds a push message to PushReceiveService and follows the
 * notification's content intent into a new MainActivity. It checks that this activity starts a
 * view intent for the push's url. The Config qualifiers fix a 360x640 dp screen for every test
 * here.
 */
package br.com.sollavo.parciais.fragments;

import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.activities.CreditsActivity;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.services.PushReceiveService;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The rest of the Mais tab (clearing the cached line-ups, the credits) and a received push that opens a page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LeftMenuTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void clearCacheCreditsAndAPushThatOpensAPage() {
        User ana = standIn.logIn("ana.souza@exemplo.com.br");
        MainActivity main = standIn.start(MainActivity.class, null);
        // A nonzero round shows the line-up has been downloaded, so the later reset to round 0 can
        // only come from clearing the cache.
        StandIn.await(() -> DataManager.instance.getTeamById(ana.getTeamId()) != null
                && DataManager.instance.getTeamById(ana.getTeamId()).getRound() != 0);
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_mais);
        StandIn.await(() -> shown(main) instanceof LeftMenuFragment);

        // Limpar cache: Cancelar keeps the stored line-ups, Limpar marks them to be downloaded again (round 0)
        shown(main).getView().findViewById(R.id.menu_clear_cache).performClick();
        answer(main, R.id.btn_cancel);
        // Cancelar must leave the round nonzero; only Limpar below sets it to 0 and shows the
        // confirmation toast.
        assertNotEquals(0, DataManager.instance.getTeamById(ana.getTeamId()).getRound());
        shown(main).getView().findViewById(R.id.menu_clear_cache).performClick();
        answer(main, R.id.btn_confirm);
        assertEquals(0, DataManager.instance.getTeamById(ana.getTeamId()).getRound());
        assertEquals("Cache removido com sucesso", ShadowToast.getTextOfLatestToast());

        // Créditos
        shown(main).getView().findViewById(R.id.menu_credits).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreditsActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is started by hand, so the credits screen's views can be searched
        // for the version text.
        Activity credits = standIn.start(CreditsActivity.class, next);
        assertTrue(StandIn.shows(credits.getWindow().getDecorView(), "Versão 2.9.13"));

        // a goal push with a page: a notification on the goal sound's channel, that opens the page
        PushReceiveService service = Robolectric.setupService(PushReceiveService.class);
        // The message carries the page url in its data map and the goal sound name in its
        // notification part.
        service.onMessageReceived(new RemoteMessage(Map.of("url", "https://news.example/gol"),
                new RemoteMessage.Notification("Gol!", "Gol do Flamengo", PushReceiveService.GOLS_SOUND, null)));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The channel id is the fixed prefix followed by the sound name, so each sound has its own
        // channel.
        assertEquals("parciais_notificacoes" + PushReceiveService.GOLS_SOUND, notification.getChannelId());
        // The channel's sound points at the app's raw gol resource inside the app package.
        assertEquals(Uri.parse("android.resource://br.com.sollavo.parciais/" + R.raw.gol),
                notifications.getNotificationChannel(notification.getChannelId()).getSound());
        // The pending intent's saved intent is what tapping the notification would start; it is
        // started directly below.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity fromPush = standIn.start(MainActivity.class, opened);
        assertEquals("https://news.example/gol", pageOpened(fromPush));
    }

    /** The page of the browser the activity started (other started activities, like a permission request, are skipped). */
    private static String pageOpened(Activity activity) {
        // Drains the started-activity queue in order and returns the data of the first ACTION_VIEW
        // intent, or null if none is left.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                return next.getDataString();
            }
        }
        return null;
    }

    /** Taps a button of the confirmation modal the app shows. */
    private static void answer(MainActivity main, int button) {
        // Idling first lets the modal's fragment commit run, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment modal = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("GenericAlertModal");
        modal.getDialog().findViewById(button).performClick();
        // Idling again runs the work the button posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
