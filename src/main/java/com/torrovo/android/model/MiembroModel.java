/*
 * Holds one row of a member view: lot, price, work, user and image values as strings, plus an
 * image array, a JSONArray and a tipo that marks the kind of row using MIEM_PERFIL,
 * MIEM_COLE_TITULO or MIEM_OBRAS. The constructor sets every value. tipo, cuentaObras, usu_id,
 * imagenes and jsonArray have no setters, so outside this package they are fixed after
 * construction.
 */
package com.torrovo.android.model;

import org.json.JSONArray;

public class MiembroModel {

    /**
     * Distinct values for tipo, so a reader of getTipo can switch on them to handle each kind of
     * row.
     */
    public static final int MIEM_PERFIL = 1;
    public static final int MIEM_COLE_TITULO = 2;
    public static final int MIEM_OBRAS = 3;



    String  loteId,lotePrecio,obraTitulo,usuNombre,
      obra_id,imagenUrl1,cuentaObras,  obraMateriales,
            fotoUsu,usu_id  ; int tipo;
    String[] imagenes;
    JSONArray  jsonArray;


    /**
     * The parameter order differs from the field declaration: fotoUsu comes before cuentaObras,
     * and obraMateriales sits just before tipo at the end. Positional callers must follow this
     * signature, because all the strings share one type and a swap still compiles.
     */
    public MiembroModel(String loteId,  String lotePrecio, String obraTitulo, String usuNombre, String obra_id, String imagenUrl1, String fotoUsu, String cuentaObras,String usu_id,String[] imagenes, JSONArray jsonArray,String  obraMateriales,int tipo) {
        this.loteId = loteId;
        this.lotePrecio = lotePrecio;
        this.obraMateriales=obraMateriales;
        this.obraTitulo = obraTitulo;
        this.usuNombre = usuNombre;
        this.obra_id = obra_id;
        this.imagenUrl1 = imagenUrl1;
        this.tipo=tipo;
        this.cuentaObras=cuentaObras;
        this.fotoUsu=fotoUsu;
        this.usu_id=usu_id;
        this.imagenes=imagenes;
        this.jsonArray= jsonArray;
    }

    public void setObraMateriales(String obraMateriales) {
        this.obraMateriales = obraMateriales;
    }

    public String getObraMateriales() {
        return obraMateriales;
    }

    /**
     * Returns the stored JSONArray itself, not a copy, as getImagenes does with its array.
     */
    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public String[] getImagenes() {
        return imagenes;
    }

    public String getUsu_id() {
        return usu_id;
    }

    public String getCuentaObras() {
        return cuentaObras;
    }

    public void setFotoUsu(String fotoUsu) {
        this.fotoUsu = fotoUsu;
    }

    public String getFotoUsu() {
        return fotoUsu;
    }

    public int getTipo() {
        return tipo;
    }

    public void setLoteId(String loteId) {
        this.loteId = loteId;
    }

    public void setLotePrecio(String lotePrecio) {
        this.lotePrecio = lotePrecio;
    }

    public void setObraTitulo(String obraTitulo) {
        this.obraTitulo = obraTitulo;
    }

    public void setUsuNombre(String usuNombre) {
        this.usuNombre = usuNombre;
    }

    public void setObra_id(String obra_id) {
        this.obra_id = obra_id;
    }

    public void setImagenUrl1(String imagenUrl1) {
        this.imagenUrl1 = imagenUrl1;
    }

    public String getLoteId() {
        return loteId;
    }

    public String getLotePrecio() {
        return lotePrecio;
    }

    public String getObraTitulo() {
        return obraTitulo;
    }

    public String getUsuNombre() {
        return usuNombre;
    }

    public String getObra_id() {
        return obra_id;
    }

    public String getImagenUrl1() {
        return imagenUrl1;
    }
}
