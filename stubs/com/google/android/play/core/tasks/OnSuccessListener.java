// Stand-in for Play Core 1.x's OnSuccessListener (com.google.android.play:core is not served here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
