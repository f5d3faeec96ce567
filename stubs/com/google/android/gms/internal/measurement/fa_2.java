// Stand-in for one of the measurement library's flag-group interfaces.
package com.google.android.gms.internal.measurement;

public interface fa_2 {
}
