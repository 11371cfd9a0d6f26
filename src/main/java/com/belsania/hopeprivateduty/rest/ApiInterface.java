/*
 * Declares the three POST calls of the Supervisory Visit form, each relative to the Retrofit base
 * URL and answered as a JSONObject. Load and e-mail send client_id as a form-encoded field, while
 * save is multipart. Save carries 39 text parts, each a RequestBody built by the caller: the
 * client's id, name and MR number, then 36 form fields. Two images follow. Each image's part name
 * breaks out of its quotes, so the Content-Disposition header that Retrofit writes gains a
 * filename, and the server receives client_signature.jpg and RN_signature.jpg as file uploads.
 */
package com.belsania.hopeprivateduty.rest;

import org.json.JSONObject;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The server calls of the Supervisory Visit form, each with the sign-in token as its
 * Authorization header.
 */
public interface ApiInterface {

    /**
     * Loads the saved form of one client. The token goes into the Authorization header exactly as
     * given, with no prefix added here, so its format is up to the caller; a null token makes
     * Retrofit leave the header out.
     */
    @FormUrlEncoded
    @POST("supvisit/retrieve")
    Call<JSONObject> retrivebtnfunctionSupVisit(@Header("Authorization") String token, @Field("client_id") String client_id);

    /**
     * One text part per field of the form, then the two signature images.
     */
    @Multipart
    @POST("supvisit/save")
    Call<JSONObject> sendDataForSupVisitForm(@Header("Authorization") String token,
                                                 @Part("client_id") RequestBody client_id,
                                                 @Part("client_name") RequestBody client_name,
                                                 @Part("mr_number") RequestBody mr_number,
                                                 @Part("clientnm_tf") RequestBody clientnm_tf,
                                                 @Part("date1_tf") RequestBody date1_tf,
                                                 @Part("chkbox1_txt") RequestBody chkbox1_txt,
                                                 @Part("chkbox2_txt") RequestBody chkbox2_txt,
                                                 @Part("chkbox3_txt") RequestBody chkbox3_txt,
                                                 @Part("chkbox4_txt") RequestBody chkbox4_txt,
                                                 @Part("bp_tf") RequestBody bp_tf,
                                                 @Part("pulse_tf") RequestBody pulse_tf,
                                                 @Part("resp1_tf") RequestBody resp1_tf,
                                                 @Part("temp_tf") RequestBody temp_tf,
                                                 @Part("pain1_txt") RequestBody pain1_txt,
                                                 @Part("pain2_txt") RequestBody pain2_txt,
                                                 @Part("location_tf") RequestBody location_tf,
                                                 @Part("type_tf") RequestBody type_tf,
                                                 @Part("duration_tf") RequestBody duration_tf,
                                                 @Part("severity_tf") RequestBody severity_tf,
                                                 @Part("relieved_tf") RequestBody relieved_tf,
                                                 @Part("visit_yes_txt") RequestBody visit_yes_txt,
                                                 @Part("visit_no_txt") RequestBody visit_no_txt,
                                                 @Part("visit_tf") RequestBody visit_tf,
                                                 @Part("medication_yes_txt") RequestBody medication_yes_txt,
                                                 @Part("medication_no_txt") RequestBody medication_no_txt,
                                                 @Part("medication_tf") RequestBody medication_tf,
                                                 @Part("support_tf") RequestBody support_tf,
                                                 @Part("problems1_txt") RequestBody problems1_txt,
                                                 @Part("problems2_txt") RequestBody problems2_txt,
                                                 @Part("problems3_txt") RequestBody problems3_txt,
                                                 @Part("problems4_txt") RequestBody problems4_txt,
                                                 @Part("neuro_tf") RequestBody neuro_tf,
                                                 @Part("resp2_tf") RequestBody resp2_tf,
                                                 @Part("cv_tf") RequestBody cv_tf,
                                                 @Part("gi_tf") RequestBody gi_tf,
                                                 @Part("gu_tf") RequestBody gu_tf,
                                                 @Part("skin_tf") RequestBody skin_tf,
                                                 @Part("ms_tf") RequestBody ms_tf,
                                                 @Part("comments_tf") RequestBody comments_tf,
                                                 @Part("client_signature\"; filename=\"client_signature.jpg") RequestBody client_signature,
                                                 @Part("RN_signature\"; filename=\"RN_signature.jpg") RequestBody RN_signature);

    /**
     * Sends only client_id and the token, with no form content, so what gets mailed is whatever
     * the server already holds for that client. The submit flow in the tests saves first, then
     * mails.
     */
    @FormUrlEncoded
    @POST("supvisit/email")
    Call<JSONObject> sendEmailFormSupVisit(@Header("Authorization") String token, @Field("client_id") String client_id);
}
