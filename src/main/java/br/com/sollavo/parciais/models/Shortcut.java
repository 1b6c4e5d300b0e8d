/*
 * A shortcut stored in Realm that points at a league, a group, a team, a statistic page or the
 * players-score screen. Each static factory builds one kind from its source model and calls
 * setTypeAndId, which sets the type, the id and the primary key together. The factories also put
 * kind-specific strings into the data dictionary under the key constants. subtitle() and
 * imageResource() read those same keys back to label the shortcut and pick its icon.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.UsersManager;

import io.realm.RealmDictionary;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Shortcut extends RealmObject {

    /**
     * Primary key built as "<type value>_<id>", so the same id under two types gives two distinct
     * rows; only setTypeAndId assigns it.
     */
    @PrimaryKey
    private String compoundKey;
    private String id;
    /**
     * Nullable; getType maps a null value to playersScore.
     */
    private Integer rawType;
    private String title;
    private String imageUrl;
    /**
     * Nullable; getOrder turns null into 0.
     */
    private Integer order;
    private RealmDictionary<String> data;

    /**
     * These strings equal the declared field names, so renaming one of those fields means updating
     * its constant too.
     */
    public static final String ORDER_FIELD = "order";
    public static final String ID_FIELD = "id";
    public static final String RAW_TYPE_FIELD = "rawType";

    /**
     * Keys into the data dictionary; the factories write them, and subtitle and imageResource read
     * them.
     */
    public static final String LEAGUE_TYPE_KEY = "leagueType";
    public static final String LEAGUE_FROM_USER_ID_KEY = "fromUserId";
    public static final String TEAM_MANAGER_KEY = "manager";
    public static final String IS_FAVORITE_KEY = "isFavorite";
    public static final String STATISTIC_SUBTITLE_KEY = "statisticSubtitle";

    public ShortcutType getType() {
        if (this.rawType == null)
            return ShortcutType.playersScore;
        return ShortcutType.Companion.from(this.rawType);
    }

    /**
     * Keeps rawType, id and compoundKey consistent with one another; for a type whose value is 3
     * and the id "my-league", compoundKey becomes "3_my-league". No other method sets id or the
     * key, so every factory calls this first.
     */
    public void setTypeAndId(ShortcutType type, String id) {
        this.rawType = type.getValue();
        this.id = id;
        this.compoundKey = String.format("%d_%s", type.getValue(), id);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public RealmDictionary<String> getData() {
        return this.data;
    }

    public void setData(RealmDictionary<String> data) {
        this.data = data;
    }

    public int getOrder() {
        if (this.order == null) {
            return 0;
        }
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Knockout leagues (isMataMata) get the trophy image and the mataMata type, and all others get
     * the emblem and classica. When a user is logged in, that user's team id is recorded;
     * otherwise the key is left out.
     */
    public static Shortcut from(League league) {
        Shortcut shortcut = new Shortcut();

        shortcut.setTypeAndId(ShortcutType.league, league.getSlug());
        shortcut.setTitle(league.getName());

        RealmDictionary<String> data = new RealmDictionary<>();

        if (league.isMataMata()) {
            shortcut.setImageUrl(league.getTrophyUrl());
            data.put(LEAGUE_TYPE_KEY, ShortcutLeagueType.mataMata.name());
        } else {
            shortcut.setImageUrl(league.getEmblemUrl());
            data.put(LEAGUE_TYPE_KEY, ShortcutLeagueType.classica.name());
        }

        User user = UsersManager.instance.getLoggedUser();

        if (user != null) {
            // Concatenated with "" because the dictionary holds only strings.
            data.put(LEAGUE_FROM_USER_ID_KEY, user.getTeamId() + "");
        }

        shortcut.setData(data);

        return shortcut;
    }

    /**
     * Points-league variant: it always stores pontosCorridos and uses the league's trophy PNG,
     * with no branch on league kind.
     */
    public static Shortcut from(PontosCorridosLeague league) {
        Shortcut shortcut = new Shortcut();

        shortcut.setTypeAndId(ShortcutType.league, league.getSlug());
        shortcut.setTitle(league.getNome());
        shortcut.setImageUrl(league.getUrl_taca_png());

        RealmDictionary<String> data = new RealmDictionary<>();
        data.put(LEAGUE_TYPE_KEY, ShortcutLeagueType.pontosCorridos.name());
        User user = UsersManager.instance.getLoggedUser();

        if (user != null) {
            data.put(LEAGUE_FROM_USER_ID_KEY, user.getTeamId() + "");
        }

        shortcut.setData(data);

        return shortcut;
    }

    public static Shortcut from(Group group) {
        Shortcut shortcut = new Shortcut();
        // The id is the group name, so two groups with the same name produce the same compoundKey.
        shortcut.setTypeAndId(ShortcutType.group, group.getName());
        shortcut.setTitle(group.getName());

        RealmDictionary<String> data = new RealmDictionary<>();
        // Stores the favorite state as it is at creation time, as the string "true" or "false";
        // later changes are not reflected until the shortcut is rebuilt.
        data.put(IS_FAVORITE_KEY, GroupsDataManager.instance.isFavoriteGroup(group) ? "true": "false");
        shortcut.setData(data);
        return shortcut;
    }

    public static Shortcut playersScoreShortcut() {
        Shortcut shortcut = new Shortcut();
        // The id is the enum constant's name, so this kind always produces the same key. No data
        // dictionary is set, so getData() returns null.
        shortcut.setTypeAndId(ShortcutType.playersScore, ShortcutType.playersScore.name());
        shortcut.setTitle("Pontuados");
        return shortcut;
    }

    public static Shortcut statisticShortcut(String title, ShortcutStatisticPage page, String pageKey, String subtitle) {
        Shortcut shortcut = new Shortcut();
        // Combines page and key; a page named P with the key "7" gives the id "P_7", and
        // setTypeAndId then prefixes the type value.
        String fullKey = String.format("%s_%s", page.name(), pageKey);
        shortcut.setTypeAndId(ShortcutType.statistic, fullKey);
        shortcut.setTitle(title);

        RealmDictionary<String> data = new RealmDictionary<>();
        data.put(STATISTIC_SUBTITLE_KEY, subtitle);
        shortcut.setData(data);
        return shortcut;
    }

    public static Shortcut from(Team team) {
        Shortcut shortcut = new Shortcut();
        // The team id is turned into a string to serve as the id; the manager name is stored for
        // subtitle().
        shortcut.setTypeAndId(ShortcutType.team, "" + team.getTeamId());
        shortcut.setTitle(team.getName());
        shortcut.setImageUrl(team.getEmblemUrl());
        RealmDictionary<String> data = new RealmDictionary<>();
        data.put(TEAM_MANAGER_KEY, team.getManager());
        shortcut.setData(data);
        return shortcut;
    }

    /**
     * Derives the label from the type and stored data: leagues map their stored league type to a
     * display name, teams give the manager, statistics give the stored subtitle, and groups always
     * give "Grupo". Anything else, including a league without data or without a type entry, gives
     * "".
     */
    public String subtitle() {
        ShortcutType type = this.getType();

        if (type == ShortcutType.league && this.getData() != null) {
            String value = this.getData().get(LEAGUE_TYPE_KEY);

            if (value == null)
                return "";

            ShortcutLeagueType leagueType = ShortcutLeagueType.Companion.safeValueOf(value);

            switch (leagueType) {
                case classica:
                    return "Clássica";
                case mataMata:
                    return "Mata-Mata";
                case pontosCorridos:
                    return "Pontos Corridos";
            }
        }

        // A league whose type matches no switch case falls through to here and ends at "", since
        // its type is not team, statistic or group.
        if (type == ShortcutType.team && this.getData() != null) {
            String manager = this.getData().get(TEAM_MANAGER_KEY);
            return manager != null ? manager : "";
        } else if (type == ShortcutType.statistic && this.getData() != null) {
            return this.getData().get(STATISTIC_SUBTITLE_KEY);
        } else if (type == ShortcutType.group) {
            return "Grupo";
        }

        return "";
    }

    /**
     * Groups show a star only when the stored flag is exactly "true"; statistic and players-score
     * use fixed drawables. Every other type returns 0; league and team factories set an imageUrl
     * instead.
     */
    public int imageResource() {
        switch (this.getType()) {
            case group:
                return "true".equals(this.getData().get(IS_FAVORITE_KEY)) ? R.drawable.ic_shorcut_star : R.drawable.ic_shortcut_group;
            case statistic:
                return R.drawable.ic_shortcut_statistics;
            case playersScore:
                return R.drawable.ic_shortcut_players_score;
            default:
                return 0;
        }
    }
}
