/*
 * Shows a bottom sheet where the user either takes a photo with the camera or picks one from the
 * gallery, then hands the resulting file to a CallbackSeleccion and closes. Build it with
 * newInstance, which puts the title in the arguments, and then attach the listener with
 * adjuntarCallbackSeleccion. When its view is created it asks for external-storage write access
 * and closes if that is refused. Both activity results go through devolverResultado, and the
 * camera file path is kept in rutaImagenTemporalCamara between the click and the result.
 */
package com.torrovo.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.databinding.DialogSelectorimagenBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SelectorRecursoImagen extends BottomSheetDialogFragment implements View.OnClickListener {
    /*arg*/
    public static final String ARG_TITULO = "titulo";
    /* codigo de resultado */
    private static final int RESULTADO_FOTOCAMARA = 3001, PERMISO_ALMACENAMIENTO = 4001, RESULTADO_FOTOGALERIA = 3002;
    /* ruta temporal donde se va abrir la camara */
    private String rutaImagenTemporalCamara;
    /* listener */
    private CallbackSeleccion callbackSeleccion;

    /* creación de instancita por argumento */
    public static SelectorRecursoImagen newInstance(String titulo) {
        Bundle arg = new Bundle();
        arg.putString(ARG_TITULO, titulo);
        SelectorRecursoImagen sri = new SelectorRecursoImagen();
        sri.setArguments(arg);
        return sri;
    }

    /* adjuntar listener adecuadamente */
    public SelectorRecursoImagen adjuntarCallbackSeleccion(CallbackSeleccion cb) {
        // Returns this so the call can be chained after newInstance. With no listener, a selection
        // still closes the sheet but the file goes nowhere.
        callbackSeleccion = cb;
        return this;
    }

    /* iniciando layout del whidget */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSelectorimagenBinding dataBinding = DialogSelectorimagenBinding.inflate(inflater, container, false);
        dataBinding.setClickListener(this);
        // The title is read only from the arguments set by newInstance; a fragment created any
        // other way has no arguments here.
        dataBinding.setTitulo(getArguments().getString(ARG_TITULO));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        /* solicitar permisos de almacenamiento */
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISO_ALMACENAMIENTO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        /* verificando si el permiso se obtuvo */
        if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // Only the first grant result is checked, and the request code is ignored. An empty
            // result array, as when the request is interrupted, counts as a refusal.
            Toast.makeText(getContext(), "Necesitas otorgar permisos para usar fotos de tu dispositivo", Toast.LENGTH_SHORT).show();
            dismiss();/* desaparesemos el whidget */
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RESULTADO_FOTOCAMARA) {
            // The camera writes to the file given in EXTRA_OUTPUT and returns no path, so the path
            // saved in onClick is the one delivered. A cancelled capture leaves the sheet open.
            if (resultCode == Activity.RESULT_OK) devolverResultado(rutaImagenTemporalCamara);
            return;
        }
        if (requestCode == RESULTADO_FOTOGALERIA) {
            if (data == null) return;
            /* obtenemos la uri de la imagen */
            Uri imgUri = data.getData();
            // The DATA column asks the provider for the file-system path behind the content Uri,
            // because the callback takes a File, not a Uri.
            String colum[] = {MediaStore.Images.Media.DATA};
            /* consultando la ruta fisica de la imagen seleccionada */
            Cursor imagenCursor = getContext().getContentResolver().query(imgUri, colum,
                    null, null, null);
            imagenCursor.moveToFirst();
            String rutaImagenGaleria = imagenCursor.getString(imagenCursor.getColumnIndex(colum[0]));
            imagenCursor.close();
            // Providers that expose no path return null here, and the user is told the gallery is
            // not supported.
            if (rutaImagenGaleria == null) {
                Tools.showGeneralDialog(getContext(), getString(R.string.error_galerianocompatible));
                return;
            }
            // A stale media entry can name a file that is gone, so the file's existence is checked
            // before delivery.
            if (new File(rutaImagenGaleria).exists())
                devolverResultado(rutaImagenGaleria);
            else Tools.showGeneralDialog(getContext(), getString(R.string.error_imagennoexiste));
        }
    }

    /* devolviendo resultado */
    private void devolverResultado(String rutaResultado) {
        if (callbackSeleccion != null)
            callbackSeleccion.imagenObtenida(new File(rutaResultado));
        // The sheet closes after every delivery, whether or not a listener received the file.
        dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tomarFoto:
                /* archivo donde se va almacenar la imagen capturada */
                File rutaFullImagen = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/" + getContext().getPackageName() + "/Files/Compressed");
                // The capture file lives in this folder under the app directory on external
                // storage, so the folder and its parents are created first when missing.
                if (!rutaFullImagen.exists()) rutaFullImagen.mkdirs();
                // The name is "IMG_" plus day, month, two-digit year, hour, minute and second, so
                // two captures in the same second get the same name.
                File imagenAlmacenamiento = new File(rutaFullImagen.getPath(), "IMG_" + new SimpleDateFormat("ddMMyy_HHmmss", Locale.US).format(new Date()) + ".jpg");
                rutaImagenTemporalCamara = imagenAlmacenamiento.getPath();
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imagenAlmacenamiento)), RESULTADO_FOTOCAMARA);
                break;
            case R.id.elegirGaleria:
                startActivityForResult(new Intent(Intent.ACTION_PICK)
                        .setType("image/*"), RESULTADO_FOTOGALERIA);
        }
    }

    /* contrato para la implementación del listener */
    public interface CallbackSeleccion {
        void imagenObtenida(File rutaImagen);
    }
}
