package com.torrovo.android;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.task.AdquirirLoteTask;
import com.torrovo.android.utils.Tools;
import com.torrovo.android.view.MainActivity;
import com.torrovo.servidor.ServidorTorrovo;

import java.lang.reflect.Field;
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
        Tools.setPrefVal(contexto(), "sesionIniciada", "1");
        return usuario;
    }

    /**
     * A list's row, bound, after laying the list out tall enough to hold every row (the screen holds
     * few); bindings run on the main looper, so it runs in between.
     */
    public static View fila(RecyclerView lista, int posicion) {
        int ancho = lista.getWidth() > 0 ? lista.getWidth() : 480;
        for (int vez = 0; vez < 2; vez++) {
            lista.measure(View.MeasureSpec.makeMeasureSpec(ancho, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, ancho, 20000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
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
