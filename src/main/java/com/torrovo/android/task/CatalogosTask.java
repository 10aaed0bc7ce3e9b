/*
 * Downloads the catalog list with a raw HTTP POST, replaces the local catalogo table with it, and
 * records in preferences which catalog is active and in which phase. doInBackground sends the
 * encrypted service id and parses the body into catalogoArray and the cat_* arrays. onPostExecute
 * then writes the database and preferences from catalogoArray, and ends by calling
 * cargaCatalogosTerminada whichever branch ran. A null catalogoArray after the background step is
 * what signals a communication error.
 */
package com.torrovo.android.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.utils.Cifrado;
import com.torrovo.android.utils.SqlTool;
import com.torrovo.android.utils.Tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogosTask extends AsyncTask<String, Void, Void> {
    private final String LOG_TAG = CatalogosTask.class.getSimpleName();

    private Context mContext;
    private Callback callback;
    private String [] tables;
    /**
     * Stays null when the request or the JSON parsing fails before "catalogos" is read, and
     * onPostExecute treats that null as its error signal.
     */
    private JSONArray catalogoArray=null;
    private final String SERVICE_ID="115";
    private String[] cat_id;
    private String[] cat_fec_inicio;
    private String[] cat_fec_subasta;
    private String[] cat_fec_fin;
    private String[] cat_titulo;

    int respuesta;
    /**
     * Counts the entries whose five fields all parsed. Zero leads to the "no data" toast even when
     * the array itself exists.
     */
    int insertados=0;

    public CatalogosTask(Context context, Callback callback) {
        mContext=context;
        respuesta = 0;
        tables = new String[]{"catalogo"};
        this.callback=callback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(String... params) {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        String jsonCatalogos = null;

        String base_url = mContext.getString(R.string.base_url);

        try{
            Cifrado cifrado= new Cifrado();
            // The service id is encrypted with Cifrado and sent as the "palabra" form field. The
            // base URL comes from the base_url string resource.
            String cve=cifrado.encriptar(SERVICE_ID);
            URL url = new URL(base_url);

            String urlParameters = "palabra="+cve;
            Log.d("Catalogos",urlParameters);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
            // Fixed-length streaming needs the exact body byte count up front, and the PrintWriter
            // then writes that same string.
            urlConnection.setFixedLengthStreamingMode(urlParameters.getBytes().length);
            PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
            out.print(urlParameters);
            out.close();

            InputStream inputStream = urlConnection.getInputStream();
            StringBuffer buffer = new StringBuffer();
            if (inputStream == null) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            // Lines are rejoined with "\n", and the JSON parser ignores these added line breaks.
            while ((line = reader.readLine()) != null) {
                buffer.append(line + "\n");
            }

            // An empty body returns early and leaves catalogoArray null, so the error toast shows.
            if (buffer.length() == 0) {
                return null;
            }
            jsonCatalogos = buffer.toString();
            populateList(jsonCatalogos);
        } catch (IOException e) {
            Log.e("ERR", "Error ", e);
        }
        return null;
    }

    private void populateList(String jsonCatalogos){

        try {
            Log.i("JSONCatalogosC","->"+jsonCatalogos);
            // The "catalogos" array is stored before the loop. So if an entry at index i has a bad
            // field, catalogoArray stays set and insertados stops at i.
            JSONObject respObj = new JSONObject(jsonCatalogos);
            catalogoArray = respObj.getJSONArray("catalogos");
            cat_id = new String[catalogoArray.length()];
            cat_fec_inicio = new String[catalogoArray.length()];
            cat_fec_subasta = new String[catalogoArray.length()];
            cat_fec_fin = new String[catalogoArray.length()];
            cat_titulo = new String[catalogoArray.length()];

            for (int i = 0; i < catalogoArray.length(); i++) {
                JSONObject ub = catalogoArray.getJSONObject(i);
                cat_id[i] = ub.getString("cat_id");
                cat_fec_inicio[i] = ub.getString("cat_fec_inicio");
                cat_fec_subasta[i] = ub.getString("cat_fec_subasta");
                cat_fec_fin[i] = ub.getString("cat_fec_fin");
                cat_titulo[i] = ub.getString("cat_titulo");
                insertados++;
            }
        }catch (JSONException e){
            Log.e(LOG_TAG, e.getMessage(), e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        if (catalogoArray==null){
            Toast.makeText(mContext, "Error de comunicación con el servidor", Toast.LENGTH_LONG).show();
        }else{
            if (insertados!=0){
                // lst_fields is read from the catalogo table before the delete. Because old rows
                // are wiped before insertaValores runs, the table afterwards holds only this
                // response's catalogs.
                List<String> lst_fields = SqlTool.getFields(mContext, tables[0]);
                SqlTool.exeLocalInsQuery(mContext, "delete from catalogo");
                SqlTool.insertaValores(catalogoArray, tables[0], 0, lst_fields, mContext);
                // Every time comparison below uses this last sync time from preferences, not the
                // device clock.
                String ls_fecha_ultima_Sync = Tools.getPrefVal(mContext, Tools.PREF_OFFSET_SYNC);

                SimpleDateFormat webserviceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("es", "MX"));
                boolean catalogoEncontrado = false;
                // Picks the first catalog whose start and end bracket the sync time. With sync at
                // 10:00:00, a catalog running 09:00 to 18:00 qualifies, and a start of 10:00:01
                // still qualifies because of the 2-second margin.
                for (int c = 0; c < catalogoArray.length(); c++) {
                    try {
                        JSONObject catalogo = catalogoArray.getJSONObject(c);
                        Date fechaCatalogoInicio = webserviceFormat.parse(catalogo.getString("cat_fec_inicio"));
                        Date fechaCatalogoFin = webserviceFormat.parse(catalogo.getString("cat_fec_fin"));

                        // Agregamos 2 segundos de margen a la hora de sincronización
                        long actualTime = webserviceFormat.parse(ls_fecha_ultima_Sync).getTime() + 2000;
                        if (actualTime < fechaCatalogoInicio.getTime()) {
                            continue;
                        }
                        if (actualTime > fechaCatalogoFin.getTime()) {
                            continue;
                        }

                        // Si llega a este punto, hay un catálogo válido que no ha terminado
                        catalogoEncontrado = true;
                        Tools.setPrefVal(mContext, Tools.PREF_CATALOGOACTIVO, catalogo.getString("cat_id"));
                        Tools.setPrefVal(mContext, Tools.PREF_CATALOGOINICIOSUBASTA, catalogo.getString("cat_fec_subasta"));

                        Log.i(getClass().getSimpleName(), "Catálogo activo, id: " + catalogo.getString("cat_id"));

                        Date fechaCatalogoSubasta = webserviceFormat.parse(catalogo.getString("cat_fec_subasta"));
                        // TimeUnit.convert truncates toward zero. So 48 h 59 min before the
                        // auction gives 48, which falls inside the 48-hour window rather than the
                        // first branch.
                        long diferenciaHorasAhora = TimeUnit.HOURS.convert(fechaCatalogoSubasta.getTime() - actualTime, TimeUnit.MILLISECONDS);
                        Log.i(getClass().getSimpleName(), "Horas de diferencia: " + diferenciaHorasAhora);

                        // If the auction is more than 48 h away from the sync time, all flags are
                        // 0, except that finalizada becomes 1 when the auction lies in the past.
                        // Within 48 h, an auction at or after the sync time means en espera and an
                        // earlier one means en venta. For example, an auction 10 h ahead sets
                        // espera 1, 10 h ago sets venta 1, and 72 h ago sets finalizada 1.
                        if (Math.abs(diferenciaHorasAhora) > 48) {
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOENESPERA, "0");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOENVENTA, "0");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOVENTAFINALIZADA, diferenciaHorasAhora >= 0 ? "0" : "1");
                        } else if (fechaCatalogoSubasta.getTime() >= actualTime) {
                            Log.w(getClass().getSimpleName(), "Catálogo en espera");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOENESPERA, "1");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOENVENTA, "0");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOVENTAFINALIZADA, "0");
                        } else {
                            Log.w(getClass().getSimpleName(), "Catálogo en venta");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOENESPERA, "0");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOENVENTA, "1");
                            Tools.setPrefVal(mContext, Tools.PREF_CATALOGOVENTAFINALIZADA, "0");
                        }
                    } catch (Exception e) {}
                    if (catalogoEncontrado) {
                        break;
                    }
                }

                // When no catalog is active, all five catalog preferences are removed, so no value
                // from an earlier sync remains.
                if (!catalogoEncontrado) {
                    Tools.delPrefVal(mContext, Tools.PREF_CATALOGOACTIVO);
                    Tools.delPrefVal(mContext, Tools.PREF_CATALOGOINICIOSUBASTA);
                    Tools.delPrefVal(mContext, Tools.PREF_CATALOGOENESPERA);
                    Tools.delPrefVal(mContext, Tools.PREF_CATALOGOENVENTA);
                    Tools.delPrefVal(mContext, Tools.PREF_CATALOGOVENTAFINALIZADA);
                    Log.w(getClass().getSimpleName(), "No hay catálogos activos");
                }

            } else {
                Toast.makeText(mContext, "No hay datos que coincidan con su consulta", Toast.LENGTH_LONG).show();
            }
        }
        // This call is reached after either toast path as well, so the caller is notified whatever
        // the outcome.
        callback.cargaCatalogosTerminada();
    }

    public interface Callback {
        void cargaCatalogosTerminada();
    }
}
