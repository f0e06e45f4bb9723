package com.zaltaza.library.android.commons.app;

import android.os.Bundle;

import app.util.h_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import e.j.a.k_2;

/**
 * Base for bottom sheets. Each override runs the superclass step first, then its extra call.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void q1(Bundle savedInstanceState) {
        super.q1(savedInstanceState);
        h_2.v(this);
    }

    @Override
    public void w1(Bundle savedInstanceState) {
        super.w1(savedInstanceState);
        k_2.n(this);
    }
}
