/*
 * Offers the player's current tracks as a flat list and applies the picked one as an override.
 * willHaveContent says whether that list would be non-empty, and createForTrackSelector hands the
 * dialog its selector and dismiss listener. onCreateDialog walks the mapped info once into
 * parallel lists of (renderer, group, track) triples and labels, so the index a click reports
 * finds its triple.
 */
package com.britetro.gogotv.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the video, audio and text tracks the player's selector has mapped, and makes the chosen
 * one the selection for its renderer.
 */
public final class TrackSelectionDialog extends DialogFragment {
    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Whether the selector has any video, audio or text track to offer.
     */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // A null selector and a selector with no mapping yet both give false.
        MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info != null) {
            for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
                if (isShown(info, renderer)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    private static boolean isShown(MappedTrackInfo info, int renderer) {
        int type = info.getRendererType(renderer);
        // Other renderer types, such as metadata, and renderers without groups are left out
        // everywhere.
        return info.getTrackGroups(renderer).length > 0
                && (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        List<int[]> choices = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
            if (!isShown(info, renderer)) {
                continue;
            }
            TrackGroupArray groups = info.getTrackGroups(renderer);
            for (int group = 0; group < groups.length; group++) {
                for (int track = 0; track < groups.get(group).length; track++) {
                    choices.add(new int[]{renderer, group, track});
                    // This is the entry's 1-based place in the whole list, the last fallback for a
                    // name.
                    labels.add(describe(info.getRendererType(renderer), groups.get(group).getFormat(track), labels.size() + 1));
                }
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels.toArray(new String[0]), (dialog, which) -> select(choices.get(which)))
                .create();
    }

    private static String describe(int type, Format format, int number) {
        // Audio and text tracks are named by label, then language, then format id, then the
        // number. For example, an unlabelled audio track with no language or id in third place
        // reads Audio 3.
        String name = format.label != null ? format.label : format.language;
        if (type == C.TRACK_TYPE_VIDEO) {
            return "Video " + format.width + "x" + format.height;
        }
        return (type == C.TRACK_TYPE_AUDIO ? "Audio " : "Subtitles ") + (name != null ? name : format.id != null ? format.id : String.valueOf(number));
    }

    private void select(int[] choice) {
        // The groups are read afresh because an override is keyed on the renderer index together
        // with this exact group array.
        TrackGroupArray groups = trackSelector.getCurrentMappedTrackInfo().getTrackGroups(choice[0]);
        // Re-enables the renderer in case it was switched off, then pins the chosen track of that
        // group. setParameters makes the player select again.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setRendererDisabled(choice[0], false)
                .setSelectionOverride(choice[0], groups, new DefaultTrackSelector.SelectionOverride(choice[1], choice[2])));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Tapping a list item also dismisses the dialog, so the listener runs after every choice
        // as well as on cancel.
        super.onDismiss(dialog);
        onDismissListener.onDismiss(dialog);
    }
}
