/*
 * Holds three integer error codes as public static fields.
 */
package app.ads.codes;

public class ErrorCodes {
    public static int ERROR_CODE_40000 = 40000;
    public static int ERROR_CODE_40002 = 40002;
    public static int ERROR_CODE_40003 = 40003;
}
