/*
 * Uploads a new profile photo for the signed-in user and saves the returned photo URL in the
 * stored user. subirFoto records the file and starts the shared WebserviceBaseTask flow, which
 * calls crearLlamado to build a multipart request. When the reply has status 1, procesarRespuesta
 * updates the stored user and passes the URL to the caller's CallbackSubida.
 */
package com.torrovo.android.task;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.servicio.SubirFotoPerfilWS;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SubirFotoPerfilTask extends WebserviceBaseTask<SubirFotoPerfilWS, SubirFotoPerfilTask.CallbackSubida> {

    private String idUsuario;
    private File archivoImagen;

    public SubirFotoPerfilTask(Context context, CallbackSubida callback) {
        super(context, callback);
        // The user id is read once, at construction, so the upload goes to the user stored at that
        // moment.
        idUsuario = Tools.obtenerUsuario(context).usu_id;
    }

    @Override
    protected String establecerIdServicio() {
        return "";
    }

    @Override
    protected boolean respuestaValida(SubirFotoPerfilWS respuesta)
    {
        // A null status gives false here instead of throwing, so the base class reports a failure.
        return Objects.equals(respuesta.status, 1);
    }

    @Override
    protected String obtenerErrorServicio(SubirFotoPerfilWS respuesta) {
        // Returning null for a missing description makes mostrarError fall back to its generic
        // message.
        return TextUtils.isEmpty(respuesta.descripcion) ? null : respuesta.descripcion;
    }

    @Override
    protected void procesarRespuesta(SubirFotoPerfilWS respuesta) {
        UsuarioObject usuarioActual = Tools.obtenerUsuario(context);
        usuarioActual.usu_foto = respuesta.usuFoto;
        Tools.guardarUsuario(context, usuarioActual);

        // This runs before the base class calls resultadoExitoso, so the stored user already holds
        // the new photo when either callback fires.
        callback.fotoSubida(respuesta.usuFoto);
    }

    @Override
    protected Call<SubirFotoPerfilWS> crearLlamado(String peticion) {
        Uri sourceFileUri = Uri.fromFile(archivoImagen);
        String fileExtension   = MimeTypeMap.getFileExtensionFromUrl(sourceFileUri.toString());
        String mimeType = null;
        if (fileExtension != null)
        {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(mimeType != null ? mimeType : "image/*"), archivoImagen);

        // The server receives the file under the form field image, with its original file name.
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("image", archivoImagen.getName(), requestFile);

        return GeneradorServicio.crearServicioImagen(Servicios.class).subirFotoPerfil(idUsuario, multipartFile);
    }

    public void subirFoto(File archivoImagen)
    {
        // The file must be set before iniciar, because iniciar builds the request synchronously
        // through crearLlamado.
        this.archivoImagen = archivoImagen;
        iniciar();
    }

    public interface CallbackSubida extends  CallbackBasico
    {
        void fotoSubida(String URL);
    }
}
