/*
 * Public fields holding one user's account values, with no methods.
 */
package com.torrovo.android.model;

public class UsuarioObject {

    public String usu_nombre, usu_id, mig_usu, per_id, usu_display, usu_foto, usu_psw, usu_email, usu_update,usu_status,usu_tokens;

}
