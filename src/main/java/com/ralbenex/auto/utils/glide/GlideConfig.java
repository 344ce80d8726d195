package com.ralbenex.auto.utils.glide;

import com.bumptech.glide.e.a_2;

/**
 * Declares no members of its own.
 */
public class GlideConfig implements a_2 {
}
