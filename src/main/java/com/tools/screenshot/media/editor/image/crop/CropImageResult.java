/*
 * Holds a stack of image URIs pushed during cropping; when its lifecycle owner is destroyed it
 * hands itself to CropResultCallable on a background task, but only if the stack has at least one
 * URI.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import tasks.Task;

import app.mediastore.MediaRepository;
import app.editor.crop.listeners.CropResultCallable;

import java.util.Stack;

public class CropImageResult implements ExtendedLifecycleObserver
{
    public final Stack<Uri> uriStack = new Stack<>();

    public final MediaRepository useCase;

    public CropImageResult(MediaRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onDestroy() {
        if ((!uriStack.isEmpty())) {
            Task.callAsync(new CropResultCallable(this));
        }
    }
}
