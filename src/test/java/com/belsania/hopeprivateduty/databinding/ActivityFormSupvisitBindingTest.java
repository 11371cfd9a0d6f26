/*
 * Checks under Robolectric that ActivityFormSupvisitBinding's fields hold the very views of the
 * activity_form_supvisit layout, both when the binding inflates that layout itself and when bind
 * wraps a view inflated on its own.
 */
package com.belsania.hopeprivateduty.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.belsania.hopeprivateduty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ActivityFormSupvisitBindingTest {

    @Test
    public void inflateAndBindGiveTheLayoutsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityFormSupvisitBinding inflated = ActivityFormSupvisitBinding.inflate(inflater);
        View root = inflated.getRoot();
        // assertSame needs the same instance, so a field that pointed at a copy or at another view
        // would fail.
        assertSame(root.findViewById(R.id.chk_medication_no_txt), inflated.chkMedicationNoTxt);
        assertSame(root.findViewById(R.id.signature_pad2), inflated.signaturePad2);

        // A null parent gives a second, unattached tree, so these checks show that bind reads its
        // views from the root it is handed.
        View other = inflater.inflate(R.layout.activity_form_supvisit, null);
        ActivityFormSupvisitBinding bound = ActivityFormSupvisitBinding.bind(other);
        assertSame(other, bound.getRoot());
        assertSame(other.findViewById(R.id.txt_Date), bound.txtDate);
        assertSame(other.findViewById(R.id.edt_resp2_tf), bound.edtResp2Tf);
    }
}
