/*
 * Drives a form screen whose widgets round-trip through string codes: on load, server text of "NA"
 * becomes an empty field and "1" checks a box, and on save the reverse mapping turns empty text
 * into "NA" and each box into "1" or "0". The menu items and the email button set
 * isEmailButtonClick, isSaveClickFromMenu and some static flags on Dao, then call savefunction.
 * savefunction reads those flags to decide whether signatures are required, whether to stay here
 * or open ActivityShowPdf after upload, and whether to follow with sendMail300. The two signature
 * pads record whether they hold ink in boolean fields, and savefunction writes each signed pad to
 * a fixed JPEG in the cache directory before attaching it. Server calls go through Retrofit with a
 * bearer token from Dao, and their callbacks close a progress dialog.
 */
package com.belsania.hopeprivateduty;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.belsania.hopeprivateduty.Dao.Dao;
import com.belsania.hopeprivateduty.Dao.FormSupVisitDataNew;
import com.belsania.hopeprivateduty.databinding.ActivityFormSupvisitBinding;
import com.belsania.hopeprivateduty.rest.ApiClient;
import com.belsania.hopeprivateduty.rest.ApiInterface;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits one patient's form. It loads saved values from the server by Dao.ex_PID, captures two
 * signatures, uploads every field plus the signed pads' images as multipart text and image parts,
 * and can then have the server email the form.
 */
public class FormSupVisit extends AppCompatActivity {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    ActivityFormSupvisitBinding activityFormSupvisitBinding;
    private Button mSaveButton, mSaveButton1, mClearButton, mClearButton1;
    /**
     * Set together by the email button and the menu items before savefunction runs.
     * isEmailButtonClick makes savefunction insist on both signatures and call sendMail300 after a
     * successful upload. isSaveClickFromMenu true keeps the user on this screen with a toast;
     * false opens ActivityShowPdf instead.
     */
    boolean isEmailButtonClick = false, isSaveClickFromMenu = false;
    String RN_signature;
    /**
     * Today's date, refreshed on each tap of the date field and used only as the picker's starting
     * selection; mMonth is zero-based, as Calendar returns it.
     */
    private int mYear, mMonth, mDay;
    /**
     * True while the matching pad holds a signature, kept up to date by the pads' onSigned and
     * onClear callbacks. savefunction writes and attaches a pad's image only when its flag is
     * true.
     */
    private boolean ismSignaturePadSign, ismSignaturePadSign2;
    /**
     * Form values in the wire format savefunction builds: checkbox fields hold "1" or "0", and
     * text fields hold the typed text or "NA" when empty. They are filled from the widgets at save
     * time, not when the form is loaded.
     */
    String client_id, client_name, mr_number, clientnm_tf, date1_tf, chkbox1_txt, chkbox2_txt, chkbox3_txt, chkbox4_txt,
            bp_tf, pulse_tf, resp1_tf, temp_tf, pain1_txt, pain2_txt, location_tf, type_tf, duration_tf, severity_tf, relieved_tf,
            visit_yes_txt, visit_no_txt, visit_tf, medication_yes_txt, medication_no_txt, medication_tf, support_tf, problems1_txt,
            problems2_txt, problems3_txt, problems4_txt, neuro_tf, resp2_tf, cv_tf, gi_tf, gu_tf, skin_tf, ms_tf, comments_tf;
    String client_signature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding through which every form widget
        // below is reached.
        activityFormSupvisitBinding = DataBindingUtil.setContentView(this, R.layout.activity_form_supvisit);

        final TextView tv_menu = findViewById(R.id.txt_menuitem);
        final TextView tv_back = findViewById(R.id.txt_back);



        // Starts the asynchronous load of saved values for the current patient. It reads
        // Dao.ex_PID itself, so the assignments below do not affect it. savefunction sets the
        // three fields again from Dao before upload.
        formSupVisitRetriveData(Dao.ex_PID);
        client_id = Dao.ex_PID;
        client_name = Dao.ex_pname;
        mr_number = Dao.mr_Number;



        ///////////////////////////////btnSubmitEmail///////////////////////////////


