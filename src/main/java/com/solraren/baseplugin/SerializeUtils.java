/*
 * Stores objects as pretty-printed JSON files in the plugin's data folder and reads them back with
 * one shared Gson instance. The save and load overloads that take no name use the class's simple
 * name, so a class and its file stay paired. Every failure is passed to the plugin's error
 * reporter instead of being thrown.
 */
package com.solraren.baseplugin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SerializeUtils {

    private static Gson gson;

    public static File getFile(Object object) {
        return getFile(object.getClass().getSimpleName());
    }

    public static File getFile(String name) {
        // The name gets a .json suffix, so the name "Messages" maps to Messages.json inside the
        // data folder.
        return new File(BasePlugin.getInstance().getDataFolder(), name + ".json");
    }

    static {
        gson = new GsonBuilder().setPrettyPrinting().create();
    }

    public static void save(Object instance) {
        save(instance, instance.getClass().getSimpleName());
    }

    public static void save(Object instance, String fileName) {
        File file = getFile(fileName);
        try {
            // Opening with append set to false truncates any previous contents before writing.
            BufferedWriter bw = new BufferedWriter(new FileWriter(file, false));
            bw.write(gson.toJson(instance));
            bw.close();
        } catch (Exception e) {
            BasePlugin.getInstance().sendErrorMessage(e);
        }
    }

    public static <T> T load(Class<T> clazz) {
        return load(clazz, clazz.getSimpleName());
    }

    public static <T> T load(Class<T> clazz, String fileName) {
        File file = getFile(fileName);
        if (file.exists()) {
            try {
                return gson.fromJson(utf8(readBytes(file)), clazz);
            } catch (Exception e) {
                BasePlugin.getInstance().sendErrorMessage(e);
            }
            // A read or parse failure and a missing file both yield null, so callers must handle
            // null.
            return null;
        }
        return null;
    }

    private static byte[] readBytes(File file) throws IOException {
        byte[] b = new byte[(int) file.length()];
        InputStream is = new FileInputStream(file);
        int off = 0;
        // A single read may return fewer bytes than requested, so reading repeats until the array,
        // sized to the file length, is filled.
        while (off < b.length) {
            off += is.read(b, off, b.length - off);
        }
        is.close();
        return b;
    }

    private static byte[] utf8(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }

    private static String utf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
