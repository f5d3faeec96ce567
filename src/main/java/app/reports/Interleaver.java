package app.reports;

import handlers.IndexedHandler;

import parsing.ReportParser;

public final class Interleaver {
    public static final String EMPTY = interleave("", "");
    public static final String PRIMARY_VALUE = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final ReportParser EMPTY_PARSER = new ReportParser();
    public static final IndexedHandler BUFFER_POOL = new IndexedHandler(24);
    public final ReportSender reportManager;

    public Interleaver(ReportSender reportSender) {
        this.reportManager = reportSender;
    }

    // Merges two strings by alternating their characters; the first may be one character longer.
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }
}
