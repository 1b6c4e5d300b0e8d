/*
 * Receives Firebase push messages and shows each one as an Android notification whose sound and
 * channel follow the message's sound name. configurePushChannels creates one channel per known
 * sound, once, keyed by the default channel id string plus the sound name. onMessageReceived
 * builds the same id when a message names no channel, so both use one channel. On Android O and
 * later the sound comes from the channel; on older versions it is set on the builder, and messages
 * with no known sound fall back to the system default. A new token triggers a token request and a
 * full topic resubscription through PushService.
 */
package br.com.sollavo.parciais.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

public class PushReceiveService extends FirebaseMessagingService {

    public static final String CARD_SOUND = "cartao";
    public static final String GOLS_SOUND = "gol";
    public static final String GAME_START_SOUND = "comeco_jogo";
    public static final String GAME_INTERVAL_SOUND = "intervalo";
    public static final String GAME_END_SOUND = "fim_jogo";
    public static final String SUBSTITUICAO_SOUND = "substituicao";
    public static final String GAME_SECOND_HALF_SOUND = "segundo_tempo";
    public static final String PEN_MISS_SOUND = "penalti_perdido";
    public static final String DEFAULT_SOUND = "default";
    /**
     * Lists the sounds that get a channel up front. DEFAULT_SOUND is left out, so its channel is
     * created only when a message first uses it.
     */
    public static final String[] ALL_NOTIFICATION_SOUNDS = { GAME_START_SOUND, GAME_INTERVAL_SOUND, GAME_END_SOUND, GOLS_SOUND, SUBSTITUICAO_SOUND, CARD_SOUND, GAME_SECOND_HALF_SOUND, PEN_MISS_SOUND };

    public static void configurePushChannels(Context context) {
        // Notification channels exist only from Android O, so older versions skip this setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        try {
            // The flag is saved only after every channel is created. If creation throws, the flag
            // stays unset and setup runs again on the next call.
            boolean configured = SharedPreferencesHelper.getBoolean("PushChannelsConfiguredV1");
            if (configured) return;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            for (String sound : ALL_NOTIFICATION_SOUNDS) {
                createNotificationChannel(notificationManager, context, context.getString(R.string.default_notification_channel_id) + sound, sound);
            }
            SharedPreferencesHelper.saveBoolean("PushChannelsConfiguredV1", true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            String sound = remoteMessage.getNotification().getSound();
            int soundResource = getSoundResource(sound);
            // A message without a channel id gets the default id followed by its sound name, such
            // as gol. A null sound appends the text null, because Java string concatenation turns
            // null into that text.
            String channelId;
            if (remoteMessage.getNotification().getChannelId() != null) {
                channelId = remoteMessage.getNotification().getChannelId();
            }
            else {
                channelId = getString(R.string.default_notification_channel_id) + sound;
            }

            Intent intent = new Intent(this, MainActivity.class);
            // resgatando url enviada no push
            if (remoteMessage.getData() != null) {
                String url = remoteMessage.getData().get("url");
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("url", url);
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes these notifications share one
            // PendingIntent, so the newest url extra replaces earlier ones. FLAG_IMMUTABLE is
            // added from Android M onward.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            //The PendingIntent to launch our activity if the user selects this notification

            NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(getSmallIconForNotification())
                    .setColor(getResources().getColor(R.color.colorPrimary))
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            Uri defaultSoundUri = null;
            if (soundResource != 0) {
                defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + soundResource);
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel that the message names but that was never created locally is created here,
            // using the message's sound name, so the notification has a channel to post to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    createNotificationChannel(notificationManager, this, channelId, sound);
                }
                notificationBuilder.setChannelId(channelId);
            }
            else if (defaultSoundUri != null) {
                notificationBuilder.setSound(defaultSoundUri);
            }
            Notification notification = notificationBuilder.build();
            // Falls back to the system sound when no custom resource exists. On O and later the
            // channel's settings decide the sound instead of these defaults.
            if (soundResource == 0) {
                notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
            }
            // Casting the millisecond time to int keeps its low 32 bits. The id only needs to
            // differ between messages, so each one shows separately instead of replacing the last.
            notificationManager.notify((int) new Date().getTime() /* ID of notification */, notification);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getSmallIconForNotification() {
        // Versions after Lollipop (API 22 and up) get the white drawable; Lollipop and earlier use
        // the mipmap icon.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) ? R.drawable.ic_push_notification_white : R.mipmap.ic_large_push_notification;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // A new token is requested again and every topic is resubscribed right away, without the
        // 12h throttle that resubscribeToTopicsOnInit applies.
        PushService.callGetTokenToSendDataToFirebase();
        Log.d("PUSH_MESSAGES", "Refreshed token");
        PushService.resubscribeToTopics();
    }

    private static void createNotificationChannel(NotificationManager notificationManager, Context context, String channelId, String sound) {
        String name = getNotificationChannelName(sound);
        String description = "Avisos do Parciais CFC";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
        channel.enableLights(true);
        channel.enableVibration(true);
        // For a sound with no resource, setSound is skipped and the channel keeps the system
        // default sound.
        int soundResource = getSoundResource(sound);
        if (soundResource != 0) {
            channel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + soundResource), audioAttributes);
        }
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Maps a sound name to the channel name users see. Null and any unlisted name, including
     * default and segundo_tempo, get the general name.
     */
    private static String getNotificationChannelName(String sound) {
        if (sound != null) {
            if (CARD_SOUND.equals(sound)) {
                return "Cartões";
            }
            if (GAME_START_SOUND.equals(sound)) {
                return "Início de jogo";
            }
            if (GAME_END_SOUND.equals(sound)) {
                return "Fim de jogo";
            }
            if (GOLS_SOUND.equals(sound)) {
                return "Gols";
            }
            if (GAME_INTERVAL_SOUND.equals(sound)) {
                return "Intervalo de jogo";
            }
            if (PEN_MISS_SOUND.equals(sound)) {
                return "Penalti perdido";
            }
            if (SUBSTITUICAO_SOUND.equals(sound)) {
                return "Substituições";
            }
        }
        return "Notificações gerais";
    }

    /**
     * Returns the raw resource for a known sound, or 0 when there is none; callers test for 0 to
     * fall back to default sounds. Null input is handled because equals is called on the constant,
     * not on the argument.
     */
    private static int getSoundResource(String sound) {
        if (CARD_SOUND.equals(sound)) {
            return R.raw.cartao;
        }
        if (GAME_START_SOUND.equals(sound)) {
            return R.raw.comeco_jogo;
        }
        if (GAME_END_SOUND.equals(sound)) {
            return R.raw.fim_jogo;
        }
        if (GOLS_SOUND.equals(sound)) {
            return R.raw.gol;
        }
        if (GAME_INTERVAL_SOUND.equals(sound)) {
            return R.raw.intervalo;
        }
        if (PEN_MISS_SOUND.equals(sound)) {
            return R.raw.penalti_perdido;
        }
        if (SUBSTITUICAO_SOUND.equals(sound)) {
            return R.raw.substituicao;
        }
        return 0;
    }
}
