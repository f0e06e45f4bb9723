/*
 * Saves an image in the editor to reach the share screen, then shares it and returns a successful
 * result. It checks that the share screen's review handler asks for a review flow and then
 * launches it on that activity. It also checks that a completed share while the view model is
 * loading asks for nothing. The handler's review manager is swapped for one that notes each call
 * and still passes it on to the manager from ReviewManagerFactory.
 */
package lib.commons.base.review;

import static com.tools.screenshot.media.editor.image.EditorScreens.await;
import static com.tools.screenshot.media.editor.image.EditorScreens.current;
import static com.tools.screenshot.media.editor.image.EditorScreens.openEditor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The in-app review the share screen asks for once a share has completed. */
@RunWith(RobolectricTestRunner.class)
public class ReviewEventHandlerTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void completedShareAsksForAReviewUnlessAnAdIsLoading() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        EditImageActivity activity = openEditor(store.addImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))).get();
        ((EditImageFragment) current(activity)).getBinding().toolbar.getMenu().performIdentifierAction(R.id.save_edited_image, 0);
        // Saving replaces the editor fragment with the share screen, and that happens
        // asynchronously, so the test waits for it.
        await(() -> current(activity) instanceof ShareMediaFragment);
        ShareMediaFragment share = (ShareMediaFragment) current(activity);
        // The recording manager goes in before the share click, so every review call the completed
        // share makes passes through it.
        List<String> calls = recordReviews(share.eventHandler, activity);

        share.binding.button.performClick();
        // Robolectric only records the activity started for the result and does not run it, so the
        // test takes that intent and hands back RESULT_OK itself.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
        // The launch needs the ReviewInfo that the request's task gives, so both calls come in
        // later, one after the other.
        await(() -> calls.size() == 2);

        // Getting "launch" rather than "launch elsewhere" shows the flow was launched on this
        // activity with a non-null ReviewInfo.
        assertEquals(Arrays.asList("request", "launch"), calls);

        share.shareMediaViewModel.loading.set(true);
        share.onComplete();
        // This lets any pending work run before the count is checked, so a late third call would
        // still be caught.
        await(() -> true);
        assertEquals(2, calls.size());
    }

    /** Lets the store's review manager answer, noting each call the handler makes for the activity. */
    private static List<String> recordReviews(ReviewEventHandler handler, Activity activity) {
        ReviewManager playStore = ReviewManagerFactory.create(activity);
        List<String> calls = new ArrayList<>();
        handler.reviewManager = new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                calls.add("request");
                // Passing the call on keeps a real task in the handler's hands, so its success
                // path goes on to the launch.
                return playStore.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity reviewActivity, ReviewInfo reviewInfo) {
                // Any other activity or a missing ReviewInfo gets a different label, so the
                // equality check above fails on it.
                calls.add(reviewActivity == activity && reviewInfo != null ? "launch" : "launch elsewhere");
                return playStore.launchReviewFlow(reviewActivity, reviewInfo);
            }
        };
        return calls;
    }
}
