/*
 * Abstract bottom-sheet dialog base that runs Dagger injection right after the superclass onCreate
 * and logs a screen view through CommonHelpers once the activity is created.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;

import app.util.CommonHelpers;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonHelpers.logScreenView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }
}
