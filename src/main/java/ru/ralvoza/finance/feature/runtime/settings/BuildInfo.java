/*
 * Describes build metadata as a Parcelable: the commit date and id, plus the version code and
 * name.
 */
package ru.ralvoza.finance.feature.runtime.settings;

import android.os.Parcelable;

public interface BuildInfo extends Parcelable {
    String getCommitDate();

    String getCommitId();

    int getVersionCode();

    String getVersionName();
}
