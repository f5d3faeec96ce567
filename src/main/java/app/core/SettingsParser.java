/*
 * Turns a settings JSON response into a Settings object holding session limits, feature flags, an
 * expiry time and on-demand upload rates. As a FlagSupplier, it also returns one flag value chosen
 * by the integer given to its constructor. The two roles share no state: parseSettings reads only
 * its arguments and the clock, and getValue reads only the type field. getValue sends each type to
 * a supplier-backed flag holder and unboxes the result into a Boolean, Integer, Long or String.
 */
package app.core;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.z7_2;

import com.google.firebase.crashlytics.internal.settings.FeatureFlagData;
import session.SessionConfig;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsParser implements FlagSupplier, SettingsJsonTransform {
	/**
	 * Only max_custom_exception_events is read, defaulting to 8 when the key is absent; the other
	 * two SessionConfig arguments are always 4 and 6, so an empty object yields 8, 4, 6.
	 */
	public static SessionConfig parseSessionSettings(JSONObject json) {
		final int maxCustomExceptionEvents;
		maxCustomExceptionEvents = json.optInt("max_custom_exception_events", 8);
		return new SessionConfig(maxCustomExceptionEvents, 4, 6);
	}

	@Override
	public final Settings parseSettings(SettingsParser parser, JSONObject response) throws JSONException {
		response.optInt("settings_version", 0);
		int cacheDurationSecs = response.optInt("cache_duration", 3600);
		double onDemandUploadRatePerMinute = response.optDouble("on_demand_upload_rate_per_minute", 10.0d);
		double onDemandBackoffBase = response.optDouble("on_demand_backoff_base", 1.2d);
		int onDemandBackoffStepDurationSeconds = response.optInt("on_demand_backoff_step_duration_seconds", 60);
		// A missing session object is replaced by an empty one, so parseSessionSettings falls back
		// to its defaults instead of failing.
		JSONObject session = response.has("session") ? response.getJSONObject("session") : new JSONObject();
		final SessionConfig sessionData = parseSessionSettings(session);
		// Unlike session, features is required: getJSONObject throws JSONException when the key is
		// missing, which ends the whole parse.
		JSONObject features = response.getJSONObject("features");

		// Missing keys take their own defaults: collect_reports is true, while collect_anrs and
		// collect_build_ids are false.
		final FeatureFlagData featureFlags = new FeatureFlagData(
				features.optBoolean("collect_reports", true),
				features.optBoolean("collect_anrs", false),
				features.optBoolean("collect_build_ids", false)
		);
		final long expiresAtMillis;
		if (response.has("expires_at")) {
			// expires_at, when present, is used instead of cache_duration
			expiresAtMillis = response.optLong("expires_at");
		} else {
			// Multiplying by 1000L keeps the product in long arithmetic, so a large cache_duration
			// cannot overflow int; the default of 3600 seconds gives 3,600,000 ms, one hour after
			// now.
			expiresAtMillis = cacheDurationSecs * 1000L + System.currentTimeMillis();
		}

		return new Settings(expiresAtMillis, sessionData, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
	}

	/**
	 * Fixed at construction, it selects which switch branch getValue runs, and so both the flag
	 * read and the boxed type returned.
	 */
	public final int type;

	public SettingsParser(int type) {
		this.type = type;
	}

	// Each instance reads the single flag selected by its type
	@Override
	public final Object getValue() {
		// Each branch first gets the holder instance and calls getClass on it, which throws
		// NullPointerException if that instance is null, then reads a static flag and unboxes it;
		// cases 4, 5, 6 and 24 take the instance from a field instead of calling get.
		switch (type) {
			case 0:
				{
					((da_2) ba_2.supplier.get()).getClass();
					return ((Boolean) da_2.e.get()).booleanValue();
				}
			case 1:
				{
					((da_2) ba_2.supplier.get()).getClass();
					return ((Boolean) da_2.a.get()).booleanValue();
				}
			case 2:
				{
					((l9_2) j9_2.supplier.get()).getClass();
					return ((Boolean) l9_2.a.get()).booleanValue();
				}
			case 3:
				{
					((l9_2) j9_2.supplier.get()).getClass();
					return ((Boolean) l9_2.d.get()).booleanValue();
				}
			case 4:
				{
					((ga_2) ea_2.supplier.instanceSupplier.instance).getClass();
					return ((Boolean) ga_2.a.get()).booleanValue();
				}
			case 5:
				{
					((b8_2) z7_2.supplier.instanceSupplier.instance).getClass();
					return ((Boolean) b8_2.a.get()).booleanValue();
				}
			case 6:
				{
					((p7_2) n7_2.supplier.instanceSupplier.instance).getClass();
					return ((Boolean) p7_2.a.get()).booleanValue();
				}
			case 7:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					// Branches 7, 8, 11, 16, 17, 20, 22 and 25 narrow their Long to int, keeping
					// only the low 32 bits, so 4294967297L would come back as 1; the other Long
					// branches return the full long.
					return (int) ((Long) v7_2.l0.get()).longValue();
				}
			case 8:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (int) ((Long) v7_2.p.get()).longValue();
				}
			case 9:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (String) v7_2.K.get();
				}
			case 10:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return ((Long) v7_2.G.get()).longValue();
				}
			case 11:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (int) ((Long) v7_2.M.get()).longValue();
				}
			case 12:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return ((Long) v7_2.N.get()).longValue();
				}
			case 13:
				{
					((l9_2) j9_2.supplier.get()).getClass();
					return ((Boolean) l9_2.e.get()).booleanValue();
				}
			case 14:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return ((Long) v7_2.x.get()).longValue();
				}
			case 15:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return ((Long) v7_2.d0.get()).longValue();
				}
			case 16:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (int) ((Long) v7_2.p0.get()).longValue();
				}
			case 17:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (int) ((Long) v7_2.r.get()).longValue();
				}
			case 18:
				{
					((i9_2) g9_2.supplier.get()).getClass();
					return (String) i9_2.f.get();
				}
			case 19:
				{
					((i9_2) g9_2.supplier.get()).getClass();
					return ((Long) i9_2.b.get()).longValue();
				}
			case 20:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (int) ((Long) v7_2.s.get()).longValue();
				}
			case 21:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return ((Long) v7_2.b0.get()).longValue();
				}
			case 22:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (int) ((Long) v7_2.n.get()).longValue();
				}
			case 23:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return ((Long) v7_2.i.get()).longValue();
				}
			case 24:
				{
					((e8_2) c8_2.supplier.instanceSupplier.instance).getClass();
					return ((Boolean) e8_2.a.get()).booleanValue();
				}
			case 25:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return (int) ((Long) v7_2.T.get()).longValue();
				}
			// Any type outside 0 to 25, negatives included, ends up here and returns a Boolean.
			default:
				{
					((v7_2) t7_2.supplier.get()).getClass();
					return ((Boolean) v7_2.c.get()).booleanValue();
				}
		}
	}
}
