package com.torrovo.android.utils;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Crea los servicios de Retrofit con Gson. La dirección del servicio (base_url) la fija la
 * aplicación al iniciar.
 */
public class GeneradorServicio {

    private static Retrofit retrofit, retrofitImagen;

    public static void configurar(String urlBase) {
        retrofit = crear(urlBase);
        // La subida de la foto va a una ruta propia en el mismo servidor.
        retrofitImagen = crear(HttpUrl.parse(urlBase).resolve("/").toString());
    }

    private static Retrofit crear(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static <S> S crearServicio(Class<S> claseServicio) {
        return retrofit.create(claseServicio);
    }

    public static <S> S crearServicioImagen(Class<S> claseServicio) {
        return retrofitImagen.create(claseServicio);
    }
}
