// Stand-in for an obfuscated logging helper: makes a log tag that fits Android's length limit.
package com.bumptech.glide;

public final class d_2 {
    public static String h(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
