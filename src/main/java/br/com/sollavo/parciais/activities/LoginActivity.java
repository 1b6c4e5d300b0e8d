/*
 * Runs a web login in a WebView. When any visited URL carries an access token in its query or
 * fragment, it reads an identity cookie and asks LoginService to load the user's data. All three
 * WebViewClient hooks feed handleUrl, and mLoadingUser allows only one load at a time. That flag
 * is reset on error, and the login page is then loaded again. A loading dialog held in mDialog
 * covers the load and is hidden on success, on error and on destroy.
 */
package br.com.sollavo.parciais.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.services.LoginService;
import br.com.sollavo.parciais.services.MarketStatusService;

/**
 * Login da Globo num WebView: quando a página de retorno traz o access_token, lê o cookie KEYCLOAK_IDENTITY
 * e carrega o time do usuário
 */
public class LoginActivity extends BaseActivity {

    /**
     * Set by callers that are renewing a saved user's login; when present, the user name is shown
     * in the notice above the page.
     */
    public static final String EXTRA_REFRESH_TOKEN_USER_NAME = "refreshTokenUserName";

    private static final String ACCESS_TOKEN_PARAM = "access_token";
    private static final String KEYCLOAK_COOKIE = "KEYCLOAK_IDENTITY";

    private WebView mWebView;
    private View mProgressBar;
    private Dialog mDialog = null;
    private boolean mLoadingUser = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_LOGIN");
        setContentView(R.layout.activity_login);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_login);
        }

        // Renovação do login de um usuário salvo
        String refreshTokenUserName = getIntent().getStringExtra(EXTRA_REFRESH_TOKEN_USER_NAME);
        TextView tvRefreshTokenNotice = findViewById(R.id.tvRefreshTokenNotice);
        if (tvRefreshTokenNotice != null) {
            tvRefreshTokenNotice.setVisibility(refreshTokenUserName != null ? View.VISIBLE : View.GONE);
            if (refreshTokenUserName != null) {
                tvRefreshTokenNotice.setText(getString(R.string.refresh_token_user_notice) + " (" + refreshTokenUserName + ")");
            }
        }

        mProgressBar = findViewById(R.id.progressBar);
        mWebView = findViewById(R.id.webView);
        // JavaScript and DOM storage are enabled for the login page. The user agent is replaced
        // only when remote config asks for it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        if (RemoteConfigHelper.shouldOverrideLoginUserAgent()) {
            mWebView.getSettings().setUserAgentString(RemoteConfigHelper.webViewLoginUserAgent());
        }

        // All three hooks pass the URL to handleUrl, so the token URL is caught by whichever hook
        // sees it first; the mLoadingUser flag keeps the repeat calls from starting a second load.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for the token URL keeps the WebView from loading it.
                return handleUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setPageLoading(true);
                handleUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setPageLoading(false);
                handleUrl(url);
            }
        });

        mWebView.loadUrl(ApplicationHelper.serverUrl(RemoteConfigHelper.getLoginUrl()));
    }

    private void setPageLoading(boolean loading) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Retorna true quando a url é a de retorno do login (com o access_token): ela não precisa ser carregada
     */
    private boolean handleUrl(String url) {
        String accessToken = accessTokenFromUrl(url);
        if (accessToken == null) {
            return false;
        }

        // The flag is set before the asynchronous call, so later hook calls for the same URL
        // return true without loading again.
        if (!mLoadingUser) {
            mLoadingUser = true;
            loadUserData(accessToken, keycloakIdentity());
        }
        return true;
    }

    static String accessTokenFromUrl(String url) {
        if (url == null) {
            return null;
        }

        try {
            Uri uri = Uri.parse(url);
            String token = uri.getQueryParameter(ACCESS_TOKEN_PARAM);
            if (token == null && uri.getFragment() != null) {
                // Token no fragmento: #access_token=...&...
                token = Uri.parse("?" + uri.getFragment()).getQueryParameter(ACCESS_TOKEN_PARAM);
            }
            return token == null || token.isEmpty() ? null : token;
        } catch (Exception e) {
            return null;
        }
    }

    private String keycloakIdentity() {
        // For example, a cookie string of "a=1; <KEYCLOAK_COOKIE>=xyz" is split on ';', each part
        // is trimmed and split at the first '=', so a value containing '=' stays whole, and "xyz"
        // is returned. Null means no such cookie, and loadUserData still runs with null.
        String cookies = CookieManager.getInstance().getCookie(ApplicationHelper.serverUrl(RemoteConfigHelper.getKeycloakCookiePath()));
        if (cookies == null) {
            return null;
        }

        for (String cookie : cookies.split(";")) {
            String[] parts = cookie.trim().split("=", 2);
            if (parts.length == 2 && parts[0].equals(KEYCLOAK_COOKIE)) {
                return parts[1];
            }
        }
        return null;
    }

    private void loadUserData(String accessToken, String keycloakIdentity) {
        mDialog = DialogsHelper.showLoading(this, "Carregando seu time...");

        // The season year comes from market status, so the user's data is loaded for the current
        // year.
        LoginService.INSTANCE.loadUserData(accessToken, keycloakIdentity, MarketStatusService.instance.getCurrentYear(), new LoginService.Listener() {
            @Override
            public void loginSuccess() {
                DialogsHelper.hideLoading(mDialog);
                AnalyticsHelper.sendEvent("LOGIN_SUCCESS");
                finish();
            }

            @Override
            public void didOccurError(ParciaisError error) {
                DialogsHelper.hideLoading(mDialog);
                mLoadingUser = false;
                // Falls back to the generic unexpected-error message when the error or its message
                // is null.
                String message = error != null && error.getErrorMessage() != null ? error.getErrorMessage() : ParciaisError.unexpectedError().getErrorMessage();
                DialogsHelper.showAlertDialog(LoginActivity.this, message, "Ops...");
                // The flag was cleared just above, so reloading the login page lets a new token
                // start a fresh load.
                mWebView.loadUrl(ApplicationHelper.serverUrl(RemoteConfigHelper.getLoginUrl()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Hides any loading dialog still showing when the activity is destroyed mid-load.
        DialogsHelper.hideLoading(mDialog);
        super.onDestroy();
    }
}
