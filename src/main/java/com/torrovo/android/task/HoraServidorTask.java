/*
 * Asks the server for its current time, corrects it by half the measured round trip, and stores
 * the result in preferences as the device's synchronised clock. When an active catalogue is saved,
 * the same pass re-derives its waiting, on-sale and finished flags from the gap between the
 * catalogue's auction start and that clock. sincronizacionRealizada fires at the end of
 * procesarRespuesta whether or not parsing succeeded.
 */
package com.torrovo.android.task;

import android.content.Context;
import android.util.Log;

import com.torrovo.android.model.servicio.HoraServidorWS;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class HoraServidorTask extends WebserviceBaseTask<HoraServidorWS, HoraServidorTask.CallbackSincronizacion> {

    /**
     * Captured when the task object is built, so the round trip measured in procesarRespuesta runs
     * from construction to response; creating the task well before its call widens the correction.
     */
    Date inicial = new Date();

    public HoraServidorTask(Context contexto, CallbackSincronizacion callback) {
        super(contexto, callback);
    }
    @Override
    protected Call<HoraServidorWS> crearLlamado(String palabraEncriptada) {
        return GeneradorServicio.crearServicio(Servicios.class).obtenerHoraServidor(palabraEncriptada);
    }

    @Override
    protected boolean respuestaValida(HoraServidorWS respuesta) {
        return respuesta.horaserver != null;
    }

    @Override
    protected void procesarRespuesta(HoraServidorWS respuesta) {
        Date congelado = new Date();
        // Half the elapsed time approximates the one-way delay: a response arriving 800 ms after
        // construction adds 400 ms to the server time.
        long diferencia = (congelado.getTime() - inicial.getTime())/2;

        try {
            // The delay is added to the parsed server time.
            SimpleDateFormat formatoServidor = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",new Locale("es","MX"));
            // Parsing and formatting with one formatter in its default time zone treats the quoted
            // Z as a plain literal, so the stored text reads back to the same instant below.
            Tools.setPrefVal(context,Tools.PREF_OFFSET_SYNC,formatoServidor.format(new Date(formatoServidor.parse(respuesta.horaserver.now).getTime()+diferencia)));
            String valAct = Tools.getPrefVal(context,Tools.PREF_CATALOGOACTIVO);
            if(valAct!=null){
                //RECALCULAR CATALOGO ACTIVO
                Log.i(getClass().getSimpleName(), "Recalculando catalogo activo");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",new Locale("es","MX"));

                long fechaCel = format.parse(Tools.getPrefVal(context,Tools.PREF_OFFSET_SYNC)).getTime();
                // A missing or malformed start date throws here, the catch skips every flag write,
                // and the three status preferences keep their previous values.
                Date fechaInicio = format.parse(Tools.getPrefVal(context,Tools.PREF_CATALOGOINICIOSUBASTA));
                // TimeUnit truncates toward zero, so a start 48.9 hours in the past gives -48 and
                // stays inside the 48-hour window.
                long horas = TimeUnit.HOURS.convert(fechaInicio.getTime() - fechaCel,TimeUnit.MILLISECONDS);
                Log.i(getClass().getSimpleName(), "Horas de diferencia: "+horas);
                // Beyond two days either way nothing is waiting or on sale; a start 72 hours ago
                // gives -72 and marks the sale finished, while one 72 hours ahead clears all three
                // flags.
                if(Math.abs(horas)>48){
                    Tools.setPrefVal(context,Tools.PREF_CATALOGOENESPERA,"0");
                    Tools.setPrefVal(context,Tools.PREF_CATALOGOENVENTA,"0");
                    Tools.setPrefVal(context,Tools.PREF_CATALOGOVENTAFINALIZADA,horas<0?"1":"0");
                }else{
                    if(fechaInicio.getTime()>=fechaCel){
                        Log.i(getClass().getSimpleName(), "Catálogo en espera");
                        Tools.setPrefVal(context,Tools.PREF_CATALOGOENESPERA,"1");
                        Tools.setPrefVal(context,Tools.PREF_CATALOGOENVENTA,"0");
                        Tools.setPrefVal(context,Tools.PREF_CATALOGOVENTAFINALIZADA,"0");
                    }else{
                        Log.i(getClass().getSimpleName(), "Catálogo en venta");
                        Tools.setPrefVal(context,Tools.PREF_CATALOGOENESPERA,"0");
                        Tools.setPrefVal(context,Tools.PREF_CATALOGOENVENTA,"1");
                        Tools.setPrefVal(context,Tools.PREF_CATALOGOVENTAFINALIZADA,"0");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so callers hear that the sync finished even when the stored time or the
        // flags were not updated.
        callback.sincronizacionRealizada();
    }

    @Override
    protected String establecerIdServicio() {
        return "105";
    }

    public interface CallbackSincronizacion extends CallbackBasico{
        void sincronizacionRealizada();
    }
}
