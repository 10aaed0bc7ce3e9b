/*
 * Runs the splash screen's startup chain, where each step starts the next one from its callback.
 * It prepares the local database, syncs the server time and loads the catalogs. It then loads the
 * lots of the active catalog if one is stored, and, with a session, the favorites list and then
 * the tokens. Finally it obtains a messaging registration id, stores it, sends it to the server
 * when a session exists, and opens PrincipalActivity after a delay. After the catalog step, a
 * failure moves on the same way a success does, while consultaFallida starts the catalog load
 * again.
 */
package com.torrovo.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.torrovo.android.R;
import com.torrovo.android.model.DeseoModel;
import com.torrovo.android.task.ActualizarTokenNotificacionTask;
import com.torrovo.android.task.CallbackBasico;
import com.torrovo.android.task.CatalogosTask;
import com.torrovo.android.task.HoraServidorTask;
import com.torrovo.android.task.ListaFavoritosTask;
import com.torrovo.android.task.LotesCatalogoTask;
import com.torrovo.android.task.TokensTask;
import com.torrovo.android.utils.Cifrado;
import com.torrovo.android.utils.DataBaseHelper;
import com.torrovo.android.utils.Tools;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity implements CatalogosTask.Callback, LotesCatalogoTask.Callback, HoraServidorTask.CallbackSincronizacion {

    /**
     * Milliseconds the timer in iniciarApp waits before opening PrincipalActivity, which keeps the
     * splash visible for 1.5 seconds.
     */
    private static final long SPLASH_SCREEN_DELAY = 1500;

    /**
     * Messaging client. It is set by iniciarRegistroGCM on the main thread and used by
     * RegisterTask on its background thread.
     */
    GoogleCloudMessaging gcm;

    /**
     * Registration id. iniciarRegistroGCM first fills it from preferences, and RegisterTask then
     * overwrites it with the id it obtains.
     */
    String regid;

    static final String TAG = "GCM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        Log.d(getClass().getSimpleName(),new Cifrado().encriptar("105"));
        // Prepares the local database before any task runs. An IOException is only printed, and
        // startup continues.
        try {
            DataBaseHelper myDbHelper = new DataBaseHelper(this);
            myDbHelper.initializedatabase();
            myDbHelper.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // First link of the chain; sincronizacionRealizada continues it with the catalog load.
        new HoraServidorTask(this, this).iniciar();
    }

    @Override
    public void sincronizacionRealizada() {
        new CatalogosTask(this, this).execute();
    }

    @Override
    public void cargaCatalogosTerminada() {
        // With no stored active catalog, the lot load is skipped and the next step is called
        // directly, so both paths continue through cargaLotesCatalogoFinalizada.
        String catalogoActivo = Tools.getPrefVal(this, Tools.PREF_CATALOGOACTIVO);
        if (catalogoActivo != null) {
            new LotesCatalogoTask(this, this).execute(catalogoActivo);
        } else {
            cargaLotesCatalogoFinalizada();
        }
    }

    @Override
    public void cargaLotesCatalogoFinalizada() {
        // Signed-in users go through favorites, then tokens, then registration. Success and
        // failure lead to the same next step, so a failed request skips only its own data. Without
        // a session, registration starts at once.
        if (Tools.sesionActiva(this)) {
            new ListaFavoritosTask(this, new ListaFavoritosTask.CallbackFavoritos() {
                @Override
                public void cargaIniciada() {
                    // no-op
                }

                @Override
                public void deseosObtenidos(List<DeseoModel> listaDeseos) {
                    // no-op
                }

                @Override
                public void resultadoExitoso() {
                    sincronizarTokens();
                }

                @Override
                public void consultaFallida(String mensaje) {
                    sincronizarTokens();
                }
            }).iniciar(Tools.obtenerUsuario(this).usu_id);
        } else {
            iniciarRegistroGCM();
        }
    }

    private void sincronizarTokens() {
        new TokensTask(this, new CallbackBasico() {
            @Override
            public void cargaIniciada() {
                // no-op
            }

            @Override
            public void resultadoExitoso() {
                iniciarRegistroGCM();
            }

            @Override
            public void consultaFallida(String mensaje) {
                iniciarRegistroGCM();
            }
        }).iniciar(Tools.obtenerUsuario(this).usu_id);
    }

    @Override
    public void cargaIniciada() {
        // no-op
    }

    @Override
    public void resultadoExitoso() {
        // no-op
    }

    /**
     * Starts the catalog load again with this activity as the callback, so a further failure
     * arrives here once more.
     */
    @Override
    public void consultaFallida(String s) {
        new CatalogosTask(this, this).execute();
    }

    /**
     * getRegistrationId supplies only the value logged here; registerInBackground then requests a
     * new id in every case.
     */
    private void iniciarRegistroGCM() {
        if (checkPlayServices()) {

            gcm = GoogleCloudMessaging.getInstance(this);
            regid = getRegistrationId(getApplicationContext());
            Log.i("APP_TOKEN", "->" + regid);
            registerInBackground();

        } else {
            // Without usable Play Services, registration is skipped and iniciarApp is still
            // called.
            Log.i(TAG, " No valid Google Play Services APK found.");
            iniciarApp();
        }
    }

    private void iniciarApp() {
        // The TimerTask runs on the Timer's own thread after SPLASH_SCREEN_DELAY. It starts
        // PrincipalActivity and finishes the splash, so pressing back does not return to it.
        TimerTask tarea = new TimerTask() {
            public void run() {
                Intent intent = new Intent().setClass(MainActivity.this,
                        PrincipalActivity.class);
                startActivity(intent);
                finish();
            }
        };
        Timer timer = new Timer();
        timer.schedule(tarea, SPLASH_SCREEN_DELAY);
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A recoverable error shows the resolution
     * dialog with Tools.PLAY_SERVICES_RESOLUTION_REQUEST, and any other error finishes this
     * activity; both cases return false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        Tools.PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * A stored id is returned only if it was saved under the current versionCode. A missing id or
     * a changed versionCode gives the empty string, and the Integer.MIN_VALUE default makes a
     * missing saved version count as changed.
     */
    private String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGCMPreferences();

        String registrationId = prefs.getString(Tools.PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        int registeredVersion = prefs.getInt(Tools.PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    private void registerInBackground() {
        new RegisterTask().execute();
    }

    /**
     * Queries the app's own package. NameNotFoundException is rethrown unchecked, so callers need
     * no handling.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Saves the id together with the current versionCode, the pair that getRegistrationId
     * compares. apply writes to disk asynchronously.
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences();
        int appVersion = getAppVersion(context);
        Log.i("NOTIF", "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Tools.PROPERTY_REG_ID, regId);
        editor.putInt(Tools.PROPERTY_APP_VERSION, appVersion);
        editor.apply();
    }

    /**
     * The private preferences file is named after this class, so the reader and the writer always
     * open the same file.
     */
    private SharedPreferences getGCMPreferences() {
        return getSharedPreferences(MainActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);
    }

    /**
     * Runs registration off the main thread because register blocks on the network. The id goes to
     * this class's preferences and to the device-token preference that LoginActivity sends with a
     * login. With a session, the server copy is updated; success, failure and an IOException all
     * end in iniciarApp.
     */
    private class RegisterTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (gcm == null) {
                    gcm = GoogleCloudMessaging.getInstance(MainActivity.this);
                }
                regid = gcm.register("YOUR_GCM_SENDER_ID");
                Log.i("MainActivity",
                        "Device registered, registration ID=" + regid);
                storeRegistrationId(getApplicationContext(), regid);
                Tools.setPrefVal(MainActivity.this,Tools.PREF_APP_TOKEN_DISPOSITIVO,regid);

                if (Tools.sesionActiva(MainActivity.this)) {
                    new ActualizarTokenNotificacionTask(MainActivity.this, new CallbackBasico() {
                        @Override
                        public void cargaIniciada() {
                            // no-op
                        }

                        @Override
                        public void resultadoExitoso() {
                            iniciarApp();
                        }

                        @Override
                        public void consultaFallida(String mensaje) {
                            iniciarApp();
                        }
                    }).iniciar(Tools.obtenerUsuario(MainActivity.this).usu_id, regid);
                } else {
                    iniciarApp();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                iniciarApp();
            }
            return null;
        }
    }
}
