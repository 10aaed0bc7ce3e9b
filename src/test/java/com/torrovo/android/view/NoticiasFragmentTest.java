/*
 * Checks the news list of PrincipalActivity, built from the service: an alerts row, a Noticias
 * title row, then one row per news item. The first test walks the rows. The alerts expand on
 * click, a news text ends in a Leer más link to WebActivity, a video opens YouTubePlayerActivity,
 * and a bio link opens the artist. The other tests check the image height taken from not_fotosize,
 * a list built directly from a NoticiaRVAdapter with no alerts, and that the list stays hidden
 * when the server is down.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.adapter.NoticiaRVAdapter;
import com.torrovo.android.model.servicio.Noticia;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.esperar;
import static com.torrovo.android.Entorno.fila;
import static com.torrovo.android.Entorno.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news page, alerts (114) then news (103), and where its links lead. */
@RunWith(RobolectricTestRunner.class)
public class NoticiasFragmentTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    @Test
    public void muestraAlertasTituloYNoticiasYSusEnlacesAbrenSusPantallas() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().get();
        RecyclerView lista = principal.findViewById(R.id.lVNoticias);
        esperar(lista::getAdapter);
        // Two fixed rows, alerts and title, plus four news items.
        assertEquals(2 + 4, lista.getAdapter().getItemCount());

        View alertas = fila(lista, 0);
        // The first alert's text is preceded by a two-digit day and a three-letter capital month.
        // The pattern matches these without fixing a date.
        assertTrue(textos(alertas).matches("\\d\\d\\|[A-Z]{3}\\|Inicia la venta de la Subasta de Primavera\\..*"));
        ViewGroup masAlertas = alertas.findViewById(R.id.masAlertas);
        assertEquals(View.GONE, masAlertas.getVisibility());
        // Clicking the alerts row shows the rest of the alerts, two more, which were hidden until
        // then.
        alertas.performClick();
        assertEquals(View.VISIBLE, masAlertas.getVisibility());
        assertEquals(2, masAlertas.getChildCount());
        assertTrue(textos(masAlertas).contains("Recarga tus tokens"));
        assertEquals("Noticias|", textos(fila(lista, 1)));

        View programa = fila(lista, 2);
        // The title carries the item's date after a bullet, matched by a pattern.
        assertTrue(((TextView) programa.findViewById(R.id.tVTitulo)).getText().toString()
                .matches("Abre la Subasta de Primavera \u2022\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        TextView texto = programa.findViewById(R.id.tVDescrip);
        assertTrue(texto.getText().toString().startsWith("Seis lotes de tres artistas."));
        // A news item without an artist has no bio link.
        assertEquals(View.GONE, programa.findViewById(R.id.tVVerBio).getVisibility());
        programa.findViewById(R.id.rLMedia).performClick();
        // This item's media opens nothing when tapped.
        assertNull(shadowOf(principal).getNextStartedActivity());
        // The Leer más link is a ClickableSpan at the end of the text. Its span bounds are used to
        // check the exact linked words, including the trailing space.
        ClickableSpan[] enlace = ((Spanned) texto.getText()).getSpans(0, texto.length(), ClickableSpan.class);
        assertEquals("Leer más... ", texto.getText().subSequence(((Spanned) texto.getText()).getSpanStart(enlace[0]),
                ((Spanned) texto.getText()).getSpanEnd(enlace[0])).toString());
        // onClick is called on the span directly, as a tap on the link would call it.
        enlace[0].onClick(texto);
        Intent web = shadowOf(principal).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The link opens the item's image in WebActivity through the urlOpen extra.
        assertEquals("http://127.0.0.1:8089/torrovo/media/noticias/programa.png", web.getStringExtra("urlOpen"));

        View taller = fila(lista, 3);
        assertEquals("Ver el bio de Elena Garza", ((TextView) taller.findViewById(R.id.tVVerBio)).getText().toString());
        taller.findViewById(R.id.rLMedia).performClick();
        Intent video = shadowOf(principal).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), video.getComponent().getClassName());
        // The video id is passed unchanged in videoId.
        assertEquals("aqz-KE-bpKQ", video.getStringExtra("videoId"));
        taller.findViewById(R.id.tVVerBio).performClick();
        Intent artista = shadowOf(principal).getNextStartedActivity();
        assertEquals(DetalleArtistaActivity.class.getName(), artista.getComponent().getClassName());
        assertEquals("11", artista.getStringExtra("usu_id"));
        // Each item's bio link names that item's own artist.
        assertEquals("Ver el bio de Renata Ochoa", ((TextView) fila(lista, 4).findViewById(R.id.tVVerBio)).getText().toString());
    }

    /** not_fotosize sets the image's height: 800x600 three quarters of the width, 600x800 (portrait) the width. */
    @Test
    public void laImagenTomaLaProporcionDeNotFotosize() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().get();
        RecyclerView lista = principal.findViewById(R.id.lVNoticias);
        esperar(lista::getAdapter);
        // Row 2 is landscape and row 4 portrait. With width W, 800x600 gives a height of 3W/4 and
        // 600x800 gives W. For example, W = 1080 gives 810 and 1080.
        int apaisada = fila(lista, 2).findViewById(R.id.iVNot).getLayoutParams().height;
        int vertical = fila(lista, 4).findViewById(R.id.iVNot).getLayoutParams().height;
        assertTrue(vertical > 0);
        // A tolerance of 1 absorbs integer rounding in the three-quarters division.
        assertEquals(vertical * 3 / 4, apaisada, 1);
    }

    @Test
    public void sinAlertasLaListaEmpiezaEnElTitulo() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().get();
        RecyclerView lista = principal.findViewById(R.id.lVNoticias);
        esperar(lista::getAdapter);
        Noticia noticia = new Noticia();
        noticia.notTitulo = "Aviso";
        noticia.notTexto = "Texto";
        noticia.notFoto = "http://127.0.0.1:8089/torrovo/media/noticias/34.png";
        // An adapter with one news item and an empty alert list replaces the service's adapter, so
        // the rows are only the title and that item.
        lista.setAdapter(new NoticiaRVAdapter(principal, Collections.singletonList(noticia), Collections.emptyList()));

        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("Noticias|", textos(fila(lista, 0)));
        assertEquals("Aviso", ((TextView) fila(lista, 1).findViewById(R.id.tVTitulo)).getText().toString());
    }

    @Test
    public void sinServicioLaListaSigueOculta() {
        Entorno.arrancar();
        entorno.servidor.stop();
        AppCompatActivity anfitrion = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        anfitrion.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NoticiasFragment.newInstance()).commitNow();

        Entorno.pausa();
        // Checking for not VISIBLE accepts both GONE and INVISIBLE.
        assertFalse(anfitrion.findViewById(R.id.lVNoticias).getVisibility() == View.VISIBLE);
    }
}
