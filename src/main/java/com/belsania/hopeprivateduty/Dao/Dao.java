/*
 * Static fields shared by all screens; each value lasts for the whole process until some screen
 * overwrites it.
 */
package com.belsania.hopeprivateduty.Dao;

import java.io.File;

/**
 * Values shared by the screens: the signed-in user's token, the patient whose form is open, and
 * the PDF of the last saved form.
 */
public class Dao {

    public static String ex_PID, ex_pname, mr_Number, loginToken, is_submit_File;
    public static boolean isPrintButtonClick, isSaveButtonClick;
    public static String pdfURL;
    public static File pdfURLFile;
}
