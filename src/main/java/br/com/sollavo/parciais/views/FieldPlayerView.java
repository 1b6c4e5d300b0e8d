/*
 * Custom frame view for one slot on the field: either a bought player, with name, price, club
 * emblem, photo, status border and captain button, or an empty slot offering a button that opens
 * the market for that position. fill picks the mode from Player.isEmpty and records the shown
 * player in mPlayer, which the captain-button logic reads. Click handlers check the logged user
 * and market state at click time, so they act only while a user is logged in and the market is
 * open.
 */
package br.com.sollavo.parciais.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.events.DisplayMarketEvent;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.PlayerStatus;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketStatusService;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FieldPlayerView extends FrameLayout {
	@BindView(R.id.iv_photo)
	ImageView ivPhoto;

	@BindView(R.id.iv_emblem)
	ImageView ivEmblem;

	@BindView(R.id.iv_status)
	ImageView ivStatus;

	@BindView(R.id.v_warning)
	View vWarning;

	@BindView(R.id.tv_upper_text)
	TextView tvTitle;

	@BindView(R.id.tv_bottom_text)
	TextView tvSubtitle;

	@BindView(R.id.container_player)
	RelativeLayout containerPlayer;

	@BindView(R.id.container_empty)
	RelativeLayout containerEmpty;

	@BindView(R.id.tv_position)
	TextView tvPosition;

	@BindView(R.id.ib_buy)
	ImageButton ibBuy;

	@BindView(R.id.btn_leader)
	public Button leaderButton;

	/**
	 * Holds the player shown in full mode and is reset to null for empty slots;
	 * showLeaderButtonIfLeader relies on it to skip empty slots.
	 */
	private Player mPlayer = null;

	//<editor-fold desc="Contrustors">
	public FieldPlayerView(Context context) {
		super(context);
		init();
	}

	public FieldPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FieldPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	//</editor-fold>

	private void init() {
		inflate(getContext(), R.layout.item_field_player_v2, this);
		ButterKnife.bind(this,this);
	}

	/**
	 * A null player leaves the view exactly as it was, including any previous content and
	 * listeners.
	 */
	public void fill(final Player player, final boolean isReserva) {
		if(player == null) {
			return;
		}

		if(player.isEmpty()) {
			fillEmptyView(player, isReserva);
		} else {
			fillPlayerView(player, isReserva);
		}
	}

	private void fillPlayerView(final Player player, boolean isReserva) {
		mPlayer = player;

		containerEmpty.setVisibility(View.GONE);
		// This INVISIBLE state is overwritten within the same call by updateButtonsVisibility,
		// which sets GONE and then VISIBLE only for the captain.
		leaderButton.setVisibility(View.INVISIBLE);
		containerPlayer.setVisibility(View.VISIBLE);

		tvTitle.setText(player.getNickName());
		tvSubtitle.setText("$ " + LayoutHelper.getDecimalNumberFormat().format(player.getPrice()));

		updateButtonsVisibility(isReserva);

		fillStatus(player);
		fillImages(player);

		// The listener captures this call's player, so a view refilled later gets a new listener
		// replacing the old one.
		leaderButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (UsersManager.instance.hasLoggedUser() && MarketStatusService.instance.isMarketOpen()) {
					UsersManager.instance.getLoggedUser().setLeader(player);
				}
			}
		});
	}

	private void fillImages(Player player) {
		Club club = CloudObjects.instance.getClubById(player.getClubId());
		if(club != null) {
			// When the club is unknown, the emblem and its description keep whatever the view
			// showed before.
			ViewCommons.loadImage(getContext(), ivEmblem, club.getDefaultEmblem(), R.drawable.empty_emblem);
			ivEmblem.setContentDescription(club.getName());
		}

		if(player.getPhoto() != null) {
			ViewCommons.loadImage(getContext(), ivPhoto, player.getBigPhoto(), R.drawable.empty_player);
		}
	}

	private void fillStatus(Player player) {
		PlayerStatus status = PlayerStatus.fromLong(player.getStatusId());

		ivStatus.setImageResource(status.getImageResource());
		ivStatus.setContentDescription(status.toString());

		// Only a Provavel status hides the border; Duvida shows a yellow border and any other
		// status a red one.
		vWarning.setVisibility(status == PlayerStatus.Provavel ? View.GONE : View.VISIBLE);
		vWarning.setBackgroundResource(status == PlayerStatus.Duvida ? R.drawable.bg_yellow_border : R.drawable.bg_red_border);
	}

	private void fillEmptyView(final Player player, final boolean isReserva) {
		// Clearing mPlayer makes the captain check a no-op for empty slots.
		mPlayer = null;

		containerEmpty.setVisibility(View.VISIBLE);
		containerPlayer.setVisibility(View.GONE);
		leaderButton.setVisibility(View.INVISIBLE);

		Position position = CloudObjects.instance.getPositionById(player.getPositionId());
		// Unknown position gives an empty label, while a known position with a null abbreviation
		// shows "-".
		String abbreviation = (position != null) ? position.getAbbreviation() : "";
		tvPosition.setText( (abbreviation != null) ? abbreviation.toUpperCase() : "-");

		if(isReserva) {
			ibBuy.setImageResource(R.drawable.ic_add_field_reserva);
		}

		ibBuy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if(UsersManager.instance.hasLoggedUser() && MarketStatusService.instance.isMarketOpen()) {
					User loggedUser = UsersManager.instance.getLoggedUser();
					// Starters can always be chosen; a reserve only after every starter of the
					// same position has been bought, otherwise an alert explains this.
					if (!isReserva || loggedUser.hasBougthAllPlayersOfPositionId(player.getPositionId())) {
						ApplicationHelper.instance.getBus().post(new DisplayMarketEvent(player.getPositionId()));
						// The market event is posted before the user is marked as selecting, with
						// this slot's reserve flag and position id.
						loggedUser.setSelectingReservas(isReserva, player.getPositionId(), true);
					} else {
						DialogsHelper.showAlertDialog(getContext(), "Ops...", "Escolha os titulares desta posição antes de escolher o reserva.");
					}
				}
			}
		});
	}

	private void showLeaderButtonIfLeader() {
		if(mPlayer != null && UsersManager.instance.hasLoggedUser()) {
			// The button appears only when this player's id matches the logged user's leader id.
			if(mPlayer.getPlayerId() == UsersManager.instance.getLoggedUser().getLeaderId()) {
				leaderButton.setVisibility(View.VISIBLE);
			}
		}
	}

	private void updateButtonsVisibility(boolean isReserva) {
		leaderButton.setVisibility(View.GONE);
		showLeaderButtonIfLeader();
	}
}
