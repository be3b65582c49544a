/*
 * Filename filter that accepts a name only when the supplied pattern matches the whole name, since
 * matches() rejects partial matches.
 */
package com.baidu.xcloud.upgrade.engine;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ApkFilenameFilter implements FilenameFilter {

    final Pattern pattern;
    final UpgradeFileStore owner;

    ApkFilenameFilter(UpgradeFileStore owner, Pattern pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File dir, String name) {
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
}
