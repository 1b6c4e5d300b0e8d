/*
 * Renders one player row: nickname with scout markers, position abbreviation, points, club emblem,
 * and either price variation or scout texts. fill sets everything from a Player plus the current
 * leader id, reading market state from MarketStatusService, scouts from ParciaisService, and
 * position and club lookups from CloudObjects. Because the same view can be filled again, fill
 * first resets the background, the leader button and the scout texts.
 */
package br.com.sollavo.parciais.views;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PlayerView extends RelativeLayout {

    @BindView(R.id.content)
    public RelativeLayout relativeLayoutContent;

    @BindView(R.id.iv_emblem)
    public ImageView ivEmblem;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_position)
    public TextView tvPosition;

    @BindView(R.id.tv_points)
    public TextView tvPoints;

    @BindView(R.id.tv_negative_scouts)
    public TextView tvNegativeScouts;

    @BindView(R.id.tv_positive_scouts)
    public TextView tvPositiveScouts;

    @BindView(R.id.btn_leader)
    public Button btnLeader;

    public PlayerView(Context context) {
        super(context);
        init();
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_player, this);
        ButterKnife.bind(this, this);
    }

    /**
     * With a null player only the background is reset to white; every other child keeps whatever
     * it showed before.
     */
    public void fill(Player player, long leaderId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        if (player != null) {
            btnLeader.setVisibility(GONE);
            tvPositiveScouts.setText("");
            tvNegativeScouts.setText("");

            // While the market is open or the game is over, the variation is shown instead of
            // scouts, placed by sign: 0 or 1.5 goes to the positive text and -2 to the negative
            // one, while the other text stays empty.
            if(MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver()) {
                if(player.getVariation() >= 0) {
                    tvPositiveScouts.setText(player.getFormattedVariation());
                } else {
                    tvNegativeScouts.setText(player.getFormattedVariation());
                }
            } else {
                fillScouts(player.getPlayerId());
            }

            // The leader gets an orange background and a visible leader button, overriding the
            // white set above.
            if (player.getPlayerId() == leaderId) {
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_orange));
                btnLeader.setVisibility(VISIBLE);
            }

            Spannable visualScouts = ParciaisService.INSTANCE.visualScoutsForPlayer(getContext(), player.getPlayerId());
            tvName.setText(TextUtils.concat(player.getNickName(), visualScouts));

            Position position = CloudObjects.instance.getPositionById(player.getPositionId());
            String positionAbbreviation = position != null ? position.getAbbreviation() : "";
            // A missing position and a null abbreviation both end up as an empty string.
            positionAbbreviation = positionAbbreviation != null ? positionAbbreviation.toUpperCase() : "";
            tvPosition.setText(positionAbbreviation);

            String formattedPoints = player.formattedPoints(leaderId, false, false);
            tvPoints.setText(formattedPoints);

            // Players with no points for this leader id are dimmed to 55% opacity.
            float opacity = player.getPoints(leaderId, false) == null ? 0.55f : 1f;
            relativeLayoutContent.setAlpha(opacity);

            Club club = CloudObjects.instance.getClubById(player.getClubId());
            // An unknown club gives a null url, which is passed along with the empty_emblem
            // drawable.
            String urlEmblem = club != null ? club.getDefaultEmblem() : null;
            ViewCommons.loadImage(getContext(), ivEmblem, urlEmblem, R.drawable.empty_emblem);
        }
    }

    /**
     * Used only when the market is neither open nor over; both texts are overwritten with
     * ParciaisService's strings for the player.
     */
    private void fillScouts(long playerId) {
        String positiveScouts = ParciaisService.INSTANCE.getPositiveScoutsForPlayer(playerId);
        String negativeScouts = ParciaisService.INSTANCE.getNegativeScoutsForPlayer(playerId);
        tvPositiveScouts.setText(positiveScouts);
        tvNegativeScouts.setText(negativeScouts);
    }
}
