/*
 * Drives the team tab of MainActivity under Robolectric with the same taps a user makes, then
 * checks the logged-in User model and the views it redraws. Each test logs an account in and opens
 * the tab through openMyTeam, which also stores the activity that modal, sent and the image check
 * read, so openMyTeam must run first. The helpers share one pattern: tap a button, idle the main
 * looper so posted work and fragment transactions run, then look up the dialog fragment by its tag
 * and assert it is resumed before touching its views. Formation changes, selling, automatic fills,
 * copy and paste, and sharing are checked through the model's state or the intents the activity
 * starts.
 */
package br.com.sollavo.parciais.fragments;

import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.services.MarketService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Meu time tab with the market open: formation, automatic line-ups, copy and paste, sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyTeamTest {

    /**
     * Club id matched against the grid's item ids and against each filled player's club;
     * MIDFIELDER and FORWARD are the position ids that the defence filter leaves out.
     */
    private static final long PALMEIRAS = 275;
    private static final long MIDFIELDER = 4;
    private static final long FORWARD = 5;

    @Rule
    public StandIn standIn = new StandIn(true);

    /**
     * Set by openMyTeam; modal, sent and the image file check read it, so they fail on a null
     * activity if openMyTeam has not run.
     */
    private MainActivity activity;

    @Test
    public void changesFormationOnlyWhenTheTeamFitsIt() {
        User user = standIn.logIn("ana.souza@exemplo.com.br");
        View tab = openMyTeam().getView().getRootView();
        // The account starts in 4-3-3, the baseline that a refused change must leave untouched.
        assertEquals("4-3-3", user.getSchemaId().toString());

        // a full 4-3-3 has one forward too many for a 4-4-2
        chooseFormation(tab, "4-4-2");
        // The alert names the surplus: 3 forwards on the field against 2 attack slots in a 4-4-2
        // gives 1 player to remove.
        assertTrue(StandIn.shows(modal("GenericAlertModal").getView(), "remover 1 jogador(es) da posição ATA"));
        assertEquals("4-3-3", user.getSchemaId().toString());

        // sell a forward on the field, then the 4-4-2 is taken
        ViewGroup attack = tab.findViewById(R.id.linearLayoutAtk);
        // Clicking the first slot of the attack row opens that player's tooltip popup, which
        // popupView then searches for the sell button.
        attack.getChildAt(0).performClick();
        popupView(R.id.btn_sell).performClick();
        chooseFormation(tab, "4-4-2");
        // With 2 forwards left the 4-4-2 fits, so the model, the schema label and both rows
        // switch: the attack row shrinks to 2 slots and the midfield row grows to 4.
        assertEquals("4-4-2", user.getSchemaId().toString());
        assertEquals("4-4-2", ((TextView) tab.findViewById(R.id.tv_schema)).getText().toString());
        assertEquals(2, attack.getChildCount());
        assertEquals(4, ((ViewGroup) tab.findViewById(R.id.linearLayoutMid)).getChildCount());
    }

    @Test
    public void sellsAllThenBuildsTheLineUpAutomatically() {
        User user = standIn.logIn("bruno.lima@exemplo.com.br");
        View tab = openMyTeam().getView().getRootView();
        // The automatic fills choose among the market players, so the list must be loaded before
        // the first fill.
        StandIn.await(() -> MarketService.instance.getMarketPlayers() != null);

        tab.findViewById(R.id.btn_sell_all).performClick();
        // Selling everything asks for confirmation first; once confirmed, no starter and no
        // reserve stays selected.
        confirm();
        assertEquals(0, user.numberOfPlayersSelected());
        assertEquals(0, user.numberOfReservasSelected());

        // fill the defence (goalkeeper, full-backs, centre-backs, coach) from Palmeiras
        action(tab, R.id.automatic_fill_region_container);
        View fill = modal("FillTeamModal").getView();
        fill.findViewById(R.id.btn_confirm).performClick();
        // Confirming before any region is chosen shows the region warning instead of filling.
        assertTrue(fill.findViewById(R.id.tv_region_warning).isShown());
        fill.findViewById(R.id.defense_container).performClick();
        GridView clubs = fill.findViewById(R.id.clubs_grid);
        // The grid must be measured and laid out before its children exist; getChildAt then maps
        // adapter position i to child i minus the first visible position, so with first visible 0,
        // position 3 is child 3.
        layout(clubs);
        for (int i = 0; i < clubs.getCount(); i++) {
            if (clubs.getItemIdAtPosition(i) == PALMEIRAS) {
                clubs.performItemClick(clubs.getChildAt(i - clubs.getFirstVisiblePosition()), i, PALMEIRAS);
            }
        }
        fill.findViewById(R.id.btn_confirm).performClick();
        // Idles so the work the fill posted finishes before the model is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Player> defence = user.getSortedPlayers().stream()
                .filter(p -> !p.isEmpty() && p.getPositionId() != MIDFIELDER && p.getPositionId() != FORWARD).collect(Collectors.toList());
        assertEquals(6, defence.size());
        assertTrue(defence.stream().allMatch(p -> p.getClubId() == PALMEIRAS));
        // Only those 6 are selected, since midfield and attack were left empty by the region fill.
        assertEquals(6, user.numberOfPlayersSelected());

        // the automatic line-up: 12 starters
        action(tab, R.id.automatic_fill_team_container);
        confirm();
        // The automatic line-up fills the remaining slots, reaching 12 selected: 11 positions plus
        // the coach.
        assertEquals(12, user.numberOfPlayersSelected());
    }

    @Test
    public void copiesALineUpAndPastesItOnAnotherAccount() {
        User ana = standIn.logIn("ana.souza@exemplo.com.br");
        View tab = openMyTeam().getView().getRootView();

        // nothing copied yet
        action(tab, R.id.paste_container);
        // Pasting asks for confirmation even when nothing was copied; the empty copy only shows in
        // the alert that follows.
        confirm();
        assertTrue(StandIn.shows(modal("GenericAlertModal").getView(), "Nenhuma escalação encontrada para colar"));

        action(tab, R.id.copy_container);
        // Copying needs no confirmation and reports through text shown in the tab.
        assertTrue(StandIn.shows(tab, "Time copiado"));
        // Starter ids in sorted order, compared with the second account's after the paste.
        List<Long> anasPlayers = ids(ana.getSortedPlayers());

        User bruno = standIn.logIn("bruno.lima@exemplo.com.br");
        // Idles so the tab redraws for the newly logged-in account before pasting.
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the test from passing trivially: the two accounts must differ before the paste.
        assertNotEquals(anasPlayers, ids(bruno.getSortedPlayers()));
        action(tab, R.id.paste_container);
        confirm();
        assertEquals(anasPlayers, ids(bruno.getSortedPlayers()));
        // Besides the starters, the paste carries over the schema, the leader id and the reserves,
        // each compared here.
        assertEquals(ana.getSchemaId(), bruno.getSchemaId());
        assertEquals(ana.getLeaderId(), bruno.getLeaderId());
        assertEquals(ids(ana.getSortedReservas()), ids(bruno.getSortedReservas()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharesTheTeamAsTextAndAsAnImage() throws IOException {
        User user = standIn.logIn("carla.mendes@exemplo.com.br");
        View tab = openMyTeam().getView().getRootView();

        share(tab, R.id.share_container_text);
        Intent text = sent();
        assertEquals("text/plain", text.getType());
        String lines = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(lines.startsWith("Escalação do time Tricolor do Morumbi FC"));
        // The first sorted player's nickname must be among the shared text.
        assertTrue(lines.contains(user.getSortedPlayers().get(0).getNickName()));

        share(tab, R.id.share_container_image);
        Intent image = sent();
        assertEquals("image/jpeg", image.getType());
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream uri points at the app's own file provider, whose authority is the package
        // name plus ".provider".
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // the provider's "shared" root is the external cache, where the picture was written
        assertEquals("/shared/share.jpg", uri.getPath());
        // Reads the written file back and decodes it; a null bitmap here would mean the bytes are
        // not a readable image.
        byte[] jpeg = Files.readAllBytes(new File(activity.getExternalCacheDir(), "share.jpg").toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
    }

    /** Taps the share button and an option of the share modal. */
    private void share(View tab, int option) {
        tab.findViewById(R.id.btn_share_team).performClick();
        modal("ShareMyTeamModal").getView().findViewById(option).performClick();
        // Idles so the share work posted by the modal runs and the chooser is started before sent
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the chooser the app started is to send. */
    private Intent sent() {
        // Consumes the next activity the activity started; the app wraps its ACTION_SEND intent in
        // a chooser, so the send intent is taken from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** Taps an option of the "more options" modal. */
    private void action(View tab, int option) {
        tab.findViewById(R.id.ib_more_options).performClick();
        modal("MyTeamActionsModal").getView().findViewById(option).performClick();
        // Idles so the chosen action, and any dialog it opens, is processed before the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Long> ids(List<Player> players) {
        // Ids in list order, so two lists are equal only with the same players in the same order.
        return players.stream().map(Player::getPlayerId).collect(Collectors.toList());
    }

    /** Taps the confirm button of the app's confirmation modal. */
    private void confirm() {
        // The confirm button of whichever GenericAlertModal is current; the modal helper fails if
        // none is resumed.
        modal("GenericAlertModal").getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the schema box and the formation in its list. */
    private void chooseFormation(View tab, String formation) {
        tab.findViewById(R.id.schema_container).performClick();
        // The formations sit in a RecyclerView inside the list-selection modal, which needs an
        // explicit layout before view holders exist.
        RecyclerView rows = modal("GenericListSelectionModal").getView().findViewById(R.id.rv_generic_list);
        layout(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so this relies
            // on all formations fitting in the 1080 by 1920 layout.
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_text)).getText().toString().equals(formation)) {
                // No break: every row whose text equals the formation is clicked.
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the latest popup window (the tooltip of a player on the field). */
    private static View popupView(int id) {
        // Idles first so a popup opened by the click just made has been added to the window
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks the window views from last to first so the most recently added window that shows
        // the id wins; windows where the view exists but is not shown are skipped.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no popup shows the view");
    }

    /** Opens the app and its Meu time tab, as the user does. */
    private MyTeamFragment openMyTeam() {
        // Starts MainActivity without an intent and keeps it in the field the other helpers read.
        activity = standIn.start(MainActivity.class, null);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // Selects the tab as a tap would; the await then holds until the shown fragment is the
        // team fragment.
        tabs.setSelectedItemId(R.id.bottom_menu_meu_time);
        StandIn.await(() -> shown(activity) instanceof MyTeamFragment);
        return (MyTeamFragment) shown(activity);
    }

    /** The modal shown under the tag. */
    private DialogFragment modal(String tag) {
        // Idles so a pending show of the dialog commits before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment modal = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A modal that exists but is not resumed fails here too, with the tag in the message.
        assertTrue(tag + " shown", modal != null && modal.isResumed());
        return modal;
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 measure specs force a full measure and layout of a view that has not
        // been drawn, so its children or view holders exist.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
