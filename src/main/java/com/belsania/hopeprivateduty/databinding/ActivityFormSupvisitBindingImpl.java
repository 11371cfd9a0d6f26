/*
 * Builds the concrete binding for activity_form_supvisit. A static table gives each view with an
 * id a slot from 1 to 47, and mapBindings walks the inflated tree once to fill a 48-slot array,
 * with slot 0 holding the root LinearLayout. The private constructor casts each slot into the
 * parent's fields. The binding pass has no expressions to run: invalidateAll sets one dirty bit
 * and schedules a rebind, and executeBindings only clears the bits, so hasPendingBindings turns
 * false. The dirty state is a long guarded by synchronizing on this, so it can be marked from any
 * thread.
 */
package com.belsania.hopeprivateduty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belsania.hopeprivateduty.R;

public class ActivityFormSupvisitBindingImpl extends ActivityFormSupvisitBinding  {

    /**
     * Null tells mapBindings there are no included layouts whose bindings it must resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots run 1 to 47 with no
        // gaps, and slot 0 is kept for the root, so the array size passed below is 48.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.txt_back, 2);
        sViewsWithIds.put(R.id.txt_menuitem, 3);
        sViewsWithIds.put(R.id.edt_recipientname_f300, 4);
        sViewsWithIds.put(R.id.txt_Date, 5);
        sViewsWithIds.put(R.id.chk_1, 6);
        sViewsWithIds.put(R.id.chk_2, 7);
        sViewsWithIds.put(R.id.chk_3, 8);
        sViewsWithIds.put(R.id.chk_4, 9);
        sViewsWithIds.put(R.id.edt_bp_tf, 10);
        sViewsWithIds.put(R.id.edt_pulse_tf, 11);
        sViewsWithIds.put(R.id.edt_resp1_tf, 12);
        sViewsWithIds.put(R.id.edt_temp_tf, 13);
        sViewsWithIds.put(R.id.chk_pain1_txt, 14);
        sViewsWithIds.put(R.id.chk_pain2_txt, 15);
        sViewsWithIds.put(R.id.edt_location_tf, 16);
        sViewsWithIds.put(R.id.edt_type_tf, 17);
        sViewsWithIds.put(R.id.edt_duration_tf, 18);
        sViewsWithIds.put(R.id.edt_severity_tf, 19);
        sViewsWithIds.put(R.id.edt_relieved_tf, 20);
        sViewsWithIds.put(R.id.chk_visit_yes_txt, 21);
        sViewsWithIds.put(R.id.chk_visit_no_txt, 22);
        sViewsWithIds.put(R.id.edt_visit_tf, 23);
        sViewsWithIds.put(R.id.chk_medication_yes_txt, 24);
        sViewsWithIds.put(R.id.chk_medication_no_txt, 25);
        sViewsWithIds.put(R.id.edt_medication_tf, 26);
        sViewsWithIds.put(R.id.edt_support_tf, 27);
        sViewsWithIds.put(R.id.chk_problems1_txt, 28);
        sViewsWithIds.put(R.id.chk_problems2_txt, 29);
        sViewsWithIds.put(R.id.chk_problems3_txt, 30);
        sViewsWithIds.put(R.id.chk_problems4_txt, 31);
        sViewsWithIds.put(R.id.edt_neuro_tf, 32);
        sViewsWithIds.put(R.id.edt_resp2_tf, 33);
        sViewsWithIds.put(R.id.edt_cv_tf, 34);
        sViewsWithIds.put(R.id.edt_gi_tf, 35);
        sViewsWithIds.put(R.id.edt_gu_tf, 36);
        sViewsWithIds.put(R.id.edt_Skin_tf, 37);
        sViewsWithIds.put(R.id.edt_ms_tf, 38);
        sViewsWithIds.put(R.id.edt_comments_tf, 39);
        sViewsWithIds.put(R.id.signature_pad1, 40);
        sViewsWithIds.put(R.id.clear_button1, 41);
        sViewsWithIds.put(R.id.save_button1, 42);
        sViewsWithIds.put(R.id.signature_pad2, 43);
        sViewsWithIds.put(R.id.clear_button2, 44);
        sViewsWithIds.put(R.id.save_button2, 45);
        sViewsWithIds.put(R.id.btn_submit_email, 46);
        sViewsWithIds.put(R.id.btn_save_f300, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings scans root once, putting each view it finds by id into its slot and the root
     * into slot 0, before the private constructor runs.
     */
    public ActivityFormSupvisitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's alphabetical parameter order, not in sequence. For example,
     * chkMedicationNoTxt takes bindings[25] and chkMedicationYesTxt takes bindings[24], matching
     * the table entries chk_medication_no_txt 25 and chk_medication_yes_txt 24. The 0 means no
     * observables are watched.
     */
    private ActivityFormSupvisitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.Button) bindings[46]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[44]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[45]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[40]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set on the root view; setRootTag then stores this binding on
        // root so it can be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only mapped flag, so setting just that bit is enough to make
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored here; variableId and variable are both ignored and the result is true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so nothing reports a change
        // here, and false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a mark made after this point starts a new
        // pass. The layout binds no expressions, so the copied flags drive no further work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
