/*
 * Gson fills the three fields by their JSON keys. Only the nested form is exposed, and it stays
 * null when the answer has no data key.
 */
package com.belsania.hopeprivateduty.Dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to a form load: success, message and the saved form under "data".
 */
public class FormSupVisitDataNew {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private FormSupVisit data;

    public FormSupVisit getData() {
        return data;
    }
}
