/*
 * Shows the launcher layout. A tap on its single button starts the FormSupVisit activity with no
 * extras, so the patient comes from Dao values that are already set.
 */
package com.belsania.hopeprivateduty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: its one button opens the Supervisory Visit form of the patient in Dao.ex_PID.
 */
public class FormView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_view);

        findViewById(R.id.btn_supvisit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FormView is not finished, so it stays in the back stack beneath the form.
                Intent it = new Intent(FormView.this, FormSupVisit.class);
                startActivity(it);
            }
        });
    }
}
