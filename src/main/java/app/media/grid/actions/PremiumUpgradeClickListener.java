/*
 * Click handler that opens the premium status dialog from the presenter's fragment under the
 * "premium_status" tag, the same as the toolbar upgrade item.
 */
package app.media.grid.actions;

import android.view.View;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

public final class PremiumUpgradeClickListener implements View.OnClickListener {

    public final MediaGridPresenter presenter;

    public PremiumUpgradeClickListener(MediaGridPresenter mediaGridPresenter) {
        this.presenter = mediaGridPresenter;
    }

    @Override
    public final void onClick(View view) {
        MediaGridPresenter presenter = this.presenter;
        // Uses the child fragment manager, so the dialog belongs to the grid fragment.
        new PremiumStatusFragment().show(presenter.fragment.getChildFragmentManager().beginTransaction(), "premium_status");
    }
}
