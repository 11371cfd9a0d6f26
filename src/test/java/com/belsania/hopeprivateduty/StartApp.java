/*
 * Runs one scripted session through the real form and server and leaves results for a person to
 * inspect instead of asserting. It reuses the FormSupVisitTest helpers, so it waits for the load,
 * the save and the mail in the same way.
 */
package com.belsania.hopeprivateduty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belsania.hopeprivateduty.Dao.Dao;
import com.belsania.hopeprivateduty.databinding.ActivityFormSupvisitBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import agency.AgencyServer;

/**
 * The app's start under Robolectric, its host here: mvn -B test -Dtest=StartApp. It starts the
 * stand-in server and sets the session values that sign-in and the patient list, which this code
 * does not hold, would set. Then, as a user would, it opens the form from the launcher, fills,
 * signs and submits it by e-mail, and opens it again; it writes that screen to target/form.png
 * and prints what the screen shows and the server's outbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The Dao values must be in place before the launcher opens the form, because the form
        // reads them on load.
        AgencyServer.start();
        Dao.loginToken = "demo-token";
        Dao.ex_PID = "1001";
        Dao.ex_pname = "Jane Doe";
        Dao.mr_Number = "MR-1001";

        FormSupVisit form = FormSupVisitTest.open(FormSupVisitTest.launch());
        ActivityFormSupvisitBinding b = form.activityFormSupvisitBinding;
        b.edtRecipientnameF300.setText("Jane Doe");
        // The date is written directly, without going through the date picker.
        b.txtDate.setText("12/15/2026");
        b.edtBpTf.setText("120/80");
        b.edtPulseTf.setText("72");
        b.chk1.setChecked(true);
        b.chkVisitYesTxt.setChecked(true);
        b.edtCommentsTf.setText("Stable, care plan reviewed");
        FormSupVisitTest.sign(b.signaturePad1);
        FormSupVisitTest.sign(b.signaturePad2);
        b.btnSubmitEmail.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns only after the form hands over to the PDF screen, which happens after the save
        // answer arrives.
        FormSupVisitTest.showPdf(form);

        // A second launch loads what was saved, so the image shows the server's copy rather than
        // the typed values.
        View screen = FormSupVisitTest.open(FormSupVisitTest.launch()).getWindow().getDecorView();
        // The decor view already has its size from setup(), and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/form.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Form screen written to target/form.png; it shows:");
        print(screen);
        for (AgencyServer.Mail mail : AgencyServer.outbox) {
            System.out.println("Outbox: \"" + mail.subject + "\" with the form's PDF, " + mail.pdf.length + " bytes");
        }
    }

    static void print(View view) {
        // Walks depth first, children in layout order; buttons and check boxes are printed too,
        // because they are TextViews.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A check box's state prefixes the line as [x] or [ ], and a hint, when set, labels
            // the text.
            String checked = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println("  " + checked + (text.getHint() == null ? "" : text.getHint() + ": ") + text.getText());
        }
    }
}
