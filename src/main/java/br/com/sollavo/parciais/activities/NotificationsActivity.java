package br.com.sollavo.parciais.activities;

import android.os.Bundle;

/**
 * Notificações (menu do dashboard): as opções de push ficam nas configurações, então esta tela as mostra
 */
public class NotificationsActivity extends SettingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Notificações");
        }
    }
}
