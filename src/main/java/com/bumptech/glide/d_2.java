package com.bumptech.glide;

/**
 * An action the app runs later, once an interstitial is over or skipped (AppHelper.pendingAction).
 */
public abstract class d_2 {

    public abstract void w();
}
