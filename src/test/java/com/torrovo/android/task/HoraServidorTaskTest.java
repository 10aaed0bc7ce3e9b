package com.torrovo.android.task;

import com.torrovo.android.Entorno;
import com.torrovo.android.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;

/** With an active catalogue, the server's time and the auction start give the sale phase. */
@RunWith(RobolectricTestRunner.class)
public class HoraServidorTaskTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    private static final long HORA = 3_600_000L;

    /** The phase flags (waiting, on sale, finished) after syncing with the auction start that far from now. */
    private static String fase(long desdeAhora) {
        Tools.setPrefVal(contexto(), Tools.PREF_CATALOGOINICIOSUBASTA, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                new Locale("es", "MX")).format(new Date(System.currentTimeMillis() + desdeAhora)));
        boolean[] hecho = {false};
        new HoraServidorTask(contexto(), new HoraServidorTask.CallbackSincronizacion() {
            @Override public void sincronizacionRealizada() { hecho[0] = true; }
            @Override public void cargaIniciada() {}
            @Override public void resultadoExitoso() {}
            @Override public void consultaFallida(String mensaje) {}
        }).iniciar();
        Entorno.esperar(() -> hecho[0]);
        return Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENESPERA) + Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENVENTA)
                + Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOVENTAFINALIZADA);
    }

    @Test
    public void laSubastaDentroDeDosDiasEsperaYHaceMenosDeDosDiasEstaEnVenta() {
        // The phases are read with a catalogue saved as active, as the class comment requires.
        Tools.setPrefVal(contexto(), Tools.PREF_CATALOGOACTIVO, "7");
        // 30 h ahead is within two days, so it waits; 30 h ago is on sale; 60 h ago has finished;
        // 60 h ahead sets no flag at all, giving "000".
        assertEquals("100", fase(30 * HORA));
        assertEquals("010", fase(-30 * HORA));
        assertEquals("001", fase(-60 * HORA));
        assertEquals("000", fase(60 * HORA));
    }
}
