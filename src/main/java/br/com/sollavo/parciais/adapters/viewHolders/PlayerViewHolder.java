/*
 * Holds the views of one player row and fills parts of it from shared app state. The constructor
 * binds the annotated fields from the row view. After that, the configure, load and fill methods
 * write into those fields using lookups from ParciaisService, CloudObjects, MarketStatusService
 * and ScoutsHelper. Each method resets or overwrites its view before writing, so a recycled holder
 * does not show the previous player's state. The two substitution drawables are static and
 * therefore shared by all holders.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.parciais.Club;
import br.com.sollavo.parciais.models.parciais.Game;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.ScoutsHelper;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

public class PlayerViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Every binding for this class is optional, so a field is null when its id is absent from the
	 * inflated layout. The methods below dereference the fields they touch without null checks.
	 */
	@BindView(R.id.tv_section_title) public TextView tvSectionTitle;

	@BindView(R.id.color_view) public View colorView;

	@BindView(R.id.headerContentContainer)
	public View headerContentContainer;

	@BindView(R.id.iv_photo) public ImageView ivPhoto;
	@BindView(R.id.iv_emblem) public ImageView ivEmblem;

	@BindView(R.id.tv_name) public TextView tvName;
	@BindView(R.id.tv_position) public TextView tvPosition;
	@BindView(R.id.tv_game) public TextView tvGame;
	@BindView(R.id.tv_points) public TextView tvPoints;
	@BindView(R.id.tv_price_variation) public TextView tvPriceVariation;
	@BindView(R.id.tv_negative_scouts) public TextView tvNegativeScouts;
	@BindView(R.id.tv_positive_scouts) public TextView tvPositiveScouts;
	@BindView(R.id.tv_next_game) public TextView tvNextGame;
	@BindView(R.id.btn_leader) public Button btnLeader;
	@BindView(R.id.playing_indicator) public View playingIndicator;

	@BindView(R.id.tv_club_name) public TextView tvClubName;

	@BindView(R.id.tv_leader_calculation) public TextView tvLeaderCalculation;

	/**
	 * Loaded lazily on first use and then reused by every later holder, so the resources of the
	 * first context that needs each icon serve all rows.
	 */
	private static Drawable subInBitmap;
	private static Drawable subOutBitmap;

	public PlayerViewHolder(View itemView) {
		super(itemView);
		// Binding must happen here, before any method below touches a field.
		ButterKnife.bind(this, itemView);
	}

	public void configurePlayingIndicator(long playerId, int clubId) {
		// Hidden first so that a recycled row shows the indicator only when the current player is
		// playing.
		this.playingIndicator.setVisibility(View.GONE);

		boolean isPlayerPlaying = ParciaisService.INSTANCE.isPlayerPlaying(playerId, clubId);

		if (isPlayerPlaying) {
			this.playingIndicator.setVisibility(View.VISIBLE);
		}
	}

	public void configureGame(int clubId) {
		// Cleared up front so that either early return below leaves an empty label rather than a
		// previous row's game.
		this.tvGame.setText("");
		Game game = ParciaisService.INSTANCE.gameOfClub(clubId);

		if (game == null) {
			return;
		}

		Club homeClub = ParciaisService.INSTANCE.clubById(game.getHomeId());
		Club visitorClub = ParciaisService.INSTANCE.clubById(game.getVisitorId());

		// If either club is missing the method stops, and the label stays empty.
		if (homeClub == null || visitorClub == null) {
			return;
		}

		String score;

		// For a running or finished game at 2 to 1, score becomes "2x1" and the label reads home
		// abbreviation, score, visitor abbreviation, e.g. "AAA 2x1 BBB". A game that is neither
		// running nor finished shows "AAA x BBB".
		if (game.isRunning() || game.isFinished()) {
			score = String.format("%dx%d", game.getHomeScore(), game.getVisitorScore());
		} else {
			score = "x";
		}

		this.tvGame.setText(String.format("%s %s %s", homeClub.getAbreviation(), score, visitorClub.getAbreviation()));
	}

	public void loadPhoto(Context context, long playerId) {
		String imageUrl = CloudObjects.instance.playerBigPhotoUrl(playerId);
		ViewCommons.loadImage(context, this.ivPhoto, imageUrl, R.drawable.empty_player);
	}

	/**
	 * Writes into the holder argument rather than this. The resulting text is ordered as
	 * substitution icon, then name, then scout icons.
	 */
	public void fillNameAndVisualScouts(Context context, String name, Map<String, Integer> scoutMap,
			boolean isBanco, PlayerViewHolder holder, boolean isSubIn, boolean isSubOut) {
		Spannable scouts = ScoutsHelper.visualScouts(context, scoutMap);

		// The bench icon is appended after the scout icons only while the market is not open.
		if (isBanco && !MarketStatusService.instance.isMarketOpen()) {
			Drawable bancoDrawable = context.getResources().getDrawable(R.drawable.ic_banco);
			SpannableStringBuilder visualScouts = new SpannableStringBuilder();
			visualScouts.append(scouts);
			visualScouts.append(" ");
			visualScouts.append(ScoutsHelper.spannableWithDrawable(bancoDrawable));
			scouts = visualScouts;
		}

		// Starts empty, so a player with neither substitution flag gets no leading icon.
		Spannable subInterval = new SpannableString("");

		if (isSubIn) {
			if (subInBitmap == null) {
				subInBitmap = context.getResources().getDrawable(R.drawable.ic_sub_in);
			}

			subInterval = ScoutsHelper.spannableWithDrawable(subInBitmap);
		}

		// This check runs after isSubIn, so when both flags are set the sub-out icon replaces the
		// sub-in one.
		if (isSubOut) {
			if (subOutBitmap == null) {
				subOutBitmap = context.getResources().getDrawable(R.drawable.ic_sub_out);
			}

			subInterval = ScoutsHelper.spannableWithDrawable(subOutBitmap);
		}

		SpannableStringBuilder sb = new SpannableStringBuilder(subInterval);

		sb.append(name);
		sb.append(scouts);

		holder.tvName.setText(sb);
	}
}
