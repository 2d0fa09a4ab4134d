/*
 * Maps the two report formats to and from integer codes and to lowercase names, and supplies
 * localized titles for choosing a format.
 */
package org.jalmeno.yar.mandala.report;

import android.content.Context;

import org.jalmeno.yar.mandala.R;
import org.jalmeno.yar.mandala.exceptions.ShouldNotBeHereException;

public enum ReportFormatEnum {
    HTML(0),
    XLS(1);
    
    private final int value;
    
    ReportFormatEnum(int value) {
        this.value = value;
    }
    
    public int toInt() {
        return value;
    }
    
    /**
     * Inverse of toInt; any code other than 0 or 1 throws ShouldNotBeHereException.
     */
    public static ReportFormatEnum fromInt(int val) {
        switch (val) {
            case 0:
                return HTML;
            case 1:
                return XLS;
            default:
                throw new ShouldNotBeHereException();
        }
    }
    
    @Override
    public String toString() {
        switch (this) {
            case HTML:
                return "html";
            case XLS:
                return "xls";
            default:
                throw new ShouldNotBeHereException();
        }
    }
    
    /**
     * Titles are in code order, so index i of the array is the title for fromInt(i).
     */
    public static String[] createReportFormatTitles(Context context) {
        return new String[] { context.getString(R.string.web_page),
                              context.getString(R.string.excel_file) };
    }
}
