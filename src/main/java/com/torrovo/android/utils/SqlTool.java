/*
 * Runs raw SQL on the local SQLite database opened through DataBaseHelper and builds multi-row
 * INSERT statements from JSON. exeLocalQuery returns each result row as a map from column name to
 * text, and exeLocalInsQuery runs one statement and reports whether it threw. getFields reads a
 * table's column names in declaration order. The two insert builders use that list both as the
 * INSERT column list and as the JSON keys to read, and join every row into one statement whose
 * single execution sets the result. insertaValoresTablas first empties lote, obra and imagenes,
 * then refills them from one nested JSON array.
 */
package com.torrovo.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SqlTool {

    /* literal numerico para el query; si el valor no es numero se inserta como texto */
    private static String valorNumerico(String valor) {
        // The text "null" passes through unquoted, so it is stored as SQL NULL. Text that
        // BigDecimal accepts, such as "12" or "-3.5", goes in as a bare number. Anything else,
        // such as A1, becomes the escaped literal 'A1'.
        if ("null".equals(valor)) return valor;
        try {
            new BigDecimal(valor);
            return valor;
        } catch (NumberFormatException e) {
            return DatabaseUtils.sqlEscapeString(valor);
        }
    }

    /* ejecutando un consulta */
    public static ArrayList<HashMap<String, String>> exeLocalQuery(Context context, String query) {
        Log.d("query", "" + query);
        DataBaseHelper myDbHelper = null;
        Cursor c = null;
        ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
        try {
            // Each call opens a fresh helper, and the finally block closes it.
            myDbHelper = new DataBaseHelper(context);
            SQLiteDatabase database = null;
            database = myDbHelper.getWritableDatabase();
            if (database != null) {
                c = database.rawQuery(query, null);
                if (c.moveToFirst() == true) {
                    do {
                        String[] columnNames = c.getColumnNames();
                        HashMap<String, String> map = new HashMap<String, String>();
                        for (int i = 0; i < columnNames.length; i++) {
                            // Every value is kept as text. A SQL NULL comes back from getString as
                            // null, and the concatenation turns it into the string "null". If two
                            // result columns share a name, the later one wins in the map.
                            map.put("" + c.getColumnName(i), c.getString(i) + "");
                        }
                        mylist.add(map);
                    } while (c.moveToNext() == true);
                } else {
                    Log.i("Database error", "No hay resultados");
                }
                c.close();
                database.close();
            } else {
                Log.i("Database error", "No se abrio base de datos");
            }
        } catch (Exception ex) {
            // On any exception the query is logged and the rows read so far are returned, so an
            // empty list can mean either no rows or a failure.
            Log.e("---QRY LOCAL", query);
            ex.printStackTrace();
        } finally {
            // After an error the cursor and the database are still open.
            if (c != null) c.close();
            if (myDbHelper != null) myDbHelper.close();
        }
        return mylist;

    }

    /*inserts*/
    public static boolean exeLocalInsQuery(Context context, String query) {
        DataBaseHelper myDbHelper = null;
        try {
            myDbHelper = new DataBaseHelper(context);
            SQLiteDatabase database = null;
            database = myDbHelper.getWritableDatabase();
            if (database != null) {
                // execSQL runs exactly one statement and returns nothing, so true here only means
                // nothing was thrown.
                database.execSQL(query);
                database.close();
                Log.i("Database", "Dato insertado");
                return true;
            } else {
                Log.i("Database error", "No se abrio base de datos");
                return false;
            }

        } catch (Exception ex) {
            Log.e("---QRY LOCAL", query);
            ex.printStackTrace();
            return false;
        } finally {
            // After a failed statement the database is still open.
            if (myDbHelper != null) myDbHelper.close();
        }
    }
    /*Obtener los campos de una tabla de la base de datos*/
    public static List getFields(Context context, String tableName) {
        List campos = new ArrayList();
        ArrayList arr = exeLocalQuery(context, "pragma table_info('" + tableName + "') ");
        for (int i = 0; i < arr.size(); i++) {
            campos.add(((HashMap) arr.get(i)).get("name"));
        }
        if (tableName.equals("sol_gasto")){
            // For sol_gasto the last declared column is dropped, so inserts built from this list
            // never include it.
            campos.remove(campos.size()-1);
        }

        return campos;
    }

    /*Inserta valores en bloque a una única tabla*/
    public static boolean insertaValores (JSONArray data, String table, int tipo, List fields, Context context) {
        String qryInserta ="";
        String qryInsIni = "";//Inicio del query hasta VALUES
        String qryInsFin = "";//Valores a insertar
        boolean isok = false;
        //Columnas a insertar
        for (int k = 0; k < fields.size(); k++) {
            if (k == 0)
                qryInserta = "(";
            qryInserta += fields.get(k).toString()+",";
        }
        qryInsIni = qryInserta.length() > 0 ? qryInserta.substring(0,qryInserta.length()-1) : qryInserta;
        qryInsIni = qryInsIni +" ) VALUES";

        //Datos a insertar
        JSONObject jsonrowHeader = null;
        // tipo sets how many columns each row fills: 0 reads the first five fields and 1 the first
        // two. The JSON keys are the column names, so fields must hold at least that many names
        // and the table's other columns must allow missing values.
        switch (tipo){
            case 0:
                for (int j = 0; j < data.length(); j++) {
                    try {
                        jsonrowHeader = data.getJSONObject(j);
                        // The first column goes through valorNumerico and the rest are always
                        // quoted text. A row with a missing key throws before anything is
                        // appended, so only that row is left out.
                        qryInsFin += "(" + valorNumerico(jsonrowHeader.getString(fields.get(0) + "")) + ","
                                + DatabaseUtils.sqlEscapeString(jsonrowHeader.getString(fields.get(1) + "")) + ","
                                + DatabaseUtils.sqlEscapeString(jsonrowHeader.getString(fields.get(2) + "")) + ","
                                + DatabaseUtils.sqlEscapeString(jsonrowHeader.getString(fields.get(3) + "")) + ","
                                + DatabaseUtils.sqlEscapeString(jsonrowHeader.getString(fields.get(4) + "")) + ")" + ",";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                for (int j = 0; j < data.length(); j++) {
                    try {
                        jsonrowHeader = data.getJSONObject(j);
                        qryInsFin += "(" + valorNumerico(jsonrowHeader.getString(fields.get(0) + "")) + ","
                                + DatabaseUtils.sqlEscapeString(jsonrowHeader.getString(fields.get(1) + "")) + ")" + ",";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }

        String qry = "INSERT INTO " + table + " " + qryInsIni + qryInsFin;
        // Cuts the comma after the last tuple. With fields [id, nombre], tipo 1 and rows
        // {"id":"5","nombre":"A"} and {"id":"6","nombre":"B"}, the statement is INSERT INTO t
        // (id,nombre ) VALUES(5,'A'),(6,'B').
        qry = qry.substring(0, qry.length() - 1);
        try {
            Log.i("QUERY_LOCAL-->",""+qry);
            // All rows run as one statement, so one row SQLite rejects makes the whole batch fail
            // and the method return false.
            isok = exeLocalInsQuery(context, qry);
        } catch (Exception e) {
            Log.i("insert", "executing update instead of insert");
            isok = false;
            }
        return isok;
    }

    /*Inserta valores en bloque a diferentes tablas*/
    public static boolean insertaValoresTablas (JSONArray data, String[] tablas, int tipo, Context context) {
        String qryInserta ="";
        String qryInsIni = "";//Inicio del query hasta VALUES
        String qryInsFin = "";//Valores a insertar
        boolean isok = false;
        List fields;
        JSONObject jsonrowHeader = null;
        //Se va eliminar todas lass filas tanto de lote, obra e imagenes
        if (tipo== 0) {
            // Stays true only while every table's insert succeeds.
            isok = true;
            // The three tables are emptied first, and their results are ignored; only the inserts
            // decide isok. Any tipo other than 0 does nothing and returns false.
            exeLocalInsQuery(context, "DELETE FROM lote");
            exeLocalInsQuery(context, "DELETE FROM obra");
            exeLocalInsQuery(context, "DELETE FROM imagenes");

            //Se va insertar por cada nombre de tabla que nos enviaron
            for (int t = 0; t < tablas.length; t++) {
                // Columns are read again for each table. qryInserta restarts at k == 0, so the
                // previous table's columns do not carry over.
                fields = getFields(context, tablas[t]);
                //Columnas a insertar
                for (int k = 0; k < fields.size(); k++) {
                    if (k == 0)
                        qryInserta = "(";
                    qryInserta += fields.get(k).toString() + ",";
                }
                qryInsIni = qryInserta.substring(0,qryInserta.length()-1);
                qryInsIni = qryInsIni +" ) VALUES";

                //INSERTAR LOTE
                if (tablas[t].equals("lote")) {
                    // Each top-level object gives one lote row made from its first two columns.
                    for (int j = 0; j < data.length(); j++) {
                        try {
                            jsonrowHeader = data.getJSONObject(j);
                            qryInsFin += "(" + valorNumerico(jsonrowHeader.getString(fields.get(0) + "")) + ","
                                    + DatabaseUtils.sqlEscapeString(jsonrowHeader.getString(fields.get(1) + "")) + ")" + ",";
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String qry = "INSERT INTO " + tablas[t] + " " + qryInsIni + qryInsFin;
                    qry = qry.substring(0, qry.length() - 1);
                    try {
                        // exeLocalInsQuery is evaluated before isok, so later tables are still
                        // inserted after an earlier table fails, while the result stays false.
                        isok = exeLocalInsQuery(context, qry) && isok;
                    } catch (Exception e) {
                        Log.i("insert", "executing update instead of insert");
                        isok = false;
                    }
                }

                //INSERTAR OBRA
                if (tablas[t].equals("obra")) {
                    //Datos a insertar
                    for (int j = 0; j < data.length(); j++) {
                        try {
                            jsonrowHeader = data.getJSONObject(j);
                            // Obra rows come from the "obra" array inside each lote. Eleven
                            // columns are read from the obra object, and the parent's lote_id is
                            // added as the twelfth value, so SQLite accepts the statement only
                            // when the column list has exactly twelve names with the lote
                            // reference last.
                            JSONArray obra = jsonrowHeader.getJSONArray("obra");
                            String lote_id = jsonrowHeader.getString("lote_id") ;
                            for (int k = 0; k < obra.length(); k++) {
                                JSONObject jo = obra.getJSONObject(k);
                                qryInsFin += "(" + valorNumerico(jo.getString(fields.get(0) + ""))+ ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(1) + "").replace("'"," ")) + ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(2) + "")) + ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(3) + "")) + ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(4) + "")) + ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(5) + "").replace("\\n'"," ")) + ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(6) + "")) + ","
                                        + valorNumerico(jo.getString(fields.get(7) + "")) + ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(8) + "")) + ","
                                        + valorNumerico(jo.getString(fields.get(9) + "")) + ","
                                        + DatabaseUtils.sqlEscapeString(jo.getString(fields.get(10) + "")) + ","
                                        + valorNumerico(lote_id) +  ")" + ",";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String qry = "INSERT INTO " + tablas[t] + " " + qryInsIni + qryInsFin;
                    qry = qry.substring(0, qry.length() - 1);
                    try {
                        Log.i("QUERY_LOCAL_OBRA-->",""+qry);
                        isok = exeLocalInsQuery(context, qry) && isok;
                    } catch (Exception e) {
                        Log.i("insert", "executing update instead of insert");
                        isok = false;
                    }
                }

                //INSERTAR IMAGEN
                if (tablas[t].equals("imagenes")) {

                    for (int j = 0; j < data.length(); j++) {
                        try {
                            jsonrowHeader = data.getJSONObject(j);
                            JSONArray obra = jsonrowHeader.getJSONArray("obra");
                            for (int k = 0; k < obra.length(); k++) {
                                JSONObject jo = obra.getJSONObject(k);
                                // Imagen rows sit two levels down: each obra's "imagenes" array
                                // supplies the first two columns, and the owning obra's obra_id is
                                // added as the third value.
                                JSONArray imagenes = jo.getJSONArray("imagenes");
                                String obra_id = jo.getString("obra_id") + "";
                                for (int m = 0; m < imagenes.length(); m++) {
                                    JSONObject imagen = imagenes.getJSONObject(m);
                                    qryInsFin += "(" + valorNumerico(imagen.getString(fields.get(0) + "")) + "," + DatabaseUtils.sqlEscapeString(imagen.getString(fields.get(1) + "")) + "," + valorNumerico(obra_id) + ")" + ",";

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String qry = "INSERT INTO " + tablas[t] + " " + qryInsIni + qryInsFin;
                    qry = qry.substring(0, qry.length() - 1);
                    try {
                        isok = exeLocalInsQuery(context, qry) && isok;
                    } catch (Exception e) {
                        Log.i("insert", "executing update instead of insert");
                        isok = false;
                    }
                }
                    // Clearing the collected tuples after each table keeps one table's rows out of
                    // the next table's INSERT.
                    qryInsFin ="";

            }
        }
        return isok;

    }

}
