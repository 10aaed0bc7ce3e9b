package com.torrovo.android;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.task.AdquirirLoteTask;
import com.torrovo.android.utils.DataBaseHelper;
import com.torrovo.android.utils.Tools;
import com.torrovo.android.view.MainActivity;
import com.torrovo.servidor.ServidorTorrovo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test's world: the web service stand-in on loopback in the given sale phase and a fresh EventBus
 * (its default instance outlives Robolectric's per-test reset). Plus the waits and the start that the
 * tests share.
 */
public class Entorno extends ExternalResource {
    private final String fase;
    public ServidorTorrovo servidor;

    public Entorno(String fase) {
        this.fase = fase;
    }

    @Override
    protected void before() throws Throwable {
        nuevoEventBus();
        servidor = new ServidorTorrovo(fase);
        servidor.start();
    }

    @Override
    protected void after() {
        servidor.stop();
        nuevoEventBus();
    }

    private static void nuevoEventBus() {
        try {
            Field instancia = EventBus.class.getDeclaredField("defaultInstance");
            instancia.setAccessible(true);
            instancia.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Context contexto() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the value appears (replies arrive on other threads). */
    public static <T> T esperar(Supplier<T> valor) {
        long limite = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T encontrado = valor.get();
            if (encontrado != null && !Boolean.FALSE.equals(encontrado)) return encontrado;
            if (System.currentTimeMillis() > limite) throw new AssertionError("No llegó a tiempo");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's own start, MainActivity's chain; returns the intent it opens PrincipalActivity with. */
    public static Intent arrancar() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        return esperar(() -> shadowOf(splash).getNextStartedActivity());
    }

    /** A signed-in user as the login leaves it: the saved user and the session flag. */
    public static UsuarioObject sesion(String usuId, String correo, String tokens) {
        UsuarioObject usuario = new UsuarioObject();
        usuario.usu_id = usuId;
        usuario.usu_email = correo;
        usuario.usu_tokens = tokens;
        usuario.usu_foto = "";
        Tools.guardarUsuario(contexto(), usuario);
        Tools.setPrefVal(contexto(), Tools.PREF_USUARIO_SESIONINICIADA, "1");
        return usuario;
    }

    /** A list's row, once it exists, scrolled to and laid out by the list itself. */
    public static View fila(RecyclerView lista, int posicion) {
        return esperar(() -> {
            RecyclerView.ViewHolder fila = lista.findViewHolderForAdapterPosition(posicion);
            if (fila == null) lista.scrollToPosition(posicion);
            return fila == null ? null : fila.itemView;
        });
    }

    /** The bound row at a position of a list in one of the activity's fragments, once it exists. */
    public static <B extends ViewDataBinding> B fila(FragmentActivity actividad, Class<? extends Fragment> pagina, int lista, int posicion) {
        return esperar(() -> {
            for (Fragment f : actividad.getSupportFragmentManager().getFragments()) {
                if (!pagina.isInstance(f) || f.getView() == null) continue;
                RecyclerView.ViewHolder fila = ((RecyclerView) f.getView().findViewById(lista)).findViewHolderForAdapterPosition(posicion);
                if (fila != null) return DataBindingUtil.<B>getBinding(fila.itemView);
            }
            return null;
        });
    }

    /** The drawable resource an image view or a drawable was made from. */
    public static int icono(View imagen) {
        return icono(((ImageView) imagen).getDrawable());
    }

    public static int icono(Drawable dibujo) {
        return shadowOf(dibujo).getCreatedFromResId();
    }

    /** Rows of the app's local database, each column as text as SqlTool gives it; values go as arguments. */
    public static List<Map<String, String>> consulta(String sql, String... valores) {
        List<Map<String, String>> filas = new ArrayList<>();
        try (SQLiteDatabase base = new DataBaseHelper(contexto()).getReadableDatabase();
             Cursor c = base.rawQuery(sql, valores)) {
            while (c.moveToNext()) {
                Map<String, String> fila = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) fila.put(c.getColumnName(i), c.getString(i) + "");
                filas.add(fila);
            }
        }
        return filas;
    }

    /** Another user buys a lot through the service, as that user's app would (201). */
    public static void comprarComo(String usuId, String loteId) {
        boolean[] comprado = {false};
        new AdquirirLoteTask(contexto(), new AdquirirLoteTask.CallbackAdquirir() {
            @Override public void loteAdquirido(boolean exito) { comprado[0] = exito; }
            @Override public void cargaIniciada() {}
            @Override public void resultadoExitoso() {}
            @Override public void consultaFallida(String mensaje) {}
        }).iniciar(usuId, loteId);
        esperar(() -> comprado[0]);
    }

    /** Lets replies already on their way arrive. */
    public static void pausa() {
        long fin = System.currentTimeMillis() + 500;
        esperar(() -> System.currentTimeMillis() > fin);
    }

    /** Every text shown in a view and its children, joined by "|". */
    public static String textos(View vista) {
        if (vista instanceof TextView) return ((TextView) vista).getText() + "|";
        StringBuilder todo = new StringBuilder();
        if (vista instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) todo.append(textos(((ViewGroup) vista).getChildAt(i)));
        return todo.toString();
    }
}
