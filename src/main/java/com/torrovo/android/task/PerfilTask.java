/*
 * Sends a profile request on a background thread while a wait spinner and layout are shown on the
 * calling Activity. doInBackground joins four string arguments into a pipe-separated request,
 * encrypts it and POSTs it; populateList reads the "usuario" array, using the first argument as
 * tipoPersona to decide which fields to read and which entries become PersonaModel rows.
 * onPostExecute hides the wait views, shows a toast on failure or an empty array, and otherwise
 * copies the first three arguments into the saved user and finishes the Activity.
 */
package com.torrovo.android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.model.PersonaModel;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.utils.Cifrado;
import com.torrovo.android.utils.Tools;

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

public class PerfilTask extends AsyncTask<String, Void, Void> {
    private final String LOG_TAG = PerfilTask.class.getSimpleName();
    private final String SERVICE_ID = "203";
    private final Context mContext;
    ProgressBar pb;
    LinearLayout lYPWait;
    String tipoPersona;
    String[] enviados;
    private String descripcion = "";
    private int respuesta;
    private String valido = null;
    /**
     * Created only once the reply parses as a JSON object; null in onPostExecute means the
     * request, the body or that parse failed.
     */
    private List<PersonaModel> listaPersonas;
    private Activity activity;
    /**
     * Counts every array entry read, including those that the filters keep out of listaPersonas.
     */
    int insertados = 0;
    String[] idPer;
    String[] nombrePer;
    String[] fotoPer;
    // Thirty slots, as populateList indexes them. No colour is set, so colorPer stays null.
    String[] colores = new String[30];
    String[] colorPer;

    public PerfilTask(Context context) {
        this.mContext = context;
        activity = (Activity) context;
        respuesta = 0;
    }

    @Override
    protected void onPreExecute() {
        // The Activity's layout must contain pb_wait and lYPWait; a missing view leaves null here
        // and setVisibility throws.
        pb = activity.findViewById(R.id.pb_wait);
        pb.setVisibility(View.VISIBLE);
        lYPWait = activity.findViewById(R.id.lYPWait);
        lYPWait.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(String... strings) {
        // The first argument is both the type compared with "2" and "3" below and enviados[0],
        // which becomes the user's e-mail on success.
        tipoPersona = strings[0];
        enviados = strings;
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String jsonLista = null;

        try {
            Cifrado cifrado = new Cifrado();
            final String SERVICIO_URL = mContext.getString(R.string.base_url);
            // Needs at least four arguments; fewer throw ArrayIndexOutOfBoundsException, which the
            // IOException catch does not stop.
            String peticion = SERVICE_ID + "|" + strings[0] + "|" + strings[1] + "|" + strings[2] + "|" + strings[3];
            String peticionCifrada = cifrado.encriptar(peticion);
            URL url = new URL(SERVICIO_URL);
            urlConnection = (HttpURLConnection) url.openConnection();
            String urlParameters = "palabra=" + peticionCifrada;
            //============ POST ================
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Default-charset byte count, matching what PrintWriter writes.
            urlConnection.setFixedLengthStreamingMode(urlParameters.getBytes().length);
            PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
            out.print(urlParameters);
            out.close();
            //============ END POST ================
            InputStream entrada = urlConnection.getInputStream();
            StringBuffer bufferRespuesta = new StringBuffer();
            if (entrada == null)
                return null;
            reader = new BufferedReader(new InputStreamReader(entrada));
            String linea;
            while ((linea = reader.readLine()) != null) {
                bufferRespuesta.append(linea + "\n");
            }
            if (bufferRespuesta.length() == 0)
                return null;
            jsonLista = bufferRespuesta.toString();
            populateList(jsonLista);
        } catch (IOException e) {
            Log.e("ERR", "Error ", e);
            return null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        pb.setVisibility(View.GONE);
        lYPWait.setVisibility(View.GONE);
        if (listaPersonas == null) {
            Toast.makeText(mContext, "Error de comunicación con el servidor", Toast.LENGTH_LONG).show();
        } else {
            // The check is on insertados, not on listaPersonas, so a non-empty array saves the
            // user and closes the Activity even when no entry passed the filters.
            if (insertados == 0)
                Toast.makeText(mContext, "No hay datos que coincidan con su consulta", Toast.LENGTH_LONG).show();
            else {
                // The saved user takes the e-mail, nick and password that the service accepted.
                UsuarioObject usuario = Tools.obtenerUsuario(activity);
                usuario.usu_email = enviados[0];
                usuario.usu_display = enviados[1];
                usuario.usu_psw = enviados[2];
                Tools.guardarUsuario(activity, usuario);
                activity.finish();
            }
        }
    }

    private void populateList(String jsonLista) {
        final String JSON_USUARIO = "usuario";
        final String PER_ID = "per_id";
        final String USU_NOMBRE = "usu_nombre";
        final String USU_FOTO = "usu_foto";
        Log.i("JSONPerfil", "->" + jsonLista);
        try {
            JSONObject perfilJSON = new JSONObject(jsonLista);
            listaPersonas = new ArrayList<PersonaModel>();
            JSONArray jsonArray = perfilJSON.getJSONArray(JSON_USUARIO);

            idPer = new String[jsonArray.length()];
            nombrePer = new String[jsonArray.length()];
            fotoPer = new String[jsonArray.length()];
            colorPer = new String[jsonArray.length()];
            // Entries 0 to 29 take colour slots 0 to 29; from entry 30 on the counter is reset
            // every time, so each later entry takes slot 0 and the index never passes 29.
            int contColores = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject perfil = jsonArray.getJSONObject(i);
                // Any missing key throws JSONException and ends the loop; listaPersonas already
                // exists, so the entries read before it still count as inserted.
                idPer[i] = perfil.getString(PER_ID);
                nombrePer[i] = perfil.getString(USU_NOMBRE);
                // Photos are read only for types "2" and "3"; for any other type fotoPer stays
                // null.
                if (tipoPersona.equals("2")) {
                    fotoPer[i] = perfil.getString(USU_FOTO);
                }
                if (tipoPersona.equals("3")) {
                    fotoPer[i] = perfil.getString(USU_FOTO);
                    if (i > 29)
                        contColores = 0;
                    colorPer[i] = colores[contColores];
                    contColores++;
                }

                // Type "3" entries become models only with an active session and a per_id equal to
                // the type; type "2" entries need only the matching per_id, and no other type adds
                // anything.
                if (Tools.sesionActiva(activity)) {
                    if (idPer[i].equals(tipoPersona) && tipoPersona.equals("3")) {
                        PersonaModel model = new PersonaModel(idPer[i], nombrePer[i], fotoPer[i], colorPer[i],
                                perfil.getString("usu_id"));
                        listaPersonas.add(model);
                    }
                }
                if (idPer[i].equals(tipoPersona) && tipoPersona.equals("2")) {
                    PersonaModel model = new PersonaModel(idPer[i], nombrePer[i], fotoPer[i], colorPer[i],
                            perfil.getString("usu_id"));
                    listaPersonas.add(model);
                }
                insertados++;
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
            e.printStackTrace();
        }
    }
}
