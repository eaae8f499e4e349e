// Stand-in for the platform's zip helper (com.alrania.base.util.ZipUtil).
package com.alrania.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {
    private ZipUtil() {
    }

    /**
     * 把目录（或文件）path 的内容压缩为 path + ".zip"，条目为相对 path 的路径；deleteSource 为 true 时
     * 压缩后删除 path。
     */
    public static void zip(String path, boolean deleteSource) throws IOException {
        File source = new File(path);
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(path + ".zip"))) {
            if (source.exists()) {
                add(zos, source, "");
            }
        }
        if (deleteSource) {
            FileUtil.delete(source);
        }
    }

    private static void add(ZipOutputStream zos, File file, String prefix) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                String name = prefix + child.getName();
                if (child.isDirectory()) {
                    zos.putNextEntry(new ZipEntry(name + "/"));
                    zos.closeEntry();
                    add(zos, child, name + "/");
                } else {
                    add(zos, child, name);
                }
            }
        } else {
            zos.putNextEntry(new ZipEntry(prefix.isEmpty() ? file.getName() : prefix));
            Files.copy(file.toPath(), zos);
            zos.closeEntry();
        }
    }
}
