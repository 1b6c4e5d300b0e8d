/*
 * Opens the dashboard and then the matches tab of MainActivity and taps the three rows that lead
 * out of the app, each time reading the next started activity as an ACTION_VIEW and comparing its
 * data with the link the app's own sources hold. The Catimba link comes from RemoteConfigHelper, a
 * club's news link from the club list in CloudObjects, and an odds link from a fresh download of
 * the current round's matches. The holder helper scrolls through the dashboard so that each kind
 * of row binds before its views are clicked.
 */
package br.com.sollavo.parciais.fragments;

import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.adapters.viewHolders.MatchViewHolder;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.fragments.dashboard.DashboardFragment;
import br.com.sollavo.parciais.fragments.dashboard.holders.CatimbaViewHolder;
import br.com.sollavo.parciais.fragments.dashboard.holders.ClubNewsViewHolder;
import br.com.sollavo.parciais.models.MatchesResponse;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.MatchesService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The content shown only where the remote config makes sensitive data visible: Catimba, club news, odds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SensitiveContentTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void catimbaClubNewsAndOddsOpenTheirPages() {
        MainActivity main = standIn.start(MainActivity.class, null);
        StandIn.await(() -> shown(main) instanceof DashboardFragment);
        // The dashboard list, searched by holder for each kind of row.
        RecyclerView rows = shown(main).getView().findViewById(R.id.rv_dashboard);

        holder(rows, CatimbaViewHolder.class).getBinding().catimbaRowContainer.performClick();
        assertEquals(RemoteConfigHelper.getCatimbaBannerLink(), browsed(main));

        RecyclerView crests = holder(rows, ClubNewsViewHolder.class).getBinding().rvClubNews;
        // The crests list fills later, so its first child is read only once the await passes.
        StandIn.await(() -> crests.getChildCount() > 0);
        String club = ((TextView) crests.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        crests.getChildAt(0).findViewById(R.id.card_view).performClick();
        // Finds the club by the name shown on the clicked crest; get throws if no club has that
        // name, failing the test.
        assertEquals(CloudObjects.instance.getAllClubs().stream().filter(c -> c.getName().equals(club))
                .findFirst().get().getUrlEditoria(), browsed(main));

        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_jogos);
        StandIn.await(() -> shown(main) instanceof MatchesFragment);
        RecyclerView matches = shown(main).getView().findViewById(R.id.rv_matches);
        StandIn.await(() -> matches.getChildCount() > 0);
        MatchViewHolder withOdds = null;
        // Stops at the first bound match row whose odds container is visible; if none is, withOdds
        // stays null and the click below fails.
        for (int i = 0; withOdds == null && i < matches.getChildCount(); i++) {
            RecyclerView.ViewHolder row = matches.getChildViewHolder(matches.getChildAt(i));
            if (row instanceof MatchViewHolder && ((MatchViewHolder) row).oddsContainer.getVisibility() == View.VISIBLE) {
                withOdds = (MatchViewHolder) row;
            }
        }
        withOdds.oddsContainer.performClick();
        List<MatchesResponse> round = new ArrayList<>();
        // Downloads the same round again; the empty error handler leaves round empty on failure,
        // so the await never passes.
        MatchesService.instance.downloadMatches(MarketStatusService.instance.getCurrentRound(), round::add, error -> { });
        StandIn.await(() -> !round.isEmpty());
        // The odds link is looked up by the row's adapter position, so this relies on the list
        // rows following the order of getMatches.
        assertEquals(round.get(0).getMatches().get(withOdds.getAdapterPosition()).getOddLink(), browsed(main));
    }

    /** The dashboard row of that kind, scrolled into view. */
    private static <T> T holder(RecyclerView rows, Class<T> type) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling 100 ms lets that row bind; a row not laid out
            // gives a null holder, for which isInstance is false.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the dashboard");
    }

    private static String browsed(MainActivity main) {
        // Consumes the next started activity, asserts it is a view intent and returns its data uri
        // as a string.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
