/*
 * Starts activities through a Fragment, so results from startActivityForResult return to that
 * fragment's onActivityResult with the given request code.
 */
package app.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentActivityLauncher implements ActivityLauncher {

    public final Fragment fragment;

    public FragmentActivityLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        fragment.startActivity(intent);
    }
}
