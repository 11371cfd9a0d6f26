/*
 * Holds one form record as plain strings with getter and setter pairs and no other logic. Unlike
 * Form99ADDList_, it carries no serialization annotations, so any mapping based on field names
 * uses them exactly as declared here. The fields are package-private, so code in this package can
 * read or write them directly without going through the accessors. Every field starts null and
 * nothing validates or converts it.
 */
package com.belsania.hopeprivateduty.Dao;

public class FormSupVisit {


	/**
	 * client_id and client_name are separate from clientnm_tf, so a name may be stored twice and
	 * nothing keeps the copies equal.
	 */
	String client_id;
	String client_name;
	String mr_number;
	String clientnm_tf;
	String date1_tf;
	/**
	 * The four chkbox fields hold text rather than booleans; whatever value the caller sets is
	 * kept as is.
	 */
	String chkbox1_txt;
	String chkbox2_txt;
	String chkbox3_txt;
	String chkbox4_txt;

	/**
	 * Readings such as bp_tf, pulse_tf and temp_tf are strings, so no unit or numeric range is
	 * enforced and a reading like 120/80 is stored whole.
	 */
	String bp_tf;
	String pulse_tf;
	/**
	 * resp1_tf here and resp2_tf further down are two distinct fields; setting one does not change
	 * the other.
	 */
	String resp1_tf;
	String temp_tf;
	String pain1_txt;
	String pain2_txt;

	String location_tf;
	String type_tf;
	String duration_tf;
	String severity_tf;
	String relieved_tf;

	/**
	 * visit_yes_txt and visit_no_txt are independent strings, so both or neither can be set; any
	 * rule that only one holds a value must be kept by the caller, and the same holds for the
	 * medication yes and no pair.
	 */
	String visit_yes_txt;
    String visit_no_txt;
    String visit_tf;

    String medication_yes_txt;
    String medication_no_txt;
    String medication_tf;

    String support_tf;

    /**
     * The four problems fields are fixed slots, not a list, so a fifth entry has no place without
     * adding a field.
     */
    String problems1_txt;
    String problems2_txt;
    String problems3_txt;
    String problems4_txt;


    String neuro_tf;

    String resp2_tf;

    String cv_tf;

    String gi_tf;

    String gu_tf;

    String skin_tf;

    String ms_tf;

    /**
     * comments_tf is a single free-text string with no length limit in this class.
     */
    String comments_tf;

    /**
     * Signatures are held only as strings; the class neither defines nor checks what form they
     * take.
     */
    String client_signature;

    String RN_signature;



