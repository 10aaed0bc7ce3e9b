/*
 * Tests that WebActivity loads the urlOpen extra in its WebView and shows the title extra in the
 * toolbar.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The WebView loads "urlOpen" under a toolbar titled with "title". */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    @Test
    public void cargaLaDireccionBajoElTitulo() {
        String url = "http://127.0.0.1:8089/torrovo/media/noticias/programa.png";
        Intent intent = new Intent(contexto(), WebActivity.class).putExtra("urlOpen", url).putExtra("title", "Abre la Subasta de Primavera");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The looper runs the activity's posted work so that the load has been requested before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();

        // The WebView shadow records the last URL passed to loadUrl, so the check needs no
        // network.
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        // The title is the toolbar parent's second child, the same layout PrincipalActivityTest
        // reads.
        TextView titulo = (TextView) ((ViewGroup) activity.findViewById(R.id.toolbar).getParent()).getChildAt(1);
        assertEquals("Abre la Subasta de Primavera", titulo.getText().toString());
    }
}
