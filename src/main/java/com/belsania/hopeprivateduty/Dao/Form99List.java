/*
 * Wraps the JSON array under the key Form99List as a list of Form99ADDList_ records; the field
 * stays null, not empty, when that key is absent.
 */
package com.belsania.hopeprivateduty.Dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Form99List {
    @SerializedName("Form99List")
    @Expose
    private List<Form99ADDList_> form99List = null;

    public List<Form99ADDList_> getForm99List() {
        return form99List;
    }

    public void setForm99List(List<Form99ADDList_> form99List) {
        this.form99List = form99List;
    }
}
