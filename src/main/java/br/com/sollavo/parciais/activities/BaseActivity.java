package br.com.sollavo.parciais.activities;

import androidx.appcompat.app.AppCompatActivity;

import br.com.sollavo.parciais.commons.ApplicationHelper;

/**
 * Base de todas as activities do app
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Abre a url no navegador (ou avisa quando nenhum app consegue abri-la)
     */
    public void startBrowser(String url) {
        ApplicationHelper.startBrowser(this, url);
    }

    /**
     * Seta de voltar da toolbar: fecha a tela, quando a subclasse não tratou o item
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
