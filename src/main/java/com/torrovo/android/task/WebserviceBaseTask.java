/*
 * Shared flow for web service calls. A subclass names its service id and builds a Retrofit call,
 * and this class encrypts the request, enqueues the call and routes the outcome to the callback.
 * iniciar calls cargaIniciada, then joins the id and the parameters, encrypts them and hands the
 * result to crearLlamado. A reply needs HTTP success and then respuestaValida; only then does
 * procesarRespuesta run, followed by resultadoExitoso. Every other outcome goes through
 * mostrarError to consultaFallida.
 */
package com.torrovo.android.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torrovo.android.utils.Cifrado;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class WebserviceBaseTask<S, C extends CallbackBasico> implements Callback<S> {
    protected Context context;
    protected C callback;

    private String idServicio;

    private Cifrado cifrado;
    private Call<S> call;

    public WebserviceBaseTask(Context context, C callback) {
        this.context = context;
        this.callback = callback;
        // This runs inside the constructor, before subclass fields are initialised, so
        // implementations must return a value that does not depend on them.
        idServicio = establecerIdServicio();
        cifrado = new Cifrado();
    }

    protected abstract String establecerIdServicio();
    protected abstract Call<S> crearLlamado(String peticion);

    protected void preprocesarParametros(String... params)
    {

    }

    protected abstract boolean respuestaValida(S respuesta);
    protected abstract void procesarRespuesta(S respuesta);

    private String cifrarPeticion(String... params)
    {
        // The hook gets the same array that is copied below, so it can rewrite elements in place
        // before they are joined.
        preprocesarParametros(params);
        List<String> todosLosParametros = new ArrayList<>();
        todosLosParametros.add(idServicio);
        todosLosParametros.addAll(Arrays.asList(params));

        // For id 116 and parameters a and b the plain text is 116|a|b; with no parameters it is
        // just the id.
        return cifrado.encriptar(TextUtils.join("|", todosLosParametros), false);
    }

    public void iniciar(String... parametros)
    {
        Log.i(getClass().getSimpleName(), "Iniciando");

        if (callback != null)
            callback.cargaIniciada();

        call = crearLlamado(cifrarPeticion(parametros));

        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<S> call, Response<S> response) {
        if (response.isSuccessful())
        {
            // Reached only on an HTTP 2xx status. A body that fails this check is reported with
            // the subclass's error text instead of being processed.
            if (respuestaValida(response.body()))
            {
                Log.i(getClass().getSimpleName(), "Exitoso");
                procesarRespuesta(response.body());

                if (callback != null)
                    callback.resultadoExitoso();
            }
            else
            {
                mostrarError(obtenerErrorServicio(response.body()));
            }
        }
        else
        {
            mostrarError("No se puede acceder al servicio");
        }
    }

    protected String obtenerErrorServicio(S respuesta)
    {
        return "No hay datos que coincidan con su consulta";
    }

    @Override
    public void onFailure(Call<S> call, Throwable throwable) {
        throwable.printStackTrace();
        mostrarError("Error de comunicación con el servidor");
    }

    protected void mostrarError(String error)
    {
        // A null or empty message is replaced by a generic one, so consultaFallida always receives
        // text.
        if (!TextUtils.isEmpty(error))
        {
            Log.e(getClass().getSimpleName(), error);
            if (callback != null)
                callback.consultaFallida(error);
        }
        else
        {
            Log.e(getClass().getSimpleName(), "Error desconocido");
            if (callback != null)
                callback.consultaFallida("Ha ocurrido un error inesperado. Intenta de nuevo mas tarde");
        }
    }
}
