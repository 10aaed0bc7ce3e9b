/*
 * Declares the Retrofit endpoints the tasks call. Twelve methods post a form to the same relative
 * path "./" with a single field, palabra, which holds the encrypted request built by
 * WebserviceBaseTask. Only their declared return types differ, and that type picks the model the
 * response body is converted into. The last method uploads a profile image as a multipart body to
 * a path that carries the user id.
 */
package com.torrovo.android.task;

import com.torrovo.android.model.servicio.AlertasWS;
import com.torrovo.android.model.servicio.CatalogoWS;
import com.torrovo.android.model.servicio.DetalleArtistaWS;
import com.torrovo.android.model.servicio.DirectorioWS;
import com.torrovo.android.model.servicio.HoraServidorWS;
import com.torrovo.android.model.servicio.IniciarSesionWS;
import com.torrovo.android.model.servicio.ListaFavoritosWS;
import com.torrovo.android.model.servicio.LotesCompradosWS;
import com.torrovo.android.model.servicio.NoticiasWS;
import com.torrovo.android.model.servicio.ObrasMiembroWS;
import com.torrovo.android.model.servicio.RespuestaSencilla;
import com.torrovo.android.model.servicio.SubirFotoPerfilWS;
import com.torrovo.android.model.servicio.TokensWS;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface Servicios {
    /**
     * All the form methods hit the same URL, so the server can only tell them apart by the service
     * id that WebserviceBaseTask puts first in the encrypted palabra value. Each return type must
     * match the JSON shape that service sends back.
     */
    @FormUrlEncoded
    @POST("./")
    Call<RespuestaSencilla> consumirServicioSimple(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<CatalogoWS> obtenerDetalleCatalogos(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<DirectorioWS> obtenerDirectorio(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<ListaFavoritosWS> obtenerFavoritos(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<IniciarSesionWS> iniciarSesion(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<DetalleArtistaWS> obtenerDetalleArtista(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<TokensWS> obtenerTokens(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<AlertasWS> obtenerAlertas(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<ObrasMiembroWS> obtenerObrasMiembro(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<NoticiasWS> obtenerNoticias(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<LotesCompradosWS> obtenerLotesComprados(@Field("palabra") String peticion);

    @FormUrlEncoded
    @POST("./")
    Call<HoraServidorWS> obtenerHoraServidor(@Field("palabra") String peticion);

    /**
     * Not form-encoded, and no palabra field is sent. The caller supplies the file part already
     * named and typed, and idUsuario fills the {idUsuario} path segment.
     */
    @Multipart
    @POST("usuario/usuario-updateportada/{idUsuario}")
    Call<SubirFotoPerfilWS> subirFotoPerfil(@Path("idUsuario") String idUsuario, @Part MultipartBody.Part file);
}
