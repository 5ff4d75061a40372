// Stand-in for a Google Mobile Ads SDK internal that R8 moved into this package; AppComponents creates it, nothing reads it, so it keeps no state.
package com.bumptech.glide.manager;

public class t_2 {

    public t_2(int kind) {
    }
}
