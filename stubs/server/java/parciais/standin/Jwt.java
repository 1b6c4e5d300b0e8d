// Part of the Parciais stand-in server: makes JWT-shaped access tokens like Globo's sign-in issues.
package parciais.standin;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * header.payload.signature, each part base64url without padding; HS256 with a secret of this server.
 * The app decodes the payload with android.util.Base64 in URL_SAFE mode. The header and payload are
 * written as pure ASCII JSON (non-ASCII escaped as \\uXXXX, and no '>', '?', '~'), which never produces
 * '-' or '_', and padded to a multiple of 3 bytes (no '=' either): standard Base64 and base64url give
 * the same text, so either decoder reads them.
 */
final class Jwt {

    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\",\"kid\":\"stand-in\"}";
    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();

    Jwt() {
        random.nextBytes(secret);
    }

    /** claims: ordered name -> value (String, Number or Boolean). A "jti" claim is added last. */
    String create(Map<String, Object> claims) {
        String header = b64(pad(HEADER, ""));
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, Object> e : claims.entrySet()) {
            json.append(ascii(e.getKey())).append(':');
            Object v = e.getValue();
            json.append(v instanceof String ? ascii((String) v) : String.valueOf(v)).append(',');
        }
        StringBuilder jti = new StringBuilder();
        for (int i = 0; i < 22; i++) jti.append(Integer.toHexString(random.nextInt(16)));
        String payload = b64(pad(json.toString() + "\"jti\":\"" + jti, "\"}"));
        String signingInput = header + "." + payload;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            byte[] sig = mac.doFinal(signingInput.getBytes(StandardCharsets.US_ASCII));
            return signingInput + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Appends filler before the closing text until the length is a multiple of 3 (no Base64 padding). */
    private static String pad(String start, String end) {
        StringBuilder sb = new StringBuilder(start);
        if (end.isEmpty()) {
            // the header is a complete object: pad with spaces before the final brace
            sb.setLength(sb.length() - 1);
            end = "}";
            while ((sb.length() + end.length()) % 3 != 0) sb.append(' ');
        } else {
            while ((sb.length() + end.length()) % 3 != 0) sb.append('0');
        }
        return sb + end;
    }

    private static String b64(String asciiJson) {
        String s = Base64.getUrlEncoder().withoutPadding().encodeToString(asciiJson.getBytes(StandardCharsets.US_ASCII));
        if (s.indexOf('-') >= 0 || s.indexOf('_') >= 0) {
            throw new IllegalStateException("token part not the same in Base64 and base64url: " + asciiJson);
        }
        return s;
    }

    /** JSON string literal in ASCII only; '>', '?' and '~' escaped too (see the class comment). */
    private static String ascii(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7d || c == '>' || c == '?') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
