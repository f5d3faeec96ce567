// Stand-in for the crash-report library's CrashlyticsReportJsonTransform, its report JSON parser.
package com.google.firebase.crashlytics.internal.model.serialization;

public final class CrashlyticsReportJsonTransform {
}
