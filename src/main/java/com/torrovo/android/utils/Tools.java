/*
 * Static helpers shared across the app. They cover string and long preference values, the stored
 * user and wish list, completion of image and video-thumbnail URLs, a message dialog, and small
 * view helpers for forms, the title bar and section layouts. The user is stored as Gson JSON and
 * the wish list as one comma-joined string, and both are read back through the same preference
 * file. adaptarLotes combines these: it marks each lote as a favourite from the stored wish list
 * and completes its image URLs in place.
 */
package com.torrovo.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.android.R;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.servicio.Imagen;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.model.servicio.Obra;
import com.torrovo.android.view.YouTubePlayerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every preference here lives in the private file "torrovo_anj_prefs".
 */
public class Tools {

    /**
     * The public keys are for callers of setPrefVal, getPrefVal and delPrefVal. The private ones
     * are reached only through the user and wish-list methods in this class.
     */
    public static final String USER_NAME = "user_name_torrovo";
    /*Preferncias de token*/
    public static final String PREF_APP_TOKEN_DISPOSITIVO = "token_app_dispositivo_torrovo";
    /*otras pref*/
    public static final String PREF_USUARIO_ID = "idUsuario",
            PREF_USUARIO_SESIONINICIADA = "sesionIniciada";
    /*preferencia de catalogos*/
    public static final String PREF_CATALOGOENVENTA = "catalogo_enventa", PREF_CATALOGOACTIVO = "catalogo_activo",
            PREF_CATALOGOVENTAFINALIZADA = "catalogo_ventafinalizada", PREF_CATALOGOINICIOSUBASTA = "catalogo_iniciosubasta",
            PREF_CATALOGOENESPERA = "catalogo_enespera";
    /* variable que almacena la lista de deseos */
    private static final String PREF_DESEO_LISTA = "lista_deseos_app_torrovo";
    /*Objeto Usuario*/
    private static final String PREF_USUARIO_OBJETO = "UsrObjectAudLib";
    /*fecha de ultima actualizacion*/
    public static final String PREF_OFFSET_SYNC = "offest_sync";