	public String getClient_id() {
		return client_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getClient_name() {
		return client_name;
	}

	public void setClient_name(String client_name) {
		this.client_name = client_name;
	}

	public String getMr_number() {
		return mr_number;
	}

	public void setMr_number(String mr_number) {
		this.mr_number = mr_number;
	}

	public String getClientnm_tf() {
		return clientnm_tf;
	}

	public void setClientnm_tf(String clientnm_tf) {
		this.clientnm_tf = clientnm_tf;
	}

	public String getDate1_tf() {
		return date1_tf;
	}

	public void setDate1_tf(String date1_tf) {
		this.date1_tf = date1_tf;
	}

	public String getChkbox1_txt() {
		return chkbox1_txt;
	}

	public void setChkbox1_txt(String chkbox1_txt) {
		this.chkbox1_txt = chkbox1_txt;
	}

	public String getChkbox2_txt() {
		return chkbox2_txt;
	}

	public void setChkbox2_txt(String chkbox2_txt) {
		this.chkbox2_txt = chkbox2_txt;
	}

	public String getChkbox3_txt() {
		return chkbox3_txt;
	}

	public void setChkbox3_txt(String chkbox3_txt) {
		this.chkbox3_txt = chkbox3_txt;
	}

	public String getChkbox4_txt() {
		return chkbox4_txt;
	}

	public void setChkbox4_txt(String chkbox4_txt) {
		this.chkbox4_txt = chkbox4_txt;
	}

	public String getBp_tf() {
		return bp_tf;
	}

	public void setBp_tf(String bp_tf) {
		this.bp_tf = bp_tf;
	}

	public String getPulse_tf() {
		return pulse_tf;
	}

	public void setPulse_tf(String pulse_tf) {
		this.pulse_tf = pulse_tf;
	}

	public String getResp1_tf() {
		return resp1_tf;
	}

	public void setResp1_tf(String resp1_tf) {
		this.resp1_tf = resp1_tf;
	}

	public String getTemp_tf() {
		return temp_tf;
	}

	public void setTemp_tf(String temp_tf) {
		this.temp_tf = temp_tf;
	}

	public String getPain1_txt() {
		return pain1_txt;
	}

	public void setPain1_txt(String pain1_txt) {
		this.pain1_txt = pain1_txt;
	}

	public String getPain2_txt() {
		return pain2_txt;
	}

	public void setPain2_txt(String pain2_txt) {
		this.pain2_txt = pain2_txt;
	}

	public String getLocation_tf() {
		return location_tf;
	}

	public void setLocation_tf(String location_tf) {
		this.location_tf = location_tf;
	}

	public String getType_tf() {
		return type_tf;
	}

	public void setType_tf(String type_tf) {
		this.type_tf = type_tf;
	}

	public String getDuration_tf() {
		return duration_tf;
	}

	public void setDuration_tf(String duration_tf) {
		this.duration_tf = duration_tf;
	}

	public String getSeverity_tf() {
		return severity_tf;
	}

	public void setSeverity_tf(String severity_tf) {
		this.severity_tf = severity_tf;
	}

	public String getRelieved_tf() {
		return relieved_tf;
	}

	public void setRelieved_tf(String relieved_tf) {
		this.relieved_tf = relieved_tf;
	}

	public String getVisit_yes_txt() {
		return visit_yes_txt;
	}

	public void setVisit_yes_txt(String visit_yes_txt) {
		this.visit_yes_txt = visit_yes_txt;
	}

	public String getVisit_no_txt() {
		return visit_no_txt;
	}

	public void setVisit_no_txt(String visit_no_txt) {
		this.visit_no_txt = visit_no_txt;
	}

	public String getVisit_tf() {
		return visit_tf;
	}

	public void setVisit_tf(String visit_tf) {
		this.visit_tf = visit_tf;
	}

	public String getMedication_yes_txt() {
		return medication_yes_txt;
	}

	public void setMedication_yes_txt(String medication_yes_txt) {
		this.medication_yes_txt = medication_yes_txt;
	}

	public String getMedication_no_txt() {
		return medication_no_txt;
	}

	public void setMedication_no_txt(String medication_no_txt) {
		this.medication_no_txt = medication_no_txt;
	}

	public String getMedication_tf() {
		return medication_tf;
	}

	public void setMedication_tf(String medication_tf) {
		this.medication_tf = medication_tf;
	}

	public String getSupport_tf() {
		return support_tf;
	}

	public void setSupport_tf(String support_tf) {
		this.support_tf = support_tf;
	}

	public String getProblems1_txt() {
		return problems1_txt;
	}

	public void setProblems1_txt(String problems1_txt) {
		this.problems1_txt = problems1_txt;
	}

	public String getProblems2_txt() {
		return problems2_txt;
	}

	public void setProblems2_txt(String problems2_txt) {
		this.problems2_txt = problems2_txt;
	}

	public String getProblems3_txt() {
		return problems3_txt;
	}

	public void setProblems3_txt(String problems3_txt) {
		this.problems3_txt = problems3_txt;
	}

	public String getProblems4_txt() {
		return problems4_txt;
	}

	public void setProblems4_txt(String problems4_txt) {
		this.problems4_txt = problems4_txt;
	}

	public String getNeuro_tf() {
		return neuro_tf;
	}

	public void setNeuro_tf(String neuro_tf) {
		this.neuro_tf = neuro_tf;
	}

	public String getResp2_tf() {
		return resp2_tf;
	}

	public void setResp2_tf(String resp2_tf) {
		this.resp2_tf = resp2_tf;
	}

	public String getCv_tf() {
		return cv_tf;
	}

	public void setCv_tf(String cv_tf) {
		this.cv_tf = cv_tf;
	}

	public String getGi_tf() {
		return gi_tf;
	}

	public void setGi_tf(String gi_tf) {
		this.gi_tf = gi_tf;
	}

	public String getGu_tf() {
		return gu_tf;
	}

	public void setGu_tf(String gu_tf) {
		this.gu_tf = gu_tf;
	}

	public String getSkin_tf() {
		return skin_tf;
	}

	public void setSkin_tf(String skin_tf) {
		this.skin_tf = skin_tf;
	}

	public String getMs_tf() {
		return ms_tf;
	}

	public void setMs_tf(String ms_tf) {
		this.ms_tf = ms_tf;
	}

	public String getComments_tf() {
		return comments_tf;
	}

	public void setComments_tf(String comments_tf) {
		this.comments_tf = comments_tf;
	}

	public String getClient_signature() {
		return client_signature;
	}

	public void setClient_signature(String client_signature) {
		this.client_signature = client_signature;
	}

	/**
	 * Returns the stored reference as is, which stays null until setRN_signature is called.
	 */
	public String getRN_signature() {
		return RN_signature;
	}

	public void setRN_signature(String RN_signature) {
		this.RN_signature = RN_signature;
	}


}
