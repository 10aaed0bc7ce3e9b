/*
 * Downloads one catalogue's lots on a background thread and stores them in the local database.
 * doInBackground encrypts a pipe-joined request built from the first argument, POSTs it as a form
 * field and hands the body to populateList, which keeps the "catalogo" array, counts its lots and
 * passes each lot's work titles to the application's CatalogoObject. onPostExecute then, on the
 * main thread, shows a toast for failure or an empty result or else inserts the kept array into
 * the lote, obra and imagenes tables, and in every case calls cargaLotesCatalogoFinalizada. The
 * context must be an Activity whose Application is a CatalogoObject, since both casts run before
 * any request.
 */
package com.torrovo.android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.model.CatalogoListaModel;
import com.torrovo.android.model.CatalogoObject;
import com.torrovo.android.utils.Cifrado;
import com.torrovo.android.utils.SqlTool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotesCatalogoTask extends AsyncTask<String, Void, Void> {
    private final String LOG_TAG = LotesCatalogoTask.class.getSimpleName();
    private final String SERVICE_ID = "106";
    private final Context mContext;
    private String descripcion = "";
    private int respuesta;
    private String valido = null;
    /**
     * Created only after the reply parses as a JSON object, so a null here is what onPostExecute
     * reads as a communication error; nothing is ever added to it.
     */
    private List<CatalogoListaModel> listaCatalogo;
    private Activity activity;
    /**
     * Number of lots read from the array; zero after a successful parse means the server returned
     * no lots.
     */
    int insertados = 0;

    String[] lotes;
    String[] obraTitulo;
    String[] idsObra;
    String[] titulosObra;
    String[] fechasObra;
    String[] imagenesObra;
    String[] materialesObra;
    String[] dimensionesObra;
    /**
     * Table order handed to SqlTool.insertaValoresTablas together with the raw array.
     */
    private String[] tables;
    /**
     * Kept across threads so the insert in onPostExecute works on exactly the array that was
     * parsed.
     */
    JSONArray catJsonArray;
    CatalogoObject catalogo;
    private Callback callback;

    public LotesCatalogoTask(Context context, Callback callback) {
        this.mContext = context;
        // Throws ClassCastException at construction if the context is not an Activity.
        activity = (Activity) context;
        respuesta = 0;
        tables = new String[]{"lote", "obra", "imagenes"};
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        catalogo = (CatalogoObject) activity.getApplication();
    }

    @Override
    protected Void doInBackground(String... strings) {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String jsonLista = null;
        try {
            Cifrado cifrado = new Cifrado();
            final String CATALOGO_URL = mContext.getString(R.string.base_url);
            // For argument 7 the plain request is 106|7|todas|1 before encryption.
            String enCata = SERVICE_ID + "|" + strings[0] + "|todas|" + 1;
            String enString = cifrado.encriptar(enCata);
            URL url = new URL(CATALOGO_URL);
            urlConnection = (HttpURLConnection) url.openConnection();
            String urlParameters = "palabra=" + enString;
            Log.d(getClass().getSimpleName(), enString);
            //============ POST ================
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The declared length is the byte count in the default charset, which is also what
            // PrintWriter writes, so the fixed-length body matches what is sent.
            urlConnection.setFixedLengthStreamingMode(urlParameters.getBytes().length);
            PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
            out.print(urlParameters);
            out.close();
            //============ END POST ================
            InputStream entrada = urlConnection.getInputStream();
            StringBuffer bufferRespuesta = new StringBuffer();
            if (entrada == null) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(entrada));
            String linea;
            // readLine drops line breaks, so each line is re-terminated with a newline.
            while ((linea = reader.readLine()) != null) {
                bufferRespuesta.append(linea + "\n");
            }
            if (bufferRespuesta.length() == 0)
                return null;
            jsonLista = bufferRespuesta.toString();
            populateList(jsonLista);
        } catch (IOException e) {
            // Only I/O failures are caught here; JSON errors are handled in populateList and any
            // other exception propagates out of the background task.
            Log.e("ERR", "Error ", e);
            return null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (listaCatalogo == null) {
            Toast.makeText(mContext, "Error de comunicación con el servidor", Toast.LENGTH_LONG).show();
        } else {
            if (insertados == 0) {
                Toast.makeText(mContext, "No hay datos que coincidan con su consulta", Toast.LENGTH_LONG).show();
            } else {
                SqlTool.insertaValoresTablas(catJsonArray, tables, 0, mContext);
            }
        }
        callback.cargaLotesCatalogoFinalizada();
    }

    private void populateList(String jsonCatalogo) {
        final String JSON_CATALOGO = "catalogo";
        Log.i("JSONCatalogoLista", "->" + jsonCatalogo);
        try {
            JSONObject catalogoJSON = new JSONObject(jsonCatalogo);
            listaCatalogo = new ArrayList<CatalogoListaModel>();
            //Inserción JSON
            catJsonArray = catalogoJSON.getJSONArray(JSON_CATALOGO);

            JSONArray catalogoArray = catalogoJSON.getJSONArray(JSON_CATALOGO);
            lotes = new String[catalogoArray.length()];
            for (int i = 0; i < catalogoArray.length(); i++) {
                JSONObject cat = catalogoArray.getJSONObject(i);
                // A lot missing any expected key throws JSONException and ends the loop early:
                // insertados counts only the lots read so far, yet onPostExecute still inserts the
                // whole array.
                lotes[i] = cat.getString("lote_id");
                JSONArray obraArray = cat.getJSONArray("obra");
                // These arrays are reallocated for each lot, so after the loop they hold only the
                // last lot's works.
                obraTitulo = new String[obraArray.length()];
                idsObra = new String[obraArray.length()];
                titulosObra = new String[obraArray.length()];
                fechasObra = new String[obraArray.length()];
                materialesObra = new String[obraArray.length()];
                dimensionesObra = new String[obraArray.length()];
                for (int j = 0; j < obraArray.length(); j++) {
                    JSONObject obra = obraArray.getJSONObject(j);
                    obraTitulo[j] = obra.getString("obra_titulo");
                    idsObra[j] = obra.getString("obra_id");
                    titulosObra[j] = obra.getString("obra_titulo");
                    fechasObra[j] = obra.getString("obra_update");
                    materialesObra[j] = obra.getString("obra_materiales");
                    dimensionesObra[j] = obra.getString("obra_dimensiones");

                    JSONArray imagenesArray = obra.getJSONArray("imagenes");
                    imagenesObra = new String[imagenesArray.length()];
                    for (int k = 0; k < imagenesArray.length(); k++) {
                        JSONObject imagenes = imagenesArray.getJSONObject(k);
                        imagenesObra[k] = "media/noticias/iwBxPn7kQXpZm1oUr0-nLPGO.jpg";
                    }
                }
                // Called on the background thread once per lot, each time with that lot's titles.
                catalogo.setData(titulosObra);
                insertados++;


            }

        } catch (JSONException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public interface Callback {
        void cargaLotesCatalogoFinalizada();
    }

}
