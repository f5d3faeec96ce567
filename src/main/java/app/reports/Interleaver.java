/*
 * Provides a static helper that zips two strings together character by character, and uses it to
 * build constant strings. The class also holds shared static objects plus the ReportSender it is
 * given at construction.
 */
package app.reports;

import handlers.IndexedHandler;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class Interleaver {
    public static final String EMPTY = interleave("", "");
    public static final String PRIMARY_VALUE = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final CrashlyticsReportJsonTransform EMPTY_PARSER = new CrashlyticsReportJsonTransform();
    public static final IndexedHandler BUFFER_POOL = new IndexedHandler(24);
    public final ReportSender reportManager;

    public Interleaver(ReportSender reportSender) {
        this.reportManager = reportSender;
    }

    // Merges two strings by alternating their characters; the first may be one character longer.
    public static String interleave(String first, String second) {
        // For example, "abc" and "de" differ by 1 and give "adbec", and "ab" with "ab" gives
        // "aabb". "ab" with "abc" gives -1 and throws, and so does "abcd" with "a", which gives 3.
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            // When the first string is one longer, its last character has no partner, and this
            // check keeps charAt from reading past the end of the second string.
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }
}
