/*
 * Checks with plain Gson, without the Android runtime, that the JSON keys the server uses reach
 * the right getters of the two answer models. Each test parses one literal answer and reads back a
 * few fields. These include keys whose getter names differ from the key, such as iii4_f99a, read
 * by getThree4tv.
 */
package com.belsania.hopeprivateduty.Dao;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ModelsTest {

    private final Gson gson = new Gson();

    @Test
    public void loadAnswerMapsTheFormByItsKeys() {
        FormSupVisitDataNew answer = gson.fromJson("{\"success\": true, \"message\": \"ok\", \"data\": {\"client_name\": \"Ann Lee\","
                + " \"skin_tf\": \"Dry\", \"chkbox4_txt\": \"1\", \"RN_signature\": \"rn.jpg\"}}", FormSupVisitDataNew.class);
        FormSupVisit form = answer.getData();
        assertEquals("Ann Lee", form.getClient_name());
        assertEquals("Dry", form.getSkin_tf());
        assertEquals("1", form.getChkbox4_txt());
        assertEquals("rn.jpg", form.getRN_signature());
        // A key absent from the JSON leaves its field null, not an empty string.
        assertNull(form.getComments_tf());
    }

    @Test
    public void form99ListMapsItsRecordsByTheirKeys() {
        Form99List list = gson.fromJson("{\"Form99List\": [{\"client_id\": \"P1\", \"applicantsname_f99a\": \"Ann Lee\","
                + " \"iii4_f99a\": \"yes\", \"preaddmission_comment2_f99a\": \"none\", \"assessor_sign_url\": \"s.png\"}]}", Form99List.class);
        Form99ADDList_ record = list.getForm99List().get(0);
        assertEquals("P1", record.getPID());
        assertEquals("Ann Lee", record.getClmPatient());
        assertEquals("yes", record.getThree4tv());
        assertEquals("none", record.getAddcmt2());
        assertEquals("s.png", record.getAssessor_signature());
        // Without the Form99List key the list itself is null rather than empty, so calling get(0)
        // on it would throw.
        assertNull(gson.fromJson("{}", Form99List.class).getForm99List());
    }
}
