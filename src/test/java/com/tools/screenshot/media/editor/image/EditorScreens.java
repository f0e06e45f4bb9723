/*
 * Opens the image editor under Robolectric from the capture URI the way the app's edit intent is
 * built. It also gives tests ways to find the shown screen, tap an editor tool and wait for
 * asynchronous work. Fragments, list layout and image loading only advance as queued main-looper
 * tasks run. That is why each helper idles the looper after it acts, and await keeps idling until
 * a condition holds.
 */
package com.tools.screenshot.media.editor.image;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.media.editor.actions.ArgsToIntentFunction;
import app.media.editor.actions.UriToOptionalMapper;

import com.tools.screenshot.R;

import java.time.Duration;
import java.util.Optional;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the image editor the way the app opens it (the capture notification's edit intent). */
public final class EditorScreens {

    private EditorScreens() {
    }

    public static ActivityController<EditImageActivity> openEditor(Uri capture) {
        // The capture URI is mapped to optional editor arguments and those to the launch intent;
        // get throws if the mapper gives an empty Optional.
        Optional<?> args = (Optional<?>) UriToOptionalMapper.INSTANCE.apply(capture);
        Intent intent = (Intent) new ArgsToIntentFunction(RuntimeEnvironment.getApplication()).apply(args.get());
        ActivityController<EditImageActivity> controller = Robolectric.buildActivity(EditImageActivity.class, intent).setup();
        // Waits until the editor fragment is shown and its source view already holds a drawable,
        // so callers start with the image loaded.
        await(() -> current(controller.get()) instanceof EditImageFragment
                && ((EditImageFragment) current(controller.get())).getBinding().editor.getSource().getDrawable() != null);
        return controller;
    }

    /** The fragment the editor's navigation shows now. */
    public static Fragment current(EditImageActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Null while the host is absent or has no child yet; callers test with instanceof, so null
        // simply counts as not there yet.
        return host == null || host.getChildFragmentManager().getFragments().isEmpty() ? null
                : host.getChildFragmentManager().getFragments().get(0);
    }

    /** Picks the tool at this position of the editor's options list. */
    public static void pickTool(EditImageFragment editor, int position) {
        // Scrolling first lets the list bind a holder at that position; without it the lookup can
        // return null and the click throws.
        editor.getBinding().recyclerView.scrollToPosition(position);
        idle();
        editor.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Lets the main thread and the background work (tasks, Glide) run until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // Up to 500 rounds, each advancing the looper clock by 20 ms and then sleeping 10 ms of
        // real time so background threads can progress: about 5 s of sleep before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    public static void idle() {
        // Advances the paused main looper's clock by 20 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
