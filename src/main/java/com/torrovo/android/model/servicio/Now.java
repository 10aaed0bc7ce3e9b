/*
 * Holds the server time string read from a JSON key literally named NOW().
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Now {

    @SerializedName("NOW()")
    @Expose
    public String now;
}
