/*
 * Collects an email and password, checks them, and hands them to IniciarSesionTask, which reports
 * back through the CallbackBasico methods. The login button and the Enter key on the password
 * field both run verifData. cargaIniciada shows the waiting overlay; consultaFallida hides it
 * again and shows the message as a toast. resultadoExitoso returns RESULT_OK with resultado set to
 * true and finishes. When the starting intent has a msg extra, it is shown in a dialog on entry.
 */
package com.torrovo.android.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.task.CallbackBasico;
import com.torrovo.android.task.IniciarSesionTask;
import com.torrovo.android.utils.Tools;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends RestartActivity implements View.OnClickListener, CallbackBasico {

    /**
     * Created once in onCreate with this activity as its callback, so verifData only works after
     * onCreate has run.
     */
    private IniciarSesionTask iniciarSesionTask;
    LinearLayout lYPWait;

    ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);

        // Set up the login form.

        findViewById(R.id.btnLogin).setOnClickListener(this);
        findViewById(R.id.iVBack).setOnClickListener(this);

        pb = (ProgressBar) findViewById(R.id.pb_wait);
        lYPWait = (LinearLayout) findViewById(R.id.lYPWait);

        Intent intent = getIntent();
        String msg = "";

        if (intent != null) {
            msg = intent.getStringExtra("msg");
        }

        // getStringExtra returns null when msg is absent, so the dialog appears only when the
        // caller supplied a message.
        if (msg != null) {
            Tools.showGeneralDialog(this, msg);
        }

        // Enter on the password field submits the form
        findViewById(R.id.eTPsw).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press submits once rather than again
                // on key up. Returning true consumes the key, which skips the field's own handling
                // of it.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    verifData(LoginActivity.this,
                            new int[]{R.id.eTUser, R.id.eTPsw});
                    return true;
                }
                return false;
            }
        });

        iniciarSesionTask = new IniciarSesionTask(this, this);
        // Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                verifData(LoginActivity.this,
                        new int[]{R.id.eTUser, R.id.eTPsw});
                break;
            case R.id.iVBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Validates the entered email and password and starts the login.
     */
    public void verifData(Activity activity, int[] ids) {
        // Checks run in order: both fields filled, then the email pattern, then the request. Index
        // 0 is the user and 1 the password because that is the order of ids.
        if (Tools.validateETexts(activity, ids)) {
            String[] valsUserAndPsw = Tools.getValueET(activity, ids);
            if (isValidEmail(valsUserAndPsw[0])) {
                // The device token is read from preferences and concatenated with an empty string
                // to make a String; a null token is sent as the text null.
                iniciarSesionTask.iniciar(valsUserAndPsw[0], valsUserAndPsw[1], "2", Tools.getPrefVal(activity, Tools.PREF_APP_TOKEN_DISPOSITIVO) + "");
            } else {
                Tools.showGeneralDialog(activity, "Escriba un correo válido");
            }
        } else {
            Tools.showGeneralDialog(activity, "Debe de escribir valores para poder registrarse");
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty rejects null and empty input before the platform email pattern is
        // matched against the whole string. For example, a string with no at sign fails.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void cargaIniciada() {
        pb.setVisibility(View.VISIBLE);
        lYPWait.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultadoExitoso() {
        // The overlay is left visible because the activity finishes at once. OpcionesActivity
        // checks only RESULT_OK, not the resultado extra.
        Intent datos = new Intent();
        datos.putExtra("resultado", true);
        setResult(RESULT_OK, datos);
        finish();
    }

    @Override
    public void consultaFallida(String mensaje) {
        // Hides both waiting views that cargaIniciada showed, so the form can be used again.
        pb.setVisibility(View.GONE);
        lYPWait.setVisibility(View.GONE);
        Toast.makeText(this, mensaje, Toast.LENGTH_SHORT).show();
    }
}
