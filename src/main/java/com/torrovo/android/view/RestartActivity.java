package com.torrovo.android.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torrovo.android.model.evento.EventoReinicio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base de las pantallas: cada una queda registrada en EventBus mientras vive, así reciben sus
 * métodos @Subscribe, y todas atienden el reinicio de la app.
 */
public abstract class RestartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Vuelve a empezar desde MainActivity, cerrando las pantallas abiertas.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enReinicio(EventoReinicio evento) {
        if (evento.reiniciar) {
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
