package com.torrovo.android.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cifra la petición que viaja en el campo "palabra": AES/CBC con la clave compartida con el
 * servicio, el vector inicial delante del texto cifrado y todo en Base64.
 */
public class Cifrado {

    private static final byte[] CLAVE = "TorrovoPalabra16".getBytes(StandardCharsets.UTF_8);

    /**
     * Para escribir directo en el cuerpo de un formulario: el resultado va codificado como URL.
     */
    public String encriptar(String texto) {
        return encriptar(texto, true);
    }

    public String encriptar(String texto, boolean codificarUrl) {
        try {
            byte[] vector = new byte[16];
            new SecureRandom().nextBytes(vector);
            Cipher cifrador = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cifrador.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CLAVE, "AES"), new IvParameterSpec(vector));
            byte[] cuerpo = cifrador.doFinal(texto.getBytes(StandardCharsets.UTF_8));
            byte[] todo = new byte[vector.length + cuerpo.length];
            System.arraycopy(vector, 0, todo, 0, vector.length);
            System.arraycopy(cuerpo, 0, todo, vector.length, cuerpo.length);
            String base64 = Base64.encodeToString(todo, Base64.NO_WRAP);
            return codificarUrl ? URLEncoder.encode(base64, "UTF-8") : base64;
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
