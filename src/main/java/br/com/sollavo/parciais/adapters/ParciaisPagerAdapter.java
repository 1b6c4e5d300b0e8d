/*
 * Supplies four fixed tabs to a ViewPager: groups, leagues, players and challenges, each with a
 * Portuguese title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
 * resumed state. The adapter keeps the last LeaguesFragment it created so that reloadLeagues can
 * ask it to refresh. saveState and restoreState carry no page state across.
 */
package br.com.sollavo.parciais.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.sollavo.parciais.fragments.ChallengesFragment;
import br.com.sollavo.parciais.fragments.GroupsFragment;
import br.com.sollavo.parciais.fragments.LeaguesFragment;
import br.com.sollavo.parciais.fragments.PlayersScoredFragment;

public class ParciaisPagerAdapter extends FragmentPagerAdapter {
    public static final int SECTION_GROUPS = 0;
    public static final int SECTION_LEAGUES = 1;
    public static final int SECTION_PLAYERS = 2;
    public static final int SECTION_CHALLENGES = 3;

    /**
     * This is set only when getItem builds the leagues page. It stays null until then, so
     * reloadLeagues does nothing before that page exists.
     */
    LeaguesFragment mLeaguesFragment = null;

    public ParciaisPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Parcelable saveState() {
        // do nothing, we do not save anything. this makes sure the fragmentmanager does not restore after kill
        return new Bundle();
    }

    /**
     * The state is ignored and super is not called, which pairs with the empty Bundle returned by
     * saveState.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state instanceof Bundle) {

        }
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 3 falls back to a new GroupsFragment.
        switch (position) {
            case SECTION_GROUPS:
                return new GroupsFragment();
            case SECTION_LEAGUES:
                mLeaguesFragment = new LeaguesFragment();
                return mLeaguesFragment;
            case SECTION_PLAYERS:
                return new PlayersScoredFragment();
            case SECTION_CHALLENGES:
                return ChallengesFragment.Companion.newInstance();
            default:
                return new GroupsFragment();
        }
    }

    public void reloadLeagues() {
        if (mLeaguesFragment != null) {
            mLeaguesFragment.shouldRefreshLeagues();
        }
    }

    @Override
    public int getCount() {
        // This count must match the section constants 0 to 3 and the cases in getPageTitle.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case SECTION_GROUPS:
                return "Grupos";
            case SECTION_LEAGUES:
                return "Ligas";
            case SECTION_PLAYERS:
                return "Jogadores";
            case SECTION_CHALLENGES:
                return "Desafios";
        }

        // Reached only for positions outside 0 to 3.
        return null;
    }
}
