/*
 * Reads a whole file into memory and returns it as Base64 without line breaks; a missing or
 * unreadable file throws IOException.
 */
package com.telmefen.swrj.base;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class ImageBase64 {
    public static String fileToBase64(File file) throws IOException {
        return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
    }

    public static String getImageStr(String path) throws IOException {
        return fileToBase64(new File(path));
    }
}
