package com.ixlemex.thevillage.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file or a directory tree, children first. A missing path is left as it is.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }
}
