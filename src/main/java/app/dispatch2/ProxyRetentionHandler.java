/*
 * Stores one owner object and one boolean, which three unrelated callbacks read. Each callback
 * casts owner to its own type: track selection parameters when building track candidates, a
 * Context when a task succeeds, and a TorchController when a completer is attached. The boolean
 * becomes the candidate flag, the stored preference value, or the requested torch state.
 */
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.ProxyNotificationPreferences;

public final class ProxyRetentionHandler implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, com.google.android.exoplayer2.trackselection.TrackCandidateFactory, OnSuccessListener {

    public final Object owner;
    public final boolean enabled;

    public ProxyRetentionHandler(Object owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final ImmutableList buildSources(int sourceId, com.google.android.exoplayer2.source.TrackGroup layout, int[] indices) {
        final com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = (com.google.android.exoplayer2.trackselection.TrackSelectionParameters) this.owner;
        boolean keepExisting = this.enabled;
        final ImmutableList.Builder builder = new ImmutableList.Builder();
        // One candidate is built per track in the group, so indices must hold at least
        // layout.length values. A group of 3 reads indices[0] to indices[2].
        for (int trackIndex = 0; trackIndex < layout.length; trackIndex += 1) {
            builder.add(new com.google.android.exoplayer2.trackselection.TrackCandidate(sourceId, layout, trackIndex, parameters, indices[trackIndex], keepExisting));
        }
        return builder.build();
    }

    @Override
    public final void onSuccess(Object result) {
        SharedPreferences.Editor edit = ProxyNotificationPreferences.getPreference((Context) this.owner).edit();
        edit.putBoolean("proxy_retention", this.enabled);
        edit.apply();
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        TorchController torchController = (TorchController) this.owner;
        // The torch change runs on the controller's executor rather than on the caller's thread.
        // The completer must be a ResolvableFuture for this cast to succeed.
        torchController.executor.execute(new TorchTask(torchController, (androidx.concurrent.futures.ResolvableFuture) completer, this.enabled, 0));
        return "enableTorch: " + this.enabled;
    }
}
