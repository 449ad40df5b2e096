/*
 * Public-key encryption helper. getPublicKey turns a Base64 X.509 key string into a PublicKey, and
 * encrypt needs a key made that way, such as the one built from publicKey.
 */
package com.brarotix.qimingwang.utlis;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of what the app sends to lookVideo. The server holds the private key that matches
 * publicKey.
 */
public class RsaUtlis {
    /**
     * Base64 of the server's X.509 RSA public key.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDFqeoztCvvBvdeAeQfZp8eB+5YcWnAesLjP8hn1IBYdctDBDNQwyJuvDXYNf2xAAjlsgrKennRLwyFkHQ+C3onrkKUAuL5VoIArmJGawaAQMn3B08wYNHDxw5H4AAXTMSciMZEeUSJYv7Ixux17wkH0spQBhmDYK0tov551y9SLQIDAQAB";

    public static PublicKey getPublicKey(String key) throws Exception {
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        // Malformed key text fails here with an exception that goes to the caller; nothing is
        // caught.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * Encrypts the UTF-8 bytes of data and returns them in Base64, which may hold line breaks.
     */
    public static String encrypt(String data, PublicKey publicKey) throws Exception {
        // PKCS#1 v1.5 padding limits one call to the key size in bytes minus 11. Longer input
        // makes doFinal throw, since there is no splitting into blocks.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.DEFAULT);
    }
}
