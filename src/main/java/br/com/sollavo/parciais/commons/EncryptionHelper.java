/*
 * Decrypts an AES-encrypted string. It drops a fixed-length prefix, reverses the rest,
 * Base64-decodes it and decrypts it with a key built from the remote config encryption key.
 */
package br.com.sollavo.parciais.commons;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionHelper {
    private static final String ALGORITHM = "AES";
    private static final int BEGIN_RANDOM_LENGTH = 20;

    public static String decrypt(String text) throws Exception {
        // Input shorter than 20 characters throws StringIndexOutOfBoundsException.
        text = text.substring(BEGIN_RANDOM_LENGTH);
        text = new StringBuilder(text).reverse().toString();

        Key key = generateKey();
        Cipher c = Cipher.getInstance(ALGORITHM);
        c.init(Cipher.DECRYPT_MODE, key);

        byte[] decodedValue = Base64.decode(text, Base64.DEFAULT);
        byte[] decryptedBytes = c.doFinal(decodedValue);
        String decryptedValue = new String(decryptedBytes);

        return decryptedValue;
    }

    /**
     * The key is rebuilt from the remote config string on every call. Cipher.init throws unless
     * its byte length is a valid AES key size (16, 24 or 32 bytes).
     */
    private static Key generateKey() throws Exception {
        String encryptionKey = RemoteConfigHelper.getEncryptionKey();
        Key key = new SecretKeySpec(encryptionKey.getBytes(), ALGORITHM);
        return key;
    }
}
