/*
 * Tests VistaTextosActivity for each tipo. Every case builds the activity with a tipo and a texto
 * extra, then checks the body text, the bar title and that the back icon is visible.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.text.Html;
import android.view.View;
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

/** Each tipo shows its text and its bar title. */
@RunWith(RobolectricTestRunner.class)
public class VistaTextosActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    /**
     * The texto extra is always added, even when null; types 1 and 2 do not use it.
     */
    private static void muestra(String tipo, String texto, String titulo, String esperado) {
        Intent intent = new Intent(contexto(), VistaTextosActivity.class).putExtra("tipo", tipo).putExtra("texto", texto);
        VistaTextosActivity activity = Robolectric.buildActivity(VistaTextosActivity.class, intent).setup().get();
        assertEquals(esperado, ((TextView) activity.findViewById(R.id.dVTextoServi)).getText().toString());
        assertEquals(titulo, ((TextView) activity.findViewById(R.id.iTTitulo)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iVBack).getVisibility());
    }

    @Test
    public void cadaTipoMuestraSuTextoYSuTitulo() {
        // The expected text goes through Html.fromHtml too, so the resource's markup is stripped
        // the same way on both sides.
        muestra("1", null, "Acerca de", Html.fromHtml(contexto().getString(R.string.acerca_de)).toString());
        muestra("2", null, "Aviso de privacidad", Html.fromHtml(contexto().getString(R.string.aviso_privacidad)).toString());
        // For types 3 and 4 the extra is rendered as HTML: each br becomes a newline and the b
        // tags leave only their text.
        muestra("3", "Pintora nacida en Monterrey.<br>Vive en <b>CDMX</b>.", "Bio", "Pintora nacida en Monterrey.\nVive en CDMX.");
        muestra("4", "2024 Mareas<br>2022 Huertos", "CV", "2024 Mareas\n2022 Huertos");
    }
}
