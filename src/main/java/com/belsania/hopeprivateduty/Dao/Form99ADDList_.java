/*
 * Holds one record of the form as plain strings, mapped field by field to JSON keys through Gson
 * annotations so Gson can fill it from JSON or write it back out. Form99List carries a list of
 * these records under its own key. Nothing is parsed or checked here: dates, checkbox states and
 * comments stay as the raw strings, and any key absent from the JSON leaves its field null.
 */
package com.belsania.hopeprivateduty.Dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Form99ADDList_ {

    @SerializedName("client_id")
    @Expose
    private String pID;

    @SerializedName("applicantsname_f99a")
    @Expose
    private String clmPatient;

    /**
     * date1 and date2 come from separate keys, date_f99a and date_assessor_f99a, and both are kept
     * as unparsed text, so any date format in the JSON passes through unchanged.
     */
    @SerializedName("date_f99a")
    @Expose
    private String date1;

    /**
     * The i, ii, iii, iv and v key groups map to the first, second, three, four and five field
     * prefixes, and the digit after the group becomes the field's number, e.g. iii2_f99a fills
     * three2tv.
     */
    @SerializedName("i1_f99a")
    @Expose
    private String first1tv;

    @SerializedName("i2_f99a")
    @Expose
    private String first2tv;

    @SerializedName("i3_f99a")
    @Expose
    private String first3tv;

    @SerializedName("i4_f99a")
    @Expose
    private String first4tv;


    @SerializedName("ii1_f99a")
    @Expose
    private String second1tv;

    @SerializedName("ii2_f99a")
    @Expose
    private String second2tv;


    @SerializedName("iii1_f99a")
    @Expose
    private String three1tv;

    @SerializedName("iii2_f99a")
    @Expose
    private String three2tv;


    @SerializedName("iii3_f99a")
    @Expose
    private String three3tv;

    @SerializedName("iii4_f99a")
    @Expose
    private String three4tv;


    @SerializedName("iv1_f99a")
    @Expose
    private String four1tv;


    @SerializedName("iv2_f99a")
    @Expose
    private String four2tv;


    @SerializedName("iv3_f99a")
    @Expose
    private String four3tv;

    @SerializedName("v1_f99a")
    @Expose
    private String five1tv;

    /**
     * Checkbox state is a string, not a boolean, so whatever value the JSON holds is stored as is;
     * chkbtn1 pairs with addcmt1 and chkbtn2 with addcmt2 by key, but nothing ties a comment to
     * its box being set.
     */
    @SerializedName("pre_additionalcheckbox_f99a")
    @Expose
    private String chkbtn1;


    @SerializedName("pre_additionalcomment_f99a")
    @Expose
    private String addcmt1;

    @SerializedName("preaddmission_checkbox_f99a")
    @Expose
    private String chkbtn2;


    @SerializedName("preaddmission_comment2_f99a")
    @Expose
    private String addcmt2;

    @SerializedName("date_assessor_f99a")
    @Expose
    private String date2;

    /**
     * Holds whatever string the assessor_sign_url key carries; this class does not fetch or check
     * it.
     */
    @SerializedName("assessor_sign_url")
    @Expose
    private String assessor_signature;


    /**
     * getpID/setpID and getPID/setPID below read and write the same pID field, so a value set
     * through either pair is seen through both.
     */
    public String getpID() {
        return pID;
    }

    public void setpID(String pID) {
        this.pID = pID;
    }

    public String getAssessor_signature() {
        return assessor_signature;
    }

    public void setAssessor_signature(String assessor_signature) {
        this.assessor_signature = assessor_signature;
    }

    public String getPID() {
        return pID;
    }

    public void setPID(String pID) {
        this.pID = pID;
    }

    public String getClmPatient() {
        return clmPatient;
    }

    public void setClmPatient(String clmPatient) {
        this.clmPatient = clmPatient;
    }

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public String getFirst1tv() {
        return first1tv;
    }

    public void setFirst1tv(String first1tv) {
        this.first1tv = first1tv;
    }

    public String getFirst2tv() {
        return first2tv;
    }

    public void setFirst2tv(String first2tv) {
        this.first2tv = first2tv;
    }

    public String getFirst3tv() {
        return first3tv;
    }

    public void setFirst3tv(String first3tv) {
        this.first3tv = first3tv;
    }

    public String getFirst4tv() {
        return first4tv;
    }

    public void setFirst4tv(String first4tv) {
        this.first4tv = first4tv;
    }

    public String getSecond1tv() {
        return second1tv;
    }

    public void setSecond1tv(String second1tv) {
        this.second1tv = second1tv;
    }

    public String getSecond2tv() {
        return second2tv;
    }

    public void setSecond2tv(String second2tv) {
        this.second2tv = second2tv;
    }

    public String getThree1tv() {
        return three1tv;
    }

    public void setThree1tv(String three1tv) {
        this.three1tv = three1tv;
    }

    public String getThree2tv() {
        return three2tv;
    }

    public void setThree2tv(String three2tv) {
        this.three2tv = three2tv;
    }

    public String getThree3tv() {
        return three3tv;
    }

    public void setThree3tv(String three3tv) {
        this.three3tv = three3tv;
    }

    public String getThree4tv() {
        return three4tv;
    }

    public void setThree4tv(String three4tv) {
        this.three4tv = three4tv;
    }

    public String getFour1tv() {
        return four1tv;
    }

    public void setFour1tv(String four1tv) {
        this.four1tv = four1tv;
    }

    public String getFour2tv() {
        return four2tv;
    }

    public void setFour2tv(String four2tv) {
        this.four2tv = four2tv;
    }

    public String getFour3tv() {
        return four3tv;
    }

    public void setFour3tv(String four3tv) {
        this.four3tv = four3tv;
    }

    public String getFive1tv() {
        return five1tv;
    }

    public void setFive1tv(String five1tv) {
        this.five1tv = five1tv;
    }

    public String getChkbtn1() {
        return chkbtn1;
    }

    public void setChkbtn1(String chkbtn1) {
        this.chkbtn1 = chkbtn1;
    }

    public String getAddcmt1() {
        return addcmt1;
    }

    public void setAddcmt1(String addcmt1) {
        this.addcmt1 = addcmt1;
    }

    public String getChkbtn2() {
        return chkbtn2;
    }

    public void setChkbtn2(String chkbtn2) {
        this.chkbtn2 = chkbtn2;
    }

    public String getAddcmt2() {
        return addcmt2;
    }

    public void setAddcmt2(String addcmt2) {
        this.addcmt2 = addcmt2;
    }

    public String getDate2() {
        return date2;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

}