    /* guardar usuario */
    public static void guardarUsuario(Context context, UsuarioObject usuarioObject) {
        SharedPreferences pref = context.getSharedPreferences("torrovo_anj_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A null user is written as null, which SharedPreferences treats as removing the key, so
        // obtenerUsuario returns null afterwards.
        if (usuarioObject != null)
            editor.putString(PREF_USUARIO_OBJETO, new Gson().toJson(usuarioObject));/*guardando en formato json*/
        else editor.putString(PREF_USUARIO_OBJETO, null);
        editor.apply();
    }

    /*obtener usuario*/
    public static UsuarioObject obtenerUsuario(Context context) {
        SharedPreferences pref = context.getSharedPreferences("torrovo_anj_prefs", Context.MODE_PRIVATE);
        // With no stored user the default "" reaches Gson, which returns null for empty input, so
        // callers must check for null.
        return new Gson().fromJson(pref.getString(PREF_USUARIO_OBJETO, ""), UsuarioObject.class);

    }

    /* obtener lista de deseo */
    public static List<String> obtenerListaDeseos(Context context) {
        List<String> deseoLista = new ArrayList<>();
        /* obteniendo valor de preferncia */
        String iDesStr = getPrefVal(context, PREF_DESEO_LISTA);
        // A stored "12,7" becomes ["12","7"]. actualizarListaDeseos stores an empty list as "",
        // which getPrefVal reports as null, so it reads back as an empty list rather than [""].
        if (iDesStr != null) deseoLista.addAll(Arrays.asList(iDesStr.split(",")));
        return deseoLista;
    }
    /* actualizar las preferencia lista de deseos */
    public static void actualizarListaDeseos(Context context, List<String> deseoLista) {
        /*actualizando*/
        setPrefVal(context, PREF_DESEO_LISTA, TextUtils.join(",", deseoLista));
        Log.i("Ids deseos", "" + getPrefVal(context, PREF_DESEO_LISTA));
    }

    /*set sharedPref*/
    public static void setPrefVal(Context context, String key, String val) {
        SharedPreferences pref = context.getSharedPreferences("torrovo_anj_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, val);
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following getPrefVal already sees it.
        editor.apply();
    }

    /*set sharedPref*/
    public static void setPrefVal(Context context, String key, Long val) {
        SharedPreferences pref = context.getSharedPreferences("torrovo_anj_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, val);
        editor.apply();
    }

    /*get sharedPref*/
    public static String getPrefVal(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("torrovo_anj_prefs", Context.MODE_PRIVATE);
        // A missing key, empty text and the literal text "null" all come back as null, so callers
        // need only one check.
        return (pref.getString(key, "").length() > 0 && !pref.getString(key, "").equals("null")) ? pref.getString(key, "") : null;
    }
    /*get sharedPref LONG*/
    public static long getLongPrefVal(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("torrovo_anj_prefs", Context.MODE_PRIVATE);
        // Returns -1 when the key was never stored as a long.
        return (pref.getLong(key,-1));
    }

    /*Verifica que la sesión se inicio correctamente*/
    public static boolean sesionActiva(Context context) {
        String sesion = getPrefVal(context, PREF_USUARIO_SESIONINICIADA);
        // The session counts as active only when the stored value is exactly "1".
        return sesion != null && sesion.equals("1");
    }

    /*delete pref*/
    public static void delPrefVal(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("torrovo_anj_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(key).apply();
    }

    /* configurar url de la imagen: unas url vienen completas, a otras les falta la base */
    public static String configurarURLImagen(Context context, String url) {
        // A url without the image base, such as "a/b.jpg", gets the base in front of it. A null
        // url, or one that already contains the base, is returned unchanged.
        if (url == null || url.contains(context.getString(R.string.base_imagen))) return url;
        return context.getString(R.string.base_imagen) + url;
    }

    /* configurar url de la miniatura del video */
    public static String configurarURLVideoMiniatura(Context context, String url) {
        if (url == null || url.contains(context.getString(R.string.base_thumb_video))) return url;
        // The url here is a video id: "abc" becomes the thumbnail base followed by
        // "vi/abc/maxresdefault.jpg". Null and already-complete values pass through unchanged.
        return context.getString(R.string.base_thumb_video) + "vi/" + url + "/maxresdefault.jpg";
    }

    /* modifcar miembros de lista de lotes y medios, para que estén listos para usar */
    public static void adaptarLotes(Context context, List<Lote> loteList) {
        /* variables */
        UsuarioObject usuario;
        List<String> idsWish = new ArrayList<>();
        /* obteniendo usuario */
        usuario = Tools.obtenerUsuario(context);
        /* obteniendo lista de ids de wishlist */
        if (usuario != null && usuario.usu_id != null)
            idsWish = Tools.obtenerListaDeseos(context);
        /*obteniendo referencia a cada lote y accediento a sus miembros*/
        for (Lote lote : loteList) {
            // Each lote is changed in place, so the caller's list holds the results, including the
            // completed buyer photo and every image URL of every obra.
            lote.favorito = idsWish.contains(lote.loteId);
            lote.fotoComprador = Tools.configurarURLImagen(context, lote.fotoComprador);
            /* obteniendo cada imagen de las obras de los lotes*/
            for (Obra obra : lote.obra)
                for (Imagen imagen : obra.imagenes) imagen.imagenUrl = Tools.configurarURLImagen(context, imagen.imagenUrl);
        }
    }

    /*******************************************************************************************
     **********************************VENTANA DE DIALOGO EN GENERAL********************************
     *******************************************************************************************/
    public static void showGeneralDialog(Context context, String mensaje) {

        // The dialog has no title bar and closes on a touch outside it or on its only button.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_general);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.esq_linear);
        dialog.setCanceledOnTouchOutside(true);

        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(mensaje);

        Button btn1 = (Button) dialog.findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public static void showVideoDialog(Context context, String idVideo){
        // The video id reaches the player activity in the "videoId" extra.
        context.startActivity(new Intent(context, YouTubePlayerActivity.class).putExtra("videoId", idVideo));
    }


    /*******************************************************************************************
     **********************************FILTROS DE TEXTO********************************
     *******************************************************************************************/

    public static boolean validateETexts(Activity activity, int[] ids) {
        EditText[] editTexts = new EditText[ids.length];
        int confirm = 0;
        // Returns true only when none of the given fields is blank after trimming; every id must
        // name an EditText in the activity.
        for (int i = 0; i < ids.length; i++) {
            editTexts[i] = (EditText) activity.findViewById(ids[i]);
            String text = editTexts[i].getText().toString().trim();
            if (text != null && text.length() == 0) {
                confirm += 1;
            }
        }
        if (confirm == 0) return true;
        return false;
    }

    public static String[] getValueET(Activity activity, int[] ids) {
        String[] value = new String[ids.length];
        // The trimmed texts come back in the same order as ids.
        for (int i = 0; i < ids.length; i++) {
            value[i] = ((EditText) activity.findViewById(ids[i])).getText().toString().trim();
        }
        return value;
    }

    public static void setConfBar(final Activity activity, String title, boolean activeArrow, boolean showMonto, String monto) {
        TextView textTitle = (TextView) activity.findViewById(R.id.iTTitulo);
        TextView textToken = (TextView) activity.findViewById(R.id.iTTokens);
        ImageView imageArrow = (ImageView) activity.findViewById(R.id.iVBack);
        textTitle.setText(title);
        textToken.setText(activity.getString(R.string.token_letra) + " " + monto);
        // The amount text is always set but only ever made visible here, never hidden, so with
        // showMonto false it keeps its layout visibility.
        if (showMonto) textToken.setVisibility(View.VISIBLE);
        if (activeArrow) {
            imageArrow.setVisibility(View.VISIBLE);
            imageArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back is dispatched and then finish is called, so the arrow closes the screen
                    // even when the back handling does not.
                    activity.onBackPressed();
                    activity.finish();
                }
            });
        }
    }

    public static void setBtnFooter(final Activity activity){

    }

    public static void setAlpha(Activity activity, int id) {
        LinearLayout linear = (LinearLayout) activity.findViewById(id);
        // Sets full opacity on the layout; nothing in this class lowers it again.
        linear.setAlpha(1.0f);
    }

    public static void setIconOn(Activity activity, int idImage, int idDrawIcon) {
        ImageView image = (ImageView) activity.findViewById(idImage);
        image.setImageDrawable(ContextCompat.getDrawable(activity, idDrawIcon));
    }

    public static void setAlphaFiltro(Activity activity, int id) {
        ImageView imagen = (ImageView) activity.findViewById(id);
        imagen.setAlpha(1.0f);
    }

    public static void setIconOnFooter(Activity activity, int idImage, int idDrawIcon) {
        ImageView image = (ImageView) activity.findViewById(idImage);
        image.setImageDrawable(ContextCompat.getDrawable(activity, idDrawIcon));
    }

    public static void setListener(Activity a, View.OnClickListener ocl){
        // One listener serves all four section layouts, and the caller tells them apart by view
        // id.
        a.findViewById(R.id.lYNoticia).setOnClickListener(ocl);
        a.findViewById(R.id.lYCatalogo).setOnClickListener(ocl);
        a.findViewById(R.id.lYDeseo).setOnClickListener(ocl);
        a.findViewById(R.id.lYDirectorio).setOnClickListener(ocl);

    }

    /*numero para la verificacion/solicitud actualizacion con el google play services*/
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final String PROPERTY_REG_ID = "registration_id", PROPERTY_APP_VERSION = "appVersion", SENDER_ID = "YOUR_SENDER_ID";
}
