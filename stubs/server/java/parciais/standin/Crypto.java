// Part of the Parciais stand-in server: encrypts content answers the way the app's EncryptionHelper decrypts them.
package parciais.standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The app (commons/EncryptionHelper) reads {"content": s} as: drop the first 20 characters, reverse,
 * Base64-decode, AES-decrypt ("AES" = AES/ECB/PKCS5Padding) with the bytes of the remote-config value
 * encryption_key. This class does the same steps backwards.
 */
final class Crypto {

    /** Where the app keeps its remote-config defaults, relative to the project root. */
    static final String DEFAULTS_XML = "src/main/res/xml/remote_config_defaults.xml";
    private static final int PREFIX_LENGTH = 20;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    Crypto(String encryptionKey) {
        byte[] bytes = encryptionKey.getBytes(StandardCharsets.UTF_8);
        if (bytes.length != 16 && bytes.length != 24 && bytes.length != 32) {
            throw new IllegalArgumentException("encryption_key must be 16, 24 or 32 bytes long for AES, got " + bytes.length);
        }
        this.key = new SecretKeySpec(bytes, "AES");
    }

    String encrypt(String json) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            String b64 = Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8)));
            StringBuilder sb = new StringBuilder(PREFIX_LENGTH + b64.length());
            for (int i = 0; i < PREFIX_LENGTH; i++) {
                sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
            }
            return sb.append(new StringBuilder(b64).reverse()).toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's steps, for checks: drop 20 characters, reverse, Base64-decode, decrypt. */
    String decrypt(String content) {
        try {
            String b64 = new StringBuilder(content.substring(PREFIX_LENGTH)).reverse().toString();
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads encryption_key from the app's remote_config_defaults.xml (a defaultsMap of entry/key/value). */
    static String keyFromDefaults(Path xml) {
        if (!Files.isRegularFile(xml)) {
            throw new IllegalStateException("Cannot find " + xml.toAbsolutePath()
                    + ": run the stand-in from the project root or give the key with --key");
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setExpandEntityReferences(false);
            Document doc = f.newDocumentBuilder().parse(xml.toFile());
            NodeList entries = doc.getElementsByTagName("entry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                NodeList k = entry.getElementsByTagName("key");
                NodeList v = entry.getElementsByTagName("value");
                if (k.getLength() > 0 && v.getLength() > 0 && "encryption_key".equals(k.item(0).getTextContent().trim())) {
                    return v.item(0).getTextContent().trim();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + xml + ": " + e.getMessage(), e);
        }
        throw new IllegalStateException("No encryption_key entry in " + xml);
    }
}
