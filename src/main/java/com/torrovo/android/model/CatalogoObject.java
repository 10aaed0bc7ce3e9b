package com.torrovo.android.model;

import android.app.Application;

import com.torrovo.android.R;
import com.torrovo.android.utils.GeneradorServicio;

/**
 * Shared through the Application instance, so the array lasts as long as the process.
 */
public class CatalogoObject extends Application {

    // estoy creando una varibale global del tipo array de string...
    private String[] obraTitulo = new String[0]; // Array para almacenar la data global.

    @Override
    public void onCreate() {
        super.onCreate();
        // Los servicios web apuntan a la dirección que fija base_url.
        GeneradorServicio.configurar(getString(R.string.base_url));
    }

    public String[] getData(){
        return obraTitulo; // Cuando se llame a al metodo getData() devuelva el array con los valores globales.

    }

    public void setData(String[] data){
        // Stores the caller's array as is; a null passed in makes getData return null.
        this.obraTitulo = data; // Cuando se llame al metodo setData(data[]) pasar el array con datos globale a este metodo para establecer...

    }
}
