/*
 * Tests the profile screen under Robolectric. Before each test a session user with a nick and
 * photo path is stored and write permission is granted, then PerfilActivity is built. The tests
 * edit the four fields and press save, or call PerfilTask directly. Others drive the photo sheet
 * through a camera or gallery result and check the server's requests, toasts, dialogs, the stored
 * user and the images shown. The helpers read and write fields by id and find the sheet among the
 * activity's fragments.
 */
package com.torrovo.android.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.task.IniciarSesionTask;
import com.torrovo.android.task.PerfilTask;
import com.torrovo.android.utils.SelectorRecursoImagen;
import com.torrovo.android.utils.Tools;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile shows the saved user, saves it through 203 and uploads a new photo. */
@RunWith(RobolectricTestRunner.class)
public class PerfilActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    private PerfilActivity perfil;

    /**
     * The stored user must be complete before the activity is built, because the screen fills its
     * fields and loads its photo while it is being set up.
     */
    @Before
    public void abrirPerfil() {
        UsuarioObject usuario = Entorno.sesion("21", "lucia@torrovo.mx", "5000");
        usuario.usu_display = "Lucía F.";
        usuario.usu_foto = "media/usuarios/21.png";
        Tools.guardarUsuario(contexto(), usuario);
        // The grant is given before setup so the camera and gallery paths are not stopped by a
        // permission request.
        shadowOf((Application) contexto()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        perfil = Robolectric.buildActivity(PerfilActivity.class).setup().get();
    }

    @Test
    public void muestraElUsuarioYGuardarCambiaCorreoNickYClaveEnElServicioYEnElUsuarioGuardado() {
        assertEquals("lucia@torrovo.mx", texto(R.id.eTUser));
        assertEquals("Lucía F.", texto(R.id.eTNick));
        ImageView foto = perfil.findViewById(R.id.cIFotoP);
        // The image loaded for the old usu_foto is 64 pixels wide. The camera test later tells the
        // new photo apart by its width of 3.
        Entorno.esperar(() -> foto.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) foto.getDrawable()).getBitmap().getWidth() == 64);

        escribir("lucia.f@torrovo.mx", "Lucía Fernández", "nueva2025", "nueva2025");
        perfil.findViewById(R.id.btnPerfil).performClick();
        View espera = perfil.findViewById(R.id.lYPWait);
        // The wait layout shows as soon as save is pressed, before any reply arrives; the reply
        // hides it again.
        assertEquals(View.VISIBLE, espera.getVisibility());
        Entorno.esperar(() -> espera.getVisibility() == View.GONE);
        // The stand-in found the user by its id: an empty reply would have toasted "No hay datos…".
        assertNull(ShadowToast.getLatestToast());
        assertTrue(perfil.isFinishing());

        // The saved user took the new e-mail, nick and password: Perfil opened again shows them.
        perfil = Robolectric.buildActivity(PerfilActivity.class).setup().get();
        assertEquals("lucia.f@torrovo.mx", texto(R.id.eTUser));
        assertEquals("Lucía Fernández", texto(R.id.eTNick));
        assertEquals("nueva2025", texto(R.id.eTPsw1));
        assertEquals("nueva2025", texto(R.id.eTPsw2));
        // Saving changes the e-mail, nick and password but keeps the user id.
        assertEquals("21", Tools.obtenerUsuario(contexto()).usu_id);

        // The stand-in now knows the user by the new e-mail and password, with the new nick.
        Tools.guardarUsuario(contexto(), null);
        new IniciarSesionTask(contexto(), null).iniciar("lucia.f@torrovo.mx", "nueva2025", "2", "t");
        UsuarioObject conectado = Entorno.esperar(() -> Tools.obtenerUsuario(contexto()));
        assertEquals("Lucía Fernández", conectado.usu_display);
        assertEquals("nueva2025", conectado.usu_psw);
    }

    /** PerfilTask reads its first value as a person type; type "3" saves and closes too. */
    @Test
    public void conTipoDePersona3TambienGuardaYCierra() {
        // Calling the task directly skips the button's field checks, so only the handling of a
        // type-3 reply is tested.
        new PerfilTask(perfil).execute("3", "Lucía F.", "lucia2025", "21");
        View espera = perfil.findViewById(R.id.lYPWait);
        Entorno.esperar(() -> espera.getVisibility() == View.GONE);
        assertTrue(perfil.isFinishing());
    }

    @Test
    public void camposVaciosCorreoMalFormadoOClavesDistintasMuestranElDialogoYNoEnvian() {
        // Each row follows escribir's order: e-mail, nick, password, repeat. The rows hold an
        // empty nick, an e-mail without a dotted domain, and passwords that differ; mensajes holds
        // the dialog text for each row at the same index.
        String[][] casos = {{"lucia@torrovo.mx", "", "a", "a"}, {"lucia@torrovo", "Lucía", "a", "a"},
                {"lucia@torrovo.mx", "Lucía", "a", "b"}};
        String[] mensajes = {"Debe de escribir todos los valores para poder actualizarlos", "Escriba un correo válido",
                "Las contraseñas no coinciden"};
        for (int i = 0; i < casos.length; i++) {
            escribir(casos[i]);
            perfil.findViewById(R.id.btnPerfil).performClick();
            // The dialog is read right after each click, so each case sees its own message before
            // the next case is typed.
            assertEquals(mensajes[i], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        }
        // Any work posted by the clicks runs here, so a request sent late would still show up in
        // the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(entorno.servidor.peticiones().contains("203"));
    }

    @Test
    public void laFotoDeLaCamaraSeSubeSeGuardaYSeMuestra() throws IOException {
        // Registers EscaneoDeMedios under the MediaStore authority so the platform's scan call on
        // the camera file gets an answer.
        Robolectric.setupContentProvider(EscaneoDeMedios.class, MediaStore.AUTHORITY);
        SelectorRecursoImagen selector = abrirSelector();
        selector.getView().findViewById(R.id.tomarFoto).performClick();
        // The photo button starts the camera for a result; its intent carries the output file.
        ShadowActivity.IntentForResult camara = shadowOf(perfil).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.intent.getAction());
        // Cancelled: nothing is uploaded and the sheet stays.
        shadowOf(perfil).receiveResult(camara.intent, Activity.RESULT_CANCELED, null);
        assertTrue(selector.isAdded());
        selector.getView().findViewById(R.id.tomarFoto).performClick();
        camara = shadowOf(perfil).getNextStartedActivityForResult();

        // The camera writes a 3x2 photo, unlike the 64x64 one the stand-in serves for the old usu_foto.
        Uri salida = camara.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The 3x2 PNG is written to the EXTRA_OUTPUT path before the result arrives, as a camera
        // app would do.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", new File(salida.getPath()));
        // The result carries no data intent, so the activity has to read the photo from the output
        // file it asked for.
        shadowOf(perfil).receiveResult(camara.intent, Activity.RESULT_OK, null);

        Entorno.esperar(() -> ShadowToast.getLatestToast());
        assertEquals("La imagen se subio correctamente", ShadowToast.getTextOfLatestToast());
        // After the upload, the stored user's usu_foto holds the path the server returned.
        assertEquals("media/usuarios/21-1.jpg", Tools.obtenerUsuario(contexto()).usu_foto);
        assertEquals(View.GONE, perfil.findViewById(R.id.lYPWait).getVisibility());
        // A finished upload dismisses the sheet.
        assertFalse(selector.isAdded());
        ImageView foto = perfil.findViewById(R.id.cIFotoP);
        Entorno.esperar(() -> foto.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) foto.getDrawable()).getBitmap().getWidth() == 3);
    }

    @Test
    public void laGaleriaSinArchivoOConArchivoVacioNoCambiaLaFoto() throws IOException {
        SelectorRecursoImagen selector = abrirSelector();
        // createTempFile makes an empty file, which is the third case below.
        File vacio = File.createTempFile("vacia", ".jpg");
        // There are three gallery cases: no path in the cursor, a path to a file that does not
        // exist, and an existing but empty file. The first two stop with a dialog; the empty file
        // is uploaded and the server refuses it.
        String[] rutas = {null, vacio.getPath() + "-no", vacio.getPath()};
        String[] mensajes = {perfil.getString(R.string.error_galerianocompatible), perfil.getString(R.string.error_imagennoexiste)};
        for (int i = 0; i < rutas.length; i++) {
            selector.getView().findViewById(R.id.elegirGaleria).performClick();
            Intent galeria = shadowOf(perfil).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, galeria.getAction());
            // Each round uses its own content Uri, so each cursor answers only its own round.
            Uri imagen = Uri.parse("content://galeria/imagenes/" + i);
            RoboCursor cursor = new RoboCursor();
            cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
            // One row with the DATA column holding the path, which is where the activity looks up
            // the picked image's file.
            cursor.setResults(new Object[][]{{rutas[i]}});
            shadowOf(perfil.getContentResolver()).setCursor(imagen, cursor);
            shadowOf(perfil).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(imagen));
            // Only the first two paths have a dialog message; the third goes on to the upload.
            if (i < mensajes.length)
                assertEquals(mensajes[i], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        }
        // The stand-in refuses an empty image and its message is shown.
        Entorno.esperar(() -> ShadowToast.getLatestToast());
        assertEquals("No se recibió ninguna imagen", ShadowToast.getTextOfLatestToast());
        // The refused upload leaves the stored photo path and hides the wait layout.
        assertEquals("media/usuarios/21.png", Tools.obtenerUsuario(contexto()).usu_foto);
        assertEquals(View.GONE, perfil.findViewById(R.id.lYPWait).getVisibility());
    }

    /**
     * The platform turns the camera's file Uri into a MediaStore one by a scan (app target below 30),
     * which Robolectric's media provider does not answer: this one answers with the same file.
     */
    public static class EscaneoDeMedios extends ContentProvider {
        @Override
        public Bundle call(String metodo, String ruta, Bundle extras) {
            // Whatever the method and extras, the reply wraps a file Uri of the given path under
            // EXTRA_STREAM.
            Bundle salida = new Bundle();
            salida.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(ruta)));
            return salida;
        }

        /**
         * onCreate returns true so the provider counts as started. The other methods return null
         * or 0 because only call is used.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private SelectorRecursoImagen abrirSelector() {
        // Tapping the photo opens the sheet, and idling commits its fragment transaction. If no
        // SelectorRecursoImagen was added, get() throws NoSuchElementException.
        perfil.findViewById(R.id.cIFotoP).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SelectorRecursoImagen) perfil.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectorRecursoImagen).findFirst().get();
    }

    private String texto(int id) {
        return ((EditText) perfil.findViewById(id)).getText().toString();
    }

    private void escribir(String... valores) {
        int[] ids = {R.id.eTUser, R.id.eTNick, R.id.eTPsw1, R.id.eTPsw2};
        // Values go in the order e-mail, nick, password, repeat. Fewer than four values throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) ((EditText) perfil.findViewById(ids[i])).setText(valores[i]);
    }
}
