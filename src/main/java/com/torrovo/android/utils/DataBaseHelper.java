/*
 * Creates the local SQLite file torrovo.db at schema version 1, with four tables for catalogs,
 * lots, works and images. initializedatabase opens the database for writing, which creates it and
 * runs onCreate the first time, and turns SQLiteException into IOException. onUpgrade does
 * nothing, so onCreate runs only when the file does not exist yet.
 */
package com.torrovo.android.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * Base local con el catálogo activo. SqlTool lee las columnas por posición, así que su orden
 * importa: en obra, la 7 (usu_id) y la 9 (tec_id) son numéricas.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public DataBaseHelper(Context context) {
        // A null cursor factory selects SQLite's default cursors.
        super(context, "torrovo.db", null, 1);
    }

    public void initializedatabase() throws IOException {
        try {
            // The returned database is discarded; the helper keeps it open for later calls.
            getWritableDatabase();
        } catch (SQLiteException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // None of the tables has a key or constraint, so duplicate rows are accepted.
        db.execSQL("CREATE TABLE catalogo (cat_id INTEGER, cat_fec_inicio TEXT, cat_fec_subasta TEXT, cat_fec_fin TEXT, cat_titulo TEXT)");
        db.execSQL("CREATE TABLE lote (lote_id INTEGER, lote_precio TEXT)");
        // lote_id, the last column at position 11, links a work to the lote table.
        db.execSQL("CREATE TABLE obra (obra_id INTEGER, obra_titulo TEXT, obra_anio TEXT, obra_materiales TEXT,"
                + " obra_dimensiones TEXT, obra_info TEXT, obra_update TEXT, usu_id INTEGER, usu_nombre TEXT,"
                + " tec_id INTEGER, tec_desc TEXT, lote_id INTEGER)");
        // Each image row points to its work by obra_id, and imagen_orden gives its position.
        db.execSQL("CREATE TABLE imagenes (imagen_orden INTEGER, imagen_url TEXT, obra_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
