/*
 * Options screen whose entries depend on whether a user is signed in. onCreate binds the layout
 * with this activity as the click listener and sets sesionActiva from Tools. The logout entry
 * clears the stored user and the session preference and posts EventoSesion(false). enCambioSesion
 * updates the binding for each event it receives. Login is started for a result, and a RESULT_OK
 * reply closes this screen.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ActivityOpcionesBinding;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpcionesActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognize the login screen's reply.
     */
    private int REQUEST_FORM = 1;
    ActivityOpcionesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_opciones);
        iniciarToolbar(binding.headerBar);
        binding.setClickListener(this);
        binding.headerBar.setTexto("Ver 1.3.4");
        cambiarPorSesion(Tools.sesionActiva(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Subscribe
    public void enCambioSesion(EventoSesion eventoSesion) {
        // EventBus calls this for each posted EventoSesion while this object is registered; the
        // event carries the new session state for the binding.
        cambiarPorSesion(eventoSesion.sesionActiva);
    }

    private void cambiarPorSesion(boolean sesionActiva){
        binding.setSesionActiva(sesionActiva);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tvLogin:
                intent = new Intent(OpcionesActivity.this, LoginActivity.class);
                intent.putExtra("tipo", "1");
                startActivityForResult(intent, REQUEST_FORM);
                break;
            case R.id.tvCerrar:
                // Clears the stored user and the session preference, then posts the change so
                // registered screens, including this one, can refresh.
                Tools.guardarUsuario(this, null);
                Tools.setPrefVal(this, Tools.PREF_USUARIO_SESIONINICIADA, "");
                EventBus.getDefault().post(new EventoSesion(false));
                break;
            case R.id.tvPerfil:
                intent = new Intent(OpcionesActivity.this, PerfilActivity.class);
                intent.putExtra("tipo", "1");
                startActivity(intent);
                break;
            case R.id.tvPolitica:
                intent = new Intent(OpcionesActivity.this, VistaTextosActivity.class);
                intent.putExtra("tipo", "2");
                startActivity(intent);
                break;
            case R.id.tvAcercaDe:
                intent = new Intent(OpcionesActivity.this, VistaTextosActivity.class);
                intent.putExtra("tipo", "1");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // LoginActivity returns RESULT_OK only after a successful login. Leaving it any other way
        // returns here with the screen unchanged.
        if (requestCode == REQUEST_FORM && resultCode == RESULT_OK) {
            finish();
        }
    }
}