        activityFormSupvisitBinding.btnSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are set before the confirmation dialog is shown. Choosing NO leaves
                // them set; each menu item sets them again for itself.
                isEmailButtonClick = true;
                isSaveClickFromMenu = true;
                // Only the dialog's YES button goes on to savefunction.
                saveDataDailog();
            }
        });

        activityFormSupvisitBinding.txtDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Calendar months run 0 to 11, the same range DatePickerDialog expects, so these
                // values pass straight through.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(FormSupVisit.this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is zero-based, hence the +1. No zero padding is
                                // added, so picking the seventh of January shows "1/7/" followed
                                // by the year. savefunction sends this text exactly as shown.
                                activityFormSupvisitBinding.txtDate.setText((monthOfYear + 1) + "/"
                                        + dayOfMonth + "/" + year);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        tv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopupButtonClick(v);
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks no file submission before returning to FormView, the same value each menu
                // action sets.
                Dao.is_submit_File = "no";
                Intent it = new Intent(FormSupVisit.this, FormView.class);
                startActivity(it);
                // finish removes this screen, so going back from FormView does not return to the
                // form.
                finish();
            }
        });

        ///////////////////////////////This Part for Signaturepad///////////////////////////////

        activityFormSupvisitBinding.signaturePad1.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                // A stroke has been made. The flag lets savefunction attach this pad, and its save
                // and clear buttons become usable.
                ismSignaturePadSign = true;
                activityFormSupvisitBinding.saveButton1.setEnabled(true);
                activityFormSupvisitBinding.clearButton1.setEnabled(true);
            }

            @Override
            public void onClear() {
                // Fired when the pad becomes empty; the flag drops, so this pad is no longer
                // written or sent.
                ismSignaturePadSign = false;
                activityFormSupvisitBinding.saveButton1.setEnabled(false);
                activityFormSupvisitBinding.clearButton1.setEnabled(false);
            }
        });

        activityFormSupvisitBinding.clearButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the pad; the pad's onClear callback above then resets the flag and
                // disables the buttons.
                activityFormSupvisitBinding.signaturePad1.clear();
            }
        });

        activityFormSupvisitBinding.signaturePad2.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                // Same bookkeeping for the second pad, whose flag savefunction checks separately.
                ismSignaturePadSign2 = true;
                activityFormSupvisitBinding.saveButton2.setEnabled(true);
                activityFormSupvisitBinding.clearButton2.setEnabled(true);
            }

            @Override
            public void onClear() {
                ismSignaturePadSign2 = false;
                activityFormSupvisitBinding.saveButton2.setEnabled(false);
                activityFormSupvisitBinding.clearButton2.setEnabled(false);
            }
        });

        activityFormSupvisitBinding.clearButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityFormSupvisitBinding.signaturePad2.clear();
            }
        });
    }

    ///////////////////////////////This onPopupButtonClick///////////////////////////////

    public void onPopupButtonClick(View button) {
        // Builds the menu anchored on the tapped view each time it is opened.
        PopupMenu popup = new PopupMenu(this, button);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_main, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                // Each action sets the flags again before calling savefunction, since they persist
                // across taps. For example, the email button leaves isEmailButtonClick true even
                // if its dialog was declined, and these assignments clear it.
                switch (item.getItemId()) {
                    case R.id.action_save:
                        isEmailButtonClick = false;
                        Dao.isPrintButtonClick = false;
                        // Save keeps the user here after upload: savefunction shows "Data
                        // Saved..." instead of opening the PDF.
                        isSaveClickFromMenu = true;
                        Dao.is_submit_File = "no";
                        savefunction();
                        return true;

                    case R.id.action_print:

                        isEmailButtonClick = false;
                        Dao.isPrintButtonClick = true;
                        Dao.isSaveButtonClick = false;
                        // With isSaveClickFromMenu false, a successful upload finishes this screen
                        // and opens ActivityShowPdf.
                        isSaveClickFromMenu = false;
                        Dao.is_submit_File = "no";
                        savefunction();
                        return true;

                    case R.id.action_view:
                        isEmailButtonClick = false;
                        Dao.isPrintButtonClick = false;
                        Dao.isSaveButtonClick = false;
                        isSaveClickFromMenu = false;
                        Dao.is_submit_File = "no";

                        // View writes each signed pad to its cache JPEG here and then calls
                        // savefunction, which writes the same files again before upload. An
                        // unsigned pad only shows a toast, and the upload still runs.
                        if (ismSignaturePadSign) {
                            Bitmap signatureBitmap = activityFormSupvisitBinding.signaturePad1.getSignatureBitmap();
                            if (signatureBitmap == null) {
                                Toast.makeText(FormSupVisit.this, "Please complete signature", Toast.LENGTH_LONG).show();
                            }

                            // The name is used as a fixed string, the same one savefunction uses,
                            // so each write replaces the previous image.
                            File file = new File(getCacheDir(), "myfile_%d.jpg");
                            try {
                                OutputStream outputStream = new FileOutputStream(file);
                                // JPEG at quality 100, the same encoding savefunction uses.
                                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.flush();
                                outputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(FormSupVisit.this, "Please Add Signature", Toast.LENGTH_SHORT).show();
                        }

                        if (ismSignaturePadSign2) {
                            Bitmap signatureBitmap = activityFormSupvisitBinding.signaturePad2.getSignatureBitmap();
                            if (signatureBitmap == null) {
                                Toast.makeText(FormSupVisit.this, "Please complete signature", Toast.LENGTH_LONG).show();
                            }

                            // The second pad's fixed file, shared with savefunction's file1.
                            File file = new File(getCacheDir(), "myfile2_%d.jpg");
                            try {
                                OutputStream outputStream = new FileOutputStream(file);
                                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.flush();
                                outputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(FormSupVisit.this, "Please Add Signature", Toast.LENGTH_SHORT).show();
                        }

                        savefunction();
                        return true;
                    default:
                        // Other items are consumed without any action.
                        return true;
                }

            }
        });

        popup.show();
    }

    public void formSupVisitRetriveData(String patiendId) {
        // Non-cancelable, so the form cannot be edited until a callback cancels the dialog.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Please wait...");
        pd.setCancelable(false);
        pd.show();
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The token from Dao goes in the header as a bearer credential, and the patient id selects
        // whose form is returned.
        Call<JSONObject> userCall = mApiInterface.retrivebtnfunctionSupVisit("Bearer "+ Dao.loginToken,patiendId);
        userCall.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                pd.cancel();
                if( response == null) {

                }else {
                    try {
                        // For a non-2xx reply Retrofit gives a null body, so the getString below
                        // throws and the catch shows "Data Not Loaded".
                        JSONObject jsonObject = response.body();
                        // Android's JSONObject.getString coerces a boolean, so a JSON true reads
                        // as "true" for the check below.
                        String mSuccess = jsonObject.getString("success");
                        String mMessage = jsonObject.getString("message");

                        Log.e("Res print-->", String.valueOf(response.body()));
                        Log.e("Res print-->", "Message" + mMessage);

                        if (mSuccess.equalsIgnoreCase("true")) {
                            pd.cancel();
                            Gson gson = new GsonBuilder().create();
                            // The same JSON is parsed again with Gson into the typed model, and
                            // getData returns the form record.
                            FormSupVisitDataNew formSupVisitDataNew = gson.fromJson(jsonObject.toString(), FormSupVisitDataNew.class);
                            com.belsania.hopeprivateduty.Dao.FormSupVisit formSupVisit = formSupVisitDataNew.getData();
                            Log.e("Data from", "Form 99 is=============" + formSupVisit.getClient_name());

                            // These locals shadow the fields of the same names, so loading fills
                            // only the widgets and leaves the fields untouched.
                            String clientnm_tf,date1_tf,chkbox1_txt,chkbox2_txt,chkbox3_txt,chkbox4_txt,bp_tf,pulse_tf;
                            String resp1_tf,temp_tf,pain1_txt,pain2_txt,location_tf,type_tf,duration_tf,severity_tf,relieved_tf;
                            String visit_yes_txt,visit_no_txt,visit_tf,medication_yes_txt,medication_no_txt,medication_tf;
                            String support_tf,problems1_txt,problems2_txt,problems3_txt,problems4_txt,neuro_tf;
                            String resp2_tf,cv_tf,gi_tf,gu_tf,skin_tf,ms_tf,comments_tf;


                            clientnm_tf = formSupVisit.getClientnm_tf();
                            date1_tf = formSupVisit.getDate1_tf();
                            chkbox1_txt = formSupVisit.getChkbox1_txt();
                            chkbox2_txt = formSupVisit.getChkbox2_txt();
                            chkbox3_txt = formSupVisit.getChkbox3_txt();
                            chkbox4_txt = formSupVisit.getChkbox4_txt();
                            bp_tf = formSupVisit.getBp_tf();
                            pulse_tf = formSupVisit.getPulse_tf();

                            resp1_tf = formSupVisit.getResp1_tf();
                            temp_tf = formSupVisit.getTemp_tf();
                            pain1_txt = formSupVisit.getPain1_txt();
                            pain2_txt = formSupVisit.getPain2_txt();
                            location_tf = formSupVisit.getLocation_tf();
                            type_tf = formSupVisit.getType_tf();
                            duration_tf = formSupVisit.getDuration_tf();
                            severity_tf = formSupVisit.getSeverity_tf();
                            relieved_tf = formSupVisit.getRelieved_tf();
                            visit_yes_txt = formSupVisit.getVisit_yes_txt();
                            visit_no_txt = formSupVisit.getVisit_no_txt();
                            visit_tf = formSupVisit.getVisit_tf();
                            medication_yes_txt = formSupVisit.getMedication_yes_txt();
                            medication_no_txt = formSupVisit.getMedication_no_txt();
                            medication_tf = formSupVisit.getMedication_tf();
                            support_tf = formSupVisit.getSupport_tf();
                            problems1_txt = formSupVisit.getProblems1_txt();
                            problems2_txt = formSupVisit.getProblems2_txt();
                            problems3_txt = formSupVisit.getProblems3_txt();
                            problems4_txt = formSupVisit.getProblems4_txt();

                            neuro_tf = formSupVisit.getNeuro_tf();
                            resp2_tf = formSupVisit.getResp2_tf();
                            cv_tf = formSupVisit.getCv_tf();
                            gi_tf = formSupVisit.getGi_tf();
                            gu_tf = formSupVisit.getGu_tf();
                            skin_tf = formSupVisit.getSkin_tf();
                            ms_tf = formSupVisit.getMs_tf();
                            comments_tf = formSupVisit.getComments_tf();

                            // "NA" is the value savefunction sends for an empty text field, so it
                            // is turned back into an empty box. A null from any getter makes
                            // equals throw, which jumps to the catch and leaves every later widget
                            // unset.
                            if(clientnm_tf.equals("NA")){
                                activityFormSupvisitBinding.edtRecipientnameF300.setText("");
                            }else{
                                activityFormSupvisitBinding.edtRecipientnameF300.setText(clientnm_tf);
                            }

                            if(date1_tf.equals("NA")){
                                activityFormSupvisitBinding.txtDate.setText("");
                            }else{
                                activityFormSupvisitBinding.txtDate.setText(date1_tf);
                            }

                            // Only "1" checks the box; "0" or any other value leaves the box as
                            // the layout set it.
                            if(chkbox1_txt.equals("1")){
                                activityFormSupvisitBinding.chk1.setChecked(true);
                            }

                            if(chkbox2_txt.equals("1")){
                                activityFormSupvisitBinding.chk2.setChecked(true);
                            }

                            if(chkbox3_txt.equals("1")){
                                activityFormSupvisitBinding.chk3.setChecked(true);
                            }

                            if(chkbox4_txt.equals("1")){
                                activityFormSupvisitBinding.chk4.setChecked(true);
                            }

                            if(bp_tf.equals("NA")){
                                activityFormSupvisitBinding.edtBpTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtBpTf.setText(bp_tf);
                            }

                            if(pulse_tf.equals("NA")){
                                activityFormSupvisitBinding.edtPulseTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtPulseTf.setText(pulse_tf);
                            }

                            if(resp1_tf.equals("NA")){
                                activityFormSupvisitBinding.edtResp1Tf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtResp1Tf.setText(resp1_tf);
                            }

                            if(temp_tf.equals("NA")){
                                activityFormSupvisitBinding.edtTempTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtTempTf.setText(temp_tf);
                            }

                            if(pain1_txt.equals("1")){
                                activityFormSupvisitBinding.chkPain1Txt.setChecked(true);
                            }

                            if(pain2_txt.equals("1")){
                                activityFormSupvisitBinding.chkPain2Txt.setChecked(true);
                            }

                            if(location_tf.equals("NA")){
                                activityFormSupvisitBinding.edtLocationTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtLocationTf.setText(location_tf);
                            }

                            if(type_tf.equals("NA")){
                                activityFormSupvisitBinding.edtTypeTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtTypeTf.setText(type_tf);
                            }

                            if(duration_tf.equals("NA")){
                                activityFormSupvisitBinding.edtDurationTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtDurationTf.setText(duration_tf);
                            }

                            if(severity_tf.equals("NA")){
                                activityFormSupvisitBinding.edtSeverityTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtSeverityTf.setText(severity_tf);
                            }

                            if(relieved_tf.equals("NA")){
                                activityFormSupvisitBinding.edtRelievedTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtRelievedTf.setText(relieved_tf);
                            }

                            // The yes and no boxes are restored independently, so both come back
                            // checked if both were saved as "1".
                            if(visit_yes_txt.equals("1")){
                                activityFormSupvisitBinding.chkVisitYesTxt.setChecked(true);
                            }

                            if(visit_no_txt.equals("1")){
                                activityFormSupvisitBinding.chkVisitNoTxt.setChecked(true);
                            }

                            if(visit_tf.equals("NA")){
                                activityFormSupvisitBinding.edtVisitTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtVisitTf.setText(visit_tf);
                            }



                            if(medication_yes_txt.equals("1")){
                                activityFormSupvisitBinding.chkMedicationYesTxt.setChecked(true);
                            }

                            if(medication_no_txt.equals("1")){
                                activityFormSupvisitBinding.chkMedicationNoTxt.setChecked(true);
                            }

                            if(medication_tf.equals("NA")){
                                activityFormSupvisitBinding.edtMedicationTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtMedicationTf.setText(medication_tf);
                            }

                            if(support_tf.equals("NA")){
                                activityFormSupvisitBinding.edtSupportTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtSupportTf.setText(support_tf);
                            }

                            if(problems1_txt.equals("1")){
                                activityFormSupvisitBinding.chkProblems1Txt.setChecked(true);
                            }

                            if(problems2_txt.equals("1")){
                                activityFormSupvisitBinding.chkProblems2Txt.setChecked(true);
                            }

                            if(problems3_txt.equals("1")){
                                activityFormSupvisitBinding.chkProblems3Txt.setChecked(true);
                            }

                            if(problems4_txt.equals("1")){
                                activityFormSupvisitBinding.chkProblems4Txt.setChecked(true);
                            }

                            if(neuro_tf.equals("NA")){
                                activityFormSupvisitBinding.edtNeuroTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtNeuroTf.setText(neuro_tf);
                            }


                            if(resp2_tf.equals("NA")){
                                activityFormSupvisitBinding.edtResp2Tf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtResp2Tf.setText(resp2_tf);
                            }

                            if(cv_tf.equals("NA")){
                                activityFormSupvisitBinding.edtCvTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtCvTf.setText(cv_tf);
                            }

                            if(gi_tf.equals("NA")){
                                activityFormSupvisitBinding.edtGiTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtGiTf.setText(gi_tf);
                            }

                            if(gu_tf.equals("NA")){
                                activityFormSupvisitBinding.edtGuTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtGuTf.setText(gu_tf);
                            }

                            if(skin_tf.equals("NA")){
                                activityFormSupvisitBinding.edtSkinTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtSkinTf.setText(skin_tf);
                            }

                            if(ms_tf.equals("NA")){
                                activityFormSupvisitBinding.edtMsTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtMsTf.setText(ms_tf);
                            }

                            if(comments_tf.equals("NA")){
                                activityFormSupvisitBinding.edtCommentsTf.setText("");
                            }else{
                                activityFormSupvisitBinding.edtCommentsTf.setText(comments_tf);
                            }

                        } else {
                            // The server reported no success, so its message is shown and the
                            // widgets keep their layout values.
                            Toast.makeText(FormSupVisit.this, mMessage, Toast.LENGTH_LONG).show();
                            pd.cancel();
                        }

                    } catch (Exception e) {
                        // One handler covers a null body, a missing key, a failed Gson parse and
                        // null field values alike.
                        e.printStackTrace();
                        pd.cancel();
                        Toast.makeText(FormSupVisit.this, "Data Not Loaded", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // On a network or conversion failure the dialog closes and the form stays at its
                // layout values.
                pd.cancel();
                t.printStackTrace();
                Toast.makeText(FormSupVisit.this, "Data Not Loaded", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reads every widget into the string fields, writes signed pads to cache files, checks
     * signatures on the email path, and uploads everything as one multipart request. Callers set
     * isEmailButtonClick and isSaveClickFromMenu first, and the callback reads them to choose what
     * happens after a successful upload.
     */
    void savefunction() {

        // Boxes are sent as "1" or "0", the codes the load step tests against "1".
        if (activityFormSupvisitBinding.chk1.isChecked()) {
            chkbox1_txt = "1";
        } else {
            chkbox1_txt = "0";
        }

        if (activityFormSupvisitBinding.chk2.isChecked()) {
            chkbox2_txt = "1";
        } else {
            chkbox2_txt = "0";
        }

        if (activityFormSupvisitBinding.chk3.isChecked()) {
            chkbox3_txt = "1";
        } else {
            chkbox3_txt = "0";
        }

        if (activityFormSupvisitBinding.chk4.isChecked()) {
            chkbox4_txt = "1";
        } else {
            chkbox4_txt = "0";
        }

        if (activityFormSupvisitBinding.chkPain1Txt.isChecked()) {
            pain1_txt = "1";
        } else {
            pain1_txt = "0";
        }

        if (activityFormSupvisitBinding.chkPain2Txt.isChecked()) {
            pain2_txt = "1";
        } else {
            pain2_txt = "0";
        }

        if (activityFormSupvisitBinding.chkVisitYesTxt.isChecked()) {
            visit_yes_txt = "1";
        } else {
            visit_yes_txt = "0";
        }

        if (activityFormSupvisitBinding.chkVisitNoTxt.isChecked()) {
            visit_no_txt = "1";
        } else {
            visit_no_txt = "0";
        }

        if (activityFormSupvisitBinding.chkMedicationYesTxt.isChecked()) {
            medication_yes_txt = "1";
        } else {
            medication_yes_txt = "0";
        }

        if (activityFormSupvisitBinding.chkMedicationNoTxt.isChecked()) {
            medication_no_txt = "1";
        } else {
            medication_no_txt = "0";
        }

        if (activityFormSupvisitBinding.chkProblems1Txt.isChecked()) {
            problems1_txt = "1";
        } else {
            problems1_txt = "0";
        }

        if (activityFormSupvisitBinding.chkProblems2Txt.isChecked()) {
            problems2_txt = "1";
        } else {
            problems2_txt = "0";
        }

        if (activityFormSupvisitBinding.chkProblems3Txt.isChecked()) {
            problems3_txt = "1";
        } else {
            problems3_txt = "0";
        }

        if (activityFormSupvisitBinding.chkProblems4Txt.isChecked()) {
            problems4_txt = "1";
        } else {
            problems4_txt = "0";
        }


        // An empty field is sent as "NA". For example, a blank BP box goes out as "NA" and comes
        // back on the next load as an empty box. Text made only of spaces is kept as typed,
        // because only the empty string is replaced.
        clientnm_tf = activityFormSupvisitBinding.edtRecipientnameF300.getText().toString();
        if (clientnm_tf.equals("") || clientnm_tf == null) {
            clientnm_tf = "NA";
        }

        date1_tf = activityFormSupvisitBinding.txtDate.getText().toString();
        if (date1_tf.equals("") || date1_tf == null) {
            date1_tf = "NA";
        }

        bp_tf = activityFormSupvisitBinding.edtBpTf.getText().toString();
        if (bp_tf.equals("") || bp_tf == null) {
            bp_tf = "NA";
        }

        pulse_tf = activityFormSupvisitBinding.edtPulseTf.getText().toString();
        if (pulse_tf.equals("") || pulse_tf == null) {
            pulse_tf = "NA";
        }

        resp1_tf = activityFormSupvisitBinding.edtResp1Tf.getText().toString();
        if (resp1_tf.equals("") || resp1_tf == null) {
            resp1_tf = "NA";
        }

        temp_tf = activityFormSupvisitBinding.edtTempTf.getText().toString();
        if (temp_tf.equals("") || temp_tf == null) {
            temp_tf = "NA";
        }

        location_tf = activityFormSupvisitBinding.edtLocationTf.getText().toString();
        if (location_tf.equals("") || location_tf == null) {
            location_tf = "NA";
        }

        type_tf = activityFormSupvisitBinding.edtTypeTf.getText().toString();
        if (type_tf.equals("") || type_tf == null) {
            type_tf = "NA";
        }

        duration_tf = activityFormSupvisitBinding.edtDurationTf.getText().toString();
        if (duration_tf.equals("") || duration_tf == null) {
            duration_tf = "NA";
        }

        severity_tf = activityFormSupvisitBinding.edtSeverityTf.getText().toString();
        if (severity_tf.equals("") || severity_tf == null) {
            severity_tf = "NA";
        }

        relieved_tf = activityFormSupvisitBinding.edtRelievedTf.getText().toString();
        if (relieved_tf.equals("") || relieved_tf == null) {
            relieved_tf = "NA";
        }

        visit_tf = activityFormSupvisitBinding.edtVisitTf.getText().toString();
        if (visit_tf.equals("") || visit_tf == null) {
            visit_tf = "NA";
        }

        medication_tf = activityFormSupvisitBinding.edtMedicationTf.getText().toString();
        if (medication_tf.equals("") || medication_tf == null) {
            medication_tf = "NA";
        }

        support_tf = activityFormSupvisitBinding.edtSupportTf.getText().toString();
        if (support_tf.equals("") || support_tf == null) {
            support_tf = "NA";
        }

        neuro_tf = activityFormSupvisitBinding.edtNeuroTf.getText().toString();
        if (neuro_tf.equals("") || neuro_tf == null) {
            neuro_tf = "NA";
        }

        resp2_tf = activityFormSupvisitBinding.edtResp2Tf.getText().toString();
        if (resp2_tf.equals("") || resp2_tf == null) {
            resp2_tf = "NA";
        }

        cv_tf = activityFormSupvisitBinding.edtCvTf.getText().toString();
        if (cv_tf.equals("") || cv_tf == null) {
            cv_tf = "NA";
        }

        gi_tf = activityFormSupvisitBinding.edtGiTf.getText().toString();
        if (gi_tf.equals("") || gi_tf == null) {
            gi_tf = "NA";
        }

        gu_tf = activityFormSupvisitBinding.edtGuTf.getText().toString();
        if (gu_tf.equals("") || gu_tf == null) {
            gu_tf = "NA";
        }

        skin_tf = activityFormSupvisitBinding.edtSkinTf.getText().toString();
        if (skin_tf.equals("") || skin_tf == null) {
            skin_tf = "NA";
        }

        ms_tf = activityFormSupvisitBinding.edtMsTf.getText().toString();
        if (ms_tf.equals("") || ms_tf == null) {
            ms_tf = "NA";
        }

        comments_tf = activityFormSupvisitBinding.edtCommentsTf.getText().toString();
        if (comments_tf.equals("") || comments_tf == null) {
            comments_tf = "NA";
        }


        // The dialog stays up until a callback cancels it, except on the email path below, which
        // dismisses it first.
        final ProgressDialog pd = new ProgressDialog(this);

        pd.setMessage("Please wait...");
        pd.setCancelable(false);
        pd.show();

        // These are fixed names, shared with the View menu action, so each save overwrites the
        // last signature images.
        File file = new File(getCacheDir(), "myfile_%d.jpg");

        File file1 = new File(getCacheDir(), "myfile2_%d.jpg");

        // Each pad is read once here and written only if its flag says it was signed and its
        // bitmap is not null.
        Bitmap signatureBitmap = activityFormSupvisitBinding.signaturePad1.getSignatureBitmap();
        Bitmap signatureBitmap2 = activityFormSupvisitBinding.signaturePad2.getSignatureBitmap();

        // The first pad is written before the email checks. On an email save blocked by a missing
        // signature, its file is already updated even though nothing is uploaded.
        if (ismSignaturePadSign) {
            if (signatureBitmap != null) {
                try {
                    OutputStream outputStream = new FileOutputStream(file);
                    signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // On the email path both pads must be signed. The progress dialog is dismissed before
        // the check so a missing signature returns with no dialog left on screen. Because the
        // dismiss also runs when both pads are signed, the upload then runs without a visible
        // dialog.
        if (isEmailButtonClick) {
            pd.dismiss();
            if (!ismSignaturePadSign) {
                Toast.makeText(FormSupVisit.this, "Please complete signature", Toast.LENGTH_LONG).show();
                return;
            }
        }

        if (isEmailButtonClick) {
            pd.dismiss();
            if (!ismSignaturePadSign2) {
                Toast.makeText(FormSupVisit.this, "Please complete signature", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // The second pad is written only after the email checks have passed.
        if (ismSignaturePadSign2) {
            if (signatureBitmap2 != null) {
                try {
                    OutputStream outputStream = new FileOutputStream(file1);
                    signatureBitmap2.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Current date as MM/dd/yyyy
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // "MM/dd/yyyy" pads month and day to two digits, unlike the date picker's text. The result
        // is logged and wrapped as signature_date.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        String formattedDate = df.format(c);
        Log.e("formattedDate", formattedDate);

        // Patient id, name and number are read again from Dao, so the upload uses the patient that
        // is current at save time.
        client_id = Dao.ex_PID;
        client_name = Dao.ex_pname;
        mr_number = Dao.mr_Number;
        // Only a signed pad, which this call has just written to its cache file, sends a file
        // part; Retrofit leaves out a null part, so no earlier or missing file is uploaded.
        RequestBody requestFile = ismSignaturePadSign ? RequestBody.create(MediaType.parse("image/*"), file) : null;
        RequestBody requestFile2 = ismSignaturePadSign2 ? RequestBody.create(MediaType.parse("image/*"), file1) : null;

        // Each value becomes its own text/plain part.
        RequestBody patient_id = RequestBody.create(MediaType.parse("text/plain"), client_id);

        RequestBody patient_name = RequestBody.create(MediaType.parse("text/plain"), client_name);
        RequestBody medicaid_id = RequestBody.create(MediaType.parse("text/plain"), mr_number);

        RequestBody clientnm_tf1 = RequestBody.create(MediaType.parse("text/plain"), clientnm_tf);
        RequestBody date1_tf1 = RequestBody.create(MediaType.parse("text/plain"), date1_tf);
        RequestBody chkbox1_txt1 = RequestBody.create(MediaType.parse("text/plain"), chkbox1_txt);
        RequestBody chkbox2_txt1 = RequestBody.create(MediaType.parse("text/plain"), chkbox2_txt);
        RequestBody chkbox3_txt1 = RequestBody.create(MediaType.parse("text/plain"), chkbox3_txt);
        RequestBody chkbox4_txt1 = RequestBody.create(MediaType.parse("text/plain"), chkbox4_txt);
        RequestBody bp_tf1 = RequestBody.create(MediaType.parse("text/plain"), bp_tf);
        RequestBody pulse_tf1 = RequestBody.create(MediaType.parse("text/plain"), pulse_tf);
        RequestBody resp1_tf1 = RequestBody.create(MediaType.parse("text/plain"), resp1_tf);
        RequestBody temp_tf1 = RequestBody.create(MediaType.parse("text/plain"), temp_tf);
        RequestBody pain1_txt1 = RequestBody.create(MediaType.parse("text/plain"), pain1_txt);
        RequestBody pain2_txt1 = RequestBody.create(MediaType.parse("text/plain"), pain2_txt);
        RequestBody location_tf1 = RequestBody.create(MediaType.parse("text/plain"), location_tf);
        RequestBody type_tf1 = RequestBody.create(MediaType.parse("text/plain"), type_tf);
        RequestBody duration_tf1 = RequestBody.create(MediaType.parse("text/plain"), duration_tf);
        RequestBody severity_tf1 = RequestBody.create(MediaType.parse("text/plain"), severity_tf);
        RequestBody relieved_tf1 = RequestBody.create(MediaType.parse("text/plain"), relieved_tf);
        RequestBody visit_yes_txt1 = RequestBody.create(MediaType.parse("text/plain"), visit_yes_txt);
        RequestBody visit_no_txt1 = RequestBody.create(MediaType.parse("text/plain"), visit_no_txt);
        RequestBody visit_tf1 = RequestBody.create(MediaType.parse("text/plain"), visit_tf);
        RequestBody medication_yes_txt1 = RequestBody.create(MediaType.parse("text/plain"), medication_yes_txt);
        RequestBody medication_no_txt1 = RequestBody.create(MediaType.parse("text/plain"), medication_no_txt);
        RequestBody medication_tf1 = RequestBody.create(MediaType.parse("text/plain"), medication_tf);
        RequestBody support_tf1 = RequestBody.create(MediaType.parse("text/plain"), support_tf);
        RequestBody problems1_txt1 = RequestBody.create(MediaType.parse("text/plain"), problems1_txt);
        RequestBody problems2_txt1 = RequestBody.create(MediaType.parse("text/plain"), problems2_txt);
        RequestBody problems3_txt1 = RequestBody.create(MediaType.parse("text/plain"), problems3_txt);
        RequestBody problems4_txt1 = RequestBody.create(MediaType.parse("text/plain"), problems4_txt);
        RequestBody neuro_tf1 = RequestBody.create(MediaType.parse("text/plain"), neuro_tf);
        RequestBody resp2_tf1 = RequestBody.create(MediaType.parse("text/plain"), resp2_tf);
        RequestBody cv_tf1 = RequestBody.create(MediaType.parse("text/plain"), cv_tf);
        RequestBody gi_tf1 = RequestBody.create(MediaType.parse("text/plain"), gi_tf);
        RequestBody gu_tf1 = RequestBody.create(MediaType.parse("text/plain"), gu_tf);
        RequestBody skin_tf1 = RequestBody.create(MediaType.parse("text/plain"), skin_tf);
        RequestBody ms_tf1 = RequestBody.create(MediaType.parse("text/plain"), ms_tf);
        RequestBody comments_tf1 = RequestBody.create(MediaType.parse("text/plain"), comments_tf);

        RequestBody signature_date = RequestBody.create(MediaType.parse("text/plain"), formattedDate);

        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Every part is a RequestBody, so the arguments are matched only by position. They must
        // stay in the exact order of sendDataForSupVisitForm's parameters, because a swap would
        // still compile.
        Call<JSONObject> userCall = mApiInterface.sendDataForSupVisitForm("Bearer "+ Dao.loginToken, patient_id, patient_name, medicaid_id, clientnm_tf1, date1_tf1, chkbox1_txt1, chkbox2_txt1,
                chkbox3_txt1, chkbox4_txt1, bp_tf1, pulse_tf1, resp1_tf1, temp_tf1, pain1_txt1, pain2_txt1,
                location_tf1, type_tf1, duration_tf1, severity_tf1, relieved_tf1, visit_yes_txt1, visit_no_txt1,
                visit_tf1, medication_yes_txt1, medication_no_txt1, medication_tf1, support_tf1, problems1_txt1, problems2_txt1,
                problems3_txt1, problems4_txt1, neuro_tf1, resp2_tf1, cv_tf1, gi_tf1, gu_tf1, skin_tf1, ms_tf1, comments_tf1, requestFile, requestFile2);
        userCall.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Logs the whole Retrofit response, serialized by Gson, before the success check.
                Log.e("Responce is", "Value " + new Gson().toJson(response));
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = response.body();
                        Log.e("Responce is", "Value " + new Gson().toJson(jsonObject));

                        // Appending "" turns the boolean into "true" or "false". getBoolean also
                        // accepts the strings "true" and "false", and any other value throws into
                        // the catch.
                        String mSuccess = jsonObject.getBoolean("success") + "";
                        String mMessage = jsonObject.getString("message");
                        if (mSuccess.equalsIgnoreCase("true")) {
                            pd.cancel();
                            // The PDF location from data.supvisit_pdf_url is stored statically in
                            // Dao, along with a File built from the same string, before any next
                            // screen opens.
                            Dao.pdfURL = jsonObject.getJSONObject("data").getString("supvisit_pdf_url");
                            Dao.pdfURLFile = new File(Dao.pdfURL);
                            // Print and View open the PDF at once; Save and the email button stay
                            // here.
                            if (!isSaveClickFromMenu) {
                                isEmailButtonClick = false;
                                Intent it = new Intent(FormSupVisit.this, ActivityShowPdf.class);
                                // finish only marks the activity to close, so startActivity after
                                // it still launches the viewer.
                                finish();
                                startActivity(it);
                            } else {
                                Toast.makeText(FormSupVisit.this, "Data Saved...", Toast.LENGTH_SHORT).show();
                            }

                            // Mail follows only a successful upload, and the flag is cleared
                            // before the request goes out.
                            if (isEmailButtonClick) {
                                isEmailButtonClick = false;
                                sendMail300(Dao.ex_PID);
                            }
                        } else if (mSuccess.equalsIgnoreCase("false")) {
                            // On a reported failure the server's message is shown, and the dialog
                            // is closed just below.
                            Toast.makeText(FormSupVisit.this, mMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after every branch above, including an exception, so the dialog closes
                    // however the body was handled.
                    pd.cancel();
                } else {
                    // A non-2xx reply only closes the dialog; no message is shown.
                    pd.cancel();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("Fail", "Fail");

                // The dialog is closed only if it is still showing.
                if (pd != null) {
                    if (pd.isShowing())
                        pd.dismiss();
                }
            }
        });
    }

    /**
     * Asks the server to email the patient's saved form, and on success closes this screen and
     * opens ActivityShowPdf. It is called only from the upload callback, after a successful save
     * on the email path.
     */
    private void sendMail300(String patID) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Please wait...");
        pd.setCancelable(false);
        pd.show();

        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JSONObject> userCall = mApiInterface.sendEmailFormSupVisit("Bearer "+ Dao.loginToken, patID);
        userCall.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response == null) {

                } else {
                    if (response.isSuccessful()) {
                        Log.e("MSg", response.body().toString());
                        try {
                            // equals is case-sensitive here, so only the exact text "true" counts;
                            // getString coerces a boolean true to that text.
                            if (response.body().getString("success").equals("true")) {
                                pd.cancel();
                                Toast.makeText(FormSupVisit.this, "Send mail", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(FormSupVisit.this, ActivityShowPdf.class);
                                // Same finish-then-start order as in the upload callback.
                                finish();
                                startActivity(intent);
                            } else {
                                pd.cancel();
                                Toast.makeText(FormSupVisit.this, "Mail Not Saved", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            pd.cancel();
                            e.printStackTrace();
                        }
                    } else {
                        pd.cancel();
                        try {
                            // Errors are read from the raw error body, whose message key here is
                            // "msg" rather than "message". A body that is not JSON lands in the
                            // catch with no toast.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Toast.makeText(FormSupVisit.this, jObjError.getString("msg"), Toast.LENGTH_LONG).show();
                            Log.e("Fail-->", "Not success");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A network failure closes the dialog with no message.
                t.printStackTrace();
                pd.cancel();
            }
        });
    }

    /**
     * Confirmation shown by the email button before savefunction. NO has no listener, so it only
     * closes the dialog.
     */
    public void saveDataDailog() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Save Form Data")
                .setMessage("Are you sure want to save data ?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Runs with the flags the email button set just before showing this
                        // dialog.
                        savefunction();
                    }
                })
                .setNegativeButton("NO", null)
                .show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle also drops the view state that super stored. After recreation the
        // widgets start at their layout values and onCreate loads them from the server again; pad
        // signatures and the flags are not kept.
        outState.clear();
    }
}
