/*
 * Pairs each supported region with its two-letter country code.
 */
package app.locale;

public enum Region {

    CHINA("CN"),
    TAIWAN("TW");

    public final String code;

    Region(String code) {
        this.code = code;
    }
}
