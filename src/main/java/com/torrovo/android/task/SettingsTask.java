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
import com.torrovo.android.utils.Cifrado;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsTask extends AsyncTask<String, Void, Void> {
	private final String LOG_TAG = SettingsTask.class.getSimpleName();
	private final Context mContext;
	private Activity activity;
	private final String SERVICE_ID = "101";
	private String descripcion = "";
	private String valido = null;
	ProgressBar pb;
	LinearLayout lYPWait;
		
	String[] conf_id;
	String[] conf_desc;
	String[] conf_valor;
		
	private int respuesta;
			
	/**
	 * The context is cast to Activity, so any other Context throws ClassCastException here.
	 */
	public SettingsTask(Context context) {
		mContext = context;
		activity = (Activity) context;
		respuesta = 0;
	}
	
	
	/**
	 * 
	 * PROGRESSBAR DE ESPERA
	 */
	@Override
    protected void onPreExecute() {
    	// Both views must exist in the current activity layout. onPostExecute hides them again
    	// with no null check.
    	pb = (ProgressBar)activity.findViewById(R.id.pb_wait);
    	pb.setVisibility(View.VISIBLE);
    	lYPWait = (LinearLayout)activity.findViewById(R.id.lYPWait);
    	lYPWait.setVisibility(View.VISIBLE);
    }
		
	@Override
	protected Void doInBackground(String... params) {
		try {
			// 1) CIFRADO
			Cifrado cifrado = new Cifrado();
			String linkInd = mContext.getString(R.string.base_url);
			// Only the service id is encrypted and sent. The params passed to execute are ignored.
			String linkCifrado = cifrado.encriptar(SERVICE_ID);
			
			URL url = new URL(linkInd);
			
		    // 2) CONEXION USANDO EL PAQUETE DE HTTP
			// a) EL VERBO SERA PEDIR POR POST
		    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		    String linkCifradoCampo = "palabra=" + linkCifrado;
		    
		    // b) HABILITANDO
	        urlConnection.setDoOutput(true);
		    
		    // c) USANDO EL VERBO POST
		    urlConnection.setRequestMethod("POST");
		    
		    // d) HEADER = TIPO DE CONTENIDO
	        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
	        
	        // e) CONTENIDO
	        urlConnection.setFixedLengthStreamingMode(linkCifradoCampo.getBytes().length);
	        // The fixed length above counts bytes in the default charset, which is what this
	        // PrintWriter writes, so the two must stay in step.
	        PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
	        out.print(linkCifradoCampo);
	        out.close();
	        
	        // f) LANZAR LLAMADA!!!
		    InputStream inputStream = urlConnection.getInputStream();
		    StringBuffer buffer = new StringBuffer();
		    
		    // g) LEER CONTENIDO DE REGRESO COMO TEXTO
		    if (inputStream == null) {
		        // NO HAY NADA QUE SABER
		        return null;
		    }
		    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		    
		    String line;
		    while ((line = reader.readLine()) != null) {
		    	// readLine drops line endings, so one is added back per line.
		    	buffer.append(line + "\n");
		    	
		    }
		    if (buffer.length() == 0) {
		        //STREAM VACIO
		        return null;
		    }
		    
			// 3) OBTENER LO QUE ME LLEGÓ DE REGRESO, SI ME LLEGÓ!!
		    populateList(buffer.toString());
		    
		}catch(IOException e){
		    // After an IO failure valido stays null, and onPostExecute shows the communication
		    // error.
		    Log.e("ERR", "Error ", e);
		    
		} 
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		String texto;
		
		// valido becomes non-null only once a settings row is reached, so an empty array is
		// reported the same way as a failed connection.
		pb.setVisibility(View.GONE);	
		lYPWait.setVisibility(View.GONE);
		
		//VALIDO: SI TENGO UN VALOR--> HAY COMUNICACION CON EL SERVIDOR
		if(valido == null) {
			texto = " Error de comunicación con el servidor";
			
			Toast toast = Toast.makeText(mContext, texto, Toast.LENGTH_LONG);
			toast.show();
			
		} else if(respuesta == 0) {
			texto ="No hay datos que coincidan con su consulta";
			
			Toast toast = Toast.makeText(mContext, texto, Toast.LENGTH_LONG);
			toast.show();
						
		} else return;
	
	}

    private void populateList(String ServicioJSONStringResultado) {				
		// OBJETOS PARA CAPTURAR Y ENUMERAR LOS DATOS DEL SERVICIO EN FORMATO JSON
		JSONObject jsonRespuestaGeneral = null;
		JSONArray jsonArrayRespuesta = null;
		
		try {
			Log.i("JSONSettings", "-->" + ServicioJSONStringResultado);
			
			jsonRespuestaGeneral = new JSONObject(ServicioJSONStringResultado);
						
			// EXTRAIGO LOS DATOS 
			jsonArrayRespuesta = jsonRespuestaGeneral.getJSONArray("settings");
			
			// The three arrays are parallel: index i of each belongs to the same row.
			conf_id = new String[jsonArrayRespuesta.length()];
			conf_desc = new String[jsonArrayRespuesta.length()];
			conf_valor = new String[jsonArrayRespuesta.length()];
			
			for(int i = 0; i < jsonArrayRespuesta.length(); i++) {
			    // 1: ES VALIDO 
				valido = "1";
				
				// i) RECUPERO CADA FILA = UN OBJETO
				JSONObject jsonRow = jsonArrayRespuesta.getJSONObject(i);
				
				// getString throws on a missing key, which ends the loop. respuesta then counts
				// only fully read rows, while valido is already set.
				conf_id[i] = jsonRow.getString("conf_id");
				conf_desc[i] = jsonRow.getString("conf_desc");
				conf_valor[i] = jsonRow.getString("conf_valor");
				
				// CONTADOR PARA NUMERO DE AJUSTES
				respuesta++;
			}
						
		}catch (JSONException e) {
			Log.e(LOG_TAG, e.getMessage(), e);
			e.printStackTrace();
		}
	}
}
