/*
 * Drives the Supervisory Visit form end to end under Robolectric against AgencyServer. Each test
 * opens the activity, works its views through the data binding, and checks the toasts, the started
 * activities, and what the server's forms map and outbox hold. Work done off the main thread is
 * awaited with waitFor, which keeps idling the main looper so that posted callbacks run. Session
 * values live in the static Dao fields, so setUp resets them before every test.
 */
package com.belsania.hopeprivateduty;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupMenu;

import com.belsania.hopeprivateduty.Dao.Dao;
import com.belsania.hopeprivateduty.databinding.ActivityFormSupvisitBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import agency.AgencyServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormSupVisitTest {

    @Before
    public void setUp() throws Exception {
        AgencyServer.start();
        Dao.loginToken = "token";
        // nanoTime gives each test its own patient id, so AgencyServer.forms holds no record for
        // it until the test puts or saves one.
        Dao.ex_PID = "P" + System.nanoTime();
        Dao.ex_pname = "Ann Lee";
        Dao.mr_Number = "MR7";
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 times with a 10 ms sleep, about 10 seconds. Each round idles the main
        // looper so that callbacks posted by background threads run on the test thread.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails the test right here.
        assertTrue(done.getAsBoolean());
    }

    /** Starts the form as the launcher does and waits for its load. */
    static FormSupVisit open(Intent intent) throws InterruptedException {
        // setup() runs create, start and resume. The wait assumes the load shows a dialog, and it
        // ends once the latest dialog is no longer showing.
        FormSupVisit form = Robolectric.buildActivity(FormSupVisit.class, intent).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    static void sign(SignaturePad pad) {
        long t = SystemClock.uptimeMillis();
        // A down, a move and an up at growing coordinates over 100 ms draw one stroke, which is
        // enough for the pad to count as signed.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 70, 0));
    }

    static void menu(FormSupVisit form, int itemId) {
        // Opens the popup through the real menu view, then calls its listener with the item, just
        // as a tap on that item would.
        form.activityFormSupvisitBinding.txtMenuitem.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    static FormSupVisit signedForm() throws InterruptedException {
        FormSupVisit form = open(null);
        sign(form.activityFormSupvisitBinding.signaturePad1);
        sign(form.activityFormSupvisitBinding.signaturePad2);
        return form;
    }

    /** Waits for the form to open ActivityShowPdf, then starts it. */
    static ActivityShowPdf showPdf(FormSupVisit form) throws InterruptedException {
        // The form starts the next screen only after its save answer arrives, so the intent is
        // awaited; the form is expected to have finished itself by then.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ActivityShowPdf.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
        // Building the activity from the same intent runs its onCreate with the Dao values the
        // form just set.
        return Robolectric.buildActivity(ActivityShowPdf.class, next).setup().get();
    }

    static byte[] download(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** The text of the PDF that the last save made, which tells which signatures arrived. */
    static String pdfText() throws Exception {
        // The tests look for "received" or "missing" next to each signature name in this text.
        return new PDFTextStripper().getText(Loader.loadPDF(download(Dao.pdfURL)));
    }

    /** Starts the manifest's launcher activity and taps its button, as a user would. */
    static Intent launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails if the manifest's launcher activity is anything other than FormView.
        assertEquals(FormView.class.getName(), launch.getComponent().getClassName());
        FormView launcher = Robolectric.buildActivity(FormView.class, launch).setup().get();
        launcher.findViewById(R.id.btn_supvisit).performClick();
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheFormWithAllBoundViews() throws Exception {
        Intent next = launch();
        assertEquals(FormSupVisit.class.getName(), next.getComponent().getClassName());

        FormSupVisit form = open(next);
        int views = 0;
        // Reflection visits every declared field of the binding class, and each must be non-null,
        // with the field's name in the failure message; the count fails the test if the binding
        // gains or loses a field.
        for (Field field : ActivityFormSupvisitBinding.class.getDeclaredFields()) {
            assertNotNull(field.getName(), field.get(form.activityFormSupvisitBinding));
            views++;
        }
        assertEquals(47, views);
        assertEquals(form.findViewById(R.id.edt_Skin_tf), form.activityFormSupvisitBinding.edtSkinTf);
    }

    @Test
    public void loadFillsTheViewsFromTheSavedForm() throws Exception {
        Map<String, String> saved = new HashMap<>();
        // The model class is named in full because this package has its own FormSupVisit, the
        // activity. Keys ending in _txt get "0", meaning an unchecked box, and every other key
        // gets "NA".
        for (Field field : com.belsania.hopeprivateduty.Dao.FormSupVisit.class.getDeclaredFields()) {
            saved.put(field.getName(), field.getName().endsWith("_txt") ? "0" : "NA");
        }
        saved.put("clientnm_tf", "Ann Lee");
        saved.put("date1_tf", "3/4/2026");
        saved.put("chkbox2_txt", "1");
        saved.put("problems4_txt", "1");
        saved.put("comments_tf", "Stable");
        AgencyServer.forms.put(Dao.ex_PID, saved);

        ActivityFormSupvisitBinding b = open(null).activityFormSupvisitBinding;
        assertEquals("Ann Lee", b.edtRecipientnameF300.getText().toString());
        assertEquals("3/4/2026", b.txtDate.getText().toString());
        assertEquals("Stable", b.edtCommentsTf.getText().toString());
        // A saved "NA" is expected to show as an empty field, "1" as a checked box and "0" as an
        // unchecked one.
        assertEquals("", b.edtBpTf.getText().toString());
        assertTrue(b.chk2.isChecked() && b.chkProblems4Txt.isChecked());
        assertFalse(b.chk1.isChecked() || b.chkPain1Txt.isChecked());

        Dao.ex_PID = "P" + System.nanoTime();
        // A record with a single key is expected to end in the Data Not Loaded toast.
        AgencyServer.forms.put(Dao.ex_PID, Collections.singletonMap("clientnm_tf", "Ann Lee"));
        open(null);
        assertEquals("Data Not Loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void datePickerWritesTheChosenDate() throws Exception {
        ActivityFormSupvisitBinding b = open(null).activityFormSupvisitBinding;
        b.txtDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, so index 0 is written as month 1 in the month/day/year
        // text.
        picker.updateDate(2026, 0, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/9/2026", b.txtDate.getText().toString());
    }

    @Test
    public void signingEnablesSaveAndClearAndClearWipesThePad() throws Exception {
        ActivityFormSupvisitBinding b = open(null).activityFormSupvisitBinding;
        // Only pad 2 is signed, so only its own two buttons are expected to be enabled.
        sign(b.signaturePad2);
        assertTrue(b.saveButton2.isEnabled() && b.clearButton2.isEnabled());
        assertFalse(b.saveButton1.isEnabled() || b.clearButton1.isEnabled());

        // Clearing empties the pad and turns both of its buttons off again.
        b.clearButton2.performClick();
        assertTrue(b.signaturePad2.isEmpty());
        assertFalse(b.saveButton2.isEnabled() || b.clearButton2.isEnabled());
    }

    @Test
    public void menuSaveUploadsEveryFieldAndReopeningShowsIt() throws Exception {
        FormSupVisit form = signedForm();
        // The fresh patient id has no saved record, so the load is expected to end with this
        // message.
        assertEquals("No saved form for client " + Dao.ex_PID, ShadowToast.getTextOfLatestToast());
        ActivityFormSupvisitBinding b = form.activityFormSupvisitBinding;
        b.edtRecipientnameF300.setText("Ann Lee");
        b.edtPulseTf.setText("72");
        b.chk3.setChecked(true);
        b.chkMedicationNoTxt.setChecked(true);
        menu(form, R.id.action_save);
        waitFor(() -> "Data Saved...".equals(ShadowToast.getTextOfLatestToast()));
        // A plain save keeps the form open, unlike view, print and submit, which finish it.
        assertFalse(form.isFinishing());

        Map<String, String> saved = AgencyServer.forms.get(Dao.ex_PID);
        // 39 matches the text parts the save call declares: client id, name and MR number plus 36
        // form fields.
        assertEquals(39, saved.size());
        assertEquals("Ann Lee", saved.get("client_name"));
        assertEquals("MR7", saved.get("mr_number"));
        assertEquals("72", saved.get("pulse_tf"));
        // The blank blood pressure field is expected to be sent as "NA", a ticked box as "1" and
        // an unticked one as "0".
        assertEquals("NA", saved.get("bp_tf"));
        assertEquals("1", saved.get("chkbox3_txt"));
        assertEquals("0", saved.get("chkbox4_txt"));

        ActivityFormSupvisitBinding reopened = open(null).activityFormSupvisitBinding;
        assertEquals("72", reopened.edtPulseTf.getText().toString());
        assertEquals("", reopened.edtBpTf.getText().toString());
        assertTrue(reopened.chk3.isChecked() && reopened.chkMedicationNoTxt.isChecked());
        assertFalse(reopened.chk4.isChecked() || reopened.chkMedicationYesTxt.isChecked());
    }

    @Test
    public void menuPrintSavesThenDownloadsThePdfForPrinting() throws Exception {
        FormSupVisit form = signedForm();
        menu(form, R.id.action_print);
        ActivityShowPdf show = showPdf(form);
        // The form chooses the print path through this shared flag, which it sets before starting
        // the PDF screen.
        assertTrue(Dao.isPrintButtonClick);

        byte[] served = download(Dao.pdfURL);
        // The cached file is expected to be named after the patient id plus .pdf, through
        // Dao.pdfURLFile.
        File downloaded = new File(show.getCacheDir(), Dao.ex_PID + ".pdf");
        // The download runs on its own thread, so the test waits until the cached file reaches the
        // served length before comparing bytes.
        waitFor(() -> downloaded.exists() && downloaded.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(downloaded.toPath()));
        assertNull(shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void menuViewSavesThenShowsThePdf() throws Exception {
        FormSupVisit form = signedForm();
        menu(form, R.id.action_view);
        // The form is expected to have written this file to its cache before the view item's
        // handler returns.
        assertTrue(new File(form.getCacheDir(), "myfile2_%d.jpg").length() > 0);
        ActivityShowPdf show = showPdf(form);

        Intent view = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(Dao.pdfURL), view.getData());
        assertEquals("application/pdf", view.getType());
        assertEquals("%PDF", new String(Arrays.copyOf(download(Dao.pdfURL), 4), "US-ASCII"));
    }

    @Test
    public void menuViewAsksForAMissingSignature() throws Exception {
        FormSupVisit form = open(null);
        sign(form.activityFormSupvisitBinding.signaturePad1);
        menu(form, R.id.action_view);
        // With pad 2 unsigned the form prompts, yet the view still goes ahead. The PDF is expected
        // to show the client signature as received and the RN signature as missing, which ties pad
        // 1 to client_signature.
        assertTrue(ShadowToast.showedToast("Please Add Signature"));
        showPdf(form);
        String pdf = pdfText();
        assertTrue(pdf.contains("client_signature: received"));
        assertTrue(pdf.contains("RN_signature: missing"));
    }

    @Test
    public void aClearedPadIsNotUploadedAgain() throws Exception {
        FormSupVisit form = signedForm();
        menu(form, R.id.action_save);
        waitFor(() -> "Data Saved...".equals(ShadowToast.getTextOfLatestToast()));
        // After a save, clearing pad 1 should keep its old image out of the next upload, while pad
        // 2's image is sent again.
        form.activityFormSupvisitBinding.clearButton1.performClick();
        // Resetting the toasts lets the second wait see a new Data Saved toast instead of the
        // first one.
        ShadowToast.reset();
        menu(form, R.id.action_save);
        waitFor(() -> "Data Saved...".equals(ShadowToast.getTextOfLatestToast()));
        String pdf = pdfText();
        assertTrue(pdf.contains("client_signature: missing"));
        assertTrue(pdf.contains("RN_signature: received"));
    }

    @Test
    public void submitAndEmailSavesThenMailsTheForm() throws Exception {
        FormSupVisit form = signedForm();
        int mails = AgencyServer.outbox.size();
        // Submit asks for confirmation first; the positive button of that dialog starts the save
        // and the mail.
        form.activityFormSupvisitBinding.btnSubmitEmail.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        showPdf(form);
        assertEquals("Send mail", ShadowToast.getTextOfLatestToast());
        // Exactly one mail is added, counted from the outbox size taken before the submit.
        assertEquals(mails + 1, AgencyServer.outbox.size());
        // The subject is expected to carry the patient name from Dao.ex_pname.
        assertEquals("Supervisory Visit of Ann Lee", AgencyServer.outbox.get(mails).subject);
    }

    @Test
    public void submitAndEmailRefusesAnUnsignedPad() throws Exception {
        FormSupVisit form = open(null);
        sign(form.activityFormSupvisitBinding.signaturePad1);
        int mails = AgencyServer.outbox.size();
        form.activityFormSupvisitBinding.btnSubmitEmail.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Submit is expected to refuse before any server call, so no record is saved for the
        // patient and no mail goes out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please complete signature", ShadowToast.getTextOfLatestToast());
        assertNull(AgencyServer.forms.get(Dao.ex_PID));
        assertEquals(mails, AgencyServer.outbox.size());
    }

    @Test
    public void backOpensTheLauncherAndClosesTheForm() throws Exception {
        FormSupVisit form = open(null);
        form.activityFormSupvisitBinding.txtBack.performClick();
        // Back starts FormView anew instead of returning to it, and finishes the form.
        assertEquals(FormView.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void refusedSaveShowsTheServersMessage() throws Exception {
        // With an empty patient id the server refuses the save; its message is expected verbatim
        // in the toast, and the form stays open.
        Dao.ex_PID = "";
        FormSupVisit form = signedForm();
        menu(form, R.id.action_save);
        waitFor(() -> "A form needs a client_id".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
