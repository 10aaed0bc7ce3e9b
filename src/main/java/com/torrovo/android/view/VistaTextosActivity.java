/*
 * Shows one HTML text chosen by the "tipo" extra. "1" shows the about text and "2" the privacy
 * notice, both from string resources. "3" shows a bio and "4" a CV, both taken from the "texto"
 * extra. Each case sets its toolbar title and renders the markup with Html.fromHtml into a
 * DocumentView.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.torrovo.android.R;
import com.torrovo.android.model.CatalogoObject;
import com.torrovo.android.utils.Tools;
import com.bluejamesbond.text.DocumentView;

public class VistaTextosActivity extends RestartActivity implements View.OnClickListener {

    Button btnMiembro, btnArtista;
    CatalogoObject catalogoObject = new CatalogoObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        setContentView(R.layout.activity_vista_textos);

        Intent miIntent = getIntent();
        String tipo = miIntent.getStringExtra("tipo");
        DocumentView document = (DocumentView) findViewById(R.id.dVTextoServi);

        // Acerca de
        if (tipo.equals("1")) {
            Tools.setConfBar(this, "Acerca de", true,false,"");
           document.setText(Html.fromHtml(getString(R.string.acerca_de)));
        }

        // Aviso de privacidad
        if (tipo.equals("2")) {
            Tools.setConfBar(this, "Aviso de privacidad", true,false,"");
            document.setText(Html.fromHtml(getString(R.string.aviso_privacidad)));
        }

        // Bio recibida en el intent
        if (tipo.equals("3")) {
            // The passed text is treated as HTML markup, the same way as the resource texts.
            String extraido = miIntent.getStringExtra("texto");
            Tools.setConfBar(this, "Bio", true,false,"");
           document.setText(Html.fromHtml(extraido));
        }
        // CV recibido en el intent
        if (tipo.equals("4")) {
            String extraido = miIntent.getStringExtra("texto");
            Tools.setConfBar(this, "CV", true,false,"");
           document.setText(Html.fromHtml(extraido));
        }

        //Comando para ocultar el teclado al iniciar la activity
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

        }
    }

}
