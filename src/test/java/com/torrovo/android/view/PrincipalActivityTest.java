/*
 * Tests the main screen's bottom navigation under Robolectric. Each tap runs the main looper, then
 * the pager page, the toolbar title, the tokens line and the menu icons are checked; a selected
 * tab gets its on icon and the tab left behind gets its off icon. Back on another tab returns to
 * the news page, and Back on the news page closes the activity. A last test adds and removes the
 * four pages in a plain activity and counts the news requests sent afterwards.
 */
package com.torrovo.android.view;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom navigation over the locked pager, with its icons, title and tokens; Back returns to news. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    /** The toolbar include's title (1) or text/tokens line (2). */
    private static TextView barra(Activity activity, int hijo) {
        // This works only while the toolbar's parent keeps the title at index 1 and the tokens
        // line at index 2.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.toolbar).getParent()).getChildAt(hijo);
    }

    private static void tocar(Activity activity, int idMenu) {
        activity.findViewById(idMenu).performClick();
        // The page switch and the title change are posted, so they are only applied after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icono(Menu menu, int idMenu) {
        // The shadow returns the resource id the icon drawable was created from, so icons are
        // compared by resource rather than by pixels.
        return shadowOf(menu.findItem(idMenu).getIcon()).getCreatedFromResId();
    }

    private static void comprobar(Activity activity, int pagina, String titulo, String tokens) {
        assertEquals(pagina, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(titulo, barra(activity, 1).getText().toString());
        TextView lineaTokens = barra(activity, 2);
        // A null tokens value means the line must be hidden; otherwise it must be visible and show
        // exactly that text.
        assertEquals(tokens != null, lineaTokens.getVisibility() == View.VISIBLE);
        if (tokens != null) assertEquals(tokens, lineaTokens.getText().toString());
    }

    @Test
    public void laNavegacionCambiaPaginaIconosTituloYTokens() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        // The activity gets the intent from Entorno.arrancar, as the logout test's main screen
        // does.
        PrincipalActivity activity = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getMenu();
        comprobar(activity, 0, "Torrovo", null);
        assertEquals(R.drawable.icono_noton, icono(menu, R.id.menu_noticias));

        tocar(activity, R.id.menu_catalgo);
        comprobar(activity, 1, "Catálogo", "5000 Tokens");
        assertEquals(R.drawable.ico_caton, icono(menu, R.id.menu_catalgo));
        assertEquals(R.drawable.icono_notoff, icono(menu, R.id.menu_noticias));

        tocar(activity, R.id.menu_deseos);
        comprobar(activity, 2, "Deseos", "5000 Tokens");
        assertEquals(R.drawable.ico_deson, icono(menu, R.id.menu_deseos));
        assertEquals(R.drawable.ico_catoff, icono(menu, R.id.menu_catalgo));

        tocar(activity, R.id.menu_directorio);
        // The directory page hides the tokens line again, as the news page does.
        comprobar(activity, 3, "Directorio", null);
        assertEquals(R.drawable.ico_diron, icono(menu, R.id.menu_directorio));
        assertEquals(R.drawable.ico_desoff, icono(menu, R.id.menu_deseos));
    }

    @Test
    public void atrasDesdeOtraPestanaVuelveANoticiasYDesdeNoticiasSale() {
        // There is no session here, so the catalog shows no tokens line.
        PrincipalActivity activity = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tocar(activity, R.id.menu_catalgo);
        comprobar(activity, 1, "Catálogo", null);

        // The first Back on another tab must switch to page 0 and reselect the news item, not
        // close the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        comprobar(activity, 0, "Torrovo", null);
        assertEquals(R.id.menu_noticias, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        assertFalse(activity.isFinishing());

        // On the news page, Back is left to the activity and finishes it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The pages left while they load (Back at once): the replies that arrive afterwards are dropped. */
    @Test
    public void lasPaginasDescartanLasRespuestasQueLleganTrasSalir() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        Entorno.arrancar();
        // The pages are hosted in a plain AppCompatActivity so only the four fragments send
        // requests, not PrincipalActivity.
        FragmentManager paginas = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        NoticiasFragment noticias = NoticiasFragment.newInstance();
        List<Fragment> todas = List.of(noticias, CatalogoFragment.newInstance(), DeseosFragment.newInstance(), DirectorioFragment.newInstance());
        // commitNow adds each page synchronously, so every page has started loading before it is
        // removed.
        for (Fragment pagina : todas) paginas.beginTransaction().add(android.R.id.content, pagina).commitNow();
        // The alerts came in: the news (103) go out.
        noticias.alertasObtenidas(new ArrayList<>());
        // All four pages are removed before any reply is handled.
        for (Fragment pagina : todas) paginas.beginTransaction().remove(pagina).commitNow();

        // The two pauses give the replies still in flight time to arrive after the pages are gone.
        Entorno.pausa();
        Entorno.pausa();
        // The late alerts asked for no news again.
        assertEquals(1, Collections.frequency(entorno.servidor.peticiones(), "103"));
    }
}
