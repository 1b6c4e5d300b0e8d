// Part of the Parciais stand-in server: sign-in state (access tokens, SSO sessions, renewal codes).
package parciais.standin;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Access tokens are JWT-shaped and valid for {@link #tokenLifetimeSeconds} (one hour by default);
 * /auth/* answers 401 to any token this server did not issue, or once it has expired.
 * A sign-in also opens an SSO session, identified by the KEYCLOAK_IDENTITY cookie (30 days); the
 * renewal URL trades that cookie for a one-time code, which POST /auth trades for a new token.
 */
final class Accounts {

    static final class Token {
        final String value;
        final Data.User user;
        final long expiresAt; // epoch seconds

        Token(String value, Data.User user, long expiresAt) {
            this.value = value;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    static final class Session {
        final String identity;     // KEYCLOAK_IDENTITY cookie value
        final String sessionState; // Keycloak's session_state
        final Data.User user;
        long expiresAt;

        Session(String identity, String sessionState, Data.User user, long expiresAt) {
            this.identity = identity;
            this.sessionState = sessionState;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Code {
        final Session session;
        final long expiresAt;

        Code(Session session, long expiresAt) {
            this.session = session;
            this.expiresAt = expiresAt;
        }
    }

    static final long SESSION_SECONDS = 30L * 24 * 3600;
    static final long CODE_SECONDS = 120;

    volatile long tokenLifetimeSeconds = 3600;
    /** Teams whose data the manager must confirm for the season: their /auth/* calls answer 417. */
    final Set<Long> teamsNeedingConfirmation = ConcurrentHashMap.newKeySet();
    private final Data data;
    private final Jwt jwt = new Jwt();
    private final SecureRandom random = new SecureRandom();
    private final String issuer;
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();

    Accounts(Data data, String issuer) {
        this.data = data;
        this.issuer = issuer;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The user of a registered e-mail and password, or null. */
    Data.User check(String email, String password) {
        Data.User u = data.userByEmail(email);
        return u != null && u.senha.equals(password) ? u : null;
    }

    synchronized Token issueToken(Data.User u) {
        long iat = now();
        long exp = iat + tokenLifetimeSeconds;
        Map<String, Object> claims = J.obj("exp", exp, "iat", iat, "iss", issuer, "aud", "cartola",
                "sub", u.globo_id, "typ", "Bearer", "azp", "cartola-web@apps.globoid",
                "session_state", sessionStateOf(u), "name", u.nome, "email", u.email,
                "preferred_username", u.email, "globo_id", u.globo_id, "time_id", u.time_id);
        Token t = new Token(jwt.create(claims), u, exp);
        tokens.put(t.value, t);
        return t;
    }

    private String sessionStateOf(Data.User u) {
        for (Session s : sessions.values()) if (s.user == u) return s.sessionState;
        return "none";
    }

    /** The user of an "Authorization: Bearer ..." header, or null when missing, unknown or expired. */
    synchronized Data.User authorize(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Token t = tokens.get(header.substring(7).trim());
        if (t == null || t.expiresAt <= now()) return null;
        return t.user;
    }

    synchronized Session openSession(Data.User u) {
        Session s = new Session(randomText(48), uuid(), u, now() + SESSION_SECONDS);
        sessions.put(s.identity, s);
        return s;
    }

    synchronized Session session(String identity) {
        Session s = identity == null ? null : sessions.get(identity);
        if (s == null || s.expiresAt <= now()) return null;
        return s;
    }

    synchronized String newCode(Session s) {
        s.expiresAt = now() + SESSION_SECONDS;
        String code = uuid() + "." + uuid() + "." + randomText(12);
        codes.put(code, new Code(s, now() + CODE_SECONDS));
        return code;
    }

    /** Trades a one-time code (and its session_state) for the session's user, or null. */
    synchronized Data.User redeem(String code, String sessionState) {
        Code c = code == null ? null : codes.remove(code);
        if (c == null || c.expiresAt <= now() || !c.session.sessionState.equals(sessionState)) return null;
        if (session(c.session.identity) == null) return null;
        return c.session.user;
    }

    /** Test hook: every token issued so far is expired from now on. */
    synchronized void expireTokens() {
        Map<String, Token> expired = new HashMap<>();
        tokens.forEach((k, t) -> expired.put(k, new Token(t.value, t.user, 0)));
        tokens.putAll(expired);
    }

    /** Test hook: every SSO session ends (renewal then needs a new sign-in). */
    synchronized void endSessions() {
        sessions.clear();
        codes.clear();
    }

    private String randomText(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String uuid() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            if (i == 4 || i == 6 || i == 8 || i == 10) sb.append('-');
            sb.append(String.format("%02x", b[i]));
        }
        return sb.toString();
    }
}
