/*
 * Shows the signed-in user's email, nickname and password in editable fields, sends edited values
 * to the server, and lets the user pick and upload a new profile photo. onCreate reads the stored
 * user through Tools.obtenerUsuario, fills the fields, and loads the current photo from the
 * base_imagen string followed by usu_foto. The save button runs verifData, which starts PerfilTask
 * only after every check passes. Tapping the photo opens the image selector. The chosen file goes
 * to SubirFotoPerfilTask, whose callbacks show and hide the wait overlay and, on success, reload
 * the photo.
 */
package com.torrovo.android.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.task.PerfilTask;
import com.torrovo.android.task.SubirFotoPerfilTask;
import com.torrovo.android.utils.SelectorRecursoImagen;
import com.torrovo.android.utils.Tools;
import com.androidquery.AQuery;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class PerfilActivity extends RestartActivity implements View.OnClickListener, SelectorRecursoImagen.CallbackSeleccion, SubirFotoPerfilTask.CallbackSubida {

    Button btnMiembro, btnArtista;
    AQuery aQuery;
    /**
     * Built when the field is initialized, with this activity as the selection callback, so a
     * picked image arrives in imagenObtenida.
     */
    private SelectorRecursoImagen selectorRecursoImagen = SelectorRecursoImagen
            .newInstance("Foto de perfil")
            .adjuntarCallbackSeleccion(this);
    CircleImageView cIFotoP;
    private SubirFotoPerfilTask subirFotoPerfilTask;

    ProgressBar pb;
    LinearLayout lYPWait;
    /**
     * Loaded in onCreate. verifData later reads usu_id from it to tell PerfilTask which user to
     * update.
     */
    UsuarioObject usuarioObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This must run before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        setContentView(R.layout.activity_perfil);
        Tools.setConfBar(this, "Perfil", true, false, "");
        EditText etUsuario = (EditText) findViewById(R.id.eTUser);
        EditText etNick = (EditText) findViewById(R.id.eTNick);
        EditText etPsw1 = (EditText) findViewById(R.id.eTPsw1);
        EditText etPsw2 = (EditText) findViewById(R.id.eTPsw2);
        cIFotoP = (CircleImageView) findViewById(R.id.cIFotoP);
        findViewById(R.id.btnPerfil).setOnClickListener(this);
        findViewById(R.id.cIFotoP).setOnClickListener(this);

        pb = (ProgressBar) findViewById(R.id.pb_wait);
        lYPWait = (LinearLayout) findViewById(R.id.lYPWait);
        // Escondemos los elementos relacionados con la progress bar
        lYPWait.setVisibility(View.GONE);
        pb.setVisibility(View.GONE);
        usuarioObject = Tools.obtenerUsuario(this);
        etUsuario.setText(usuarioObject.usu_email);
        etNick.setText(usuarioObject.usu_display);

        // The password fields are filled only when a password is stored. Otherwise they stay
        // blank, and verifData then makes the user type one.
        if (!TextUtils.isEmpty(usuarioObject.usu_psw)) {
            etPsw1.setText(usuarioObject.usu_psw);
            etPsw2.setText(usuarioObject.usu_psw);
        }


        // A photo is loaded only when a stored path exists. The URL is the base_imagen resource
        // with the stored relative path appended.
        if (!usuarioObject.usu_foto.equals("")) {
            this.aQuery = new AQuery(this);
            String urlImagen = getString(R.string.base_imagen) + usuarioObject.usu_foto;
            aQuery.id(cIFotoP).image(urlImagen);
        }

        // Created once and reused for every upload made from this screen.
        subirFotoPerfilTask = new SubirFotoPerfilTask(this, this);

        //Comando para ocultar el teclado al iniciar la activity
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnPerfil:

                // The order of these ids fixes the indices verifData reads: 0 email, 1 nick, 2
                // password, 3 confirmation.
                verifData(this, new int[]{R.id.eTUser, R.id.eTNick, R.id.eTPsw1, R.id.eTPsw2});
                break;
            case R.id.cIFotoP:
                selectorRecursoImagen.show(getSupportFragmentManager(), null);

                break;
        }
    }

    public void verifData(Activity activity, int[] ids) {
        // The checks run in order: every field filled, then a valid email, then matching
        // passwords. Only the first failure is reported, as a single dialog.
        if (Tools.validateETexts(activity, ids)) {
            String[] info = Tools.getValueET(activity, ids);
            if (isValidEmail(info[0])) {
                if (info[2].equals(info[3])) {
                    // PerfilTask receives email, nick, password and user id, in that order.
                    new PerfilTask(this).execute(info[0], info[1], info[2], usuarioObject.usu_id);
                } else {
                    Tools.showGeneralDialog(activity, "Las contraseñas no coinciden");
                }
            } else {
                Tools.showGeneralDialog(activity, "Escriba un correo válido");

            }
        } else Tools.showGeneralDialog(activity, "Debe de escribir todos los valores para poder actualizarlos");
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void imagenObtenida(File file) {
        // Upload progress comes back through cargaIniciada, then either resultadoExitoso or
        // consultaFallida.
        subirFotoPerfilTask.subirFoto(file);
    }

    @Override
    public void fotoSubida(String ruta) {
        Toast.makeText(this, "La imagen se subio correctamente", Toast.LENGTH_SHORT).show();
        this.aQuery = new AQuery(this);
        // ruta is the path returned by the upload. It is appended to the same base used in
        // onCreate, so the new photo replaces the old one on screen.
        String urlImagen = getString(R.string.base_imagen) + ruta;
        aQuery.id(cIFotoP).image(urlImagen);
    }

    @Override
    public void cargaIniciada() {
        // Mostramos los elementos relacionados con la progress bar
        lYPWait.setVisibility(View.VISIBLE);
        pb.setVisibility(View.VISIBLE);

    }

    @Override
    public void resultadoExitoso() {
        // Escondemos los elementos relacionados con la progress bar
        lYPWait.setVisibility(View.GONE);
        pb.setVisibility(View.GONE);
    }

    @Override
    public void consultaFallida(String mensaje) {
        // Escondemos los elementos relacionados con la progress bar
        lYPWait.setVisibility(View.GONE);
        pb.setVisibility(View.GONE);
        Toast.makeText(this, mensaje, Toast.LENGTH_SHORT).show();
    }
}
