/*
 * Acts as a general holder whose four untyped slots mean different things depending on which
 * constructor filled them, and each method casts the slots to the types its matching constructor
 * stored. Its roles include persisting a Bundle as a JSON array in SharedPreferences behind a
 * lazily filled cache, forwarding Flutter accessibility actions, reassembling a camera StreamSpec,
 * tracking per-sequence tracks with one sample exporter per track type, and building Custom Tabs
 * colour extras. It also serves as a Dagger factory for SessionsSettings, caches two permission
 * checks, and forwards media and DRM events after remapping their window and period. A method
 * called on an instance built for another role may throw a ClassCastException.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.StreamSpec;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.MediaSourceHolder;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.drm.DrmSessionEventDispatcher;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventDispatcher;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.transformer.CompositionSequences;
import androidx.media3.transformer.SampleExporter;
import androidx.media3.transformer.SequenceMetadata;

import app.core.PreferencesComponent;
import app.core.MeasurementLogger;
import com.bumptech.glide.load.model.ModelCache;

import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.measurement.internal.MeasurementFlag;
import com.google.android.gms.measurement.internal.MeasurementRuntimeBase;
import com.google.common.base.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.settings.SessionsSettings;

import dagger.internal.Factory;

import io.flutter.embedding.engine.FlutterJNI;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.view.AccessibilityBridge;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StateHolder
    implements MediaSourceEventListener, DrmSessionEventListener, Factory {
  /**
   * Created lazily by getInstance with variant 0, which sets only extra, to an empty ArrayDeque.
   */
  public static StateHolder instance;

  /**
   * The constructor used decides what each slot holds and therefore which methods can cast it.
   */
  public Object primary;

  public Object secondary;
  public Object tertiary;
  public Object extra;

  // Singleton Pattern
  public static synchronized StateHolder getInstance() {
    // The static synchronized lock makes the null check and creation atomic, so concurrent first
    // calls share one instance.
    if (instance == null) {
      instance = new StateHolder(0);
    }
    return instance;
  }

  // Variants 2 and 12 leave every field null.
  public StateHolder(int variant) {
    // Variant 5 sets primary to an empty string and tertiary to an empty list, and any other
    // variant besides 2 and 12 gets only an empty ArrayDeque in extra.
    if (variant == 5) {
      this.secondary = null;
      this.tertiary = new ArrayList<>();
      this.extra = null;
      this.primary = "";
    } else if (variant != 2 && variant != 12) {
      this.primary = null;
      this.secondary = null;
      this.tertiary = null;
      this.extra = new ArrayDeque<>();
    }
  }

  /**
   * This is the layout loadBundle and saveBundle rely on: primary is the preferences key,
   * secondary an empty Bundle used as the fallback when nothing is stored, and extra the settings,
   * while tertiary stays null until the first load or save.
   */
  public StateHolder(PreferencesComponent settings, String preferenceName) {
    this.primary = preferenceName;
    this.secondary =
        new Bundle();
    this.extra = settings;
    // The check runs after the fields are set, and an empty name is rejected here.
    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(preferenceName);
  }

  /**
   * This opens the "flutter/accessibility" channel with the standard codec and routes its messages
   * to a ModelCache handler built around this holder; secondary keeps the FlutterJNI used by the
   * dispatch methods.
   */
  public StateHolder(BinaryMessenger messenger, FlutterJNI flutterJNI) {
    ModelCache handler =
        new ModelCache(this, 21);
    this.extra = handler;
    BasicMessageChannel channel =
        new BasicMessageChannel(
            messenger, "flutter/accessibility", StandardMessageCodec.INSTANCE, null);
    this.primary = channel;
    channel.setMessageHandler(handler);
    this.secondary = flutterJNI;
  }

  public StateHolder(String primaryText, String[] textArray, String extraText, yj.w_2 tertiaryValue) {
    this.primary = primaryText;
    this.secondary = textArray;
    this.extra = extraText;
    this.tertiary = tertiaryValue;
  }

  /**
   * This is a positional constructor; get casts every slot to Provider, and getCustomTabColors
   * reads each slot as an Integer or null.
   */
  public StateHolder(Object first, Object second, Object third, Object fourth) {
    this.primary = first;
    this.secondary = second;
    this.tertiary = third;
    this.extra = fourth;
  }

  /**
   * One fresh tracker is added per entry of trackSelectionResult.sequences, so list positions match
   * those entries. The SparseArrays start empty, and secondary holds exporters keyed by track type.
   */
  public StateHolder(CompositionSequences trackSelectionResult) {
    this.primary = new ArrayList<>();
    for (int i = 0; i < trackSelectionResult.sequences.size(); i++) {
      ((List<SequenceMetadata>) this.primary).add(new SequenceMetadata());
    }
    this.secondary = new SparseArray<>();
    this.tertiary = new SparseArray<>();
    this.extra = new SparseArray<>();
  }

  /**
   * Unpacks the spec into the same slot order that build reads back.
   */
  public StateHolder(StreamSpec streamSpec) {
    this.primary = streamSpec.resolution;
    this.secondary = streamSpec.dynamicRange;
    this.tertiary = streamSpec.expectedFrameRateRange;
    this.extra = streamSpec.implementationOptions;
  }

  /**
   * primary holds the source used to resolve period ids, secondary and tertiary start as the
   * owner's dispatchers until updateTrackState replaces them, and extra keeps the owner whose
   * listeners seed those replacements.
   */
  public StateHolder(MediaSourceList media3InfoListenerWrapper, MediaSourceHolder sessionManager) {
    this.extra = media3InfoListenerWrapper;
    this.secondary = media3InfoListenerWrapper.eventDispatcher;
    this.tertiary = media3InfoListenerWrapper.drmEventDispatcher;
    this.primary = sessionManager;
  }

  /**
   * Collects the name of every missing required slot so that one exception lists them all; extra
   * may stay null. For example, with primary and tertiary null the message reads "Missing required
   * properties: resolution expectedFrameRateRange".
   */
  public StreamSpec build() {
    String missing = "";
    if (this.primary == null) {
      missing = " resolution";
    }
    if (this.secondary == null) {
      missing = missing.concat(" dynamicRange");
    }
    if (this.tertiary == null) {
      missing = missing.concat(" expectedFrameRateRange");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new StreamSpec(
        (Size) this.primary,
        (androidx.camera.core.DynamicRange) this.secondary,
        (Range) this.tertiary,
        (Config) this.extra);
  }

  /**
   * On a call with no cached tertiary, this parses the JSON array stored under the primary key,
   * whose entries hold a name "n", a type tag "t" and a string value "v", and caches the result in
   * tertiary. It returns a new Bundle built from the cache, so adding or removing keys on the
   * result leaves the cache unchanged.
   */
  public Bundle loadBundle() {

    if (this.tertiary == null) {
      PreferencesComponent settings = (PreferencesComponent) this.extra;
      String preferenceName = (String) this.primary;

      // A missing key yields null and skips parsing, leaving the fallback below to supply the
      // cache.
      String stored = settings.getPreferences()
          .getString(preferenceName, null);
      if (stored != null) {
        try {
          Bundle actual = new Bundle();
          JSONArray bundleArray = new JSONArray(stored);
          for (int i = 0; i < bundleArray.length(); i++) {
            // A malformed entry drops only that value.
            try {
              JSONObject bundleObject = bundleArray.getJSONObject(i);
              String key = bundleObject.getString("n");
              String type = bundleObject.getString("t");
              int typeIndex = -1;
              // The hashCode cases followed by equals map the tag to an index: "s" 0, "d" 1, "l"
              // 2, "ia" 3, "la" 4. Each case constant is the tag's String hash, for example "ia"
              // gives 105*31+97 = 3352. Any other tag leaves -1 and reaches the logging branch.
              switch (type.hashCode()) {
                case 100:
                  if (type.equals("d")) {
                    typeIndex = 1;
                  }
                  break;
                case 108:
                  if (type.equals("l")) {
                    typeIndex = 2;
                  }
                  break;
                case 115:
                  if (type.equals("s")) {
                    typeIndex = 0;
                  }
                  break;
                case 3352:
                  if (type.equals("ia")) {
                    typeIndex = 3;
                  }
                  break;
                case 3445:
                  if (type.equals("la")) {
                    typeIndex = 4;
                  }
                  break;
              }
              if (typeIndex == 0) {
                actual.putString(key, bundleObject.getString("v"));
              } else if (typeIndex == 1) {
                actual.putDouble(key,
                    Double.parseDouble(bundleObject.getString("v")));
              } else if (typeIndex == 2) {
                actual.putLong(key,
                    Long.parseLong(bundleObject.getString("v")));
              } else if (typeIndex == 3) {
                // Array entries are read only while BUNDLE_PERSIST_ARRAYS is enabled; otherwise
                // the key is skipped without a log.
                j9_2.b();
                MeasurementRuntimeBase runtime = settings.hub;
                if (runtime.flagConfig.isEnabled(null, MeasurementFlag.BUNDLE_PERSIST_ARRAYS)) {
                  // The stored text comes from Arrays.toString, for example "[1, 2]", which also
                  // parses as a JSON array; optInt gives 0 for an element that is not a number.
                  JSONArray valueArray = new JSONArray(bundleObject.getString("v"));
                  int length = valueArray.length();
                  int[] array = new int[length];
                  for (int j = 0; j < length; j++) {
                    array[j] = valueArray.optInt(j);
                  }
                  actual.putIntArray(key, array);
                }
              } else if (typeIndex == 4) {
                j9_2.b();
                MeasurementRuntimeBase runtime = ((PreferencesComponent) this.extra).hub;
                if (runtime.flagConfig.isEnabled(null,
                    MeasurementFlag.BUNDLE_PERSIST_ARRAYS)) {
                  JSONArray valueArray = new JSONArray(bundleObject.getString("v"));
                  int length = valueArray.length();
                  long[] values = new long[length];
                  for (int j = 0; j < length; j++) {
                    values[j] = valueArray.optLong(j);
                  }
                  actual.putLongArray(key, values);
                }
              } else {
                // An unknown tag is logged with its text, and the loop moves on to the next entry.
                MeasurementLogger logger = settings.hub.diagnosticLogger;
                MeasurementRuntimeBase.verifyComponent(logger);
                logger.error.log(type,
                    "Unrecognized persisted bundle type. Type");
              }
            } catch (org.json.JSONException | NumberFormatException
                e) {
              MeasurementLogger logger = ((PreferencesComponent) this.extra).hub.diagnosticLogger;
              MeasurementRuntimeBase.verifyComponent(logger);
              logger.error.log(
                  "Error reading value from SharedPreferences. Value dropped");
            }
          }
          // This is reached after the loop, so a bundle that lost some entries is still cached.
          this.tertiary = actual;
        } catch (org.json.JSONException e) {
          // This runs only when the whole stored string fails to parse as an array; tertiary then
          // stays null and the fallback below applies.
          MeasurementLogger logger = ((PreferencesComponent) this.extra).hub.diagnosticLogger;
          MeasurementRuntimeBase.verifyComponent(logger);
          logger.error.log(
              "Error loading bundle from SharedPreferences. Values will be lost");
        }
      }
      // This covers both a missing key and an unparseable string, and the secondary Bundle object
      // itself becomes the cache.
      if (this.tertiary == null) {
        this.tertiary = this.secondary;
      }
    }

    Bundle persisted = (Bundle) this.tertiary;
    // This throws only if the fallback in secondary was null as well.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(persisted);
    return new Bundle(persisted);
  }

  /**
   * Writes a copy of the bundle under the primary key and makes that copy the new cache, so a
   * following loadBundle returns it without reading preferences. A null or empty bundle removes
   * the key instead. For example, a single Long 3 under "count" is stored as one entry with "n"
   * "count", "t" "l" and "v" "3".
   */
  public void saveBundle(Bundle bundle) {

    Bundle toSave;
    if (bundle == null) {
      toSave = new Bundle();
    } else {
      // Copying means later changes to the caller's bundle do not reach the cache assigned at the
      // end.
      toSave = new Bundle(bundle);
    }
    PreferencesComponent settings = (PreferencesComponent) this.extra;
    SharedPreferences.Editor editor = settings.getPreferences().edit();
    if (toSave.size() == 0) {
      editor.remove((String) this.primary);
    } else {
      String preferenceName = (String) this.primary;
      JSONArray bundleArray = new JSONArray();
      Set<String> persistentKeys =
          toSave.keySet();
      for (String persistentKey : persistentKeys) {
        Object rawValue = toSave.get(persistentKey);
        // A null value is neither saved nor logged.
        if (rawValue == null) {
        } else {
          try {
            JSONObject bundleObject = new JSONObject();
            bundleObject.put("n", persistentKey);
            j9_2.b();
            MeasurementRuntimeBase runtime = settings.hub;
            // With the array flag off, "v" is set before the type check, and an unsupported type,
            // arrays included, is logged and its entry left out. An Integer or Boolean value is
            // not saved in either branch.
            if (!runtime.flagConfig.isEnabled(null,
                MeasurementFlag.BUNDLE_PERSIST_ARRAYS)) {
              bundleObject.put("v", rawValue.toString());
              if (rawValue instanceof String) {
                bundleObject.put("t", "s");
                bundleArray.put(bundleObject);
              } else if (rawValue instanceof Long) {
                bundleObject.put("t", "l");
                bundleArray.put(bundleObject);
              } else if (rawValue instanceof Double) {
                bundleObject.put("t", "d");
                bundleArray.put(bundleObject);
              } else {
                MeasurementLogger logger = runtime.diagnosticLogger;
                MeasurementRuntimeBase.verifyComponent(logger);
                logger.error.log(
                    rawValue.getClass(),
                    "Cannot serialize bundle value to SharedPreferences. Type");
              }
            } else {
              // With the flag on, int[] and long[] values are also saved as their Arrays.toString
              // text, for example "[4, 5]" with tag "ia", which loadBundle parses back.
              if (rawValue instanceof String) {
                bundleObject.put("v", rawValue.toString());
                bundleObject.put("t", "s");
                bundleArray.put(bundleObject);
              } else if (rawValue instanceof Long) {
                bundleObject.put("v", rawValue.toString());
                bundleObject.put("t", "l");
                bundleArray.put(bundleObject);
              } else if (rawValue instanceof int[]) {
                bundleObject.put("v", Arrays.toString((int[]) rawValue));
                bundleObject.put("t", "ia");
                bundleArray.put(bundleObject);
              } else if (rawValue instanceof long[]) {
                bundleObject.put("v", Arrays.toString((long[]) rawValue));
                bundleObject.put("t", "la");
                bundleArray.put(bundleObject);
              } else if (rawValue instanceof Double) {
                bundleObject.put("v", rawValue.toString());
                bundleObject.put("t", "d");
                bundleArray.put(bundleObject);
              } else {
                MeasurementLogger logger = runtime.diagnosticLogger;
                MeasurementRuntimeBase.verifyComponent(logger);
                logger.error.log(
                    rawValue.getClass(),
                    "Cannot serialize bundle value to SharedPreferences. Type");
              }
            }
          } catch (org.json.JSONException e) {
            // A JSONException drops only the key being serialized, and the loop continues.
            MeasurementLogger logger = ((PreferencesComponent) this.extra).hub.diagnosticLogger;
            MeasurementRuntimeBase.verifyComponent(logger);
            logger.error.log(
                e, "Cannot serialize bundle value to SharedPreferences");
          }
        }
      }
      // If every value was dropped, the stored text is "[]" rather than the key being removed.
      editor.putString(preferenceName, bundleArray.toString());
    }
    // apply updates the in-memory preferences at once and writes to disk in the background,
    // without reporting a failure.
    editor.apply();

    // The cache keeps the whole copy, including values that could not be serialized, so loadBundle
    // in this process can return keys that a fresh process will not read back.
    this.tertiary = toSave;
  }

  /**
   * Sends the semantics action for the node id to the engine through the FlutterJNI in secondary;
   * the overload below passes args along with the action.
   */
  public void dispatchSemanticsAction(int semanticsId, AccessibilityBridge.Action action) {
    ((FlutterJNI) this.secondary).dispatchSemanticsAction(semanticsId, action);
  }

  public void dispatchSemanticsActionWithArgs(int semanticsId, AccessibilityBridge.Action action, Serializable args) {
    ((FlutterJNI) this.secondary).dispatchSemanticsAction(semanticsId, action, args);
  }

  /**
   * Reads the four slots as Integer colours for the toolbar, secondary toolbar, navigation bar and
   * navigation bar divider. A null slot leaves its key out, so an all-null holder gives an empty
   * bundle.
   */
  public Bundle getCustomTabColors() {
    Bundle bundle = new Bundle();
    Object toolbarColor = primary;
    if (toolbarColor != null) {
      bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", ((Integer) toolbarColor).intValue());
    }
    Object secondaryToolbarColor = secondary;
    if (secondaryToolbarColor != null) {
      bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", ((Integer) secondaryToolbarColor).intValue());
    }
    Object navigationBarColor = tertiary;
    if (navigationBarColor != null) {
      bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", ((Integer) navigationBarColor).intValue());
    }
    Object navigationBarDividerColor = extra;
    if (navigationBarDividerColor != null) {
      bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", ((Integer) navigationBarDividerColor).intValue());
    }
    return bundle;
  }

  /**
   * Returns true when the tracker has two or more registered tracks; an index outside the tracker
   * list throws from get.
   */
  public boolean hasMultipleSegments(int index) {
    return ((SequenceMetadata) ((List) primary).get(index)).registeredTracks.size() > 1;
  }

  /**
   * Complete means every tracker has requiredTrackCount set to something other than -1 and equal to
   * the size of its registeredTracks. An empty tracker list counts as complete.
   */
  public boolean isComplete() {
    boolean allAssigned = true;
    for (int i = 0; i < ((List) primary).size(); i++) {
      if (((SequenceMetadata) ((List) primary).get(i)).requiredTrackCount == -1) {
        allAssigned = false;
      }
    }
    if (!allAssigned) {
      return false;
    }
    // For example, required counts [2, 1] with 2 and 0 registered tracks pass the first pass but
    // fail at the second tracker here.
    for (int j = 0; j < ((List) primary).size(); j++) {
      SequenceMetadata segmentTracker = (SequenceMetadata) ((List) primary).get(j);
      if (segmentTracker.requiredTrackCount != segmentTracker.registeredTracks.size()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Each call resolves all four Providers at that moment and constructs a new SessionsSettings
   * from them.
   */
  @Override
  public Object get() {
    FirebaseApp firstDependency = (FirebaseApp) ((Provider) this.primary).get();
    CoroutineContext secondDependency = (CoroutineContext) ((Provider) this.secondary).get();
    CoroutineContext thirdDependency = (CoroutineContext) ((Provider) this.tertiary).get();
    FirebaseInstallationsApi fourthDependency = (FirebaseInstallationsApi) ((Provider) this.extra).get();
    return new SessionsSettings(firstDependency, secondDependency, thirdDependency, fourthDependency);
  }

  /**
   * The permission check runs once and its result is cached in tertiary. A denied result is logged
   * at debug level on every call.
   */
  public boolean hasNetworkStatePermission(Context context) {
    if (this.tertiary == null) {
      this.tertiary =
          Boolean.valueOf(
              context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
                  == PackageManager.PERMISSION_GRANTED);
    }
    if (!((Boolean) this.tertiary).booleanValue()
        && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
      Log.d(
          "FirebaseMessaging",
          "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
    }
    return ((Boolean) this.tertiary).booleanValue();
  }

  /**
   * This follows the same caching and logging rule as hasNetworkStatePermission, but for WAKE_LOCK
   * and stored in secondary, so each check is cached independently.
   */
  public boolean hasWakeLockPermission(Context context) {
    if (this.secondary == null) {
      this.secondary =
          Boolean.valueOf(
              context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
    }
    // The log appears only when the FirebaseMessaging tag is enabled at DEBUG, which is above the
    // default INFO threshold.
    if (!((Boolean) this.secondary).booleanValue()
        && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
      Log.d(
          "FirebaseMessaging",
          "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
    }
    return ((Boolean) this.secondary).booleanValue();
  }

  @Override
  public void onLoadCompleted(
      int windowIndex,
      MediaPeriodId periodId,
      LoadEventInfo eventInfo,
      MediaLoadData eventData) {
    // Every listener callback first remaps the event through updateTrackState and forwards it only
    // when that returns true, so an event for a period not active in this source is dropped. The
    // dispatcher is read after that call because the call may have replaced it.
    if (updateTrackState(windowIndex, periodId)) {
      ((MediaSourceEventDispatcher) this.secondary).loadCompleted(eventInfo, eventData);
    }
  }

  @Override
  public void onDrmKeysRestored(int windowIndex, MediaPeriodId periodId) {
    // DRM callbacks follow the same rule but go to the DRM dispatcher in tertiary.
    if (updateTrackState(windowIndex, periodId)) {
      ((DrmSessionEventDispatcher) this.tertiary).drmKeysRestored();
    }
  }

  @Override
  public void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadData eventData) {
    if (updateTrackState(windowIndex, periodId)) {
      ((MediaSourceEventDispatcher) this.secondary).upstreamDiscarded(eventData);
    }
  }

  @Override
  public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, MediaLoadData eventData) {
    if (updateTrackState(windowIndex, periodId)) {
      ((MediaSourceEventDispatcher) this.secondary).downstreamFormatChanged(eventData);
    }
  }

  @Override
  public void onLoadStarted(
      int windowIndex,
      MediaPeriodId periodId,
      LoadEventInfo eventInfo,
      MediaLoadData eventData) {
    if (updateTrackState(windowIndex, periodId)) {
      ((MediaSourceEventDispatcher) this.secondary).loadStarted(eventInfo, eventData);
    }
  }

  @Override
  public void onDrmSessionReleased(int windowIndex, MediaPeriodId periodId) {
    if (updateTrackState(windowIndex, periodId)) {
      ((DrmSessionEventDispatcher) this.tertiary).drmSessionReleased();
    }
  }

  @Override
  public void onDrmSessionAcquired(int windowIndex, MediaPeriodId periodId, int state) {
    if (updateTrackState(windowIndex, periodId)) {
      ((DrmSessionEventDispatcher) this.tertiary).drmSessionAcquired(state);
    }
  }

  @Override
  public void onDrmKeysLoaded(int windowIndex, MediaPeriodId periodId) {
    if (updateTrackState(windowIndex, periodId)) {
      ((DrmSessionEventDispatcher) this.tertiary).drmKeysLoaded();
    }
  }

  @Override
  public void onDrmKeysRemoved(int windowIndex, MediaPeriodId periodId) {
    if (updateTrackState(windowIndex, periodId)) {
      ((DrmSessionEventDispatcher) this.tertiary).drmKeysRemoved();
    }
  }

  @Override
  public void onLoadCanceled(
      int windowIndex,
      MediaPeriodId periodId,
      LoadEventInfo eventInfo,
      MediaLoadData eventData) {
    if (updateTrackState(windowIndex, periodId)) {
      ((MediaSourceEventDispatcher) this.secondary).loadCanceled(eventInfo, eventData);
    }
  }

  @Override
  public void onLoadError(
      int windowIndex,
      MediaPeriodId periodId,
      LoadEventInfo eventInfo,
      MediaLoadData eventData,
      IOException error,
      boolean canceled) {
    if (updateTrackState(windowIndex, periodId)) {
      ((MediaSourceEventDispatcher) this.secondary).loadError(eventInfo, eventData, error, canceled);
    }
  }

  @Override
  public void onDrmSessionManagerError(int windowIndex, MediaPeriodId periodId, Exception error) {
    if (updateTrackState(windowIndex, periodId)) {
      ((DrmSessionEventDispatcher) this.tertiary).drmSessionManagerError(error);
    }
  }

  // Maps the id onto this source and recreates both dispatchers when index or id changed.
  public boolean updateTrackState(int windowIndex, MediaPeriodId periodId) {
    // A null id passes through unchanged. A non-null one must match an entry of
    // sessionManager.activeMediaPeriodIds by windowSequenceNumber, and is then rebuilt with a pair of
    // sessionManager.uid and its own periodUid.
    if (periodId != null) {
      MediaSourceHolder sessionManager = (MediaSourceHolder) this.primary;
      MediaPeriodId resolvedId = null;
      // Only windowSequenceNumber is compared, and the first match ends the search.
      for (int i = 0; i < sessionManager.activeMediaPeriodIds.size(); i++) {
        MediaPeriodId candidate = (MediaPeriodId) sessionManager.activeMediaPeriodIds.get(i);
        if (candidate.windowSequenceNumber == periodId.windowSequenceNumber) {
          // The new periodUid pairs the holder's uid with the event's own periodUid, for example
          // (uid, p) for period p.
          resolvedId = periodId.copyWithPeriodUid(Pair.create(sessionManager.uid, periodId.periodUid));
          break;
        }
      }
      if (resolvedId == null) {
        return false;
      }
      periodId = resolvedId;
    }
    // The window index is shifted by the child's offset; for example, window 2 in a child whose
    // first window is 5 is reported as 7.
    int index = windowIndex + ((MediaSourceHolder) this.primary).firstWindowIndexInChild;
    MediaSourceEventDispatcher dispatcher = (MediaSourceEventDispatcher) this.secondary;
    // The dispatcher is rebuilt only when index or id differs, so repeated events for the same
    // period reuse it.
    if (dispatcher.windowIndex != index
        || !Util.areEqual(dispatcher.mediaPeriodId, periodId)) {
      MediaSourceList owner = (MediaSourceList) this.extra;
      this.secondary =
          new MediaSourceEventDispatcher(
              owner.eventDispatcher.listeners,
              index,
              periodId,
              0L);
    }
    // The DRM dispatcher is compared on its own, so it is rebuilt independently of the media
    // dispatcher.
    DrmSessionEventDispatcher listenerDispatcher = (DrmSessionEventDispatcher) this.tertiary;
    if (listenerDispatcher.windowIndex != index
        || !Util.areEqual(listenerDispatcher.mediaPeriodId, periodId)) {
      MediaSourceList owner = (MediaSourceList) this.extra;
      this.tertiary = new DrmSessionEventDispatcher(owner.drmEventDispatcher.listeners, index, periodId);
    }
    return true;
  }

  /**
   * A second exporter for a track type already in secondary fails checkState with an
   * IllegalStateException and leaves the first one in place.
   */
  public void addSampleExporter(int trackType, SampleExporter sampleExporter) {
    Preconditions.checkState(
        !Util.contains(
            (SparseArray) secondary,
            trackType),
        "Exactly one SampleExporter can be added for each track type.");
    ((SparseArray) secondary).put(trackType, sampleExporter);
  }
}
