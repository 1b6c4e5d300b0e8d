/*
 * Round-trips JSON through an encoder built to match the content backend's format and checks that
 * EncryptionHelper.decrypt returns the same text. It also checks that content sealed with a
 * different key makes decrypt throw. setUp runs RemoteConfigHelper.configure before each test, so
 * the key exists when encrypt and decrypt both ask for it.
 */
package br.com.sollavo.parciais.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The content backend's answers are decoded with the key of the remote-config defaults. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionHelperTest {

    @Before
    public void setUp() {
        RemoteConfigHelper.configure();
    }

    /** The backend's side: AES with the shared key, Base64, reversed, behind 20 random characters. */
    static String encrypt(String json, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        // key.getBytes() is used directly as the AES key, so the key string must encode to 16, 24
        // or 32 bytes; the 16-character other key gives a 128-bit key.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        String encoded = Base64.encodeToString(cipher.doFinal(json.getBytes()), Base64.NO_WRAP);
        // Only the Base64 text is reversed; the fixed 20-character prefix is put in front
        // afterwards.
        return "0123456789abcdefghij" + new StringBuilder(encoded).reverse();
    }

    @Test
    public void decryptsWhatTheContentBackendSends() throws Exception {
        String json = "{\"rodada_atual\":12,\"status_mercado\":1}";
        assertEquals(json, EncryptionHelper.decrypt(encrypt(json, RemoteConfigHelper.getEncryptionKey())));
    }

    @Test
    public void refusesContentEncryptedWithAnotherKey() throws Exception {
        String content = encrypt("{\"rodada_atual\":12}", "AnotherKey123456");
        // Any Exception subtype satisfies the assertion, so this checks only that decrypt fails
        // instead of returning text.
        assertThrows(Exception.class, () -> EncryptionHelper.decrypt(content));
    }
}
