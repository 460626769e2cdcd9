/*
 * Two strings, one of them the standard PDF MIME type.
 */
package app.crypto.flow.YIrm;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class LSoWsHIPHzSLew
{
    public static String MLAlacf = "res_id_theme";
    public static String ZwwUkebwQCEMcvc = "application/pdf";
}
