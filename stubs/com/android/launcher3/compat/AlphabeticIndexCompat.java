// Stand-in for com.android.launcher3.compat.AlphabeticIndexCompat (upstream launcher framework): hands on to android.icu.text.AlphabeticIndex.
package com.android.launcher3.compat;

import android.content.Context;
import android.icu.text.AlphabeticIndex;

import java.util.Locale;

public class AlphabeticIndexCompat {
    private final AlphabeticIndex.ImmutableIndex index;

    public AlphabeticIndexCompat(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        index = new AlphabeticIndex(locale != null ? locale : Locale.ENGLISH).addLabels(Locale.ENGLISH).buildImmutableIndex();
    }

    // The section label of the text's first letter, e.g. "A"; "" for empty text.
    public String computeSectionName(CharSequence text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        return index.getBucket(index.getBucketIndex(text)).getLabel();
    }
}
