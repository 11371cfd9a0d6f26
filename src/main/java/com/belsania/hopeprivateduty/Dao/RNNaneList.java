/*
 * Holds an id and rnname pair as strings with plain accessors, each null until set.
 */
package com.belsania.hopeprivateduty.Dao;

public class RNNaneList {

    String id;
    String rnname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRnname() {
        return rnname;
    }

    public void setRnname(String rnname) {
        this.rnname = rnname;
    }

}
