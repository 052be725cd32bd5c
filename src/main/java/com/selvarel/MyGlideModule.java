/*
 * Glide AppGlideModule whose applyOptions only defers to the superclass, leaving Glide's default
 * builder options unchanged.
 */
package com.selvarel;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }
}
