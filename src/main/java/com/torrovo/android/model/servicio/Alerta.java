/*
 * Gson model of one alert, filled from snake_case JSON keys, with helpers that split its date into
 * a day and a month through FechaUtil.
 */
package com.torrovo.android.model.servicio;

import com.torrovo.android.utils.FechaUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerta {

    @SerializedName("ale_id")
    @Expose
    public Integer aleId;
    @SerializedName("ale_status")
    @Expose
    public Integer aleStatus;
    @SerializedName("ale_desc")
    @Expose
    public String aleDesc;
    @SerializedName("ale_fecha")
    @Expose
    public String aleFecha;
    @SerializedName("ale_update")
    @Expose
    public String aleUpdate;

    /**
     * When no date was received, this returns an empty string instead of passing null to
     * FechaUtil, so callers always get a non-null value.
     */
    public String obtenerDia(){
        return aleFecha != null ? FechaUtil.extraerDia(aleFecha) : "";
    }

    /**
     * Follows the same null rule as obtenerDia and yields an empty string when there is no date.
     */
    public String obtenerMes(){
        return aleFecha != null ? FechaUtil.extraerMes(aleFecha) : "";
    }
}
