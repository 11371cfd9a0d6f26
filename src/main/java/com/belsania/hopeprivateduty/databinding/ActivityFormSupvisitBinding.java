/*
 * Exposes each widget of the activity_form_supvisit layout as a public final field, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * delegates to DataBindingUtil, which builds the concrete subclass for the layout id. That
 * subclass finds the views and hands them to the protected constructor here, so each field is set
 * once and never changes afterwards. Callers then read and fill the form through these fields:
 * check boxes, text fields, two signature pads with their buttons, and the title bar views. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.belsania.hopeprivateduty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsania.hopeprivateduty.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Abstract, so it cannot be built directly; a concrete subclass matched to the layout supplies the
 * views. Public final fields let holders of the binding reach each view without calling
 * findViewById.
 */
public abstract class ActivityFormSupvisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSaveF300;

  @NonNull
  public final Button btnSubmitEmail;

  @NonNull
  public final CheckBox chk1;

  @NonNull
  public final CheckBox chk2;

  @NonNull
  public final CheckBox chk3;

  @NonNull
  public final CheckBox chk4;

  @NonNull
  public final CheckBox chkMedicationNoTxt;

  @NonNull
  public final CheckBox chkMedicationYesTxt;

  @NonNull
  public final CheckBox chkPain1Txt;

  @NonNull
  public final CheckBox chkPain2Txt;

  @NonNull
  public final CheckBox chkProblems1Txt;

  @NonNull
  public final CheckBox chkProblems2Txt;

  @NonNull
  public final CheckBox chkProblems3Txt;

  @NonNull
  public final CheckBox chkProblems4Txt;

  @NonNull
  public final CheckBox chkVisitNoTxt;

  @NonNull
  public final CheckBox chkVisitYesTxt;

  @NonNull
  public final Button clearButton1;

  @NonNull
  public final Button clearButton2;

  @NonNull
  public final EditText edtBpTf;

  @NonNull
  public final EditText edtCommentsTf;

  @NonNull
  public final EditText edtCvTf;

  @NonNull
  public final EditText edtDurationTf;

  @NonNull
  public final EditText edtGiTf;

  @NonNull
  public final EditText edtGuTf;

  @NonNull
  public final EditText edtLocationTf;

  @NonNull
  public final EditText edtMedicationTf;

  @NonNull
  public final EditText edtMsTf;

  @NonNull
  public final EditText edtNeuroTf;

  @NonNull
  public final EditText edtPulseTf;

  @NonNull
  public final EditText edtRecipientnameF300;

  @NonNull
  public final EditText edtRelievedTf;

  @NonNull
  public final EditText edtResp1Tf;

  @NonNull
  public final EditText edtResp2Tf;

  @NonNull
  public final EditText edtSeverityTf;

  @NonNull
  public final EditText edtSkinTf;

  @NonNull
  public final EditText edtSupportTf;

  @NonNull
  public final EditText edtTempTf;

  @NonNull
  public final EditText edtTypeTf;

  @NonNull
  public final EditText edtVisitTf;

  @NonNull
  public final Button saveButton1;

  @NonNull
  public final Button saveButton2;

  /**
   * SignaturePad comes from the gcacace signature-pad library; this layout holds two of them,
   * signaturePad1 and signaturePad2.
   */
  @NonNull
  public final SignaturePad signaturePad1;

  @NonNull
  public final SignaturePad signaturePad2;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMenuitem;

  /**
   * The views arrive already cast by the subclass, in the alphabetical order of the field names
   * rather than layout order. Adding a view means adding it at the same position in the field
   * list, in this parameter list and in the subclass call. _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected ActivityFormSupvisitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnSaveF300, Button btnSubmitEmail, CheckBox chk1,
      CheckBox chk2, CheckBox chk3, CheckBox chk4, CheckBox chkMedicationNoTxt,
      CheckBox chkMedicationYesTxt, CheckBox chkPain1Txt, CheckBox chkPain2Txt,
      CheckBox chkProblems1Txt, CheckBox chkProblems2Txt, CheckBox chkProblems3Txt,
      CheckBox chkProblems4Txt, CheckBox chkVisitNoTxt, CheckBox chkVisitYesTxt,
      Button clearButton1, Button clearButton2, EditText edtBpTf, EditText edtCommentsTf,
      EditText edtCvTf, EditText edtDurationTf, EditText edtGiTf, EditText edtGuTf,
      EditText edtLocationTf, EditText edtMedicationTf, EditText edtMsTf, EditText edtNeuroTf,
      EditText edtPulseTf, EditText edtRecipientnameF300, EditText edtRelievedTf, EditText edtResp1Tf,
      EditText edtResp2Tf, EditText edtSeverityTf, EditText edtSkinTf, EditText edtSupportTf,
      EditText edtTempTf, EditText edtTypeTf, EditText edtVisitTf, Button saveButton1,
      Button saveButton2, SignaturePad signaturePad1, SignaturePad signaturePad2,
      LinearLayout titleLayout, TextView txtBack, TextView txtDate, TextView txtMenuitem) {
    // The superclass keeps the component and root view and sizes its listener table from
    // _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveF300 = btnSaveF300;
    this.btnSubmitEmail = btnSubmitEmail;
    this.chk1 = chk1;
    this.chk2 = chk2;
    this.chk3 = chk3;
    this.chk4 = chk4;
    this.chkMedicationNoTxt = chkMedicationNoTxt;
    this.chkMedicationYesTxt = chkMedicationYesTxt;
    this.chkPain1Txt = chkPain1Txt;
    this.chkPain2Txt = chkPain2Txt;
    this.chkProblems1Txt = chkProblems1Txt;
    this.chkProblems2Txt = chkProblems2Txt;
    this.chkProblems3Txt = chkProblems3Txt;
    this.chkProblems4Txt = chkProblems4Txt;
    this.chkVisitNoTxt = chkVisitNoTxt;
    this.chkVisitYesTxt = chkVisitYesTxt;
    this.clearButton1 = clearButton1;
    this.clearButton2 = clearButton2;
    this.edtBpTf = edtBpTf;
    this.edtCommentsTf = edtCommentsTf;
    this.edtCvTf = edtCvTf;
    this.edtDurationTf = edtDurationTf;
    this.edtGiTf = edtGiTf;
    this.edtGuTf = edtGuTf;
    this.edtLocationTf = edtLocationTf;
    this.edtMedicationTf = edtMedicationTf;
    this.edtMsTf = edtMsTf;
    this.edtNeuroTf = edtNeuroTf;
    this.edtPulseTf = edtPulseTf;
    this.edtRecipientnameF300 = edtRecipientnameF300;
    this.edtRelievedTf = edtRelievedTf;
    this.edtResp1Tf = edtResp1Tf;
    this.edtResp2Tf = edtResp2Tf;
    this.edtSeverityTf = edtSeverityTf;
    this.edtSkinTf = edtSkinTf;
    this.edtSupportTf = edtSupportTf;
    this.edtTempTf = edtTempTf;
    this.edtTypeTf = edtTypeTf;
    this.edtVisitTf = edtVisitTf;
    this.saveButton1 = saveButton1;
    this.saveButton2 = saveButton2;
    this.signaturePad1 = signaturePad1;
    this.signaturePad2 = signaturePad2;
    this.titleLayout = titleLayout;
    this.txtBack = txtBack;
    this.txtDate = txtDate;
    this.txtMenuitem = txtMenuitem;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one. With
   * attachToRoot true, LayoutInflater adds the new tree to root; with root null, the layout params
   * of the XML root are not applied.
   */
  @NonNull
  public static ActivityFormSupvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormSupvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout by its id and returns the binding registered for that
    // id. The cast holds while R.layout.activity_form_supvisit maps to a subclass of this type.
    return (ActivityFormSupvisitBinding)DataBindingUtil.<ActivityFormSupvisitBinding>inflate(inflater, R.layout.activity_form_supvisit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add its root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityFormSupvisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormSupvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives the same detached tree as the overload above,
    // built with the given component.
    return (ActivityFormSupvisitBinding)DataBindingUtil.<ActivityFormSupvisitBinding>inflate(inflater, R.layout.activity_form_supvisit, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. view should be the root inflated from
   * this layout, because the lookup below is keyed by the layout id.
   */
  public static ActivityFormSupvisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFormSupvisitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind asks the component-aware mapper for the binding class of this
    // layout id and wraps view with it.
    return (ActivityFormSupvisitBinding)bind(component, view, R.layout.activity_form_supvisit);
  }
}
