// Stand-in for Play Core 1.x's ReviewInfo (com.google.android.play:core is not served here).
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
